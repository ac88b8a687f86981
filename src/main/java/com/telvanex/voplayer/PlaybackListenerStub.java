/*
 * Buffering-update listener whose only method, onStateChanged, throws a NullPointerException on
 * every call.
 */
package com.telvanex.voplayer;

final class PlaybackListenerStub implements VOPlayer.OnBufferingUpdateListener {
    final void onStateChanged(boolean isBuffering) {
        throw null;
    }
}
