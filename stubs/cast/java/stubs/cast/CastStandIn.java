/*
 * Stand-in for the Cast side of Google Play services (a device service that can't be had here), written
 * for this project: Robolectric shadows with one receiver device (see the class comment).
 */
package stubs.cast;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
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

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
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
 * classes the app calls, registered for the start command and all tests in
 * src/test/resources/robolectric.properties. It offers one receiver device as a media route whose
 * category is that of the receiver app named by the app's OptionsProvider: selecting the route (as
 * a cast button's route chooser does) starts a cast session and tells the session listeners;
 * unselecting it ends the session. The session's RemoteMediaClient keeps the media, position and
 * play state it is given and reports each change to the callbacks registered on it.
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

        /**
         * Reads the receiver app id from the OptionsProvider that the manifest names, publishes the
         * receiver device for its category and starts or ends a session when the route is selected
         * or unselected.
         */
        private void start(Context context) {
            String category = CastMediaControlIntent.categoryForCast(options(context).getCastOptions(context).getReceiverApplicationId());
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

    @Implements(CastSession.class)
    public static class ShadowCastSession extends ShadowSession {
        RemoteMediaClient client;

        @Implementation
        protected RemoteMediaClient getRemoteMediaClient() {
            return connected ? client : null;
        }
    }

    /**
     * The receiver's media channel: it plays what it was loaded with from the given position, and
     * each change reaches the registered callbacks on the main thread, as a status message does.
     * The pending results are left out (null): no caller reads them.
     */
    @Implements(RemoteMediaClient.class)
    public static class ShadowRemoteMediaClient {
        private final List<RemoteMediaClient.Callback> callbacks = new ArrayList<>();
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
        protected PendingResult<RemoteMediaClient.MediaChannelResult> load(MediaLoadRequestData request) {
            mediaInfo = request.getMediaInfo();
            position = request.getCurrentTime();
            since = SystemClock.uptimeMillis();
            playing = Boolean.TRUE.equals(request.getAutoplay());
            report();
            return null;
        }

        @Implementation
        protected PendingResult<RemoteMediaClient.MediaChannelResult> pause() {
            position = getApproximateStreamPosition();
            since = SystemClock.uptimeMillis();
            playing = false;
            report();
            return null;
        }

        @Implementation
        protected MediaInfo getMediaInfo() {
            return mediaInfo;
        }

        @Implementation
        protected long getApproximateStreamPosition() {
            return position + (playing ? SystemClock.uptimeMillis() - since : 0);
        }

        @Implementation
        protected boolean isPaused() {
            return mediaInfo != null && !playing;
        }

        private void report() {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (RemoteMediaClient.Callback callback : new ArrayList<>(callbacks)) {
                    callback.onStatusUpdated();
                }
            });
        }
    }

    /** Cast buttons look for the receiver device's route. */
    @Implements(CastButtonFactory.class)
    public static class ShadowCastButtonFactory {
        @Implementation
        protected static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
            button.setRouteSelector(selector(context));
        }

        @Implementation
        protected static MenuItem setUpMediaRouteButton(Context context, Menu menu, int itemId) {
            MenuItem item = menu.findItem(itemId);
            ((MediaRouteActionProvider) MenuItemCompat.getActionProvider(item)).setRouteSelector(selector(context));
            return item;
        }

        private static MediaRouteSelector selector(Context context) {
            return ((ShadowCastContext) Shadow.extract(ShadowCastContext.getSharedInstance(context))).selector;
        }
    }
}
