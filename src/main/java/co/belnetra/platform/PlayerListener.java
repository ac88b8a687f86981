package co.belnetra.platform;

/**
 * Follows the streams a player is given; superseded by PlayerEventListener.
 */
@Deprecated
public abstract class PlayerListener {
    /**
     * Called with each stream once it is fully configured, before it is set on the player.
     */
    public abstract void notifyStartStreamConfiguration(Stream stream);
}
