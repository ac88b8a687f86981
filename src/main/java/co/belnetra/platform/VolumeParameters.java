/*
 * The boxed Boolean gives three states: true mutes, false unmutes, and null changes nothing.
 */
package co.belnetra.platform;

/**
 * Sound settings of a player; a null muted leaves the sound as it is.
 */
public final class VolumeParameters {
    final Boolean muted;

    public VolumeParameters(Boolean muted) {
        this.muted = muted;
    }

    public Boolean getMuted() {
        return muted;
    }
}
