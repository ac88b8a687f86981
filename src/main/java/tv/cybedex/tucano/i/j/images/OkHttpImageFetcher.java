/*
 * Adapts an OkHttp client to Picasso's Downloader: each load runs one blocking GET and hands the
 * body stream back to Picasso.
 */
package tv.cybedex.tucano.i.j.images;

import android.net.Uri;

import com.squareup.picasso.Downloader;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Picasso downloader that fetches images through the given OkHttp client.
 */
public class OkHttpImageFetcher implements Downloader {

    private final OkHttpClient client;

    public OkHttpImageFetcher(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        okhttp3.Response response = client.newCall(new Request.Builder().url(uri.toString()).build()).execute();
        if (!response.isSuccessful()) {
            // Closing releases the connection before throwing, since no body is returned for a
            // failed code.
            response.close();
            throw new ResponseException(response.code() + " " + response.message(), networkPolicy, response.code());
        }
        ResponseBody body = response.body();
        // Picasso reads and closes the stream; the flag is true when OkHttp answered from its
        // cache, and the length is -1 when unknown.
        return new Response(body.byteStream(), response.cacheResponse() != null, body.contentLength());
    }

    @Override
    public void shutdown() {
        client.dispatcher().executorService().shutdown();
    }
}
