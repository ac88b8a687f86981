/* Stand-in for ExoPlayer 2.10's RenderersFactory, written for this project. */
package com.google.android.exoplayer2;

/** Gives the track types of the renderers a player gets, in renderer order. */
public interface RenderersFactory {
    int[] getRendererTypes();
}
