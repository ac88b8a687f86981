/*
 * Exposes only close, so a plugin is otherwise opaque to the player.
 */
package co.belnetra.platform;

/**
 * An optional add-on built with a player and its reporter; it is closed when the player freezes.
 */
interface VGPPlayerPlugin {
    void close();
}
