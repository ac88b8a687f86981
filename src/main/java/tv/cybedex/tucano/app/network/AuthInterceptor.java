/*
 * An OkHttp interceptor that copies the stored auth tokens onto each outgoing request before
 * passing it down the chain.
 */
package tv.cybedex.tucano.app.network;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the stored tokens on every request. A header the call sets itself (logout, device login)
 * is left as it is.
 */
public class AuthInterceptor implements Interceptor {

    private final AuthHeaders headers;

    public AuthInterceptor(AuthHeaders headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : headers.getAuthHeader().entrySet()) {
            // The check is made per header name. A loginDevice call that carries its own device
            // token still gets the stored customer and profile tokens added.
            if (request.header(header.getKey()) == null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
