/*
 * Performs one HTTP GET or POST per call and keeps the status, headers and body stream of the last
 * response. getUrl and sendRequest each call openConnection first, which clears the previous
 * response, chooses a direct or proxied connection and may set Authorization. Headers are then
 * applied, first-wins by name, and a default User-Agent is added if none was given. readResponse
 * then fills the result fields, and closeResponse closes the stream and disconnects.
 */
package com.telvanex.drm.impl;

import android.content.Context;
import android.util.Base64;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.telvanex.exceptions.VOStatusCode;
import com.telvanex.exceptions.VOStatusException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.regex.Pattern;

final class JniCDxJavaHttpAgent {
	public static final String DX_USER_AGENT_HDR = "User-Agent";
	public static final String DX_WWW_AUTHENTICATE_HDR = "WWW-Authenticate";
	/**
	 * Names already set on the current connection. It is rebuilt per connection so later header
	 * sources cannot override earlier ones.
	 */
	private Map addedHeaders;
	private int connectTimeout;
	private HttpURLConnection connection = null;
	private int httpResult = 0;
	private String password;
	private InputStream responseBody = null;
	private Map responseHeaders = null;
	private String user;

	public JniCDxJavaHttpAgent(final int timeoutInSec) {
		this.connectTimeout = timeoutInSec;
	}

	/**
	 * Blocks until the status arrives, then copies the headers and picks the body stream. Any
	 * status other than 200 uses getErrorStream, which can be null when the server sent no body.
	 * Any IOException becomes ERROR_NETWORK_SERVER_NOT_REACHABLE.
	 */
	private void readResponse() throws VOStatusException {
		try {
			this.httpResult = this.connection.getResponseCode();
			Map<?, ?> headers = this.connection.getHeaderFields();
			this.responseHeaders = new HashMap();
			for (final Entry<?, ?> header : headers.entrySet()) {
				// HttpURLConnection lists the status line under a null key; when it matches
				// "HTTP/x.y NNN ..." it is stored as "Status Message" instead.
				if (header.getKey() == null) {
					if (Pattern.compile("^HTTP/[0-9]\\.[0-9] [0-9]{3} .*$").matcher(
						(CharSequence) ((List)header.getValue()).get(0)).find()) {
						this.responseHeaders.put("Status Message", header.getValue());
					}
					else {
						this.responseHeaders.put(header.getKey(), header.getValue());
					}
				}
				else {
					this.responseHeaders.put(header.getKey(), header.getValue());
				}
			}
			this.responseBody = null;
			if (this.httpResult != 200) {
				this.responseBody = this.connection.getErrorStream();
			}
			else {
				this.responseBody = this.connection.getInputStream();
			}
		}
		catch (IOException e2) {
			throw new VOStatusException(VOStatusCode.ERROR_NETWORK_SERVER_NOT_REACHABLE);
		}
	}
	
	private void openConnection(final String urlString) throws VOStatusException {
		this.responseBody = null;
		this.responseHeaders = null;
		try {
			final URL url = new URL(urlString);
			this.addedHeaders = new HashMap();
			Context context = DrmHelperUtils.getContext();
			String proxyHost = System.getProperty("http.proxyHost");
			// The http.proxyHost and http.proxyPort system properties are used only when a Context
			// is set and the host is non-empty. Otherwise Proxy.NO_PROXY bypasses any system
			// proxy.
			if (context == null || proxyHost == null || proxyHost.isEmpty()) {
				this.connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection(Proxy.NO_PROXY));
			}
			else {
				String proxyPort = System.getProperty("http.proxyPort");
				int port = Integer.parseInt(proxyPort);
				Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, port));
				this.connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection(proxy));
			}
			this.connection.setConnectTimeout(this.connectTimeout);
			if (this.user != null && this.password != null) {
				final String userAndPassword = this.user + ":" + this.password;
				// NO_WRAP keeps the encoded credentials on a single line.
				final String authString = "Basic " + new String(Base64.encode(userAndPassword.getBytes(), Base64.NO_WRAP));
				this.connection.setRequestProperty("Authorization", authString);
				// Once marked, an Authorization header from the caller is skipped later.
				this.addedHeaders.put("Authorization", 1);
			}
		}
		catch (MalformedURLException e) {
			// Malformed URLs and open failures both map to ERROR_BAD_ARGUMENTS with the cause
			// attached.
			final VOStatusException ioe = new VOStatusException(VOStatusCode.ERROR_BAD_ARGUMENTS);
			ioe.initCause(e);
			throw ioe;
		}
		catch (IOException e2) {
			final VOStatusException ioe = new VOStatusException(VOStatusCode.ERROR_BAD_ARGUMENTS);
			ioe.initCause(e2);
			throw ioe;
		}
	}
	
	/**
	 * Acts only when a body stream exists; errors from close or disconnect are ignored.
	 */
	public final void closeResponse() {
		if (this.connection != null && this.responseBody != null) {
			try {
				this.responseBody.close();
				this.connection.disconnect();
			}
			catch (Exception ex) {}
		}
	}
	
	public final String getHost() {
		if (this.connection == null) {
			return null;
		}
		final URL url = this.connection.getURL();
		return url.getHost();
	}
	
	public final int getHttpResult() {
		return this.httpResult;
	}
	
	public final String getRealm() {
		return null;
	}
	
	public final InputStream getResponseBody() {
		return this.responseBody;
	}
	
	public final Map getResponseHeaders() {
		return this.responseHeaders;
	}
	
	/**
	 * Sends with the connection's default method. Each caller header's value list is joined into
	 * one value by concatenateHeaders.
	 */
	public final void getUrl(final String urlString, final Map dxHeaders) throws VOStatusException {
		if (urlString == null) {
			throw new VOStatusException(VOStatusCode.ERROR_BAD_ARGUMENTS);
		}
		this.openConnection(urlString);
		if (dxHeaders != null) {
			final Set entries = dxHeaders.entrySet();
			if (!entries.isEmpty()) {
				for (final Entry entry : (Set<Map.Entry>) entries) {
					if (!this.addedHeaders.containsKey(entry.getKey())) {
						final String valuesAsString = JniIDxDataReader.concatenateHeaders((List)entry.getValue());
						final String message = "header added: " + (String)entry.getKey() + " = " + valuesAsString;
						this.connection.setRequestProperty((String)entry.getKey(), valuesAsString);
						this.addedHeaders.put(entry.getKey(), 1);
					}
				}
			}
		}
		// Applied last so a User-Agent from dxHeaders takes precedence.
		if (!this.addedHeaders.containsKey("User-Agent")) {
			this.connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; U; Android 0.5; en-us) AppleWebKit/522+ (KHTML, like Gecko) Safari/419.3");
		}
		this.readResponse();
	}
	
	/**
	 * Only GET and POST are accepted, and any other method throws ERROR_BAD_ARGUMENTS after the
	 * connection is opened. The request's own headers go before dxHeaders, so the request's value
	 * wins for a duplicate name.
	 */
	public final void sendRequest(final JniCDxHttpRequest oRequest, final Map dxHeaders) throws VOStatusException {
		final String urlString = oRequest.getHttpUrl();
		if (urlString == null) {
			throw new VOStatusException(VOStatusCode.ERROR_BAD_ARGUMENTS);
		}
		openConnection(urlString);
		if (oRequest.getHttpMethod() == JniEDxHttpMethod.DX_HTTP_METHOD_GET) {
			try {
				this.connection.setRequestMethod("GET");
			}
			catch (ProtocolException e) {
				final VOStatusException ioe = new VOStatusException(VOStatusCode.ERROR_BAD_ARGUMENTS);
				ioe.initCause(e);
				throw ioe;
			}
		}
		else {
			if (oRequest.getHttpMethod() != JniEDxHttpMethod.DX_HTTP_METHOD_POST) {
				throw new VOStatusException(VOStatusCode.ERROR_BAD_ARGUMENTS);
			}
			try {
				this.connection.setRequestMethod("POST");
			}
			catch (ProtocolException e) {
				final VOStatusException ioe = new VOStatusException(VOStatusCode.ERROR_BAD_ARGUMENTS);
				ioe.initCause(e);
				throw ioe;
			}
		}
		final long numOfHeaders = oRequest.getNumOfHttpHeaders();
		for (int iIndex = 0; iIndex < numOfHeaders; ++iIndex) {
			final StringBuffer oKey = new StringBuffer();
			final StringBuffer oValue = new StringBuffer();
			oRequest.GetHttpHeader(iIndex, oKey, oValue);
			if (!this.addedHeaders.containsKey(oKey.toString())) {
				// addRequestProperty appends, but addedHeaders already blocks a second value for
				// the same name.
				this.connection.addRequestProperty(oKey.toString(), oValue.toString());
				this.addedHeaders.put(oKey.toString(), 1);
			}
		}
		if (dxHeaders != null && dxHeaders.size() > 0) {
			for (final Entry entry : (Set<Map.Entry>) dxHeaders.entrySet()) {
				if (!this.addedHeaders.containsKey(entry.getKey())) {
					final String valuesAsString = JniIDxDataReader.concatenateHeaders((List)entry.getValue());
					final String message = "header added: " + (String)entry.getKey() + " = " + valuesAsString;
					this.connection.setRequestProperty((String)entry.getKey(), valuesAsString);
					this.addedHeaders.put(entry.getKey(), 1);
				}
			}
		}
		if (!this.addedHeaders.containsKey("User-Agent")) {
			this.connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; U; Android 0.5; en-us) AppleWebKit/522+ (KHTML, like Gecko) Safari/419.3");
		}
		if (oRequest.getHttpMethod() == JniEDxHttpMethod.DX_HTTP_METHOD_POST) {
			final long postLen = oRequest.getHttpBodySize();
			// An empty POST body skips the output stream entirely.
			if (postLen != 0L) {
				// Sized from getHttpBodySize and narrowed to int before readHttpBody fills it.
				final byte[] httpBody = new byte[(int)postLen];
				if (!oRequest.readHttpBody(httpBody)) {
					throw new VOStatusException(VOStatusCode.ERROR_GENERAL_FAILURE);
				}
				this.connection.setDoOutput(true);
				// The read timeout is set only for a POST with a body.
				this.connection.setReadTimeout(60000);
				try {
					final OutputStream os = this.connection.getOutputStream();
					os.write(httpBody);
				}
				catch (IOException e2) {
					final VOStatusException ioe2 = new VOStatusException(VOStatusCode.ERROR_NETWORK_COMMUNICATION_FAILURE);
					ioe2.initCause(e2);
					throw ioe2;
				}
			}
		}
		this.readResponse();
	}
	
	public final void setHttpCredentials(final String realm, final String username, final String pwd) {
		this.user = username;
		this.password = pwd;
	}
}
