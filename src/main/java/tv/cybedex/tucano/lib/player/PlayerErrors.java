/*
 * Turns a raw player error code into one of two yes/no answers. The two ranges never overlap, so a
 * caller can test them in either order, and any other code answers false to both.
 */
package tv.cybedex.tucano.lib.player;

/**
 * Sorts the error codes of co.belnetra.platform players (see NativePlayerImpl.reportError): the
 * device cannot decode or protect the stream (decoders, MAC address, Verimatrix), or the stream
 * source failed to load.
 */
public final class PlayerErrors {

    private PlayerErrors() {
    }

    /** 2 to 5: decoder errors; 10: no MAC address; 11 to 13: no or broken Verimatrix support. */
    public static boolean isUnsupportedDevice(int errorCode) {
        return (errorCode >= 2 && errorCode <= 5) || (errorCode >= 10 && errorCode <= 13);
    }

    /** 6: the source could not be loaded. */
    public static boolean isLoadingError(int errorCode) {
        return errorCode == 6;
    }
}
