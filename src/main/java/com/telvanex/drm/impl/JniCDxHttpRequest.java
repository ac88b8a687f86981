/*
 * Decodes the native core's flat array of byte arrays once, in the constructor, into a URL, a
 * method, a body and an ordered header list. The getters then expose these: headers either as
 * index-addressed pairs or grouped by name into a map, and the body by copying it into the
 * caller's array.
 */
package com.telvanex.drm.impl;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An HTTP request that the native core hands to JniCDxJniHttpAgent.SendRequest, serialized as
 * UTF-8 byte arrays: the URL, the method ("GET" or "POST"), the body (may be empty), then a name
 * and a value for each header.
 */
class JniCDxHttpRequest {

    private final String url;
    private final JniEDxHttpMethod method;
    private final byte[] body;
    private final List<String[]> headers = new ArrayList<>();

    JniCDxHttpRequest(byte[][] serialized) {
        url = text(serialized[0]);
        // Anything other than exactly POST, including a null element, becomes GET.
        method = "POST".equals(text(serialized[1])) ? JniEDxHttpMethod.DX_HTTP_METHOD_POST
                : JniEDxHttpMethod.DX_HTTP_METHOD_GET;
        // A null body becomes empty, so getHttpBodySize returns 0 and readHttpBody copies nothing.
        body = serialized[2] == null ? new byte[0] : serialized[2];
        // Pairs start at index 3, and a trailing name without a value is dropped: for 8 elements,
        // pairs 3-4 and 5-6 are read and 7 is skipped.
        for (int i = 3; i + 1 < serialized.length; i += 2) {
            headers.add(new String[] {text(serialized[i]), text(serialized[i + 1])});
        }
    }

    private static String text(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public String getHttpUrl() {
        return url;
    }

    public JniEDxHttpMethod getHttpMethod() {
        return method;
    }

    /** The headers by name, each with its list of values, as the data readers take them. */
    public Map getHttpHeaders() {
        Map<String, List<String>> map = new HashMap<>();
        for (String[] header : headers) {
            // A repeated name keeps all its values, in arrival order, under one key.
            map.computeIfAbsent(header[0], k -> new ArrayList<>()).add(header[1]);
        }
        return Collections.unmodifiableMap(map);
    }

    public int getNumOfHttpHeaders() {
        return headers.size();
    }

    /**
     * Appends rather than replaces, so callers pass empty buffers; an index outside 0 to
     * getNumOfHttpHeaders()-1 throws.
     */
    public void GetHttpHeader(int index, StringBuffer name, StringBuffer value) {
        name.append(headers.get(index)[0]);
        value.append(headers.get(index)[1]);
    }

    public int getHttpBodySize() {
        return body.length;
    }

    /** Copies the body into data, which must hold getHttpBodySize() bytes. */
    public boolean readHttpBody(byte[] data) {
        // A larger buffer is accepted, and only its first getHttpBodySize bytes are written.
        if (data == null || data.length < body.length) {
            return false;
        }
        System.arraycopy(body, 0, data, 0, body.length);
        return true;
    }
}
