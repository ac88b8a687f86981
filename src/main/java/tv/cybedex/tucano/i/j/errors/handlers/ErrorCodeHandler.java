/*
 * A chain link that matches one backend error code and runs its callback for it.
 */
package tv.cybedex.tucano.i.j.errors.handlers;

import tv.cybedex.tucano.i.j.errors.RestException;

/**
 * Recognises a backend refusal ({@link RestException}) with one error code.
 */
public class ErrorCodeHandler implements ErrorHandler {

    private final Callback callback;
    private final int code;

    public ErrorCodeHandler(Callback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public boolean handle(Throwable error) {
        // Any other type, or a RestException with a different code, returns false so the chain
        // tries the next link; a handler built for 404 takes only code 404.
        if (!(error instanceof RestException) || ((RestException) error).getResponse().code != code) {
            return false;
        }
        callback.onError();
        return true;
    }
}
