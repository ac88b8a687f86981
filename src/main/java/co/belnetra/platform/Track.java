/*
 * Subclasses describe a track, and isAudio and isText are derived from getType. For example, a
 * track whose getType returns 2 is text and not audio.
 */
package co.belnetra.platform;

/**
 * One selectable track of the current stream; its type is 0 for video, 1 for audio and 2 for
 * text.
 */
public abstract class Track {
    public abstract String getLanguage();

    public abstract String getName();

    /**
     * Names the track within its player.
     */
    public abstract String getReference();

    public abstract int getType();

    public abstract boolean hasAdaptiveGroup();

    public abstract boolean isActive();

    public abstract boolean isClosedCaption();

    public abstract boolean isPlayable();

    public boolean isAudio() {
        return getType() == 1;
    }

    public boolean isText() {
        return getType() == 2;
    }
}
