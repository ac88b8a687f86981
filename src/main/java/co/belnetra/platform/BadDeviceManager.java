/*
 * Checks whether a DRM session manager claims Widevine L1 while the device has no H.264 decoder
 * that supports secure playback. If so, it lowers the manager's security level to L3 through its
 * MediaDrm properties. It is a static helper that keeps no state.
 */
package co.belnetra.platform;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.util.MimeTypes;

/**
 * Works around devices whose Widevine cannot play what it claims.
 */
final class BadDeviceManager {
    private BadDeviceManager() {
    }

    /**
     * A device that reports Widevine L1 but has no secure H.264 decoder cannot render L1 content,
     * so its sessions are moved to L3. A null manager (no DRM) is left alone.
     */
    static void setupWidevine(DrmSessionManager<FrameworkMediaCrypto> manager) {
        // instanceof fails for null and for any other manager type, so only a
        // BelnetraDrmSessionManager is examined.
        if (!(manager instanceof BelnetraDrmSessionManager)) {
            return;
        }
        BelnetraDrmSessionManager<?> drm = (BelnetraDrmSessionManager<?>) manager;
        // The constant comes first, so a null property reads as not L1 instead of throwing.
        if ("L1".equals(drm.getPropertyString("securityLevel")) && !hasSecureDecoder(MimeTypes.VIDEO_H264)) {
            drm.setPropertyString("securityLevel", "L3");
        }
    }

    private static boolean hasSecureDecoder(String mimeType) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            // Encoders are skipped by looping over an empty array instead of their types.
            for (String type : info.isEncoder() ? new String[0] : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType) && info.getCapabilitiesForType(type)
                        .isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback)) {
                    return true;
                }
            }
        }
        return false;
    }
}
