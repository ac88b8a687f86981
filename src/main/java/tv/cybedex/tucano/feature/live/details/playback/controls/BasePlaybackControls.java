/*
 * Empty marker interface, extended by TrackSelector so track controls share one base type.
 */
package tv.cybedex.tucano.feature.live.details.playback.controls;

public interface BasePlaybackControls {
}
