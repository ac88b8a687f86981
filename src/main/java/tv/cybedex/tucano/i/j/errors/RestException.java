/*
 * An unchecked exception that wraps a refused backend response, so error handlers can read its
 * code.
 */
package tv.cybedex.tucano.i.j.errors;

import tv.cybedex.tucano.resource.Resource;

/**
 * A call the backend refused: the error resource carries the backend's code and message.
 */
public class RestException extends RuntimeException {

    private final Resource<?> response;

    public RestException(Resource<?> response) {
        // The resource's message becomes getMessage(); a null resource fails right here.
        super(response.message);
        this.response = response;
    }

    public Resource getResponse() {
        return response;
    }
}
