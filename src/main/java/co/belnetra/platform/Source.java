/*
 * Describes one playable variant of a Medium: a URL, a stream type and up to four DRM
 * descriptions, where each DRM field is null when that protection is absent. The nested classes
 * hold only what each scheme needs: a license server, a server with port and company, or a license
 * server with custom data.
 */
package co.belnetra.platform;

/**
 * One way to play a Medium: a URL of a type, with the DRM it needs, each null when absent.
 */
public final class Source {
    final String url;
    final StreamType type;
    final Widevine drmWidevine;
    final Fairplay drmFairplay;
    final Verimatrix drmVerimatrix;
    final Playready drmPlayready;

    /**
     * Stores all six values without checks, so any of them may be null.
     */
    public Source(String url, StreamType type, Widevine drmWidevine, Fairplay drmFairplay,
                  Verimatrix drmVerimatrix, Playready drmPlayready) {
        this.url = url;
        this.type = type;
        this.drmWidevine = drmWidevine;
        this.drmFairplay = drmFairplay;
        this.drmVerimatrix = drmVerimatrix;
        this.drmPlayready = drmPlayready;
    }

    public String getUrl() {
        return url;
    }

    public StreamType getType() {
        return type;
    }

    public Widevine getDrmWidevine() {
        return drmWidevine;
    }

    /**
     * Fairplay carries no fields, so a non-null value only marks the source as protected by it.
     */
    public Fairplay getDrmFairplay() {
        return drmFairplay;
    }

    public Verimatrix getDrmVerimatrix() {
        return drmVerimatrix;
    }

    public Playready getDrmPlayready() {
        return drmPlayready;
    }

    public static final class Widevine {
        /**
         * URL of the Widevine license server for this source.
         */
        final String licenseServer;

        public Widevine(String licenseServer) {
            this.licenseServer = licenseServer;
        }

        public String getLicenseServer() {
            return licenseServer;
        }
    }

    /**
     * Fairplay protection; the platform does not play such sources.
     */
    public static final class Fairplay {
    }

    /**
     * A port of 0 means the server's default port.
     */
    public static final class Verimatrix {
        final String server;
        final int port;
        final String company;

        public Verimatrix(String server, int port, String company) {
            this.server = server;
            this.port = port;
            this.company = company;
        }

        public String getServer() {
            return server;
        }

        public int getPort() {
            return port;
        }

        public String getCompany() {
            return company;
        }
    }

    public static final class Playready {
        final String licenseServer;
        /**
         * customData is kept as an opaque string next to the license server.
         */
        final String customData;

        public Playready(String licenseServer, String customData) {
            this.licenseServer = licenseServer;
            this.customData = customData;
        }

        public String getLicenseServer() {
            return licenseServer;
        }

        public String getCustomData() {
            return customData;
        }
    }
}
