/*
 * Wraps two playback engines, loaded by class name, behind one facade and sends each playback call
 * to whichever engine is active. The constructor loads the engines, proxies, plugins and ads
 * player by name, skips any whose class is absent, and starts with the native engine active.
 * setSource rewrites the stream URI, then passes the stream through the proxies one after another;
 * each may return a replacement stream later. Only at the end of that chain does setSourceImpl
 * pick an engine by URI scheme and hand it the stream. Until then prepare and play only set flags,
 * which setSourceImpl replays in order.
 */
package co.belnetra.platform;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.util.Util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/*
 * Entry point of the player library. This class will create the proper
 * player implementation based on the stream source
 */
public class Player extends ReporterPlayerEventSource {

    /**
     * Error codes passed to ErrorListener.onError, running from 0 for no error up to 23. Proxy
     * errors reach the listener through dispatchError with whatever code the proxy supplies.
     */
    public static final int ERROR_NO_ERROR = 0;
    public static final int ERROR_GENERIC = 1;
    public static final int ERROR_QUERYING_DECODERS = 2;
    public static final int ERROR_NO_SECURE_DECODERS = 3;
    public static final int ERROR_NO_DECODERS = 4;
    public static final int ERROR_INSTANTIATING_DECODERS = 5;
    public static final int ERROR_SOURCE = 6;
    public static final int ERROR_UNSUPPORTED_VIDEO_SOURCE = 7;
    public static final int ERROR_UNSUPPORTED_AUDIO_SOURCE = 8;
    public static final int ERROR_UNSUPPORTED_TEXT_SOURCE = 9;
    public static final int ERROR_UNABLE_TO_FETCH_MAC_ADDRESS = 10;
    public static final int ERROR_NO_VERIMATRIX_SUPPORT = 11;
    public static final int ERROR_VERIMATRIX_SETUP = 12;
    public static final int ERROR_VERIMATRIX_PROVISIONNING = 13;
    public static final int ERROR_PLAYREADY_NOT_SUPPORTED = 14;
    public static final int ERROR_PLAYREADY_BAD_LICENSE_SERVER_URL = 15;
    public static final int ERROR_PLAYREADY_DATA_SOURCE = 16;
    public static final int ERROR_PLAYREADY_DRM = 17;
    public static final int ERROR_P2P_NOT_SUPPORTED = 18;
    public static final int ERROR_P2P_GENERIC_ERROR = 19;
    public static final int ERROR_P2P_NO_KEY_CONFIGURED = 20;
    public static final int ERROR_BACKEND_CONFIGURATION_FAILURE = 21;
    public static final int ERROR_BACKEND_AUTHENTICATION_FAILURE = 22;
    public static final int ERROR_BACKEND_SOURCE_RESOLUTION_FAILURE = 23;

    /**
     * Status values for StatusListener.onStatusChanged, numbered 0 to 5; in this class the
     * listener is only forwarded to the engines in setStatusListener.
     */
    public static final int STATUS_INITIALIZED = 0;
    public static final int STATUS_IDLE = 1;
    public static final int STATUS_READY = 2;
    public static final int STATUS_BUFFERING = 3;
    public static final int STATUS_ENDED = 4;
    public static final int STATUS_ERROR = 5;

    /**
     * Serves as the engines' Activity and is also used to post work to the UI thread in
     * dispatchError and setSourceImpl.
     */
    private Activity context;
    private final PlayerSettings settings;
    /**
     * Either engine is null when its class cannot be loaded; the methods that forward to both
     * engines null-check each one.
     */
    private PlayerInterface nativePlayer;
    private PlayerInterface playReadyPlayer;
    /**
     * The engine each delegating call uses: nativePlayer from construction, then switched per
     * stream in setSourceImpl to playReadyPlayer or back to nativePlayer.
     */
    private PlayerInterface player;
    private PlayerView playerView;
    private Reporter reporter;
    /**
     * Built once in the constructor in a fixed order. checkProxies tries the proxies in this order
     * and works on a copy, so this list is never shortened.
     */
    private final ArrayList<PlayerProxy> proxies;
    private final ArrayList<VGPPlayerPlugin> plugins;
    /**
     * Set by onResume and cleared by onNewIntent; on API above 23 it makes onResume skip the
     * prepare, play and resume sequence that onStart already ran.
     */
    private boolean ready;
    private AdsPlayer adsPlayer;
    private ErrorListener errorListener;

    private Stream stream;
    private ReportViewOrigin origin;
    /**
     * True from setSource until setSourceImpl finishes; while it is set, prepare and play only
     * record the call in preparing and playing. prepare, play and setSourceImpl access these flags
     * under the Player monitor.
     */
    private boolean waitingForProxy;
    private boolean preparing, playing;

    /**
     * Keyed by scheme id URI and by ID3 type respectively. A Hashtable keeps one listener per key,
     * so a second add for the same key replaces the first.
     */
    private Hashtable<String, PlayerEmsgListener> eMsgMetadataListener = new Hashtable<>();
    private Hashtable<String, PlayerId3Listener> id3MetadataListener = new Hashtable<>();

    private static String LOGTAG="BelnetraPlatformPlayer";

    /**
     * The exact parameter list buildPlayer looks up. An engine class without a public constructor
     * taking these four types makes getConstructor throw NoSuchMethodException, which buildPlayer
     * rethrows as RuntimeException.
     */
    private static final Class[] constructorSignature = new Class[]{
        Activity.class, Player.class, PlayerView.class, Reporter.class
    };

    public interface CompletionListener {
        void onCompletion();
    }

    public interface ErrorListener {
        void onError(int errorCode);
    }

    public interface MetadataListener {
        void onMetadata(HashMap<String, String> metadata);
    }

    public interface StatusListener {
        void onStatusChanged(int status);
    }

    public Player(final Activity context,
                  final PlayerView playerView,
                  final Reporter reporter) {
        // Callers that give no settings get a fresh PlayerSettings, so getSettings returns a
        // non-null object on this path.
        this(
            context,
            playerView,
            reporter,
            new PlayerSettings()
        );
    }

    public Player(final Activity context,
                  final PlayerView playerView) {
        // A null reporter is accepted here, but setSource throws until setReporter supplies one
        // that is active.
        this(context, playerView, null);
    }

    public Player(final Activity context,
                  final PlayerView playerView,
                  final Reporter reporter,
                  final PlayerSettings settings) {
        // this is passed to each engine, proxy and plugin while construction is still under way,
        // so their constructors see a Player whose later fields, such as playerView, proxies and
        // plugins, are still unset.
        this.context = context;
        this.settings = settings;
        this.nativePlayer = buildPlayer("co.belnetra.platform.NativePlayerImpl", context, this, playerView, reporter);
        this.playReadyPlayer = buildPlayer("co.belnetra.platform.PlayReadyPlayerImpl", context, this, playerView, reporter);
        this.playerView = playerView;
        // The native engine stays the default until a stream selects otherwise.
        this.player = this.nativePlayer;
        this.reporter = reporter;
        if (reporter != null) {
            reporter.attachPlayer(this);
        }
        this.proxies = new ArrayList<>();

        // Each name is loaded by buildPlayerProxy. A name whose class is absent yields null and is
        // left out, so the list holds zero to three proxies.
        String[] proxyClassNames = new String[] {
            "co.belnetra.platform.TelecentroPlayerProxy",
            "co.belnetra.platform.StreamIdentifierProxy",
            "co.belnetra.platform.StreamrootProxy"
        };

        for (String proxyClassName: proxyClassNames) {
            PlayerProxy proxy = buildPlayerProxy(proxyClassName, this);
            if (proxy != null) {
                this.proxies.add(proxy);
            }
        }

        this.plugins = new ArrayList<>();
        String[] pluginClassNames = new String[] {
            "co.belnetra.platform.VGPNielsenPlugin"
        };

        for (String pluginClassName: pluginClassNames) {
            // Plugins keep the reporter they receive here; setReporter does not pass a new one to
            // them.
            VGPPlayerPlugin plugin = buildPlayerPlugin(pluginClassName, this, this.reporter);
            if (plugin != null) {
                this.plugins.add(plugin);
            }
        }

        // The ads player is optional. Any Throwable, including a missing class, leaves adsPlayer
        // null. When only the constructor call fails, the FrameLayout already added to playerView
        // stays there.
        try {
            Class c = Class.forName("co.belnetra.platform.AdsPlayerGoogleIMA");
            if (c != null) {
                @SuppressWarnings("unchecked")
                Constructor constructor = c.getConstructor(Player.class, ViewGroup.class);
                FrameLayout view = new FrameLayout(context);
                playerView.addView(view);
                this.adsPlayer = (AdsPlayer)constructor.newInstance(this, view);
            }
        }
        catch (Throwable e) {
        }

        // Only metadata from the native engine is routed. A map whose type is emsg goes to the
        // listener registered for its schemeIdUri. Any other type value is itself the key into the
        // ID3 listeners: type PRIV reaches the listener added with addId3MetadataListener("PRIV",
        // l). Maps with no matching listener are dropped.
        this.nativePlayer.setMetadataListener(
            new Player.MetadataListener() {
                @Override
                public void onMetadata(HashMap<String, String> metadata) {
                    String type = metadata.get("type");
                    if (type.equals("emsg")) {
                        String schemeIdUri = metadata.get("schemeIdUri");
                        PlayerEmsgListener listener = eMsgMetadataListener.get(schemeIdUri);
                        if (listener != null) {
                            listener.onMetadata(metadata);
                        }
                    }
                    else {
                        PlayerId3Listener listener = id3MetadataListener.get(type);
                        if (listener != null) {
                            listener.onMetadata(metadata);
                        }
                    }
                }
            }
        );
    }

    @Override
    public void addEmsgMetadataListener(String schemeIdUri, PlayerEmsgListener listener) {
        eMsgMetadataListener.put(schemeIdUri, listener);
    }

    @Override
    public void addId3MetadataListener(String priv, PlayerId3Listener listener) {
        id3MetadataListener.put(priv, listener);
    }

    /**
     * Does nothing; listeners reach the engines only through the PlayerListener overload below.
     */
    @Override
    public void addListener(PlayerEventListener listener) {
    }

    /**
     * The listener is registered on both engines, so events keep arriving after setSourceImpl
     * switches engines.
     */
    @SuppressWarnings("deprecation")
    public void addListener(PlayerListener listener) {
        if (this.nativePlayer != null) {
            this.nativePlayer.addListener(listener);
        }
        if (this.playReadyPlayer != null) {
            this.playReadyPlayer.addListener(listener);
        }
    }

    public void applyTracks() {
        this.player.applyTracks();
    }

    /**
     * Returns null when the class, or a class it depends on, is absent. Any other failure is
     * rethrown as RuntimeException, including a constructor that throws, which arrives wrapped as
     * InvocationTargetException.
     */
    static PlayerInterface buildPlayer(final String className,
                                       final Activity activity,
                                       final Player player,
                                       final PlayerView playerView,
                                       final Reporter reporter) {
        PlayerInterface playerInterface = null;
        try {
            Class playerClass = Class.forName(className);
            @SuppressWarnings("unchecked")
            Constructor constructor = playerClass.getConstructor(constructorSignature);
            playerInterface = (PlayerInterface) constructor.newInstance(activity, player, playerView, reporter);

        } catch (NoClassDefFoundError e) {
            // API does not provide support, avoid to create object
        } catch (ClassNotFoundException e) {
            // API does not provide support, avoid to create object
        } catch (Exception e) {
            throw new RuntimeException("unable to instanciate player", e);
        }
        return playerInterface;
    }

    /**
     * Unlike buildPlayer, a plugin whose constructor throws is skipped and returns null instead of
     * failing Player construction. The plugin class needs a public (Player, Reporter) constructor.
     */
    static VGPPlayerPlugin buildPlayerPlugin(String className, Player player, Reporter reporter) {
        VGPPlayerPlugin plugin = null;
        try {
            Class pluginClass;
            pluginClass = Class.forName(className);
            @SuppressWarnings("unchecked")
            Constructor constructor = pluginClass.getConstructor(new Class[]{
                Player.class,
                Reporter.class
            });
            plugin = (VGPPlayerPlugin) constructor.newInstance(player, reporter);
        } catch (InvocationTargetException e) {
            // plugin failed to initialize, avoid to create object
        } catch (NoClassDefFoundError e) {
            // API does not provide support, avoid to create object
        } catch (ClassNotFoundException e) {
            // API does not provide support, avoid to create object
        } catch (Exception e) {
            throw new RuntimeException("unable to instanciate player", e);
        }
        return plugin;
    }

    /**
     * A proxy class needs a public constructor taking only the Player; a missing class yields null
     * and other failures are rethrown.
     */
    static PlayerProxy buildPlayerProxy(String className, Player player) {
        PlayerProxy proxy = null;
        try {
            Class proxyClass = Class.forName(className);
            @SuppressWarnings("unchecked")
            Constructor constructor = proxyClass.getConstructor(new Class[]{ Player.class });
            proxy = (PlayerProxy) constructor.newInstance(player);
        } catch (NoClassDefFoundError e) {
            // API does not provide support, avoid to create object
        } catch (ClassNotFoundException e) {
            // API does not provide support, avoid to create object
        } catch (Exception e) {
            throw new RuntimeException("unable to instanciate player", e);
        }
        return proxy;
    }

    private Uri buildUrl(Uri uri) {
        String urlParameters = getSettings().getProperty("stream.url_parameters");
        if (urlParameters != null) {
            return uri.buildUpon().encodedQuery(urlParameters).build();
        }
        return uri;
    }

    /**
     * Walks the proxy list recursively, consuming it from the front. A proxy that does not support
     * the stream is skipped at once. A supporting proxy is started, and the walk resumes only when
     * it calls onStream with the stream it produced. Example with [A, B, C]: A declines, B starts
     * and later returns s2, C declines, the list is empty and setSourceImpl(s2) runs. An error
     * from a proxy ends the walk at dispatchError, so setSourceImpl is not reached and
     * waitingForProxy stays true.
     */
    private void checkProxies(Stream stream, List<PlayerProxy> proxies, Map<String, Object> options) {
        if (proxies.size() == 0) {
            // end recursive call
            setSourceImpl(stream, options);
            return;
        }

        // Removing from the shared copy means the onStream callback below continues with the
        // remaining proxies instead of starting over.
        PlayerProxy proxy = proxies.remove(0);
        if (proxy.support(stream)) {
            proxy.start(
                stream,
                new PlayerProxy.StreamHandler() {
                    @Override
                    public void onError(int errorCode) {
                        dispatchError(errorCode);
                    }

                    @Override
                    public void onStream(Stream nextStream) {
                        checkProxies(nextStream, proxies, options);
                    }
                }
            );
        }
        else {
            // try next proxy
            checkProxies(stream, proxies, options);
        }
    }

    @Override
    public void removeEmsgMetadataListener(String schemeIdUri, PlayerEmsgListener listener) {
        // Removes whatever listener is registered under the key; the listener argument is not
        // compared.
        eMsgMetadataListener.remove(schemeIdUri);
    }

    @Override
    public void removeId3MetadataListener(String id3, PlayerId3Listener listener) {
        id3MetadataListener.remove(id3);
    }

    @Override
    public void removeListener(PlayerEventListener listener) {
    }

    @SuppressWarnings("deprecation")
    public void removeListener(PlayerListener listener) {
        if (this.nativePlayer != null) {
            this.nativePlayer.removeListener(listener);
        }
        if (this.playReadyPlayer != null) {
            this.playReadyPlayer.removeListener(listener);
        }
    }

    /**
     * Toggles the track on the active engine, then reports the selection with the current position
     * narrowed from long to int. Video tracks and a null reporter produce no report.
     */
    public void toggleTrack(Track track, boolean on) {
        player.toggleTrack(track, on);
        if (reporter != null) {
            if (track.isAudio()) {
                reporter.reportSelectAudioTrack(track.getLanguage(), (int)getCurrentPosition());
            } else if (track.isText()) {
                reporter.reportSelectSubtitles(track.getLanguage(), (int)getCurrentPosition());
            }
        }
    }

    public void freeze() {
        freeze(false);
    }

    /**
     * Stops each proxy, closes each plugin and freezes only the active engine. Clearing preparing
     * and playing drops any prepare or play queued while a proxy was resolving, so a later
     * setSourceImpl will not replay them. waitingForProxy is left as it was.
     */
    public void freeze(boolean releaseEgl) {
        for (PlayerProxy proxy: proxies) {
            proxy.stop();
        }
        for (VGPPlayerPlugin plugin: plugins) {
            plugin.close();
        }
        this.player.freeze(releaseEgl);
        preparing = false;
        playing = false;
        for (PlayerProxy proxy: proxies) {
            proxy.stop();
        }
    }

    /**
     * Posts the callback to the UI thread, and does nothing when no error listener is set at call
     * time. The field is read again when the runnable runs.
     */
    protected void dispatchError(final int errorCode) {
        if (this.errorListener != null) {
            this.context.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Player.this.errorListener.onError(errorCode);
                    }
                }
            );
        }
    }

    public List<Track> getAudioTracks() {
        return this.player.getAudioTracks();
    }

    public Context getContext() {
        return this.context;
    }

    public long getCurrentPosition() {
        return this.player.getCurrentPosition();
    }

    public String getDrmProperty(String name) {
        // Asks the native engine first and falls back to playReadyPlayer only when that returns
        // null, whichever engine is active.
        String value = this.nativePlayer.getDrmProperty(name);
        if (value == null && this.playReadyPlayer != null) {
            value = this.playReadyPlayer.getDrmProperty(name);
        }
        return value;
    }

    public long getDuration() {
        return this.player.getDuration();
    }

    PlayerInterface getPlayer() {
        return this.player;
    }

    public PlayerSettings getSettings() {
        return this.settings;
    }

    public List<Track> getTextTracks() {
        return this.player.getTextTracks();
    }

    public List<Track> getVideoTracks() {
        return this.player.getVideoTracks();
    }

    public VolumeParameters getVolumeParameters() {
        if (this.player == null) {
            return null;
        }
        return this.player.getVolumeParameters();
    }

    public boolean isPlaying() {
        return this.player.isPlaying();
    }

    public void notifyStartStreamConfiguration(Stream stream) {
        // Forwarded to both engines regardless of which one will later play the stream.
        if (this.nativePlayer != null) {
            this.nativePlayer.notifyStartStreamConfiguration(stream);
        }
        if (this.playReadyPlayer != null) {
            this.playReadyPlayer.notifyStartStreamConfiguration(stream);
        }
    }

    /**
     * To be called from the implementation of {@link Activity#onNewIntent(Intent)}.
     */
    public void onNewIntent() {
        // Clearing ready makes the next onResume run prepare, play and resume even on API above
        // 23.
        this.ready = false;
        freeze();
    }

    /**
     * To be called from the implementation of {@link Activity#onPause()}.
     */
    public void onPause() {
        // When the ads player reports that it handled the pause, content playback is left
        // untouched.
        if (this.adsPlayer != null) {
            if (this.adsPlayer.pause()) {
                return;
            }
        }

        // Up to API 23 the player is frozen here; above that, onStop does it.
        if (Util.SDK_INT <= 23) {
            freeze();
        }
    }

    /**
     * To be called from the implementation of {@link Activity#onResume()}.
     */
    public void onResume() {
        // An ads player that resumes causes an early return, so content is not prepared or played
        // underneath it.
        if (this.adsPlayer != null) {
            if (this.adsPlayer.resume()) {
                return;
            }
        }

        // on API > 23 the player is started in onStart(), unless not ready yet
        if (Util.SDK_INT > 23 && this.ready) {
            return;
        }

        // On API above 23, ready is false after construction or onNewIntent, so this onResume runs
        // the sequence even though onStart has just run it; later resumes return early. On API 23
        // and below, each resume the ads player does not take runs the sequence.
        this.ready = true;

        // Let our players do their resume work.
        prepare();
        // Let our players do their start work.
        play();
        resume();
    }

    /**
     * To be called from the implementation of {@link Activity#onStart()}.
     */
    public void onStart() {
        // only for API > 23
        if (Util.SDK_INT > 23) {
            // Let our players do their resume work.
            prepare();
            // Let our players do their start work.
            play();
            resume();
        }
    }

    /**
     * To be called from the implementation of {@link Activity#onStop()}.
     */
    public void onStop() {
        // only for API > 23
        if (Util.SDK_INT > 23) {
            freeze();
        }
        // The ads player is stopped on every API level, after the content freeze.
        if (this.adsPlayer != null) {
            this.adsPlayer.stop();
        }
    }

    public void pause() {
        this.player.pause();
    }

    public void play() {
        // The check and the flag write share the lock with setSourceImpl. Either setSourceImpl has
        // not yet taken its flags and will replay this call, or it has already cleared
        // waitingForProxy and the call proceeds directly.
        synchronized (this) {
            if (this.waitingForProxy) {
                // proxy not ready, will call actual play when configured
                this.playing = true;
                return;
            }
        }

        if (this.stream == null) {
            // no stream set
            return;
        }

        // The ad tag comes from the stream's properties. If the ads player is absent or its play
        // returns false, the content engine starts directly.
        String adTagUrl = (String)this.stream.getProperty("ad-tag-url");
        if (adTagUrl != null) {
            if (this.adsPlayer != null) {
                if (this.adsPlayer.play(adTagUrl)) {
                    return;
                }
            }
        }
        this.player.play();
    }

    public void prepare() {
        // Same locking as play; a prepare recorded here is replayed by setSourceImpl before any
        // recorded play.
        synchronized (this) {
            if (this.waitingForProxy) {
                // proxy not ready, will call actual prepare when configured
                this.preparing = true;
                return;
            }
        }
        this.player.prepare();
    }

    public void resume() {
        this.player.resume();
    }

    public void seekTo(long timeMillis) {
        this.player.seekTo(timeMillis);
    }

    public void setCompletionListener(CompletionListener listener) {
        if (this.nativePlayer != null) {
            this.nativePlayer.setCompletionListener(listener);
        }
        if (this.playReadyPlayer != null) {
            this.playReadyPlayer.setCompletionListener(listener);
        }
    }

    public void setErrorListener(ErrorListener listener) {
        // Stored here as well because proxy errors go through dispatchError and not through an
        // engine.
        this.errorListener = listener;
        if (this.nativePlayer != null) {
            this.nativePlayer.setErrorListener(listener);
        }
        if (this.playReadyPlayer != null) {
            this.playReadyPlayer.setErrorListener(listener);
        }
    }

    /**
     * Detaches the old reporter, passes the new one to both engines and attaches it. The argument
     * must be non-null, since attachPlayer is called on it without a check.
     */
    public void setReporter(Reporter reporter) {
        if (this.reporter != null) {
            this.reporter.detachPlayer(this);
        }
        this.reporter = reporter;
        if (this.nativePlayer != null) {
            this.nativePlayer.setReporter(reporter);
        }
        if (this.playReadyPlayer != null) {
            this.playReadyPlayer.setReporter(reporter);
        }
        reporter.attachPlayer(this);
    }

    public void setSource(Stream stream) {
        setSource(stream, null);
    }

    public void setSource(Stream stream, Map<String, Object> options) {
        // Throws unless a reporter is set and reports itself active.
        if (this.reporter == null || !this.reporter.active()) {
            throw new RuntimeException("Belnetra SDK is not active anymore " + this.reporter);
        }
        this.stream = stream;
        // The stream's URI is rewritten in place, so the caller's Stream object carries the added
        // query afterwards.
        this.stream.setUri(buildUrl(this.stream.getUri()));
        waitingForProxy = true;
        // The list is copied because checkProxies removes from it as it goes.
        checkProxies(stream, new ArrayList<PlayerProxy>(proxies), options);
    }

    private void setSourceImpl(final Stream stream, Map<String, Object> options) {
        Runnable runnable;
        // A stream whose scheme is playready uses playReadyPlayer when that engine exists. Every
        // other stream uses nativePlayer, with the GL view when the stream carries the videomark
        // property checked below and the native view otherwise.
        if (this.playReadyPlayer != null && "playready".equals(stream.getScheme())) {
            this.player = this.playReadyPlayer;
            runnable = new Runnable() {
                @Override
                public void run() {
                    playerView.enableView(PlayerView.VIEW_PLAY_READY);
                }
            };
        }
        else {
            this.player = this.nativePlayer;
            runnable = new Runnable() {
                @Override
                public void run() {
                    playerView.enableView(
                        stream.getProperty("verimatrix.videomark") != null
                            ? PlayerView.VIEW_GL
                            : PlayerView.VIEW_NATIVE);
                }
            };
        }
        // View changes must happen on the UI thread, and this method can run from a proxy
        // callback. The post is not awaited, so the engine may receive the stream before the view
        // switches.
        this.context.runOnUiThread(runnable);

        this.origin = this.origin;

        // Only the newly chosen engine receives the stream; the other keeps whatever it had.
        this.player.setSource(stream, options);

        boolean replayPrepare;
        boolean replayPlay;
        // Clearing waitingForProxy and taking the recorded flags in one locked block means any
        // prepare or play that arrives afterwards runs directly instead of being queued.
        synchronized (this) {
            waitingForProxy = false;
            replayPrepare = preparing;
            preparing = false;
            // playing is reset before play() so that play() cannot see a stale flag.
            replayPlay = playing;
            playing = false;
        }
        // prepare is replayed before play to keep their normal order.
        if (replayPrepare) {
            prepare();
        }
        if (replayPlay) {
            play();
        }
    }

    public void setStatusListener(StatusListener listener) {
        if (this.nativePlayer != null) {
            this.nativePlayer.setStatusListener(listener);
        }
        if (this.playReadyPlayer != null) {
            this.playReadyPlayer.setStatusListener(listener);
        }
    }

    public void setVolumeParameters(VolumeParameters volumeParameters) {
        // With no active engine the volume parameters are dropped, not stored.
        if (this.player == null) {
            // no stream set
            return;
        }
        this.player.setVolumeParameters(volumeParameters);
    }

    public void setup() {
        // Setup goes to both engines, not only the active one.
        if (this.nativePlayer != null) {
            this.nativePlayer.setup();
        }
        if (this.playReadyPlayer != null) {
            this.playReadyPlayer.setup();
        }
    }

    public void useController(boolean useController) {
        if (this.nativePlayer != null) {
            this.nativePlayer.useController(useController);
        }
        if (this.playReadyPlayer != null) {
            this.playReadyPlayer.useController(useController);
        }
    }

}
