/* Stand-in for ExoPlayer 2.10's DefaultRenderersFactory, written for this project: renderers that show nothing. */
package com.google.android.exoplayer2;

import android.content.Context;

/** One video, one audio and one text renderer, in ExoPlayer's order. */
public class DefaultRenderersFactory implements RenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }

    @Override
    public int[] getRendererTypes() {
        return new int[] {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};
    }
}
