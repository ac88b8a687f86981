package com.telvanex.drm.impl;

import android.net.Uri;

import com.telvanex.exceptions.VOStatusCode;
import com.telvanex.exceptions.VOStatusException;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * HttpDataReader class for drm java part
 */
class JniHttpDataReaderJni extends JniIDxDataReader {
    /**
     * HTTP agent. Used to connect to the URL and manage the streaming.
     */
    private JniCDxJavaHttpAgent httpAgent;

    /**
     * HTTP result.
     */
    private int httpResult;

    /**
     * Password to handle authentication required.
     */
    private String password;

    /**
     * Username to handle authentication required.
     */
    private String username;

    /**
     * Realm to handle authentication required.
     */
    private String realm;

    /**
     * URL given by the user in case manually called.
     */
    private String url;

    /**
     * HTTPRequest given by the player directly.
     */
    private JniCDxHttpRequest request;

    /**
     * Headers given by the player.
     */
    private Map headers;

    /**
     * Timeout for HTTP requests, in milliseconds
     */
    private int timeout;

    /**
     * A constructor receiving the URL.
     *
     * @param urlt String containing the URL
     */
    public JniHttpDataReaderJni(Uri urlt, int httpConnectionTimeout) {
        // Keeping a url means init issues a simple fetch to it and ignores any request object.
        super();
        this.url = urlt.toString();
        httpResult = 0;
        request = null;
        headers = new HashMap();
        timeout = httpConnectionTimeout;
    }

    /***
     * A constructor registering all useful {@link com.telvanex.drm.impl.JniCDxHttpRequest} information.
     *
     * @param httpRequest  object containing the body
     * @param httpHeaders  HashMap containing the headers
     * @param httpTimeout  int defining the time out
     */
    public JniHttpDataReaderJni(JniCDxHttpRequest httpRequest, Map httpHeaders, int httpTimeout) {
        super();
        this.request = httpRequest;
        httpResult = 0;
        // Copies the caller's headers so that merging in init does not change the caller's map.
        this.headers = new HashMap(httpHeaders);
        timeout = httpTimeout;
    }


    /**
     * Close the connection.
     */
    @Override
    public void close() {
        // Safe to call before init and more than once, because it only acts when an agent exists.
        if (httpAgent != null) {
            httpAgent.closeResponse();
        }
    }

    /**
     * Finalize method. Used to close all the connections if the object is
     * not used any more.
     */
    @Override
    protected void finalize() {
        // Lets connections opened by init be closed when the caller skips close, as SendRequest
        // does on its error paths.
        close();
    }

    /**
     * Returns an input stream on the content.
     *
     * @return InputStream on the current buffer
     */
    @Override
    public InputStream getDataStream() {
        // Must be called after init; before it httpAgent is null and this throws.
        return httpAgent.getResponseBody();
    }

    /**
     * Returns a map containing the headers of the response.
     *
     * @return Map Headers given by the resource.
     */
    @Override
    public Map getHeaders() {
        return httpAgent.getResponseHeaders();
    }

    /**
     * Returns a string containing the host on which the received data is coming from.
     *
     * @return String The host on which the received data is coming from.
     */
    @Override
    public String getHost() {
        return httpAgent.getHost();
    }

    /**
     * Returns the connection's HTTP result.
     *
     * @return int HTTP status code.
     */
    @Override
    public int getHttpResult() {
        return httpResult;
    }

    /**
     * Returns the MIME type of the content.
     *
     * @return Content's MIME type.
     */
    @Override
    public String getMimeType() {
        // The only getter here that copes with init not having run yet.
        if (httpAgent == null) {
            return null;
        }
        return getHeaderByName("Content-Type");
    }

    /**
     * Returns a string containing the realm used for the HTTP authentication.
     *
     * @return String containing the realm used for the HTTP authentication.
     */
    @Override
    public String getRealm() {
        return httpAgent.getRealm();
    }

    /**
     * Creates the HTTP agent, sends the request with the required headers
     * and reads the HTTP result.
     */
    @Override
    public void init(Map httpHeaders) throws VOStatusException {
        // Agent creation
        httpAgent = new JniCDxJavaHttpAgent(this.timeout);
        // HTTP credential sending
        if (password != null && username != null) {
            httpAgent.setHttpCredentials(realm, username, password);
        }

        // Merge the headers provided by the caller
        if (httpHeaders != null) {
            // Caller headers override constructor headers that share a key.
            headers.putAll(httpHeaders);
        }
        //agent init
        if (url != null) {
            httpAgent.getUrl(url, headers);
        } else if (request != null) {
            httpAgent.sendRequest(request, headers);
        } else {
            throw new VOStatusException(VOStatusCode.ERROR_BAD_ARGUMENTS);
        }
        // Recorded after sending, so getHttpResult returns 0 until init succeeds.
        this.httpResult = httpAgent.getHttpResult();
    }

    /**
     * Sets the login and password to be used when connecting to protected URLs.
     * It also sets the realm required by the server.
     * The new parameters will be used by the next connection request.
     *
     * @param httpRealm    Sets the HTTP realm.
     * @param httpUsername Sets the HTTP user name for authentication.
     * @param httpPassword Sets the HTTP password for authentication.
     */
    public void setHttpCredentials(String httpRealm, String httpUsername, String httpPassword) {
        this.username = httpUsername;
        this.password = httpPassword;
        this.realm = httpRealm;
    }

}
