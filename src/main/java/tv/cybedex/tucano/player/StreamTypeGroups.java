/*
 * Two static range tests on the same codes as PlayerErrors, without the 10 to 13 range. Any other
 * code, 0 and negative ones included, answers false.
 */
package tv.cybedex.tucano.player;

/**
 * Groups the player's error codes (co.belnetra.platform.Player.ERROR_*): decoder errors (2 to 5)
 * mean the device cannot play the stream, a source error (6) that loading it failed, which is worth
 * one retry.
 */
public class StreamTypeGroups {

    public static boolean isFirstGroup(int errorCode) {
        return errorCode >= 2 && errorCode <= 5;
    }

    public static boolean isSecondGroup(int errorCode) {
        return errorCode == 6;
    }
}
