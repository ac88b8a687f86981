/*
 * Stand-in for the Cast side of Google Play services (a device service that can't be had here), written
 * for this project: Robolectric shadows with one receiver device (see the class comment).
 */
package stubs.cast;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Cast side of Google Play services, a device service that can't be had here
 * (the real CastContext needs the services' module). Robolectric shadows of the Cast framework
 * classes that the app and the framework's own screens (the expanded controls) call, registered
 * for the start command and all tests in src/test/resources/robolectric.properties. It offers one
 * receiver device as a media route whose category is that of the receiver app named by the app's
 * OptionsProvider: selecting the route (as a cast button's route chooser does) starts a cast
 * session and tells the session listeners; unselecting it ends the session. The session's
 * RemoteMediaClient keeps the media, position and play state it is given and reports each change
 * to the callbacks and listeners registered on it.
 */
public final class CastStandIn {
    /** The name the receiver device shows in the route chooser. */
    public static final String DEVICE_NAME = "Stand-in receiver";

    private static CastContext shared;
    private static Context sharedFor;

    private CastStandIn() {
    }

    /** The one receiver device: a media route provider that publishes a single remote route. */
    static final class Receiver extends MediaRouteProvider {
        Receiver(Context context, String category) {
            super(context);
            setDescriptor(new MediaRouteProviderDescriptor.Builder()
                    .addRoute(new MediaRouteDescriptor.Builder("receiver", DEVICE_NAME)
                            .addControlFilter(filter(category))
                            .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                            .setEnabled(true)
                            .build())
                    .build());
        }

        private static IntentFilter filter(String category) {
            IntentFilter filter = new IntentFilter();
            filter.addCategory(category);
            return filter;
        }

        @Override
        public RouteController onCreateRouteController(String routeId) {
            return new RouteController() {
            };
        }
    }

    @Implements(CastContext.class)
    public static class ShadowCastContext {
        private SessionManager sessionManager;
        private CastOptions options;
        private MediaRouteSelector selector;
        /** Held here: the media router keeps only weak references to its per-context routers. */
        private MediaRouter router;

        /** One per Application; Robolectric makes a new one for each test. */
        @Implementation
        protected static CastContext getSharedInstance(Context context) {
            if (sharedFor != context.getApplicationContext()) {
                sharedFor = context.getApplicationContext();
                shared = Shadow.newInstanceOf(CastContext.class);
                ((ShadowCastContext) Shadow.extract(shared)).start(sharedFor);
            }
            return shared;
        }

        @Implementation
        protected SessionManager getSessionManager() {
            return sessionManager;
        }

        @Implementation
        protected CastOptions getCastOptions() {
            return options;
        }

        /**
         * Reads the receiver app id from the OptionsProvider that the manifest names, publishes the
         * receiver device for its category and starts or ends a session when the route is selected
         * or unselected.
         */
        private void start(Context context) {
            options = options(context).getCastOptions(context);
            String category = CastMediaControlIntent.categoryForCast(options.getReceiverApplicationId());
            selector = new MediaRouteSelector.Builder().addControlCategory(category).build();
            sessionManager = Shadow.newInstanceOf(SessionManager.class);
            ShadowSessionManager sessions = Shadow.extract(sessionManager);
            Receiver receiver = new Receiver(context, category);
            router = MediaRouter.getInstance(context);
            router.addProvider(receiver);
            router.addCallback(selector, new MediaRouter.Callback() {
                @Override
                public void onRouteSelected(MediaRouter mediaRouter, MediaRouter.RouteInfo route) {
                    if (route.getProvider().getProviderInstance() == receiver) {
                        sessions.startSession();
                    }
                }

                @Override
                public void onRouteUnselected(MediaRouter mediaRouter, MediaRouter.RouteInfo route) {
                    if (route.getProvider().getProviderInstance() == receiver) {
                        sessions.endSession();
                    }
                }
            });
        }

        private static OptionsProvider options(Context context) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                return (OptionsProvider) Class.forName(info.metaData.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY)).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException | RuntimeException e) {
                throw new IllegalStateException("The manifest names no usable Cast options provider", e);
            }
        }
    }

    @Implements(SessionManager.class)
    public static class ShadowSessionManager {
        private final List<SessionManagerListener<Session>> listeners = new ArrayList<>();
        private CastSession current;

        @Implementation
        @SuppressWarnings("unchecked")
        protected <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
            // Unlike the Cast framework, which calls a listener only for sessions of the class it
            // was added with, the type is ignored here; every session this stub makes is a
            // CastSession, so each listener hears each one.
            listeners.add((SessionManagerListener<Session>) listener);
        }

        @Implementation
        protected <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class type) {
            listeners.remove(listener);
        }

        @Implementation
        protected CastSession getCurrentCastSession() {
            return current;
        }

        void startSession() {
            CastSession session = Shadow.newInstanceOf(CastSession.class);
            ShadowCastSession state = Shadow.extract(session);
            state.client = Shadow.newInstanceOf(RemoteMediaClient.class);
            for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
                listener.onSessionStarting(session);
            }
            state.connected = true;
            current = session;
            for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
                // The session id is the device name followed by the uptime at start, where the
                // framework passes the id that the receiver gives.
                listener.onSessionStarted(session, DEVICE_NAME + " " + SystemClock.uptimeMillis());
            }
        }

        void endSession() {
            CastSession session = current;
            if (session == null) {
                return;
            }
            for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
                listener.onSessionEnding(session);
            }
            ((ShadowCastSession) Shadow.extract(session)).connected = false;
            current = null;
            for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
                // The error code is always 0 here, where the framework passes the reason the
                // session ended.
                listener.onSessionEnded(session, 0);
            }
        }
    }

    @Implements(Session.class)
    public static class ShadowSession {
        boolean connected;

        @Implementation
        protected boolean isConnected() {
            return connected;
        }
    }

    /** The receiver's volume is only muted or not; each change reaches the session's cast listeners. */
    @Implements(CastSession.class)
    public static class ShadowCastSession extends ShadowSession {
        private final List<Cast.Listener> castListeners = new ArrayList<>();
        private boolean mute;
        RemoteMediaClient client;

        @Implementation
        protected RemoteMediaClient getRemoteMediaClient() {
            return connected ? client : null;
        }

        @Implementation
        protected void addCastListener(Cast.Listener listener) {
            castListeners.add(listener);
        }

        @Implementation
        protected void removeCastListener(Cast.Listener listener) {
            castListeners.remove(listener);
        }

        @Implementation
        protected boolean isMute() {
            return mute;
        }

        @Implementation
        protected void setMute(boolean mute) {
            // Unlike the framework, nothing is sent to a receiver. The flag is kept, and the cast
            // listeners hear onVolumeChanged only once the main looper has run the post, so a test
            // sees the callback only after idling that looper.
            this.mute = mute;
            new Handler(Looper.getMainLooper()).post(() -> {
                for (Cast.Listener listener : new ArrayList<>(castListeners)) {
                    listener.onVolumeChanged();
                }
            });
        }
    }

    /**
     * The receiver's media channel: it plays what it was loaded with from the given position, and
     * each change reaches the registered callbacks, listeners and progress listeners on the main
     * thread, as a status message does. Its status is a MediaStatus made from that state, which the
     * client's own checks (isPlaying, hasMediaSession, togglePlayback) read. The pending results
     * are left out (null): no caller reads them.
     */
    @Implements(RemoteMediaClient.class)
    public static class ShadowRemoteMediaClient {
        private final List<RemoteMediaClient.Callback> callbacks = new ArrayList<>();
        private final List<RemoteMediaClient.Listener> listeners = new ArrayList<>();
        private final List<RemoteMediaClient.ProgressListener> progressListeners = new ArrayList<>();
        private MediaInfo mediaInfo;
        private long position;
        private long since;
        private boolean playing;

        @Implementation
        protected void registerCallback(RemoteMediaClient.Callback callback) {
            callbacks.add(callback);
        }

        @Implementation
        protected void unregisterCallback(RemoteMediaClient.Callback callback) {
            callbacks.remove(callback);
        }

        @Implementation
        protected void addListener(RemoteMediaClient.Listener listener) {
            listeners.add(listener);
        }

        @Implementation
        protected void removeListener(RemoteMediaClient.Listener listener) {
            listeners.remove(listener);
        }

        @Implementation
        protected boolean addProgressListener(RemoteMediaClient.ProgressListener listener, long periodMs) {
            // Unlike the framework, which reports progress every periodMs while media plays, this
            // stub ignores the period. Progress listeners hear only from playAt, once for each
            // load, play, pause or seek.
            return progressListeners.add(listener);
        }

        @Implementation
        protected void removeProgressListener(RemoteMediaClient.ProgressListener listener) {
            progressListeners.remove(listener);
        }

        @Implementation
        protected PendingResult<RemoteMediaClient.MediaChannelResult> load(MediaLoadRequestData request) {
            mediaInfo = request.getMediaInfo();
            playAt(request.getCurrentTime(), Boolean.TRUE.equals(request.getAutoplay()));
            return null;
        }

        @Implementation
        protected PendingResult<RemoteMediaClient.MediaChannelResult> pause() {
            playAt(getApproximateStreamPosition(), false);
            return null;
        }

        @Implementation
        protected PendingResult<RemoteMediaClient.MediaChannelResult> play() {
            playAt(getApproximateStreamPosition(), true);
            return null;
        }

        @Implementation
        protected PendingResult<RemoteMediaClient.MediaChannelResult> seek(MediaSeekOptions options) {
            playAt(options.getPosition(), options.getResumeState() == MediaSeekOptions.RESUME_STATE_UNCHANGED ? playing
                    : options.getResumeState() == MediaSeekOptions.RESUME_STATE_PLAY);
            return null;
        }

        @Implementation
        protected MediaInfo getMediaInfo() {
            return mediaInfo;
        }

        @Implementation
        protected MediaStatus getMediaStatus() {
            // The status always lists only pause and seek as supported commands, whatever media is
            // loaded, so a screen that checks for any other command finds it unsupported.
            return mediaInfo == null ? null : new MediaStatus(mediaInfo, 1, 0, playing ? 1 : 0, getPlayerState(), 0,
                    getApproximateStreamPosition(), MediaStatus.COMMAND_PAUSE | MediaStatus.COMMAND_SEEK, 1, false,
                    null, 0, 0, null, 0, null, false, null, null, null, null);
        }

        @Implementation
        protected int getPlayerState() {
            return mediaInfo == null ? MediaStatus.PLAYER_STATE_IDLE : playing ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED;
        }

        @Implementation
        protected long getApproximateStreamPosition() {
            return position + (playing ? SystemClock.uptimeMillis() - since : 0);
        }

        @Implementation
        protected boolean isPaused() {
            return mediaInfo != null && !playing;
        }

        @Implementation
        protected long getStreamDuration() {
            return mediaInfo == null ? 0 : mediaInfo.getStreamDuration();
        }

        private void playAt(long from, boolean play) {
            position = from;
            since = SystemClock.uptimeMillis();
            playing = play;
            // Callbacks, listeners and progress listeners all hear the change only after the main
            // looper runs this post, not during the call that made it.
            new Handler(Looper.getMainLooper()).post(() -> {
                for (RemoteMediaClient.Callback callback : new ArrayList<>(callbacks)) {
                    callback.onStatusUpdated();
                }
                for (RemoteMediaClient.Listener listener : new ArrayList<>(listeners)) {
                    listener.onStatusUpdated();
                }
                for (RemoteMediaClient.ProgressListener listener : new ArrayList<>(progressListeners)) {
                    listener.onProgressUpdated(getApproximateStreamPosition(), getStreamDuration());
                }
            });
        }
    }

    /**
     * The framework's image loader, which fetches through a Play services module: the stand-in
     * fetches nothing, so the framework's screens keep their placeholder.
     */
    @Implements(com.google.android.gms.cast.framework.media.internal.zza.class)
    public static class ShadowImageLoader {
        @Implementation
        protected boolean zza(Uri uri) {
            return false;
        }
    }

    /** Cast buttons look for the receiver device's route. */
    @Implements(CastButtonFactory.class)
    public static class ShadowCastButtonFactory {
        @Implementation
        protected static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
            button.setRouteSelector(selector(context));
        }

        /**
         * The menu inflater leaves an item without its action provider when making one fails (it
         * only logs it), so such an item gets its provider here rather than relying on the media
         * router that an earlier screen started.
         */
        @Implementation
        protected static MenuItem setUpMediaRouteButton(Context context, Menu menu, int itemId) {
            MenuItem item = menu.findItem(itemId);
            if (MenuItemCompat.getActionProvider(item) == null) {
                MenuItemCompat.setActionProvider(item, new MediaRouteActionProvider(context));
            }
            ((MediaRouteActionProvider) MenuItemCompat.getActionProvider(item)).setRouteSelector(selector(context));
            return item;
        }

        private static MediaRouteSelector selector(Context context) {
            return ((ShadowCastContext) Shadow.extract(ShadowCastContext.getSharedInstance(context))).selector;
        }
    }
}
