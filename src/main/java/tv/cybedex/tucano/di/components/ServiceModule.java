/*
 * Builds the backend service objects from one Retrofit and one AuthHeaders. UserService is built
 * first, from those two plus the Application. It is then passed to every other service, so the
 * others depend on it. Reporter is the exception, obtained from Reporter.factory() with no inputs.
 */
package tv.cybedex.tucano.di.components;

import android.app.Application;

import co.belnetra.platform.Reporter;

import retrofit2.Retrofit;

import tv.cybedex.tucano.analytics.rest.AnalyticsApi;
import tv.cybedex.tucano.analytics.rest.AnalyticsRestApi;
import tv.cybedex.tucano.analytics.rest.HomeContentApi;
import tv.cybedex.tucano.analytics.rest.LiveTvApi;
import tv.cybedex.tucano.analytics.rest.SearchApi;
import tv.cybedex.tucano.analytics.rest.VodApi;
import tv.cybedex.tucano.analytics.rest.VodRestApi;
import tv.cybedex.tucano.analytics.rest.UserRestApiImpl;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.app.network.AuthHeaders;

/**
 * The backend services built on the shared Retrofit instance and auth headers.
 */
public class ServiceModule {

    /**
     * The only service that gets the Application rather than a UserService.
     */
    public UserService provideSessionStore(Retrofit retrofit, AuthHeaders headers, Application application) {
        return new UserRestApiImpl(retrofit, headers, application);
    }

    public HomeContentApi provideSubscriptionService(Retrofit retrofit, AuthHeaders headers, UserService userService) {
        return new HomeContentApi(retrofit, headers, userService);
    }

    /**
     * Returns the VodApi type but builds the VodRestApi implementation.
     */
    public VodApi provideBillingService(Retrofit retrofit, AuthHeaders headers, UserService userService) {
        return new VodRestApi(retrofit, headers, userService);
    }

    /**
     * Same pattern: the declared type is AnalyticsApi and the object built is AnalyticsRestApi.
     */
    public AnalyticsApi provideAnalyticsApi(Retrofit retrofit, AuthHeaders headers, UserService userService) {
        return new AnalyticsRestApi(retrofit, headers, userService);
    }

    public LiveTvApi provideAccountService(Retrofit retrofit, AuthHeaders headers, UserService userService) {
        return new LiveTvApi(retrofit, headers, userService);
    }

    public SearchApi provideProfileService(Retrofit retrofit, AuthHeaders headers, UserService userService) {
        return new SearchApi(retrofit, headers, userService);
    }

    /**
     * Each call asks Reporter.factory() again; what it returns is decided by that library.
     */
    public Reporter provideReporter() {
        return Reporter.factory();
    }
}
