/*
 * Hands local playback off to a Cast receiver through the Google Cast framework. chromeCastStart
 * works out the stream URL, license URL and protection system from explicit values or defaults. It
 * then resumes what the receiver is already playing, leaves it as it is, or replaces it, using
 * isSameContent to compare. A replacement goes through chromeCastLoad, which turns the local audio
 * and subtitle tracks into Cast MediaTrack entries via getLocalTracksInfo and sends a MediaInfo
 * with DRM settings in its custom data. The Cast session lives in a static field shared by all
 * instances, so every remote call assumes it has been set, which isReady reports together with the
 * initialized flag.
 */
package com.telvanex.voplayer;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.telvanex.common.DebugLog;
import com.telvanex.drm.impl.DrmAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ChromeCastPlayer {
    private MediaMetadata                         metadata;
    /**
     * Static, so one session is shared by every player instance; the methods that reach the
     * receiver call it without a null check and rely on it being set.
     */
    private static CastSession                    castSession;

    private boolean                               remotePlaying;
    private boolean                               switchRemoteLocal;
    /**
     * When null, chromeCastStart falls back to defaultStreamUrl.
     */
    private String                                streamUrl;
    private String                                defaultStreamUrl;
    /**
     * When null, chromeCastStart falls back to defaultLicenseUrl.
     */
    private String                                licenseUrl;
    private String                                defaultLicenseUrl;
    /**
     * When null, the name of drmType is sent instead, so drmType must be set in that case.
     */
    private String                                protectionSystem;
    /**
     * Sent as licenseCustomData in the receiver's custom data and takes priority over customData
     * when non-null.
     */
    private String                                licenseCustomData;
    private String                                customData;
    /**
     * When non-null, these are sent to the receiver instead of licenseCookies.
     */
    private String[]                              cookies;
    private String[]                              licenseCookies;
    private int                                   playbackTime;
    private static boolean                        initialized;
    private DrmAgent.EDrmType                     drmType;
    /**
     * Passed to the Cast load options, so the receiver starts playing on load only when true.
     */
    private boolean autoplay;

    /**
     * Collects the Cast track list and the ids of the tracks to enable for one load request, both
     * kept in insertion order.
     */
    private final class CastTracks {
        private List mediaTracks = new ArrayList();
        private List activeTrackIds = new ArrayList();

        private CastTracks() {
        }

        public final void addActiveTrackId(long id) {
            DebugLog.info("ChromeCast", "setActiveTrackId: " + id);
            this.activeTrackIds.add(Long.valueOf(id));
        }

        public final void addMediaTrack(MediaTrack track) {
            this.mediaTracks.add(track);
        }

        /**
         * Unboxes the stored ids into the primitive array the Cast load options expect; an empty
         * list yields an empty array.
         */
        public final long[] getActiveTrackIds() {
            long[] ids = new long[this.activeTrackIds.size()];
            Iterator iterator = this.activeTrackIds.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                ids[index] = (Long) iterator.next();
                index++;
            }

            return ids;
        }

        public final List getMediaTracks() {
            return this.mediaTracks;
        }
    }

    /**
     * Builds Cast track descriptions from the local tracks, audio first and then subtitles, and
     * marks as active every track whose language equals the selected one. Example: audio tracks in
     * en and fr with fr selected, plus one subtitle track in en with en selected, give audio ids 1
     * and 2, subtitle id 3, and active ids 2 and 3. Several tracks in the selected language are
     * all marked active, and a null selected language matches none.
     */
    private CastTracks getLocalTracksInfo(VOAudioTrack[] audioTracks, String selectedAudioLanguage,
                                             VOSubtitleTrack[] subtitleTracks, String selectedSubtitleLanguage) {
        DebugLog.info("ChromeCast", "getLocalTracksInfo", new Object[0]);
        CastTracks castTracks = new CastTracks();
        // Audio and subtitle tracks share one sequence of track ids
        long trackId = 1L;
        if (audioTracks != null) {
            // An IllegalStateException from any track ends this loop but keeps the tracks already
            // added. trackId carries on from where it stopped, so subtitle ids still follow on
            // without clashing.
            try {
                for (VOAudioTrack audioTrack : audioTracks) {
                    if (audioTrack.getLanguage().equals(selectedAudioLanguage)) {
                        castTracks.addActiveTrackId(trackId);
                    }

                    // Type 2 is the Cast audio track type.
                    MediaTrack.Builder trackBuilder = new MediaTrack.Builder(trackId, 2);
                    trackBuilder.setContentType(audioTrack.getMimeType());
                    trackBuilder.setName(audioTrack.getName());
                    trackBuilder.setLanguage(audioTrack.getLanguage());
                    castTracks.addMediaTrack(trackBuilder.build());
                    ++trackId;
                }
            } catch (IllegalStateException ignored) {
            }
        }

        if (subtitleTracks != null) {
            try {
                for (VOSubtitleTrack subtitleTrack : subtitleTracks) {
                    if (subtitleTrack.getLanguage().equals(selectedSubtitleLanguage)) {
                        castTracks.addActiveTrackId(trackId);
                    }

                    // Type 1 with subtype 1 marks a Cast text track carrying subtitles.
                    MediaTrack.Builder trackBuilder = new MediaTrack.Builder(trackId, 1);
                    trackBuilder.setSubtype(1);
                    int subtitleType = subtitleTrack.getType();
                    String contentType;
                    // Maps the local subtitle type codes to MIME types; any other code is logged
                    // and the track is still sent, with an empty content type, rather than
                    // skipped.
                    switch (subtitleType) {
                        case 2:
                            contentType = "text/cea-708";
                            break;
                        case 3:
                            contentType = "text/vtt";
                            break;
                        case 6:
                            contentType = "application/ttml+xml";
                            break;
                        default:
                            DebugLog.warning("ChromeCast", "Unexpected subtitleType " + subtitleType);
                            contentType = "";
                    }

                    trackBuilder.setContentType(contentType);
                    trackBuilder.setName(subtitleTrack.getName());
                    trackBuilder.setLanguage(subtitleTrack.getLanguage());
                    castTracks.addMediaTrack(trackBuilder.build());
                    ++trackId;
                }
            } catch (IllegalStateException ignored) {
            }
        }

        String message = castTracks.getMediaTracks().size() == 0 ? " getLocalTracksInfo, no tracks" : "getLocalTracksInfo returns " + castTracks.getMediaTracks().size() + " tracks";
        DebugLog.info("ChromeCast", message);
        return castTracks;
    }

    /**
     * Sends a new load request to the receiver. The custom data carries the license URL,
     * protection system, license custom data and optional cookies. On-demand content is loaded as
     * a buffered stream at the given offset; live content is loaded as a live stream at a position
     * taken from the offset or the seekable range.
     */
    private void chromeCastLoad(String stream, String licenser, String protectionSystem, double offset, boolean isLive, int[] seekableRange, VOAudioTrack[] audioTracks, String selectedAudioLanguage, VOSubtitleTrack[] subtitleTracks, String selectedSubtitleLanguage) {
        DebugLog.info("ChromeCast", "chromeCastLoad", new Object[] { stream, licenser, protectionSystem, Double.valueOf(offset) });
        CastTracks castTracks = this.getLocalTracksInfo(audioTracks, selectedAudioLanguage, subtitleTracks, selectedSubtitleLanguage);
        long offsetOnSeek = 0L;

        try {
            JSONObject customData = new JSONObject();
            customData.put("licenseUrl", licenser);
            customData.put("protectionSystem", protectionSystem);
            // licenseCustomData wins when set; otherwise customData is sent in its place.
            customData.put("licenseCustomData", licenseCustomData != null ? licenseCustomData : this.customData);
            if (this.cookies != null || this.licenseCookies != null) {
                // Only one cookie array is sent: cookies when present, otherwise licenseCookies;
                // the key is left out when both are null.
                customData.put("cookies", new JSONArray(this.cookies != null ? this.cookies : this.licenseCookies));
            }

            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                DebugLog.error("ChromeCast", "chromeCastLoad: Fails, no chromecast session ");
            } else {
                MediaInfo mediaInfo;
                MediaLoadOptions.Builder mediaOptions;
                if (!isLive) {
                    MediaInfo.Builder mediaInfoBuilder = new MediaInfo.Builder(stream);
                    // Stream type 1 is the Cast buffered type, and the play position is the offset
                    // truncated to a whole number.
                    mediaInfoBuilder.setStreamType(1);
                    mediaInfoBuilder.setContentType(getContentType(stream));
                    mediaInfoBuilder.setMetadata(metadata);
                    mediaInfoBuilder.setMediaTracks(castTracks.mediaTracks);
                    mediaInfoBuilder.setCustomData(customData);
                    mediaInfo = mediaInfoBuilder.build();
                    MediaLoadOptions.Builder options = new MediaLoadOptions.Builder();
                    options.setAutoplay(this.autoplay);
                    options.setPlayPosition((long) offset);
                    options.setActiveTrackIds(castTracks.getActiveTrackIds());
                    remoteMediaClient.load(mediaInfo, options.build());
                } else {
                    // Live stream without an offset: position is the length of the seekable range
                    if (offset != 0.0) {
                        // A non-zero offset is used as given, truncated toward zero; for example
                        // 45.9 becomes 45.
                        offsetOnSeek = (long) offset;
                    } else {
                        // Needs at least two entries in seekableRange; for example a range of 100
                        // to 400 gives a position of 300.
                        offsetOnSeek = (long) (seekableRange[1] - seekableRange[0]);
                    }

                    MediaInfo.Builder mediaInfoBuilder = new MediaInfo.Builder(stream);
                    // Stream type 2 is the Cast live type.
                    mediaInfoBuilder.setStreamType(2);
                    mediaInfoBuilder.setContentType(getContentType(stream));
                    mediaInfoBuilder.setMetadata(metadata);
                    mediaInfoBuilder.setMediaTracks(castTracks.mediaTracks);
                    mediaInfoBuilder.setCustomData(customData);
                    mediaInfo = mediaInfoBuilder.build();
                    mediaOptions = new MediaLoadOptions.Builder();
                    mediaOptions.setAutoplay(this.autoplay);
                    mediaOptions.setPlayPosition(offsetOnSeek);
                    mediaOptions.setActiveTrackIds(castTracks.getActiveTrackIds());
                    remoteMediaClient.load(mediaInfo, mediaOptions.build());
                }
            }
        } catch (JSONException e) {
            // Reached only when building the custom data fails, in which case nothing is loaded.
            DebugLog.error("ChromeCast", "chromeCastLoad: Fails, no chromecast session " + e.getMessage());
        }

    }

    /**
     * Starts or continues remote playback after working out each setting from its explicit field
     * or its fallback. With no media client it only logs. If the receiver holds matching media, it
     * resumes a paused session or leaves a playing one alone, ignoring offset and tracks. If the
     * media differs, it stops it and reloads; with no current media it loads directly.
     * seekableRange must be non-null because its length is logged.
     */
    protected final void chromeCastStart(double offset, VOAudioTrack[] audioTracks, String selectedAudioLanguage, VOSubtitleTrack[] subtitleTracks, String selectedSubtitleLanguage, boolean isLive, int[] seekableRange) {
        DebugLog.info("ChromeCast", "chromeCastStart", new Object[] { Double.valueOf(offset), Integer.valueOf(audioTracks != null ? audioTracks.length : 0), selectedAudioLanguage, Integer.valueOf(subtitleTracks != null ? subtitleTracks.length : 0), selectedSubtitleLanguage, Boolean.valueOf(isLive), Integer.valueOf(seekableRange.length) });
        String stream = this.streamUrl;
        if (this.streamUrl == null) {
            stream = this.defaultStreamUrl;
        }

        String licenser = this.licenseUrl;
        if (this.licenseUrl == null) {
            licenser = this.defaultLicenseUrl;
        }

        String protection = this.protectionSystem;
        if (this.protectionSystem == null) {
            // Relies on drmType having been set through setDrmType whenever no protection system
            // was given.
            protection = this.drmType.toString();
        }

        DebugLog.info("ChromeCast", "chromeCastStart, stream " + stream);
        DebugLog.info("ChromeCast", "chromeCastStart, licenser " + licenser);
        DebugLog.info("ChromeCast", "chromeCastStart, protectionSystem " + protection);
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            DebugLog.warning("ChromeCast", "chromeCastStart: Fails, no chromecast session");
        } else if (remoteMediaClient.hasMediaSession() && remoteMediaClient.getMediaInfo() != null) {
            if (isSameContent(stream, licenser, protection)) {
                if (remoteMediaClient.isPaused()) {
                    DebugLog.info("ChromeCast", "chromeCastStart: resume remote playback");
                    remoteMediaClient.play();
                } else {
                    DebugLog.info("ChromeCast", "chromeCastStart: hold the same remote playback in playing state");
                }
            } else {
                DebugLog.info("ChromeCast", "chromeCastStart: stop remote playback");
                remoteMediaClient.stop();
                DebugLog.info("ChromeCast", "chromeCastStart: load remote playback");
                this.chromeCastLoad(stream, licenser, protection, offset, isLive, seekableRange, audioTracks, selectedAudioLanguage, subtitleTracks, selectedSubtitleLanguage);
            }
        } else {
            DebugLog.info("ChromeCast", "chromeCastStart: load remote playback");
            this.chromeCastLoad(stream, licenser, protection, offset, isLive, seekableRange, audioTracks, selectedAudioLanguage, subtitleTracks, selectedSubtitleLanguage);
        }

    }

    /**
     * True only once a session has been stored and initialization has been flagged; both are
     * static, so every instance gets the same answer.
     */
    protected static boolean isReady() {
        return castSession != null && initialized;
    }

    /**
     * Compares the settings with what the receiver holds. The remote content id must equal the
     * stream URL, and then either both license URLs are absent, or they are equal and the
     * protection systems are equal too. Example: same stream, no licenseUrl in the remote custom
     * data and a null local licenser give true even if the protection systems differ.
     */
    private static boolean isSameContent(String stream, String licenser, String protectionSystem) {
        DebugLog.info("ChromeCast", "isSameContentOnremote", new Object[] { stream, licenser, protectionSystem });
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        MediaInfo remoteMediaInfo = remoteMediaClient.getMediaInfo();
        String remoteStream = remoteMediaInfo.getContentId();
        DebugLog.info("ChromeCast", "isSameContentOnremote, remote stream " + remoteStream);
        String remoteLicenser = null;
        String remoteProtectionSystem = null;

        try {
            // If licenseUrl is missing, getString throws before protectionSystem is read, so both
            // remote values stay null and the exception is only logged.
            JSONObject remoteCustomData = remoteMediaClient.getMediaInfo().getCustomData();
            remoteLicenser = remoteCustomData.getString("licenseUrl");
            DebugLog.info("ChromeCast", "isSameContentOnremote: remote licenser " + remoteLicenser);
            remoteProtectionSystem = remoteCustomData.getString("protectionSystem");
            DebugLog.info("ChromeCast", "isSameContentOnremote: remote protectionSystem " + remoteProtectionSystem);
        } catch (JSONException e) {
            DebugLog.info("ChromeCast", "isSameContentOnremote: " + e.getMessage());
        }

        if (remoteStream != null && remoteStream.equals(stream)) {
            DebugLog.info("ChromeCast", "isSameContentOnremote: same stream url");
            if (remoteLicenser == null && licenser == null) {
                DebugLog.info("ChromeCast", "isSameContentOnremote: same license URL none");
                return true;
            }

            if (remoteLicenser != null && remoteLicenser.equals(licenser)) {
                DebugLog.info("ChromeCast", "isSameContentOnremote: same license url");
                if (remoteProtectionSystem != null && remoteProtectionSystem.equals(protectionSystem)) {
                    DebugLog.info("ChromeCast", "isSameContentOnremote: same protection system");
                    return true;
                }

                DebugLog.info("ChromeCast", "isSameContentOnremote: different protection system");
                return false;
            }

            DebugLog.info("ChromeCast", "isSameContentOnremote: different license URL");
            return false;
        }

        DebugLog.info("ChromeCast", "isSameContentOnremote: different stream url");
        return false;
    }

    /**
     * Picks the MIME type by searching the whole URL for a manifest extension in the order DASH,
     * HLS, MSS. A URL containing both .mpd and .m3u8 is therefore treated as DASH, and no match
     * gives an empty string.
     */
    private static String getContentType(String stream) {
        String type = "";
        if(stream.indexOf(".mpd") != -1) {
            type = "application/dash+xml";
            DebugLog.info("ChromeCast", "Content type DASH");
        } else if(stream.indexOf(".m3u8") != -1) {
            type = "application/x-mpegurl";
            DebugLog.info("ChromeCast", "Content type HLS");
        } else if(stream.indexOf(".ism") != -1) {
            type = "application/vnd.ms-sstr+xml";
            DebugLog.info("ChromeCast", "Content type MSS");
        } else {
            DebugLog.error("ChromeCast", "Unknown content type " + stream);
        }

        return type;
    }

    /**
     * Used by chromeCastStart as the protection system name when none was set explicitly.
     */
    protected final void setDrmType(DrmAgent.EDrmType type) {
        drmType = type;
    }

    /**
     * Sent to the receiver as licenseCustomData only when licenseCustomData itself is null.
     */
    protected final void setCustomData(String data) {
        customData = data;
    }

    protected final void setSwitchRemoteLocal(boolean val) {
        DebugLog.info("ChromeCast", "setSwitchRemoteLocal", new Object[] { Boolean.valueOf(val) });
        this.switchRemoteLocal = val;
    }

    /**
     * Only the first entry is used, split on semicolons into separate cookies. For example, a
     * first entry of a=1;b=2 stores a=1 and b=2, and any further entries are dropped. An empty
     * non-null array throws on the index.
     */
    protected final void setLicenseCookies(String[] cookies) {
        if(cookies != null) {
            DebugLog.info("ChromeCast", "setDRMLicenseAcquisitionCookies ", new Object[] { Integer.valueOf(cookies.length) });
            this.licenseCookies = cookies[0].split(";");
        } else {
            DebugLog.info("ChromeCast", "setDRMLicenseAcquisitionCookies", "null");
            this.licenseCookies = null;
        }

    }

    protected final boolean getSwitchRemoteLocal() {
        DebugLog.info("ChromeCast", "getSwitchRemoteLocal returns " + this.switchRemoteLocal);
        return this.switchRemoteLocal;
    }

    protected final int getPlaybackTime() {
        DebugLog.info("ChromeCast", "getPlaybackTime returns " + this.playbackTime);
        return this.playbackTime;
    }

    /**
     * Used by chromeCastStart whenever licenseUrl is null.
     */
    protected final void setDefaultLicenseUrl(String url) {
        this.defaultLicenseUrl = url;
    }

    protected final boolean isRemotePlaying() {
        DebugLog.info("ChromeCast", "isRemotePlaying returns " + this.remotePlaying);
        return this.remotePlaying;
    }

    /**
     * Static and acts on the shared session; a successful pause returns early, so the final log
     * records only the failure cases.
     */
    protected static void pauseRemotePlayback() {
        DebugLog.info("ChromeCast", "pause remote playback");
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        String message;
        if (remoteMediaClient == null) {
            message = "pause: Fails, no chromecast session";
        } else {
            try {
                remoteMediaClient.pause();
                return;
            } catch (IllegalStateException e) {
                message = "pause: Fails, " + e.getMessage();
            }
        }

        DebugLog.info("ChromeCast", message);
    }
}
