/*
 * The contract for a chain link: handle says whether the link took the error, and Callback is the
 * action a taking link runs.
 */
package tv.cybedex.tucano.i.j.errors.handlers;

/**
 * One link of an {@link ErrorHandlerChain}: reacts to the errors it recognises.
 */
public interface ErrorHandler {

    /**
     * Returns true when the error was recognised and its callback run.
     */
    boolean handle(Throwable error);

    /**
     * What the screen does for a recognised error, such as showing a message.
     */
    interface Callback {
        void onError();
    }
}
