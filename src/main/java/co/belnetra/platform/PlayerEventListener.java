package co.belnetra.platform;

/**
 * Listens to a player's events.
 */
public abstract class PlayerEventListener {
}
