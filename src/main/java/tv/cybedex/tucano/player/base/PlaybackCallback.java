/*
 * Receives progress, error, state-change and completion notices from a player.
 */
package tv.cybedex.tucano.player.base;

public interface PlaybackCallback {

    void onProgress(long position, long duration, boolean isActive);

    void onError(int position);

    void onState(int state);

    void onComplete();
}
