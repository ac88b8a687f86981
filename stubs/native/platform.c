/*
 * Stand-in for the native library belnetra-intelligence-platform, written for this project.
 * It implements the JNI methods of co.belnetra.platform that the app reaches: the Reporter
 * (factory, active, attach/detach of players, the update check, the reports the players make and
 * getProperty to read back what was reported) and the StreamIdentifier. Each native object lives
 * in a registry; the nativeRef a CppProxy holds is its slot number, and a freed slot is never
 * reused, so a stale handle raises IllegalStateException instead of touching freed memory.
 * The update check answers "no update" unless the system property belnetra.update.min_version
 * holds a number above the app's versionCode.
 */
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <ctype.h>

enum { REPORTER = 1, IDENTIFIER };

struct slot {
    int kind;
    void *obj;
};

struct prop {
    char *key;
    char *value;
};

/* Players are held weakly: a reporter must not keep a player (and its activity) alive. */
struct reporter {
    jweak *players;
    int nplayers;
    struct prop *props;
    int nprops;
};

/* The delegate is held weakly too, since it owns the StreamIdentifier that points back to it. */
struct identifier {
    jweak delegate;
};

static struct slot *slots;
static jlong nslots;
/* Guards the registry and reporter state; finalizers free objects from their own thread. */
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static jobject wrap(JNIEnv *env, const char *proxy, int kind, void *obj)
{
    jclass cls = (*env)->FindClass(env, proxy);
    if (cls == NULL) {
        return NULL;
    }
    pthread_mutex_lock(&lock);
    slots = realloc(slots, (nslots + 1) * sizeof *slots);
    slots[nslots].kind = kind;
    slots[nslots].obj = obj;
    jlong ref = ++nslots;
    pthread_mutex_unlock(&lock);
    return (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "(J)V"), ref);
}

/* Call with the lock held; throws and returns NULL when the handle names no live object. */
static void *get(JNIEnv *env, jlong ref, int kind)
{
    if (ref < 1 || ref > nslots || slots[ref - 1].kind != kind || slots[ref - 1].obj == NULL) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"),
                         "no native object for this handle");
        return NULL;
    }
    return slots[ref - 1].obj;
}

static void *take(JNIEnv *env, jlong ref, int kind)
{
    pthread_mutex_lock(&lock);
    void *obj = get(env, ref, kind);
    if (obj != NULL) {
        slots[ref - 1].obj = NULL;
    }
    pthread_mutex_unlock(&lock);
    return obj;
}

static jobject call(JNIEnv *env, jobject obj, const char *name, const char *sig, ...)
{
    va_list args;
    va_start(args, sig);
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj), name, sig);
    jobject result = (*env)->CallObjectMethodV(env, obj, m, args);
    va_end(args);
    return result;
}

static char *copy(JNIEnv *env, jstring s)
{
    if (s == NULL) {
        return NULL;
    }
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    char *result = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
    return result;
}

/* Takes ownership of value, which may be NULL. */
static void set(struct reporter *r, const char *key, char *value)
{
    int i = 0;
    while (i < r->nprops && strcmp(r->props[i].key, key) != 0) {
        i++;
    }
    if (i == r->nprops) {
        r->props = realloc(r->props, ++r->nprops * sizeof *r->props);
        r->props[i].key = strdup(key);
    } else {
        free(r->props[i].value);
    }
    r->props[i].value = value;
}

static void set_event(struct reporter *r, const char *event, int position)
{
    char buf[16];
    snprintf(buf, sizeof buf, "%d", position);
    set(r, "event", strdup(event));
    set(r, "position", strdup(buf));
}

/* Drops players that were collected and returns the position of player, or -1. */
static int find_player(JNIEnv *env, struct reporter *r, jobject player)
{
    int found = -1;
    for (int i = r->nplayers - 1; i >= 0; i--) {
        if ((*env)->IsSameObject(env, r->players[i], NULL)) {
            (*env)->DeleteWeakGlobalRef(env, r->players[i]);
            r->players[i] = r->players[--r->nplayers];
            if (found == r->nplayers) {
                found = i;
            }
        } else if ((*env)->IsSameObject(env, r->players[i], player)) {
            found = i;
        }
    }
    return found;
}

static void set_players(struct reporter *r)
{
    char buf[16];
    snprintf(buf, sizeof buf, "%d", r->nplayers);
    set(r, "players", strdup(buf));
}

JNIEXPORT jobject JNICALL Java_co_belnetra_platform_Reporter_factory(JNIEnv *env, jclass cls)
{
    return wrap(env, "co/belnetra/platform/Reporter$CppProxy", REPORTER,
                calloc(1, sizeof(struct reporter)));
}

JNIEXPORT void JNICALL Java_co_belnetra_platform_Reporter_00024CppProxy_nativeDestroy(
        JNIEnv *env, jobject self, jlong ref)
{
    struct reporter *r = take(env, ref, REPORTER);
    if (r == NULL) {
        return;
    }
    for (int i = 0; i < r->nplayers; i++) {
        (*env)->DeleteWeakGlobalRef(env, r->players[i]);
    }
    for (int i = 0; i < r->nprops; i++) {
        free(r->props[i].key);
        free(r->props[i].value);
    }
    free(r->players);
    free(r->props);
    free(r);
}

/* A reporter is active from factory until it is destroyed; a destroyed one throws instead. */
JNIEXPORT jboolean JNICALL Java_co_belnetra_platform_Reporter_00024CppProxy_native_1active(
        JNIEnv *env, jobject self, jlong ref)
{
    pthread_mutex_lock(&lock);
    void *r = get(env, ref, REPORTER);
    pthread_mutex_unlock(&lock);
    return r != NULL;
}

JNIEXPORT void JNICALL Java_co_belnetra_platform_Reporter_00024CppProxy_native_1attachPlayer(
        JNIEnv *env, jobject self, jlong ref, jobject player)
{
    pthread_mutex_lock(&lock);
    struct reporter *r = get(env, ref, REPORTER);
    if (r != NULL && find_player(env, r, player) < 0) {
        r->players = realloc(r->players, (r->nplayers + 1) * sizeof *r->players);
        r->players[r->nplayers++] = (*env)->NewWeakGlobalRef(env, player);
        set_players(r);
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_co_belnetra_platform_Reporter_00024CppProxy_native_1detachPlayer(
        JNIEnv *env, jobject self, jlong ref, jobject player)
{
    pthread_mutex_lock(&lock);
    struct reporter *r = get(env, ref, REPORTER);
    int i = r != NULL ? find_player(env, r, player) : -1;
    if (i >= 0) {
        (*env)->DeleteWeakGlobalRef(env, r->players[i]);
        r->players[i] = r->players[--r->nplayers];
    }
    if (r != NULL) {
        set_players(r);
    }
    pthread_mutex_unlock(&lock);
}

/*
 * The minimum comes from the system property belnetra.update.min_version and the app's version
 * from the versionCode of its package; when that is lower, the update offered is the minimum
 * itself, on the app's store page.
 */
JNIEXPORT void JNICALL Java_co_belnetra_platform_Reporter_00024CppProxy_native_1checkForApplicationUpdate(
        JNIEnv *env, jobject self, jlong ref, jstring appId, jobject delegate)
{
    pthread_mutex_lock(&lock);
    void *r = get(env, ref, REPORTER);
    pthread_mutex_unlock(&lock);
    if (r == NULL) {
        return;
    }
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jstring key = (*env)->NewStringUTF(env, "belnetra.update.min_version");
    char *min = copy(env, (*env)->CallStaticObjectMethod(env, system,
            (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;"), key));
    int minVersion = min != NULL ? atoi(min) : 0;
    free(min);

    jclass platform = (*env)->FindClass(env, "co/belnetra/platform/Platform");
    jobject context = (*env)->CallStaticObjectMethod(env, platform,
            (*env)->GetStaticMethodID(env, platform, "getContext", "()Landroid/content/Context;"));
    jstring name = call(env, context, "getPackageName", "()Ljava/lang/String;");
    jobject manager = call(env, context, "getPackageManager", "()Landroid/content/pm/PackageManager;");
    jobject info = call(env, manager, "getPackageInfo",
            "(Ljava/lang/String;I)Landroid/content/pm/PackageInfo;", name, 0);
    if ((*env)->ExceptionCheck(env)) {
        return;
    }
    jint version = (*env)->GetIntField(env, info,
            (*env)->GetFieldID(env, (*env)->GetObjectClass(env, info), "versionCode", "I"));

    jclass cls = (*env)->GetObjectClass(env, delegate);
    if (version >= minVersion) {
        (*env)->CallVoidMethod(env, delegate, (*env)->GetMethodID(env, cls, "noUpdateAvailable", "()V"));
        return;
    }
    char *package = copy(env, name);
    char url[512];
    snprintf(url, sizeof url, "market://details?id=%s", package);
    free(package);
    (*env)->CallVoidMethod(env, delegate,
            (*env)->GetMethodID(env, cls, "applicationUpdateAvailable", "(Ljava/lang/String;IILjava/lang/String;)V"),
            (*env)->NewStringUTF(env, url), minVersion, minVersion, (*env)->NewStringUTF(env, "mandatory"));
}

JNIEXPORT jstring JNICALL Java_co_belnetra_platform_Reporter_00024CppProxy_native_1getProperty(
        JNIEnv *env, jobject self, jlong ref, jstring name)
{
    char *key = copy(env, name);
    jstring value = NULL;
    pthread_mutex_lock(&lock);
    struct reporter *r = get(env, ref, REPORTER);
    for (int i = 0; r != NULL && i < r->nprops; i++) {
        if (strcmp(r->props[i].key, key) == 0 && r->props[i].value != NULL) {
            value = (*env)->NewStringUTF(env, r->props[i].value);
        }
    }
    pthread_mutex_unlock(&lock);
    free(key);
    return value;
}

JNIEXPORT void JNICALL Java_co_belnetra_platform_Reporter_00024CppProxy_native_1reportPlayerError(
        JNIEnv *env, jobject self, jlong ref, jstring error, jint time)
{
    char *message = copy(env, error);
    pthread_mutex_lock(&lock);
    struct reporter *r = get(env, ref, REPORTER);
    if (r != NULL) {
        set_event(r, "playerError", time);
        set(r, "error", message);
    } else {
        free(message);
    }
    pthread_mutex_unlock(&lock);
}

static void report_track(JNIEnv *env, jlong ref, const char *event, const char *key, jstring track, jint time)
{
    char *language = copy(env, track);
    pthread_mutex_lock(&lock);
    struct reporter *r = get(env, ref, REPORTER);
    if (r != NULL) {
        set_event(r, event, time);
        set(r, key, language);
    } else {
        free(language);
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_co_belnetra_platform_Reporter_00024CppProxy_native_1reportSelectAudioTrack(
        JNIEnv *env, jobject self, jlong ref, jstring track, jint time)
{
    report_track(env, ref, "selectAudioTrack", "audio.track", track, time);
}

JNIEXPORT void JNICALL Java_co_belnetra_platform_Reporter_00024CppProxy_native_1reportSelectSubtitles(
        JNIEnv *env, jobject self, jlong ref, jstring track, jint time)
{
    report_track(env, ref, "selectSubtitles", "subtitles.track", track, time);
}

/* The players pass the stream's name, URL and content type as service, program and id. */
JNIEXPORT void JNICALL Java_co_belnetra_platform_Reporter_00024CppProxy_native_1reportView(
        JNIEnv *env, jobject self, jlong ref, jstring service, jstring program, jstring id, jobject origin)
{
    char *values[4] = {
        copy(env, service), copy(env, program), copy(env, id),
        origin != NULL ? copy(env, call(env, origin, "name", "()Ljava/lang/String;")) : NULL
    };
    const char *keys[4] = { "view.service", "view.program", "view.id", "view.origin" };
    pthread_mutex_lock(&lock);
    struct reporter *r = get(env, ref, REPORTER);
    if (r != NULL) {
        set(r, "event", strdup("view"));
    }
    for (int i = 0; i < 4; i++) {
        if (r != NULL) {
            set(r, keys[i], values[i]);
        } else {
            free(values[i]);
        }
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jobject JNICALL Java_co_belnetra_platform_StreamIdentifier_factory(
        JNIEnv *env, jclass cls, jobject delegate)
{
    struct identifier *s = malloc(sizeof *s);
    s->delegate = (*env)->NewWeakGlobalRef(env, delegate);
    return wrap(env, "co/belnetra/platform/StreamIdentifier$CppProxy", IDENTIFIER, s);
}

JNIEXPORT void JNICALL Java_co_belnetra_platform_StreamIdentifier_00024CppProxy_nativeDestroy(
        JNIEnv *env, jobject self, jlong ref)
{
    struct identifier *s = take(env, ref, IDENTIFIER);
    if (s != NULL) {
        (*env)->DeleteWeakGlobalRef(env, s->delegate);
        free(s);
    }
}

/* guess answers before it returns, so there is never a pending guess to cancel. */
JNIEXPORT void JNICALL Java_co_belnetra_platform_StreamIdentifier_00024CppProxy_native_1cancel(
        JNIEnv *env, jobject self, jlong ref)
{
    pthread_mutex_lock(&lock);
    get(env, ref, IDENTIFIER);
    pthread_mutex_unlock(&lock);
}

/*
 * Identifies the stream type from the URL's path, query and fragment left out: .m3u8 is HLS,
 * .mpd is DASH and an .ism or .isml path is Smooth Streaming; anything else is unknown.
 */
JNIEXPORT void JNICALL Java_co_belnetra_platform_StreamIdentifier_00024CppProxy_native_1guess(
        JNIEnv *env, jobject self, jlong ref, jstring url)
{
    pthread_mutex_lock(&lock);
    struct identifier *s = get(env, ref, IDENTIFIER);
    jobject delegate = s != NULL ? (*env)->NewLocalRef(env, s->delegate) : NULL;
    pthread_mutex_unlock(&lock);
    if (delegate == NULL) {
        return;
    }
    char *path = copy(env, url);
    path[strcspn(path, "?#")] = '\0';
    for (char *c = path; *c; c++) {
        *c = tolower((unsigned char) *c);
    }
    size_t n = strlen(path);
    const char *type = NULL;
    if (n >= 5 && strcmp(path + n - 5, ".m3u8") == 0) {
        type = "HLS";
    } else if (n >= 4 && strcmp(path + n - 4, ".mpd") == 0) {
        type = "DASH";
    } else if (strstr(path, ".ism") != NULL) {
        type = "SMOOTH";
    }
    free(path);

    jclass cls = (*env)->GetObjectClass(env, delegate);
    if (type == NULL) {
        (*env)->CallVoidMethod(env, delegate, (*env)->GetMethodID(env, cls, "streamUnknown", "()V"));
        return;
    }
    jclass types = (*env)->FindClass(env, "co/belnetra/platform/StreamType");
    jobject value = (*env)->GetStaticObjectField(env, types,
            (*env)->GetStaticFieldID(env, types, type, "Lco/belnetra/platform/StreamType;"));
    jclass props = (*env)->FindClass(env, "co/belnetra/platform/StreamProperties");
    jobject found = (*env)->NewObject(env, props, (*env)->GetMethodID(env, props, "<init>",
            "(Lco/belnetra/platform/StreamType;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V"),
            value, NULL, NULL, NULL);
    (*env)->CallVoidMethod(env, delegate,
            (*env)->GetMethodID(env, cls, "streamIdentified", "(Lco/belnetra/platform/StreamProperties;)V"), found);
}

/* The position reports of NativeEventLogger: each records its event and the position. */
static void report_event(JNIEnv *env, jlong ref, const char *event, jint time)
{
    pthread_mutex_lock(&lock);
    struct reporter *r = get(env, ref, REPORTER);
    if (r != NULL) {
        set_event(r, event, time);
    }
    pthread_mutex_unlock(&lock);
}

#define POSITION_REPORT(method, event) \
    JNIEXPORT void JNICALL Java_co_belnetra_platform_Reporter_00024CppProxy_native_1##method( \
            JNIEnv *env, jobject self, jlong ref, jint time) \
    { \
        report_event(env, ref, event, time); \
    }

POSITION_REPORT(reportPlay, "play")
POSITION_REPORT(reportStop, "stop")
POSITION_REPORT(reportStartBuffering, "startBuffering")
POSITION_REPORT(reportStopBuffering, "stopBuffering")
POSITION_REPORT(reportStreamStart, "streamStart")
POSITION_REPORT(reportStallStart, "stallStart")
POSITION_REPORT(reportStallStop, "stallStop")
POSITION_REPORT(reportSeekStart, "seekStart")
POSITION_REPORT(reportSeekStop, "seekStop")

/* The error is kept apart from playerError's, and cleared by a stop without one. */
JNIEXPORT void JNICALL Java_co_belnetra_platform_Reporter_00024CppProxy_native_1reportStreamStop(
        JNIEnv *env, jobject self, jlong ref, jint time, jstring error)
{
    char *message = copy(env, error);
    pthread_mutex_lock(&lock);
    struct reporter *r = get(env, ref, REPORTER);
    if (r != NULL) {
        set_event(r, "streamStop", time);
        set(r, "streamStop.error", message);
    } else {
        free(message);
    }
    pthread_mutex_unlock(&lock);
}

static char *number(int n)
{
    char buf[16];
    snprintf(buf, sizeof buf, "%d", n);
    return strdup(buf);
}

/* A measurement rather than an event: the last estimate, in bits per second. */
JNIEXPORT void JNICALL Java_co_belnetra_platform_Reporter_00024CppProxy_native_1reportBandwidth(
        JNIEnv *env, jobject self, jlong ref, jint rate)
{
    pthread_mutex_lock(&lock);
    struct reporter *r = get(env, ref, REPORTER);
    if (r != NULL) {
        set(r, "bandwidth", number(rate));
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_co_belnetra_platform_Reporter_00024CppProxy_native_1reportProfileSwitch(
        JNIEnv *env, jobject self, jlong ref, jint level, jint rate, jint width, jint height)
{
    pthread_mutex_lock(&lock);
    struct reporter *r = get(env, ref, REPORTER);
    if (r != NULL) {
        set(r, "event", strdup("profileSwitch"));
        set(r, "profile.level", number(level));
        set(r, "profile.rate", number(rate));
        set(r, "profile.width", number(width));
        set(r, "profile.height", number(height));
    }
    pthread_mutex_unlock(&lock);
}
