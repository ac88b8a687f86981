/*
 * A catch-all chain link that runs its callback for every error and always reports it handled, so
 * links after it are never reached.
 */
package tv.cybedex.tucano.i.j.errors.handlers;

/**
 * The last link of a chain: takes any error.
 */
public class GenericErrorHandler implements ErrorHandler {

    private final Callback callback;

    public GenericErrorHandler(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean handle(Throwable error) {
        callback.onError();
        return true;
    }
}
