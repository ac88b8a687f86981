/*
 * Holds one HTTP response in memory. initwithHttpReader copies the status, the first value of each
 * header and the fully drained body from a JniHttpDataReaderJni. Callers then size a buffer with
 * GetHttpBodySize, fill it with ReadHttpBody, and read headers by index or as "Key: value"
 * strings.
 */
package com.telvanex.drm.impl;

import com.telvanex.exceptions.VOStatusCode;
import com.telvanex.exceptions.VOStatusException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

class JniCDxHttpResponse {

	private ByteArrayOutputStream body;
	private int httpResult;
	/**
	 * Maps a header name to a one-element List, and addHeader replaces an earlier value for the
	 * same key. HashMap order is unspecified but stays stable while the map is unchanged, so index
	 * reads match getHeadersAsArray.
	 */
	private Map headers;
	
	public JniCDxHttpResponse() {
		// -1 marks that no result has been set yet.
		this.httpResult = -1;
		this.headers = new HashMap();
	}
	
	public int GetHttpBodySize() {
		if (this.body == null)
        {
            return 0;
        }
        return this.body.size();
	}
	
	/**
	 * data must hold at least GetHttpBodySize bytes.
	 */
	public void ReadHttpBody(final byte[] data) {
        byte[] tmpData = this.body.toByteArray();
        if (tmpData != null) {
            System.arraycopy(tmpData, 0, data, 0, tmpData.length);
        }
	}
	
	public void addHeader(final String key, final String value) {
		this.headers.put(key, Arrays.asList(value));
	}

	/**
	 * Linear walk; an index past the end or below zero yields null.
	 */
	public Entry getHeaderAtIndex(final int index) {
		int i = 0;
		for (final Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
			if (i == index) {
				return entry;
			}
			++i;
		}
		return null;
	}

	public String[] getHeadersAsArray() {
		final String[] headerStrings = new String[this.getNumOfHttpHeaders()];
		Integer i = 0;
		for (final Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
			headerStrings[i] = (String)entry.getKey();
			headerStrings[i] = headerStrings[i].concat(": ");
			headerStrings[i] = headerStrings[i].concat((String)((List)entry.getValue()).get(0));
			i++;
		}
		return headerStrings;
	}

	public int getHttpResult() {
		return this.httpResult;
	}
	
	public int getNumOfHttpHeaders() {
		return this.headers.size();
	}
	
	public boolean initwithHttpReader(final JniHttpDataReaderJni reader) throws VOStatusException {
		if (reader == null) {
			return false;
		}
		this.setResult(reader.getHttpResult());
		// Only the first value of a multi-valued header is kept.
		for (final Entry entry : (Set<Map.Entry>) reader.getHeaders().entrySet()) {
			this.addHeader((String)entry.getKey(), (String)((List)entry.getValue()).get(0));
		}
		final InputStream is = reader.getDataStream();
		if (is != null) {
			this.body = new ByteArrayOutputStream();
			final byte[] buffer = new byte[4096];
			while (true) {
				int nRead;
				try {
					nRead = is.read(buffer);
				}
				catch (IOException e) {
					// A read failure partway through aborts the whole copy.
					throw new VOStatusException(VOStatusCode.ERROR_NETWORK_COMMUNICATION_FAILURE);
				}
				if (nRead < 0) {
					break;
				}
				this.body.write(buffer, 0, nRead);
			}
		}
		return true;
	}
	
	public void setResult(final int result) {
		this.httpResult = result;
	}
}
