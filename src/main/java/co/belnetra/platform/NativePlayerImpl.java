/*
 * Wraps an ExoPlayer SimpleExoPlayer behind PlayerInterface. setSource stores a Stream and resets
 * per-stream state. resume (also reached through prepare and play) builds the player on the UI
 * thread with a DRM manager chosen from the stream's properties, blocks until it exists, seeks,
 * and attaches listeners. It then starts an AsyncTask that builds a MediaSource for the stream
 * type and prepares the player. freeze releases the player but keeps the stream and the saved
 * position, so a later resume rebuilds the player and seeks back. Player and load events are
 * mapped to numeric status and error codes, and onTracksChanged builds the audio, video and text
 * track lists that toggleTrack and applyTracks act on.
 */
package co.belnetra.platform;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Registers itself as the player's event listener and as the media source event listener, so
 * playback state, errors, track changes and completed loads all come back into this object.
 */
class NativePlayerImpl
        implements PlayerInterface, com.google.android.exoplayer2.Player.EventListener, MediaSourceEventListener {
    /**
     * Shared by every instance and installed as the process-wide default handler in the
     * constructor; ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that
     * sent them.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;

    static {
        DEFAULT_COOKIE_MANAGER = new java.net.CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    private static final String TAG = "NativePlayerImpl";
    /**
     * One meter is shared by the player, the metered data source factory and the event logger, so
     * bandwidth estimates come only from requests made through that factory.
     */
    private final DefaultBandwidthMeter bandwidthMeter;
    private TrackSelection.Factory adaptiveVideoTrackSelectionFactory;
    private SimpleExoPlayer player;
    private NativeEventLogger eventLogger;
    /**
     * Current track selector
     */
    private DefaultTrackSelector trackSelector;
    /**
     * Filled by onTracksChanged with one entry per language per renderer type; the getters return
     * these same lists, so callers see later updates in place.
     */
    private ArrayList<Track> audioTracks, videoTracks, textTracks;
    /**
     * Per renderer, describes if the renderer should be disabled
     */
    private boolean disabled[];
    private DrmSessionManager<FrameworkMediaCrypto> verimatrixHlsDrmManager;
    /**
     * Taken from the selector in onTracksChanged, changed by toggleTrack and sent to the selector
     * only when applyTracks runs.
     */
    private DefaultTrackSelector.ParametersBuilder builder;
    /**
     * Current player position. Used to restore position after freezing.
     */
    private long playerPosition = C.TIME_UNSET;
    /**
     * Window index saved by freeze; paired with playerPosition when resume seeks.
     */
    private int playerWindow;
    /**
     * Holds at most one range, the one from the most recent completed load (see onLoadCompleted).
     */
    private List<TimeRange> timeRanges = new ArrayList<>();
    private Timeline.Window window;
    /**
     * -1 means no status has been reported for the current player, so the next state change is
     * always passed on.
     */
    private int currentState = -1;
    private BelnetraHttpDataSourceFactory belnetraDataSourceFactory;
    private BelnetraHttpDataSourceFactory belnetraDataSourceFactoryNoBandWidthMeter;
    private Stream stream;
    /**
     * Will the media source be built
     */
    private boolean playerNeedsSource;
    private Reporter reporter;
    private DataSource.Factory mediaDataSourceFactory;
    private DataSource.Factory mediaDataSourceFactoryNoBandwidthMeter;
    /**
     * Does the user want to resume playback on foreground
     */
    private boolean shouldAutoPlay;
    /**
     * Used to receive media source events and to post error reports
     */
    private Handler mainHandler;
    /**
     * Passed by reflection to the optional DRM manager's static setup and to its constructor;
     * always holds "mac", and setupVmx adds "server" and "company".
     */
    private Hashtable<String, String> verimatrixDrmInfo;
    private Activity context;
    /**
     * Task executor for asynchronous MediaSource creation
     */
    private BuildMediaSourceTask task;
    private Player parent;
    private PlayerView playerView;
    private Player.StatusListener statusListener;
    private Player.CompletionListener completionListener;
    private Player.MetadataListener metadataListener;
    private Player.ErrorListener errorListener;
    /**
     * True only when the timeline has a window and its last window is not dynamic.
     */
    private boolean isTimelineStatic;
    private boolean trackInitialized;
    private ReportViewOrigin origin;
    private List<PlayerListener> playerListeners = new ArrayList<>();
    /**
     * Volume requested before a player exists; resume applies it once to the new player and then
     * clears it.
     */
    VolumeParameters volumeParametersOnStart = null;

    /**
     * Two factory pairs are built with 120000 ms (two minute) connect and read timeouts. The pair
     * with the bandwidth meter carries media data, so it feeds adaptive bitrate estimates. The
     * pair without it is used for DASH and Smooth Streaming manifests and for DRM license
     * requests, so those requests do not skew the estimate.
     */
    public NativePlayerImpl(Activity context, Player player, PlayerView playerView, Reporter reporter) {
        this.context = context;
        this.bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        this.parent = player;
        this.reporter = reporter;
        this.playerView = playerView;
        verimatrixDrmInfo = buildVerimatrixDrmInfo();
        shouldAutoPlay = true;
        mainHandler = new Handler();
        window = new Timeline.Window();
        belnetraDataSourceFactory =
                new BelnetraHttpDataSourceFactory(
                        bandwidthMeter,
                        120000 /* connectTimeoutMillis */,
                        120000 /* readTimeoutMillis */,
                        true);
        mediaDataSourceFactory =
                new DefaultDataSourceFactory(context, bandwidthMeter, belnetraDataSourceFactory);
        belnetraDataSourceFactoryNoBandWidthMeter =
                new BelnetraHttpDataSourceFactory(
                        null,
                        120000 /* connectTimeoutMillis */,
                        120000 /* readTimeoutMillis */,
                        true);
        mediaDataSourceFactoryNoBandwidthMeter =
                new DefaultDataSourceFactory(context, null, belnetraDataSourceFactoryNoBandWidthMeter);
        audioTracks = new ArrayList<>();
        videoTracks = new ArrayList<>();
        textTracks = new ArrayList<>();
        // The default handler is swapped only when it is not already this manager, so creating
        // more players does not replace it again.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
    }

    /**
     * Returns null below API 18, where the framework MediaDrm API used by FrameworkMediaDrm is
     * missing. The license callback gets its auth method from the stream's "widevine.auth_method"
     * property. FrameworkMediaDrm.newInstance throws UnsupportedDrmException when the scheme is
     * not supported, and resume catches it.
     */
    private DrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager(
            UUID uuid, BelnetraHttpDataSourceFactory factory, Stream stream, PlayerSettings settings)
            throws UnsupportedDrmException {
        if (Util.SDK_INT < 18) return null;
        FrameworkMediaDrm mediaDrm = FrameworkMediaDrm.newInstance(uuid);
        BelnetraHttpMediaDrmCallback drmCallback =
                new BelnetraHttpMediaDrmCallback(factory, (String) stream.getProperty("widevine.auth_method"));
        return new BelnetraDrmSessionManager<>(uuid, mediaDrm, drmCallback, stream, settings);
    }

    /**
     * Runs on the AsyncTask background thread. HLS streams with a "verimatrix.license_server"
     * property load an optional data source factory by name and wrap verimatrixHlsDrmManager,
     * which resume sets up before starting the task. Any reflection failure returns null, and
     * onPostExecute then leaves the player unprepared. DASH and Smooth Streaming load chunks
     * through the metered factory and manifests through the unmetered one; every other type is
     * played as a progressive file.
     */
    private MediaSource buildMediaSource(Stream stream) {
        switch (stream.getType()) {
            case HLS: {
                HlsMediaSource.Factory factory;
                if (stream.getProperty("verimatrix.license_server") != null) {
                    try {
                        Class<?> cDS = Class.forName("co.belnetra.platform.verimatrix.VerimatrixHlsDataSourceFactory");
                        Class<?> cDSM = Class.forName("co.belnetra.platform.verimatrix.VerimatrixHlsDrmManager");
                        Class[] cArg = new Class[2];
                        cArg[0] = cDSM;
                        cArg[1] = DataSource.Factory.class;
                        java.lang.reflect.Constructor ctor = cDS.getConstructor(cArg);
                        HlsDataSourceFactory hlsDataSourceFactory = (HlsDataSourceFactory)
                                ctor.newInstance(verimatrixHlsDrmManager, mediaDataSourceFactory);
                        factory = new HlsMediaSource.Factory(hlsDataSourceFactory);
                    } catch (Exception e) {
                        e.toString();
                        return null;
                    }
                } else {
                    factory = new HlsMediaSource.Factory(mediaDataSourceFactory);
                }
                HlsMediaSource source = factory.createMediaSource(stream.getUri());
                // Load events are delivered on mainHandler's thread to this object, which is how
                // onLoadCompleted receives them.
                source.addEventListener(mainHandler, this);
                return source;
            }
            case DASH: {
                DefaultDashChunkSource.Factory chunkSource =
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory);
                DashMediaSource source =
                        new DashMediaSource.Factory(chunkSource, mediaDataSourceFactoryNoBandwidthMeter)
                                .createMediaSource(stream.getUri());
                source.addEventListener(mainHandler, this);
                return source;
            }
            case SMOOTH: {
                DefaultSsChunkSource.Factory ssChunk =
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactory);
                SsMediaSource source =
                        new SsMediaSource.Factory(ssChunk, mediaDataSourceFactoryNoBandwidthMeter)
                                .createMediaSource(stream.getUri());
                source.addEventListener(mainHandler, this);
                return source;
            }
            default: {
                ProgressiveMediaSource source =
                        new ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                                .createMediaSource(stream.getUri());
                source.addEventListener(mainHandler, this);
                return source;
            }
        }
    }

    /**
     * Starts the table with the "mac" entry only; server and company are added per stream in
     * setupVmx.
     */
    private Hashtable<String, String> buildVerimatrixDrmInfo() {
        Hashtable<String, String> info = new Hashtable<>();
        info.put("mac", getVerimatrixId());
        return info;
    }

    /**
     * Only PrivFrame and EventMessage entries are converted; any other entry gives null, which the
     * metadata output skips. messageData is Base64 encoded with NO_WRAP so the value stays on a
     * single line.
     */
    private static HashMap<String, String> convertMetadataToHash(Metadata.Entry e) {
        HashMap<String, String> h = null;
        if (e instanceof PrivFrame) {
            h = new HashMap<>();
            h.put("type", "priv");
            h.put("owner", ((PrivFrame) e).owner);
        } else if (e instanceof EventMessage) {
            h = new HashMap<>();
            h.put("type", "emsg");
            h.put("schemeIdUri", ((EventMessage) e).schemeIdUri);
            h.put("value", ((EventMessage) e).value);
            h.put(
                    "messageData",
                    Base64.encodeToString(((EventMessage) e).messageData, Base64.NO_WRAP));
        }
        return h;
    }

    /**
     * Reads the Wi-Fi MAC address, uppercased and with colons removed, so "aa:bb:cc:dd:ee:ff"
     * becomes "AABBCCDDEEFF". Any exception, such as a null address, leaves the default constant
     * in place. When the result equals that constant, the device's ANDROID_ID is returned instead.
     */
    private String getVerimatrixId() {
        String macAddress = "020000000000";
        WifiManager manager =
                (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = manager.getConnectionInfo();
        try {
            macAddress =
                    wifiInfo
                            .getMacAddress()
                            .toUpperCase()
                            .replaceAll(":", "")
                            .toString();
        } catch (Exception e) {
        }
        if ("020000000000".equals(macAddress)) {
            macAddress =
                    Settings.Secure.getString(
                            context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return macAddress;
    }

    /**
     * Reports in two ways. The numeric code goes to the error listener, and the label goes to the
     * event logger when one exists, otherwise to the reporter with the current position. That
     * position is -1 when there is no player. Code 1 and any other unlisted code get the "unknown
     * error" label.
     */
    final void reportError(int error) {
        String label;
        switch (error) {
            case 10:
                label = "error unable to fetch mac address";
                break;
            case 3:
                label = "error no secure decoders";
                break;
            case 2:
                label = "error querying decoders";
                break;
            case 4:
                label = "error no decoders";
                break;
            case 5:
                label = "error instantiating decoders";
                break;
            case 6:
                label = "error source";
                break;
            case 7:
                label = "error unsupported video source";
                break;
            case 8:
                label = "error unsupported audio source";
                break;
            case 9:
                label = "error unsupported text source";
                break;
            case 11:
                label = "error no verimatrix support";
                break;
            case 12:
                label = "error verimatrix setup";
                break;
            case 13:
                label = "error verimatrix provisionning";
                break;
            default:
                label = "unknown error";
        }
        if (errorListener != null) {
            errorListener.onError(error);
        }
        if (eventLogger != null) {
            eventLogger.playerError(label);
        } else if (reporter != null) {
            reporter.reportPlayerError(label, (int) getCurrentPosition());
        }
    }

    /**
     * When the optional DRM manager class or its static setup(Hashtable) method cannot be found,
     * the method returns without reporting anything. Otherwise it writes the server and company
     * into verimatrixDrmInfo. It removes a null company so a value left from an earlier call is
     * not reused.
     */
    private void setupVmx(String server, String company) {
        Method method;
        boolean setup = false;
        try {
            Class<?> clazz = Class.forName("co.belnetra.platform.verimatrix.VerimatrixHlsDrmManager");
            Class[] cArg = new Class[1];
            cArg[0] = Hashtable.class;
            method = clazz.getMethod("setup", cArg);
            if (method == null) return;
        } catch (Exception e) {
            return;
        }
        verimatrixDrmInfo.put("server", server);
        if (company != null) {
            verimatrixDrmInfo.put("company", company);
        } else {
            verimatrixDrmInfo.remove("company");
        }
        try {
            // invoke with a null target calls the static setup method; an exception leaves setup
            // false, which is reported as code 12 just like a false return.
            setup = (boolean) method.invoke(null, verimatrixDrmInfo);
        } catch (Exception e) {
        }
        if (!setup) {
            reportError(12);
        }
    }

    /**
     * Listeners are also kept in playerListeners, so the event logger that each resume creates
     * receives the full list through setListeners.
     */
    @Override
    public void addListener(PlayerListener listener) {
        if (listener == null) return;
        playerListeners.add(listener);
        if (eventLogger != null) {
            eventLogger.addListener(listener);
        }
    }

    /**
     * Needs onTracksChanged to have run first, because that is where builder and disabled are
     * created. Sends the per-renderer disabled flags and any language preferences set by
     * toggleTrack to the selector in one parameter update.
     */
    @Override
    public void applyTracks() {
        if (trackSelector == null) return;
        for (int i = 0; i < disabled.length; i++) {
            builder.setRendererDisabled(i, disabled[i]);
        }
        trackSelector.setParameters(builder.build());
    }

    /**
     * Cancels a pending source build. onPostExecute checks isCancelled, so a cancelled task does
     * not prepare anything. It then saves the play/pause intent, the window and, when possible,
     * the position before releasing the player. stream is kept, so resume can rebuild the player.
     */
    @Override
    public synchronized void freeze(boolean clear) {
        if (task != null) {
            if (task.getStatus() != AsyncTask.Status.FINISHED) {
                task.cancel(true);
            }
            task = null;
        }
        if (player != null) {
            if (eventLogger != null) {
                eventLogger.streamStop();
            }
            shouldAutoPlay = player.getPlayWhenReady();
            playerWindow = player.getCurrentWindowIndex();
            // Reset first so that clear, an empty timeline or a non-seekable window (for example a
            // live window) all leave TIME_UNSET, which makes resume use seekToDefaultPosition.
            playerPosition = C.TIME_UNSET;
            final Timeline currentTimeline = player.getCurrentTimeline();
            if (!clear && !currentTimeline.isEmpty()) {
                Timeline.Window window = currentTimeline.getWindow(playerWindow, this.window);
                if (window.isSeekable) {
                    playerPosition = player.getCurrentPosition();
                }
            }
            player.release();
            player = null;
            eventLogger = null;
            trackSelector = null;
            // Cleared so the first state of the next player is always reported.
            currentState = -1;
        }
    }

    @Override
    public ArrayList<Track> getAudioTracks() {
        return audioTracks;
    }

    /**
     * Returns -1 when no player exists.
     */
    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : -1;
    }

    /**
     * Only the "verimatrix.id" key is answered, with the MAC or ANDROID_ID value from
     * getVerimatrixId; every other key gives null.
     */
    @Override
    public String getDrmProperty(String key) {
        if ("verimatrix.id".equals(key)) return getVerimatrixId();
        return null;
    }

    @Override
    public long getDuration() {
        return player != null ? player.getDuration() : -1;
    }

    @Override
    public List<TimeRange> getLoadedTimeRanges() {
        return timeRanges;
    }

    @Override
    public ArrayList<Track> getTextTracks() {
        return textTracks;
    }

    @Override
    public ExoPlayer getBelnetraPlayer() {
        return player;
    }

    @Override
    public ArrayList<Track> getVideoTracks() {
        return videoTracks;
    }

    /**
     * Before a player exists this returns the pending value, which may be null; afterwards muted
     * is true only when the volume is exactly 0.
     */
    @Override
    public VolumeParameters getVolumeParameters() {
        if (player == null) {
            return volumeParametersOnStart;
        }
        return new VolumeParameters(player.getVolume() == 0);
    }

    /**
     * Buffering, ended, idle and a paused ready player all count as not playing.
     */
    @Override
    public boolean isPlaying() {
        // playback state 3: ready
        return player == null
                ? false
                : player.getPlaybackState() == 3 && player.getPlayWhenReady();
    }

    /**
     * Forwards to each registered listener in the order they were added.
     */
    @Override
    public void notifyStartStreamConfiguration(Stream stream) {
        for (PlayerListener listener : playerListeners) {
            listener.notifyStartStreamConfiguration(stream);
        }
    }

    @Override
    public void onDownstreamFormatChanged(
            int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadCanceled(
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    /**
     * Loads with no media start time, such as manifest requests, are ignored. Each new range is
     * appended and the oldest is dropped whenever there are two, so after loads 0–4000 ms and
     * 4000–8000 ms the list is just [4000–8000].
     */
    @Override
    public void onLoadCompleted(
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
        if (mediaLoadData.mediaStartTimeMs == C.TIME_UNSET) return;
        timeRanges.add(new TimeRange(mediaLoadData.mediaStartTimeMs, mediaLoadData.mediaEndTimeMs));
        if (timeRanges.size() > 1) timeRanges.remove(0);
    }

    @Override
    public void onLoadError(
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            IOException error,
            boolean wasCanceled) {
    }

    @Override
    public void onLoadStarted(
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    /**
     * Exception type 1 (renderer) is refined through the decoder initialization cause. With no
     * decoder name, a decoder query failure gives 2, a required secure decoder gives 3, and
     * otherwise 4. A decoder name present gives 5. Type 0 (source) gives 6, and everything else
     * gives 1. playerNeedsSource is set so the next resume builds a new source and prepares the
     * existing player again.
     */
    @Override
    public void onPlayerError(ExoPlaybackException e) {
        int code;
        // exception type 1: renderer, 0: source
        if (e.type == 1) {
            Exception cause = e.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                MediaCodecRenderer.DecoderInitializationException dInit =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                if (dInit.decoderName == null) {
                    if (dInit.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        code = 2;
                    } else if (dInit.secureDecoderRequired) {
                        code = 3;
                    } else {
                        code = 4;
                    }
                } else {
                    code = 5;
                }
            } else {
                code = 1;
            }
        } else if (e.type == 0) {
            code = 6;
        } else {
            code = 1;
        }
        playerNeedsSource = true;
        reportError(code);
        if (statusListener != null) statusListener.onStatusChanged(5);
    }

    /**
     * Buffering (2) maps to 3, ready (3) to 2, ended (4) to 4, and idle (1) falls through to the
     * default 5. Because repeated states return early, a pause or play that keeps the same
     * playback state sends no status. Completion is signalled only on the change into the ended
     * state.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // maps player playback states to reported statuses
        int state = 5;
        switch (playbackState) {
            case 2: {
                state = 3;
                break;
            }
            case 4: {
                state = 4;
                break;
            }
            case 3: {
                state = 2;
                break;
            }
            case 1: {
            }
            default: {
                state = 5;
            }
        }
        if (state == currentState) return;
        currentState = state;
        if (statusListener != null) statusListener.onStatusChanged(state);
        if (playbackState == 4 && completionListener != null) {
            completionListener.onCompletion();
        }
    }

    @Override
    public void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    /**
     * The shared window object is reused for the lookup. A VOD timeline gives true, while a live
     * (dynamic) last window or an empty timeline gives false.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        isTimelineStatic =
                !timeline.isEmpty()
                        && !timeline.getWindow(timeline.getWindowCount() - 1, window).isDynamic;
    }

    /**
     * Runs whenever the tracks change. A type is unsupported when getTypeSupport returns 1,
     * ExoPlayer's unsupported-tracks value. The checks run in order, so when several types are
     * unsupported the text code 9 is the one reported and no lists are built. The first pass after
     * setSource clears the lists and disables text renderers by default. Later passes add only new
     * languages and refresh the active flag of entries already listed.
     */
    @Override
    public void onTracksChanged(
            TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        if (trackSelector == null || player == null) return;
        builder = trackSelector.getParameters().buildUpon();
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        if (info == null) return;
        int code = 0;
        if (info.getTypeSupport(C.TRACK_TYPE_VIDEO) == 1) {
            code = 7;
        }
        if (info.getTypeSupport(C.TRACK_TYPE_AUDIO) == 1) {
            code = 8;
        }
        if (info.getTypeSupport(C.TRACK_TYPE_TEXT) == 1) {
            code = 9;
        }
        if (code != 0) {
            reportError(code);
            return;
        }
        if (!trackInitialized) {
            audioTracks.clear();
            videoTracks.clear();
            textTracks.clear();
            disabled = new boolean[info.getRendererCount()];
        }
        // Built from the current parameters to carry the per-renderer disabled flags, which are
        // applied to the selector at the end of the loop.
        DefaultTrackSelector.ParametersBuilder builder = trackSelector.buildUponParameters();
        //loop on renderers
        for (int i = 0; i < info.getRendererCount(); i++) {
            // Track groups that this renderer can receive, one per stream rendition.
            TrackGroupArray trackGroup = info.getTrackGroups(i);
            if (!trackInitialized) disabled[i] = false;
            //prepare track change
            int rendererType = player.getRendererType(i);
            ArrayList<Track> tracks = null;
            // track types: 0 video, 1 audio, 2 text
            int trackType = 0;
            switch (rendererType) {
                case C.TRACK_TYPE_AUDIO:
                    tracks = audioTracks;
                    trackType = 1;
                    break;
                case C.TRACK_TYPE_VIDEO:
                    tracks = videoTracks;
                    trackType = 0;
                    break;
                case C.TRACK_TYPE_TEXT:
                    tracks = textTracks;
                    if (!trackInitialized) disabled[i] = true;
                    trackType = 2;
                    break;
                default:
            }
            // Renderers of other types, such as metadata, are skipped and never get a disabled
            // flag applied.
            if (tracks == null) continue;
            builder.setRendererDisabled(i, disabled[i]);
            //loop on track groups
            for (int j = 0; j < trackGroup.length; j++) {
                // A group has bitrate detail only when the adaptive factory exists, the renderer
                // supports adaptive switching within the group, and the group holds more than one
                // track.
                boolean bitrateDetail =
                        adaptiveVideoTrackSelectionFactory != null;
                bitrateDetail &=
                        (info.getAdaptiveSupport(i, j, false) != 0);
                bitrateDetail &= trackGroup.get(j).length > 1;
                Format format = trackGroup.get(j).getFormat(0);
                String language = NativeTrack.buildLanguageString(format);
                //get selected format
                boolean active = false;
                // A group is active when its language matches the language of the format currently
                // selected for that renderer and the renderer is not disabled.
                TrackSelection selected = trackSelections.get(i);
                if (selected != null) {
                    active =
                            NativeTrack.buildLanguageString(selected.getSelectedFormat())
                                    .equals(language);
                    active &= !disabled[i];
                }
                //find an already listed track with the same language
                NativeTrack track = null;
                for (Track t : tracks) {
                    if (t.getLanguage().equals(language)) {
                        track = (NativeTrack) t;
                        break;
                    }
                }
                if (track == null) {
                    tracks.add(new NativeTrack(i, j, format, true, bitrateDetail, active, trackType));
                } else {
                    track.active = active;
                }
            }
        }
        trackSelector.setParameters(builder);
        // Stays true until setSource resets it, so user choices in disabled survive later track
        // changes.
        trackInitialized = true;
    }

    @Override
    public void onUpstreamDiscarded(
            int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    /**
     * Keeps the player and its buffers; only the play-when-ready flag changes.
     */
    @Override
    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Does nothing before a player exists. Otherwise it calls resume so that a source is rebuilt
     * when playerNeedsSource was set, for example after a player error.
     */
    @Override
    public void play() {
        if (player != null) {
            player.setPlayWhenReady(true);
            resume();
        }
    }

    @Override
    public void prepare() {
        resume();
    }

    /**
     * Removed from the stored list too, so later event loggers no longer receive it.
     */
    @Override
    public void removeListener(PlayerListener listener) {
        if (listener == null) return;
        playerListeners.remove(listener);
        if (eventLogger != null) {
            eventLogger.removeListener(listener);
        }
    }

    /**
     * Requires a stream from setSource, otherwise it returns at once. Player creation is posted to
     * the UI thread while this thread waits on the monitor until the runnable assigns player and
     * calls notify. After that it seeks, attaches listeners and the metadata output, and starts
     * the source build. A player that already exists skips straight to the source build check.
     */
    @Override
    public void resume() {
        synchronized (this) {
            if (stream == null) {
                return;
            }
            if (player == null) {
                adaptiveVideoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
                trackSelector = new DefaultTrackSelector(adaptiveVideoTrackSelectionFactory);
                context.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                DrmSessionManager<FrameworkMediaCrypto> drmSessionManager = null;
                                int error = 0;
                                // Only one DRM branch is used, checked in this order: a
                                // "verimatrix" scheme or license server property, then a Widevine
                                // license server, then a PlayReady one. With none of them the
                                // player is built without a DRM session manager.
                                if ("verimatrix".equals(stream.getScheme())
                                        || stream.getProperty("verimatrix.license_server") != null) {
                                    setupVmx(
                                            (String) stream.getProperty("verimatrix.license_server"),
                                            (String) stream.getProperty("verimatrix.company"));
                                    try {
                                        Class<?> clazz =
                                                Class.forName("co.belnetra.platform.verimatrix.VerimatrixHlsDrmManager");
                                        Class[] cArg = new Class[1];
                                        cArg[0] = Hashtable.class;
                                        java.lang.reflect.Constructor ctor = clazz.getConstructor(cArg);
                                        verimatrixHlsDrmManager =
                                                (DrmSessionManager<FrameworkMediaCrypto>) ctor.newInstance(verimatrixDrmInfo);
                                    } catch (java.lang.NoClassDefFoundError e) {
                                        error = 11;
                                    } catch (Exception e) {
                                        error = 12;
                                    }
                                    // The error is posted to the handler thread and reported only
                                    // when an error listener is set.
                                    if (error != 0 && errorListener != null) {
                                        final int code = error;
                                        mainHandler.post(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        reportError(code);
                                                    }
                                                });
                                    }
                                    drmSessionManager = verimatrixHlsDrmManager;
                                } else if (stream.getProperty("widevine.license_server") != null) {
                                    try {
                                        // UnsupportedDrmException is caught and ignored, which
                                        // leaves drmSessionManager null and builds the player
                                        // without DRM.
                                        drmSessionManager =
                                                buildDrmSessionManager(
                                                        C.WIDEVINE_UUID,
                                                        belnetraDataSourceFactoryNoBandWidthMeter,
                                                        stream,
                                                        parent.getSettings());
                                        BadDeviceManager.setupWidevine(drmSessionManager);
                                    } catch (UnsupportedDrmException e) {
                                    }
                                } else if (stream.getProperty("playready.license_server") != null) {
                                    // The PlayReady session manager is loaded by name with a
                                    // (String, String) constructor taking the stream's server and
                                    // company. Any failure reports code 6 and continues without
                                    // DRM.
                                    Class[] cArg = new Class[2];
                                    cArg[0] = String.class;
                                    cArg[1] = String.class;
                                    try {
                                        Class clazz = Class.forName("co.belnetra.platform.PlayReadyDrmSessionManager");
                                        java.lang.reflect.Constructor ctor = clazz.getConstructor(cArg);
                                        drmSessionManager =
                                                (DrmSessionManager<FrameworkMediaCrypto>)
                                                        ctor.newInstance(stream.getServer(), stream.getCompany());
                                    } catch (Exception e) {
                                        drmSessionManager = null;
                                        reportError(6);
                                    }
                                }
                                // Both factories get the stream before the player exists, so every
                                // media, manifest and license request for this player is made with
                                // that stream.
                                belnetraDataSourceFactory.setStream(stream);
                                belnetraDataSourceFactoryNoBandWidthMeter.setStream(stream);
                                player =
                                        ExoPlayerFactory.newSimpleInstance(
                                                context,
                                                new DefaultRenderersFactory(context),
                                                trackSelector,
                                                new DefaultLoadControl(),
                                                drmSessionManager,
                                                bandwidthMeter);
                                // Applied through setVolumeParameters now that player is set, then
                                // cleared so it is not applied again.
                                if (volumeParametersOnStart != null) {
                                    setVolumeParameters(volumeParametersOnStart);
                                    volumeParametersOnStart = null;
                                }
                                playerView.setPlayer(NativePlayerImpl.this);
                                player.setPlayWhenReady(shouldAutoPlay);
                                synchronized (NativePlayerImpl.this) {
                                    // Wakes the thread waiting below; this must happen after
                                    // player is assigned, because that thread uses player right
                                    // away.
                                    NativePlayerImpl.this.notify();
                                }
                            }
                        });
                // Waits only when the posted runnable has not already assigned player; an
                // interrupt ends the wait without retrying.
                synchronized (this) {
                    try {
                        if (player == null) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                // playerPosition comes from the "start-position" property or from freeze.
                // TIME_UNSET seeks to the window's default position, such as the start of a VOD
                // stream.
                boolean needsToSeek = (playerPosition != C.TIME_UNSET);
                if (needsToSeek) {
                    player.seekTo(playerWindow, playerPosition);
                } else {
                    player.seekToDefaultPosition(playerWindow);
                }
                // A new player never has a source, so one is always built after creating it.
                playerNeedsSource = true;
                player.addListener(this);
                // Each player gets its own logger, which receives every listener registered so
                // far.
                eventLogger = new NativeEventLogger(this, trackSelector, reporter, bandwidthMeter);
                eventLogger.setListeners(playerListeners);
                player.addListener(eventLogger);
                player.addAnalyticsListener(eventLogger);
                // Metadata entries are converted one by one for the metadata listener, skipping
                // unsupported types, while the logger receives the raw Metadata.
                player.addMetadataOutput(
                        new MetadataOutput() {
                            @Override
                            public void onMetadata(Metadata metadata) {
                                if (metadataListener != null) {
                                    for (int j = 0; j < metadata.length(); j++) {
                                        HashMap h = convertMetadataToHash(metadata.get(j));
                                        if (h == null) continue;
                                        metadataListener.onMetadata(h);
                                    }
                                }
                                if (eventLogger != null) {
                                    eventLogger.onMetadata(metadata);
                                }
                            }
                        });
            }
            // The flag is cleared before the task starts, so a repeated resume does not build a
            // second source until an error or a new player sets it again.
            if (playerNeedsSource) {
                task = new BuildMediaSourceTask();
                playerNeedsSource = false;
                task.execute(stream);
            }
        }
    }

    @Override
    public void seekTo(long position_ms) {
        // Seeks within the current window; ignored when no player exists.
        if (player != null) player.seekTo(position_ms);
    }

    @Override
    public void setCompletionListener(Player.CompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setErrorListener(Player.ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void setMetadataListener(Player.MetadataListener metadataListener) {
        this.metadataListener = metadataListener;
    }

    @Override
    public void setReporter(Reporter reporter) {
        this.reporter = reporter;
        // The current logger is updated as well, so reports switch to the new reporter at once.
        if (eventLogger != null) eventLogger.setReporter(this.reporter);
    }

    /**
     * Stops logging and releases any player, but does not create a new one; resume or prepare must
     * follow. The origin defaults to VOD. A "start-position" given as Integer or Long milliseconds
     * becomes the seek target, and any other type is ignored. Status 1 is reported afterwards.
     */
    @Override
    public synchronized void setSource(Stream stream, Map<String, Object> properties) {
        if (player != null && eventLogger != null) {
            eventLogger.streamStop();
        }
        if (player != null) {
            player.release();
        }
        player = null;
        this.stream = stream;
        trackInitialized = false;
        origin = ReportViewOrigin.VOD;
        playerPosition = C.TIME_UNSET;
        currentState = -1;
        if (properties != null) {
            if (properties.containsKey("origin")) {
                origin = (ReportViewOrigin) properties.get("origin");
            }
            if (properties.containsKey("start-position")) {
                Object startPosition = properties.get("start-position");
                if (startPosition instanceof Integer) {
                    playerPosition = ((Integer) properties.get("start-position")).longValue();
                } else if (startPosition instanceof Long) {
                    playerPosition = ((Long) properties.get("start-position"));
                }
            }
        }
        if (statusListener != null) statusListener.onStatusChanged(1);
    }

    @Override
    public void setStatusListener(Player.StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * With no player, the parameters are stored for resume to apply. A null muted leaves the
     * volume unchanged; true sets it to 0 and false to full volume 1.0.
     */
    @Override
    public void setVolumeParameters(VolumeParameters parameters) {
        if (player == null) {
            volumeParametersOnStart = parameters;
            return;
        }

        if (parameters.muted != null) {
            player.setVolume(parameters.muted ? 0 : 1.0f);
        }
    }

    /**
     * "verimatrix.license_server" in the player settings takes priority over "verimatrix.server";
     * with neither set, nothing is set up.
     */
    @Override
    public void setup() {
        String verimatrixServer =
                parent.getSettings().getProperty("verimatrix.license_server");
        if (verimatrixServer == null) {
            verimatrixServer = parent.getSettings().getProperty("verimatrix.server");
        }
        if (verimatrixServer != null) {
            setupVmx(verimatrixServer, parent.getSettings().getProperty("verimatrix.company"));
        }
    }

    /**
     * Only changes builder and disabled; the choice reaches the selector when applyTracks runs, so
     * onTracksChanged must have run first. For audio, turning a track on prefers its language and
     * turning it off clears the preference. For text, the renderer is also disabled when the track
     * is turned off. Video tracks are ignored.
     */
    @Override
    public void toggleTrack(Track track, boolean on) {
        NativeTrack t = (NativeTrack) track;
        // track types: 1 audio, 2 text
        if (t.trackType == 1) {
            String language = on ? t.getLanguage() : null;
            builder = builder.setPreferredAudioLanguage(language);
        } else if (t.trackType == 2) {
            String language = on ? t.getLanguage() : null;
            disabled[t.rendererIndex] = !on;
            builder = builder.setPreferredTextLanguage(language);
        } else return;
    }

    @Override
    public void useController(boolean use) {
        playerView.setUseController(use);
    }

    /**
     * One entry per language and renderer, addressed by renderer and group index; the display name
     * is built once from the group's first format.
     */
    public static class NativeTrack extends Track {
        private int rendererIndex;
        private int groupIndex;
        private Format format;
        private String name;
        private boolean playable;
        private boolean adaptiveGroup;
        private boolean active;
        private int trackType;

        private NativeTrack(
                int rendererIndex, int groupIndex, Format format, boolean playable, boolean adaptiveGroup,
                boolean active, int trackType) {
            this.rendererIndex = rendererIndex;
            this.groupIndex = groupIndex;
            this.format = format;
            name = buildTrackName(format);
            this.playable = playable;
            this.adaptiveGroup = adaptiveGroup;
            this.active = active;
            this.trackType = trackType;
        }

        /**
         * Gives "2ch, 48000Hz" when both the channel count and sample rate are known, otherwise an
         * empty string.
         */
        private static String buildAudioPropertyString(Format format) {
            return format.channelCount == Format.NO_VALUE || format.sampleRate == Format.NO_VALUE
                    ? ""
                    : format.channelCount + "ch, " + format.sampleRate + "Hz";
        }

        /**
         * Locale.US keeps a dot as the decimal separator, so 2500000 bit/s becomes "2.50Mbit".
         */
        private static String buildBitrateString(Format format) {
            return format.bitrate == Format.NO_VALUE
                    ? ""
                    : String.format(Locale.US, "%.2fMbit", format.bitrate / 1000000f);
        }

        /**
         * An empty or "und" (undetermined) language becomes "", which is the key used to merge
         * tracks by language.
         */
        private static String buildLanguageString(Format format) {
            return TextUtils.isEmpty(format.language) || "und".equals(format.language)
                    ? ""
                    : format.language;
        }

        /**
         * Gives "1280x720" when both dimensions are known, otherwise an empty string.
         */
        private static String buildResolutionString(Format format) {
            return format.width == Format.NO_VALUE || format.height == Format.NO_VALUE
                    ? ""
                    : format.width + "x" + format.height;
        }

        private static String buildTrackIdString(Format format) {
            return format.id == null ? "" : ("id:" + format.id);
        }

        /**
         * A video track joins resolution, bitrate and id, for example "1280x720, 2.50Mbit, id:3".
         * A non-video track uses its id when it is longer than one character, otherwise its
         * language. An empty result becomes "unknown".
         */
        private static String buildTrackName(Format format) {
            String trackName;
            if (MimeTypes.isVideo(format.sampleMimeType)) {
                trackName =
                        joinWithSeparator(
                                joinWithSeparator(buildResolutionString(format), buildBitrateString(format)),
                                buildTrackIdString(format));
            } else if (format.id != null && format.id.length() > 1) {
                trackName = format.id;
            } else {
                trackName = buildLanguageString(format);
            }
            return trackName.length() == 0 ? "unknown" : trackName;
        }

        /**
         * Empty parts are dropped, so joining "" and "2.50Mbit" gives "2.50Mbit" with no stray
         * separator.
         */
        private static String joinWithSeparator(String first, String second) {
            return first.length() == 0
                    ? second
                    : (second.length() == 0 ? first : (first + ", " + second));
        }

        @Override
        public String getLanguage() {
            return buildLanguageString(format);
        }

        @Override
        public String getName() {
            return name;
        }

        /**
         * Renderer index and group index joined with a slash, for example "1/0".
         */
        @Override
        public String getReference() {
            return (rendererIndex + "/" + groupIndex);
        }

        @Override
        public int getType() {
            return trackType;
        }

        @Override
        public boolean hasAdaptiveGroup() {
            return adaptiveGroup;
        }

        @Override
        public boolean isActive() {
            return active;
        }

        /**
         * Only CEA-608 caption tracks count as closed captions.
         */
        @Override
        public boolean isClosedCaption() {
            return MimeTypes.APPLICATION_CEA608.equals(format.sampleMimeType);
        }

        @Override
        public boolean isPlayable() {
            return playable;
        }
    }

    /**
     * Builds the MediaSource off the main thread and prepares the player in onPostExecute on the
     * main thread. Nothing happens when the build returned null, when the task was cancelled by
     * freeze, or when the player was released. prepare is called with resetPosition false, which
     * keeps the seek made in resume, and with resetState true.
     */
    private class BuildMediaSourceTask extends AsyncTask<Stream, Void, MediaSource> {
        private Stream stream;

        @Override
        protected MediaSource doInBackground(Stream... params) {
            stream = params[0];
            return buildMediaSource(params[0]);
        }

        @Override
        protected void onPostExecute(MediaSource mediaSource) {
            if (mediaSource == null) return;
            if (isCancelled()) return;
            if (player != null) {
                if (reporter != null) {
                    reporter.reportView(
                            stream.getName(), stream.getUri().toString(), stream.getContentType(), origin);
                }
                player.prepare(mediaSource, false, true);
            }
        }
    }
}
