/*
 * Every network call funnels into sendRequest, which opens one HttpURLConnection, writes an
 * optional body, reads the status, headers and body, and always disconnects. request turns an
 * IOException into null. get, getBitmap and getJson instead demand a 2xx answer with a body and
 * throw otherwise. hashBytes and toHexString are separate digest helpers.
 */
package com.telvanex.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

/** Plain HTTP helpers of the SDK, on HttpURLConnection. */
public final class HttpUtil {

    /**
     * Read once from Build at class load; it is not final, so code may assign it.
     */
    public static int apiLevel = Build.VERSION.SDK_INT;

    private HttpUtil() {
    }

    public static class Response {
        public int responseCode;
        public byte[] data;
    }

    /** The same answer with its headers; statusCode and body repeat responseCode and data. */
    public static class HttpResponse extends Response {
        public int statusCode;
        public Map<String, List<String>> headers;
        public byte[] body;
    }

    /** Sends the request and reads the answer; null when the server can't be reached. */
    public static HttpResponse request(String url, String method, byte[] body, Map<String, String> headers,
                                       boolean followRedirects) {
        // Only IOException, which also covers a malformed URL or method, becomes null; runtime
        // exceptions still propagate.
        try {
            return sendRequest(url, method, body, headers, followRedirects);
        } catch (IOException e) {
            DebugLog.warning("HttpUtil", method + " " + url + " failed: " + e);
            return null;
        }
    }

    public static HttpResponse sendRequest(String url, String method, byte[] body, Map<String, String> headers,
                                           boolean followRedirects) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setInstanceFollowRedirects(followRedirects);
            // Connecting and reading each time out after 30 seconds.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // setDoOutput is set only when there is a body, so a GET without one writes nothing.
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            HttpResponse response = new HttpResponse();
            // getResponseCode sends the request and waits for the answer; both status fields get
            // the same value.
            response.statusCode = response.responseCode = connection.getResponseCode();
            response.headers = connection.getHeaderFields();
            // Below 400 the body comes from the input stream, otherwise from the error stream. The
            // error stream can be null, which leaves body and data null.
            InputStream in = response.statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            response.body = response.data = in == null ? null : readAll(in);
            return response;
        } finally {
            // Runs after the body is fully read, on success or failure.
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }

    private static byte[] get(String url) throws IOException {
        HttpResponse response = sendRequest(url, "GET", null, null, true);
        // With redirects followed, a 3xx can still arrive, for example when HttpURLConnection will
        // not cross protocols, and it then throws here like a 4xx or 5xx.
        if (response.statusCode < 200 || response.statusCode >= 300 || response.body == null) {
            throw new IOException("GET " + url + " answered " + response.statusCode);
        }
        return response.body;
    }

    public static Bitmap getBitmap(String url) throws IOException {
        byte[] data = get(url);
        // decodeByteArray returns null for bytes it cannot decode, which becomes an IOException.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            throw new IOException("not an image: " + url);
        }
        return bitmap;
    }

    public static JSONObject getJson(String url) throws IOException {
        try {
            // The body is decoded as UTF-8, and a JSONException is wrapped so callers handle one
            // exception type.
            return new JSONObject(new String(get(url), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** SHA-256 of the text's UTF-8 bytes. */
    public static byte[] hashBytes(String text) {
        try {
            // Every Java platform must provide SHA-256, so the catch is not expected to run; the
            // digest is always 32 bytes.
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // %02x prints a negative byte as its unsigned value: bytes 0x0f and -1 give "0fff".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
