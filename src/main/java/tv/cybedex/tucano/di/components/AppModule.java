/*
 * Builds the HTTP stack that every backend service uses. The token store comes from the
 * Application, AuthHeaders reads that store, and an interceptor applies those headers. An
 * OkHttpClient carries that interceptor plus logging, and a Retrofit instance uses that client and
 * Gson. The only shared state is the application field, written by providePreferences and read by
 * provideRetrofit for the base address.
 */
package tv.cybedex.tucano.di.components;

import android.app.Application;

import com.google.gson.Gson;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.reactivex.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.app.network.AuthInterceptor;
import tv.cybedex.tucano.util2.AuthTokenStore;
import tv.cybedex.tucano.util2.DefaultAuthTokenStore;

/**
 * Networking: the token store, the HTTP client that sends the tokens, Gson and Retrofit.
 */
public class AppModule {

    /**
     * Kept from providePreferences, which the Retrofit chain always reaches first (Retrofit needs
     * the client, the client the auth interceptor, the interceptor the token store).
     */
    private Application application;

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        // BASIC logs method, URL and status only, so no token reaches the log.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    public AuthTokenStore providePreferences(Application application) {
        // Overwritten on every call, so the last Application passed in is the one provideRetrofit
        // uses.
        this.application = application;
        return new DefaultAuthTokenStore(application);
    }

    public AuthHeaders provideRepository(AuthTokenStore store) {
        return new AuthHeaders(store);
    }

    public Interceptor provideAuthInterceptor(AuthHeaders headers) {
        return new AuthInterceptor(headers);
    }

    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, Interceptor authInterceptor) {
        // Application interceptors run in the order added, so the logger sees each request after
        // the auth interceptor has changed it.
        return new OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    public Gson provideGson() {
        return new Gson();
    }

    /**
     * The backend address is the string resource api_base_url. Calls run on the io scheduler.
     */
    public Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        // Throws NullPointerException here if providePreferences has not yet stored the
        // Application.
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }
}
