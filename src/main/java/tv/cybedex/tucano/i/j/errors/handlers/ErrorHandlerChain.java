/*
 * An ordered list of ErrorHandler links that tries each in turn until one accepts the error.
 */
package tv.cybedex.tucano.i.j.errors.handlers;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Handlers in order; an error goes to the first one that recognises it. As a Consumer it can be
 * given straight to subscribe.
 */
public class ErrorHandlerChain implements Consumer<Throwable> {

    private final List<ErrorHandler> handlers = new ArrayList<>();

    public void addHandler(ErrorHandler handler) {
        handlers.add(handler);
    }

    /**
     * Puts the handler at the given place, ahead of those already there from that place on.
     */
    public void addHandler(int index, ErrorHandler handler) {
        // ArrayList rules apply: index may range from 0 to the current size, and anything else
        // throws IndexOutOfBoundsException.
        handlers.add(index, handler);
    }

    public void handle(Throwable error) {
        // Stops at the first link that returns true. With no match, or no links, the error is
        // dropped. A GenericErrorHandler ends the search wherever it sits.
        for (ErrorHandler handler : handlers) {
            if (handler.handle(error)) {
                return;
            }
        }
    }

    @Override
    public void accept(Throwable error) {
        handle(error);
    }
}
