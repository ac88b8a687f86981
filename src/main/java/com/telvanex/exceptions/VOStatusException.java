/*
 * Base checked exception that pairs a VOStatusCode with an optional message, so callers can branch
 * on getStatusCode() rather than on message text.
 */
package com.telvanex.exceptions;

public class VOStatusException extends Exception {
    private VOStatusCode statusCode;
    
    public VOStatusException(VOStatusCode code) {
        // The single-argument form leaves the message null.
        this(code, null);
    }

    public VOStatusException(VOStatusCode statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public VOStatusCode getStatusCode() {
        return statusCode;
    }
}
