/*
 * Plain holder filled by the constructor; type, scheme, server and company are final and read
 * through the getters.
 */
package co.belnetra.platform;

/**
 * What StreamIdentifier found out about a stream; fields it could not find are null.
 */
public final class StreamProperties {
    final StreamType type;
    final String scheme;
    final String server;
    final String company;

    /**
     * Arguments are stored unchecked, so a null stays null in the getters.
     */
    public StreamProperties(StreamType type, String scheme, String server, String company) {
        this.type = type;
        this.scheme = scheme;
        this.server = server;
        this.company = company;
    }

    public String getCompany() {
        return this.company;
    }

    public String getScheme() {
        return this.scheme;
    }

    public String getServer() {
        return this.server;
    }

    public StreamType getType() {
        return this.type;
    }
}
