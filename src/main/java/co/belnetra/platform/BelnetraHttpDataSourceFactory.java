/*
 * Builds one HttpDataSource per request, each bound to this factory's timeouts, redirect policy
 * and optional listener. A source goes through open, any number of reads, then close. open
 * resolves redirects and checks the status, read forwards bytes and counts them for the listeners,
 * and close frees the connection and ends the transfer. The stream field is unrelated to the
 * sources and is only stored here for the DRM callback that holds this factory.
 */
package co.belnetra.platform;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Makes HTTP data sources with the given timeouts, each telling listener (when not null) of its
 * transfers. Connections go through HttpURLConnection, so they share the process cookie handler.
 * It also keeps the stream being played, for the DRM callback that sends its license requests.
 */
class BelnetraHttpDataSourceFactory implements DataSource.Factory {
    /**
     * The most redirects followed when cross-protocol redirects are allowed.
     */
    private static final int MAX_REDIRECTS = 20;

    private final TransferListener listener;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;
    /**
     * volatile, so a stream set on one thread is seen by another thread calling getStream.
     */
    private volatile Stream stream;

    BelnetraHttpDataSourceFactory(TransferListener listener, int connectTimeoutMillis, int readTimeoutMillis,
                                  boolean allowCrossProtocolRedirects) {
        this.listener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    Stream getStream() {
        return stream;
    }

    void setStream(Stream stream) {
        this.stream = stream;
    }

    @Override
    public DataSource createDataSource() {
        HttpDataSource dataSource = new HttpDataSource();
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        return dataSource;
    }

    /**
     * Reads one URL at a time; any answer outside 2xx fails open with an IOException.
     */
    private final class HttpDataSource implements DataSource {
        private final java.util.List<TransferListener> listeners = new java.util.ArrayList<>();
        private HttpURLConnection connection;
        private InputStream input;
        private DataSpec dataSpec;
        private Uri uri;

        @Override
        public void addTransferListener(TransferListener transferListener) {
            if (!listeners.contains(transferListener)) {
                listeners.add(transferListener);
            }
        }

        /**
         * HttpURLConnection follows redirects within one protocol; with cross-protocol redirects
         * allowed, every redirect is followed here instead.
         */
        @Override
        public long open(DataSpec dataSpec) throws IOException {
            URL url = new URL(dataSpec.uri.toString());
            int code;
            // With MAX_REDIRECTS at 20, up to 21 requests go out; a redirect answer to the 21st,
            // where redirects is 20, throws instead of being followed.
            for (int redirects = 0; ; redirects++) {
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(connectTimeoutMillis);
                connection.setReadTimeout(readTimeoutMillis);
                // Automatic following is off exactly when this loop does the following, so the two
                // never both act on one answer.
                connection.setInstanceFollowRedirects(!allowCrossProtocolRedirects);
                // getResponseCode sends the request, so both timeouts must be set before it.
                code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                // Only a 300 to 308 answer with a Location header is followed. Any other answer
                // leaves the loop with the current connection, and so does every answer when
                // cross-protocol redirects are off.
                if (!allowCrossProtocolRedirects || code < 300 || code > 308 || location == null) {
                    break;
                }
                connection.disconnect();
                if (redirects == MAX_REDIRECTS) {
                    throw new IOException("too many redirects: " + dataSpec.uri);
                }
                // Location is resolved against the current URL, so a relative value works and the
                // scheme may change.
                url = new URL(url, location);
            }
            // The connection is dropped and nulled before throwing, so a later close has nothing
            // of it to free.
            if (code < 200 || code > 299) {
                connection.disconnect();
                connection = null;
                throw new IOException("HTTP " + code + " for " + dataSpec.uri);
            }
            this.dataSpec = dataSpec;
            // Taken from the connection, so it names the URL after any redirects HttpURLConnection
            // followed by itself.
            uri = Uri.parse(connection.getURL().toString());
            input = connection.getInputStream();
            for (TransferListener l : listeners) {
                l.onTransferStart(this, dataSpec, true);
            }
            long length = connection.getContentLengthLong();
            // getContentLengthLong gives -1 when the length is unknown, which becomes
            // C.LENGTH_UNSET.
            return length >= 0 ? length : C.LENGTH_UNSET;
        }

        @Override
        public int read(byte[] buffer, int offset, int readLength) throws IOException {
            int n = input.read(buffer, offset, readLength);
            // Listeners count only bytes actually read; the -1 at end of stream is returned as is.
            if (n > 0) {
                for (TransferListener l : listeners) {
                    l.onBytesTransferred(this, dataSpec, true, n);
                }
            }
            return n;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() throws IOException {
            // Freeing happens in finally, so the connection is dropped and the listeners are told
            // even if closing the input throws.
            try {
                if (input != null) {
                    input.close();
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                // dataSpec is set only by an open that got past the status check, so a failed or
                // missing open reports no transfer end.
                if (dataSpec != null) {
                    for (TransferListener l : listeners) {
                        l.onTransferEnd(this, dataSpec, true);
                    }
                }
                // Resetting every field lets the same source be opened again.
                input = null;
                connection = null;
                dataSpec = null;
                uri = null;
            }
        }
    }
}
