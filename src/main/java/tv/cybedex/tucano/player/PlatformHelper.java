/*
 * A single static pass-through to Platform.initialize with the application instance. It keeps no
 * state of its own.
 */
package tv.cybedex.tucano.player;

import co.belnetra.platform.Platform;

import tv.cybedex.tucano.TucanoApplication;

/**
 * Boots the player platform once the application exists.
 */
public class PlatformHelper {

    public static void initialize(TucanoApplication application) {
        Platform.initialize(application);
    }
}
