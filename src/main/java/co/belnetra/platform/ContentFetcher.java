/*
 * Abstract view of the backend client. Subclasses answer each call, and nothing in this class
 * stores or caches the values.
 */
package co.belnetra.platform;

/**
 * The client of the content backend that MediumPlayer plays media of: where it is, the
 * credentials it uses and the device it speaks for.
 */
public abstract class ContentFetcher {
    public abstract String apiToken();

    /**
     * The signed-in user, or null.
     */
    public abstract User currentUser();

    public abstract String device();

    /**
     * The backend's base URL.
     */
    public abstract String endPoint();
}
