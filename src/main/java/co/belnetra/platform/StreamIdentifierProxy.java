/*
 * Adapts the native StreamIdentifier to the PlayerProxy contract for streams whose type is still
 * OTHER. start copies the stream and asks the identifier to guess from its URI. The delegate
 * callbacks then either complete the copy and pass it to the handler, or report error code 7 for
 * an error or an unknown stream.
 */
package co.belnetra.platform;

public class StreamIdentifierProxy extends StreamIdentifierDelegate implements PlayerProxy {
    private StreamIdentifier identifier;
    private PlayerProxy.StreamHandler handler;
    private Stream stream;

    public StreamIdentifierProxy(Player player) {
        this.identifier = StreamIdentifier.factory(this);
    }

    @Override
    public void error(String error) {
        String str = "unable to identify stream: " + error;
        handler.onError(7);
    }

    @Override
    public void start(Stream stream, PlayerProxy.StreamHandler handler) {
        // Stored in fields so the later delegate callbacks can reach them; start has to run before
        // any callback, or handler is null.
        this.handler = handler;
        // Works on a copy so the caller's Stream keeps its type, though the copy still shares the
        // same extras map.
        this.stream = new Stream(stream);
        this.identifier.guess(stream.getUri().toString());
    }

    @Override
    public void stop() {
        this.identifier.cancel();
    }

    @Override
    public void streamIdentified(StreamProperties props) {
        // The type is always replaced. Scheme, server and company are only filled where the stream
        // has none, so values already set take priority over identified ones.
        this.stream.setType(props.getType());
        if (this.stream.getScheme() == null) {
            this.stream.setScheme(props.getScheme());
        }
        if (this.stream.getServer() == null) {
            this.stream.setServer(props.getServer());
        }
        if (this.stream.getCompany() == null) {
            this.stream.setCompany(props.getCompany());
        }
        this.handler.onStream(this.stream);
    }

    @Override
    public void streamUnknown() {
        this.handler.onError(7);
    }

    @Override
    public boolean support(Stream stream) {
        // Only untyped streams are accepted, so one already marked HLS, DASH or SMOOTH never goes
        // through identification.
        return stream.getType() == StreamType.OTHER;
    }
}
