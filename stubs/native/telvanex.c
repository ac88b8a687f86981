/*
 * Stand-in for telvanex-core, the native player/DRM core of the com.telvanex SDK, written for this
 * project. It implements, by the names the Java files give them, the native methods that the SDK's
 * example reaches:
 * - JniDrmManager: Init, isOsTampered, checkSelfPermission (asks the Context),
 *   GetDrmVersion, GetOPID and AcquireRights. The DRM state is whether Init ran. AcquireRights sends
 *   a licence challenge through the SDK's own Java HTTP agent (JniCDxJniHttpAgent.SendRequest) to the
 *   given server. This stand-in holds no DRM keys, so no answer becomes a licence: a server that
 *   can't be reached gives the network status, any answer gives ERROR_DRM_LICENSE_REFUSED.
 * - VODownloader: the one-time class setup, which checks the members that the core calls back
 *   (mNativeContext, postEventFromNative), and the release of a downloader (from its finalizer).
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

#define STATUS "com/telvanex/exceptions/VOStatusCode"

static int drm_initialized;

static jobject status(JNIEnv *env, const char *name)
{
    jclass cls = (*env)->FindClass(env, STATUS);
    jfieldID field = (*env)->GetStaticFieldID(env, cls, name, "L" STATUS ";");
    return (*env)->GetStaticObjectField(env, cls, field);
}

static jobject entry(JNIEnv *env, jobject key, jobject value)
{
    jclass cls = (*env)->FindClass(env, "java/util/AbstractMap$SimpleEntry");
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(Ljava/lang/Object;Ljava/lang/Object;)V");
    return (*env)->NewObject(env, cls, init, key, value);
}

JNIEXPORT jboolean JNICALL Java_com_telvanex_drm_impl_JniDrmManager_Init(JNIEnv *env, jclass cls, jboolean watermarking)
{
    drm_initialized = 1;
    return JNI_TRUE;
}

/* This core finds no sign of a tampered system; it answers once Init has run. */
JNIEXPORT jobject JNICALL Java_com_telvanex_drm_impl_JniDrmManager_isOsTampered(JNIEnv *env, jclass cls)
{
    return status(env, drm_initialized ? "SUCCESS" : "ERROR_NOT_INITIALIZED");
}

JNIEXPORT jint JNICALL Java_com_telvanex_drm_impl_JniDrmManager_checkSelfPermission(JNIEnv *env, jclass cls,
        jboolean force, jobject context, jstring permission)
{
    jclass ctx = (*env)->GetObjectClass(env, context);
    jmethodID check = (*env)->GetMethodID(env, ctx, "checkSelfPermission", "(Ljava/lang/String;)I");
    return (*env)->CallIntMethod(env, context, check, permission);
}

JNIEXPORT jobject JNICALL Java_com_telvanex_drm_impl_JniDrmManager_GetDrmVersion(JNIEnv *env, jclass cls)
{
    if (!drm_initialized) {
        return entry(env, status(env, "ERROR_NOT_INITIALIZED"), NULL);
    }
    return entry(env, status(env, "SUCCESS"), (*env)->NewStringUTF(env, "telvanex-core 1.0.0 (stand-in)"));
}

/* No operator id is provisioned on this core. */
JNIEXPORT jstring JNICALL Java_com_telvanex_drm_impl_JniDrmManager_GetOPID(JNIEnv *env, jclass cls)
{
    return NULL;
}

static jbyteArray bytes(JNIEnv *env, const char *text)
{
    jsize length = (jsize) strlen(text);
    jbyteArray array = (*env)->NewByteArray(env, length);
    (*env)->SetByteArrayRegion(env, array, 0, length, (const jbyte *) text);
    return array;
}

static const char *chars(JNIEnv *env, jstring text)
{
    return text == NULL ? "" : (*env)->GetStringUTFChars(env, text, NULL);
}

static void release(JNIEnv *env, jstring text, const char *utf)
{
    if (text != NULL) {
        (*env)->ReleaseStringUTFChars(env, text, utf);
    }
}

JNIEXPORT jobject JNICALL Java_com_telvanex_drm_impl_JniDrmManager_AcquireRights(JNIEnv *env, jclass cls,
        jobject drmType, jstring customData, jstring customerId, jstring serverUrl, jstring contentId,
        jstring portalId, jstring urlParameters, jobject userMessage)
{
    if (!drm_initialized) {
        return status(env, "ERROR_NOT_INITIALIZED");
    }
    if (serverUrl == NULL || contentId == NULL) {
        return status(env, "ERROR_BAD_ARGUMENTS");
    }
    /* The request as JniCDxHttpRequest reads it: URL, method, body, then header names and values. */
    const char *url = chars(env, serverUrl), *params = chars(env, urlParameters);
    const char *content = chars(env, contentId), *customer = chars(env, customerId), *data = chars(env, customData);
    char target[2048], body[2048];
    snprintf(target, sizeof target, "%s%s%s", url, *params ? (strchr(url, '?') ? "&" : "?") : "", params);
    snprintf(body, sizeof body, "contentId=%s&customerId=%s&customData=%s", content, customer, data);
    release(env, serverUrl, url);
    release(env, urlParameters, params);
    release(env, contentId, content);
    release(env, customerId, customer);
    release(env, customData, data);

    const char *parts[] = {target, "POST", body, "Content-Type", "application/x-www-form-urlencoded"};
    jclass byteArray = (*env)->FindClass(env, "[B");
    jobjectArray request = (*env)->NewObjectArray(env, 5, byteArray, NULL);
    for (int i = 0; i < 5; i++) {
        (*env)->SetObjectArrayElement(env, request, i, bytes(env, parts[i]));
    }
    jclass agentClass = (*env)->FindClass(env, "com/telvanex/drm/impl/JniCDxJniHttpAgent");
    jobject agent = (*env)->NewObject(env, agentClass, (*env)->GetMethodID(env, agentClass, "<init>", "()V"));
    jobject sent = (*env)->CallObjectMethod(env, agent, (*env)->GetMethodID(env, agentClass, "SendRequest",
            "([[B)Lcom/telvanex/drm/impl/JniECspDrmStatus;"), request);
    if ((*env)->ExceptionCheck(env) || sent == NULL) {
        (*env)->ExceptionClear(env);
        return status(env, "ERROR_GENERAL_FAILURE");
    }
    jclass statusClass = (*env)->GetObjectClass(env, sent);
    jint code = (*env)->CallIntMethod(env, sent, (*env)->GetMethodID(env, statusClass, "ordinal", "()I"));
    /* JniECspDrmStatus order: SUCCESS, BAD_ARGUMENTS, CANNOT_CONNECT_TO_SERVER, NO_INTERNET_CONNECTION,
       COMMUNICATION_FAILURE, GENERAL_FAILURE. */
    static const char *mapped[] = {"ERROR_DRM_LICENSE_REFUSED", "ERROR_BAD_ARGUMENTS",
            "ERROR_NETWORK_SERVER_NOT_REACHABLE", "ERROR_NETWORK_NO_INTERNET_CONNECTION",
            "ERROR_NETWORK_COMMUNICATION_FAILURE", "ERROR_GENERAL_FAILURE"};
    return status(env, mapped[code >= 0 && code < 6 ? code : 5]);
}

/* VODownloader's one-time setup: the members that the core calls back must exist. */
JNIEXPORT void JNICALL Java_com_telvanex_vodownloader_VODownloader_SqNfDlDGDFGDHDZARDDEOUA123003(JNIEnv *env, jclass cls)
{
    if ((*env)->GetFieldID(env, cls, "mNativeContext", "J") == NULL) {
        return;
    }
    (*env)->GetStaticMethodID(env, cls, "postEventFromNative", "(Ljava/lang/Object;IIILjava/lang/Object;)V");
}

/* Releases a downloader: it holds no native context any more. */
JNIEXPORT void JNICALL Java_com_telvanex_vodownloader_VODownloader_SqNfDlDGDFGDHDZARDDEOUA123006(JNIEnv *env, jobject self)
{
    jclass cls = (*env)->GetObjectClass(env, self);
    (*env)->SetLongField(env, self, (*env)->GetFieldID(env, cls, "mNativeContext", "J"), 0);
}
