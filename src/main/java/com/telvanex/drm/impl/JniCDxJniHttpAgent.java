/*
 * Runs one HTTP exchange for native code and keeps the response for later queries. SendRequest
 * builds a JniCDxHttpRequest from serialized byte arrays and sends it through a
 * JniHttpDataReaderJni with a 60000 ms timeout. It then wraps the reply in a JniCDxHttpResponse
 * and copies the body into a byte array. The Get methods read status, headers and body from that
 * stored state and return 0 or null before any response exists. Reader-init and decode failures
 * come back as JniECspDrmStatus codes.
 */
package com.telvanex.drm.impl;

import com.telvanex.exceptions.VOStatusException;

import java.util.List;
import java.util.Map;

/*
 * Wrapper class exposing HTTP requests and responses to JNI.
 */
class JniCDxJniHttpAgent {
    /**
     * Stays null until a send reads a positive body size; GetBody returns this same array, not a
     * copy.
     */
    private byte[] body;
    private JniCDxHttpResponse httpResponse;

    public JniCDxJniHttpAgent() {
        this.httpResponse = null;
        this.body = null;
    }

    public byte[] GetBody() {
        return this.body;
    }

    public int GetHttpResult() {
        if (this.httpResponse == null) {
            return 0;
        }
        return this.httpResponse.getHttpResult();
    }

    public int GetNumOfResponseHeaders() {
        if (this.httpResponse == null) {
            return 0;
        }
        return this.httpResponse.getNumOfHttpHeaders();
    }

    /**
     * Walks the headers in index order and returns element 0 of the value list of the first exact,
     * case-sensitive name match; entries with a null name are skipped.
     */
    public String GetResponseHeaderByName(String headerName) {
        if (this.httpResponse == null) {
            return null;
        }
        int numOfHttpHeaders = this.httpResponse.getNumOfHttpHeaders();
        for (int i = 0; i < numOfHttpHeaders; i++) {
            Map.Entry headerAtIndex = this.httpResponse.getHeaderAtIndex(i);
            String vstrname = (String) headerAtIndex.getKey();
            if (vstrname != null && vstrname.equals(headerName)) {
                return (String) ((List) headerAtIndex.getValue()).get(0);
            }
        }
        return null;
    }

    public String GetResponseHeaderNameByIndex(int headerIndex) {
        if (this.httpResponse == null) {
            return null;
        }
        // An index equal to or beyond the header count returns null.
        if (headerIndex >= this.httpResponse.getNumOfHttpHeaders()) {
            return null;
        }
        return (String) this.httpResponse.getHeaderAtIndex(headerIndex).getKey();
    }

    public String GetResponseHeaderValueByIndex(int headerIndex) {
        if (this.httpResponse == null) {
            return null;
        }
        if (headerIndex >= this.httpResponse.getNumOfHttpHeaders()) {
            return null;
        }
        return (String) ((List) this.httpResponse.getHeaderAtIndex(headerIndex).getValue()).get(0);
    }

    public JniECspDrmStatus SendRequest(byte[][] serializedRequest) throws VOStatusException {

        // Instantiate the request
        JniCDxHttpRequest dxRequest = new JniCDxHttpRequest(serializedRequest);

        // Instantiate the HTTP reader with the request and its headers
        JniHttpDataReaderJni httpAgent = new JniHttpDataReaderJni(dxRequest, dxRequest.getHttpHeaders(),
                60000);
        try {
            // The constructor already copied these headers, so merging them again in init changes
            // nothing; because this reader was built from a request, init sends it rather than
            // fetching a URL.
            httpAgent.init(dxRequest.getHttpHeaders());
        } catch (VOStatusException e) {
            switch (e.getStatusCode()) {
                case ERROR_BAD_ARGUMENTS:
                    return JniECspDrmStatus.CSP_ERROR_BAD_ARGUMENTS;
                case ERROR_NETWORK_SERVER_NOT_REACHABLE:
                    return JniECspDrmStatus.CSP_ERROR_CANNOT_CONNECT_TO_SERVER;
                case ERROR_NETWORK_NO_INTERNET_CONNECTION:
                    return JniECspDrmStatus.CSP_ERROR_NO_INTERNET_CONNECTION;
                case ERROR_NETWORK_COMMUNICATION_FAILURE:
                    return JniECspDrmStatus.CSP_ERROR_COMMUNICATION_FAILURE;
                default:
                    return JniECspDrmStatus.CSP_ERROR_GENERAL_FAILURE;
            }
        }

        // Create the response, and decode
        this.httpResponse = new JniCDxHttpResponse();
        try {
            this.httpResponse.initwithHttpReader(httpAgent);
        } catch (VOStatusException e) {
            return JniECspDrmStatus.CSP_ERROR_COMMUNICATION_FAILURE;
        }

        // Get the body.
        int httpBodySize = this.httpResponse.GetHttpBodySize();
        if (httpBodySize > 0) {
            this.body = new byte[httpBodySize];
            this.httpResponse.ReadHttpBody(this.body);
        }
        httpAgent.close();
        return JniECspDrmStatus.CSP_DRM_SUCCESS;
    }
}
