/* Stand-in for ExoPlayer 2.10's MimeTypes, written for this project. */
package com.google.android.exoplayer2.util;

import com.google.android.exoplayer2.C;

public final class MimeTypes {
    public static final String VIDEO_H264 = "video/avc";
    public static final String AUDIO_AAC = "audio/mp4a-latm";
    public static final String APPLICATION_CEA608 = "application/cea-608";

    private MimeTypes() {
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    /** The C.TRACK_TYPE_* of a sample MIME type: by its top-level type, text for text/ and caption formats. */
    public static int getTrackType(String mimeType) {
        if (isVideo(mimeType)) {
            return C.TRACK_TYPE_VIDEO;
        } else if (mimeType != null && mimeType.startsWith("audio/")) {
            return C.TRACK_TYPE_AUDIO;
        } else if (mimeType != null && (mimeType.startsWith("text/") || mimeType.equals(APPLICATION_CEA608)
                || mimeType.equals("application/ttml+xml") || mimeType.equals("application/x-subrip"))) {
            return C.TRACK_TYPE_TEXT;
        }
        // Caption and metadata types that the library also maps, such as CEA-708 or ID3, give
        // UNKNOWN here.
        return C.TRACK_TYPE_UNKNOWN;
    }
}
