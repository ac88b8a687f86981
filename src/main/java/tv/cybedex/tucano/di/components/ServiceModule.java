package tv.cybedex.tucano.di.components;

import android.app.Application;

import retrofit2.Retrofit;

import tv.cybedex.tucano.analytics.rest.UserRestApiImpl;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.app.network.AuthHeaders;

/**
 * The backend services built on the shared Retrofit instance and auth headers.
 */
public class ServiceModule {

    public UserService provideSessionStore(Retrofit retrofit, AuthHeaders headers, Application application) {
        return new UserRestApiImpl(retrofit, headers, application);
    }
}
