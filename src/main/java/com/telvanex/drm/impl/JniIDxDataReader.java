package com.telvanex.drm.impl;

import com.telvanex.exceptions.VOStatusException;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base class for data readers.
 */
abstract class JniIDxDataReader {
    /**
     * Static method to convert a List of Strings into a single String.
     *
     * @param headerList List to be merged.
     * @return Merged list.
     */
    public static String concatenateHeaders(List headerList) {
        // Returns an empty string for an empty list; for example, values a and b give "a;b".
        String result = new String("");
        Iterator<String> it = headerList.iterator();

        // Add the first (potential) header
        if (it.hasNext()) {
            result += (String) it.next();
        }
        // Add the other headers
        while (it.hasNext()) {
            result += ";" + (String) it.next();
        }
        return result;
    }

    /**
     * Close the connection.
     */
    public abstract void close();

    /**
     * Returns the content of the HTTP response as an InputStream.
     *
     * @return InputStream object containing the content of the HTTP response.
     */
    public abstract InputStream getDataStream();

    /**
     * Retrieve the specified header and link them with a ";", to obtain a single String.
     *
     * @param headerName String header name.
     * @return header list as a single string separated by ";"
     */
    public String getHeaderByName(String headerName) {
        String result = null;
        if (headerName == null) {
            // A null name is rejected here because HashMap accepts a null key and the lookup would
            // otherwise succeed.
            throw new IllegalStateException();
        }
        // The lookup is an exact key match, so a header stored under different letter case is not
        // found.
        List headerList = (List) getHeaders().get(headerName);
        if (headerList != null) {
            result = concatenateHeaders(headerList);
        }
        return result;
    }

    /**
     * Return the Map of headers containing all the HTTP headers.
     *
     * @return Map of String keys and associated lists of String values of the HTTP headers.
     */
    public abstract Map getHeaders();

    /**
     * Return the host from which the data is downloaded.
     *
     * @return host, or null if not available
     */
    public String getHost() {
        return null;
    }

    /**
     * Returns the connection's HTTP result.
     *
     * @return int HTTP status code.
     */
    public int getHttpResult() {
        // Readers without a real connection report HTTP 200 by default.
        return HttpURLConnection.HTTP_OK;
    }

    /**
     * Returns the MIME type of the content.
     *
     * @return Content's MIME type.
     */
    public abstract String getMimeType();

    /**
     * When available, return the realm of the requested resource.
     *
     * @return realm realm of the requested resource or null if not available
     */
    public String getRealm() {
        return null;
    }

    /**
     * Initializes the data reader.
     */
    public abstract void init(Map headers) throws VOStatusException;
}
