/*
 * A chain link that takes I/O failures and runs its callback for them.
 */
package tv.cybedex.tucano.i.j.errors.handlers;

import java.io.IOException;

/**
 * Recognises a failed connection: the backend could not be reached or did not answer.
 */
public class NetworkErrorHandler implements ErrorHandler {

    private final Callback callback;

    public NetworkErrorHandler(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean handle(Throwable error) {
        // Subclasses count too, such as UnknownHostException and SocketTimeoutException; anything
        // else returns false.
        if (!(error instanceof IOException)) {
            return false;
        }
        callback.onError();
        return true;
    }
}
