/*
 * Gives tests two helpers: shown guards a view before it is typed into or clicked, and
 * accountManager wires an AccountManager by the same factory calls the app uses. One AuthHeaders,
 * built over a token store for the given app, is handed both to the auth interceptor inside the
 * HTTP client and to the user service.
 */
package tv.cybedex.tucano;

import android.app.Application;
import android.view.View;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.AccountManagerFactory;
import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.di.components.AppModule;
import tv.cybedex.tucano.di.components.AuthHeadersFactory;
import tv.cybedex.tucano.di.components.AuthInterceptorFactory;
import tv.cybedex.tucano.di.components.AuthTokenStoreFactory;
import tv.cybedex.tucano.di.components.GsonFactory;
import tv.cybedex.tucano.di.components.LoggingInterceptorFactory;
import tv.cybedex.tucano.di.components.OkHttpClientFactory;
import tv.cybedex.tucano.di.components.RetrofitFactory;
import tv.cybedex.tucano.di.components.ServiceModule;
import tv.cybedex.tucano.di.components.TucanoApiFactory;
import tv.cybedex.tucano.di.components.TucanoApiModule;
import tv.cybedex.tucano.di.components.UserServiceFactory;

/**
 * An AccountManager built from the app's module factories as its component builds it, so that a
 * sign-in through it is stored where the app's screens read the session; and the check that a
 * test types and clicks only where a user sees the view.
 */
public final class TestAccounts {

    private TestAccounts() {
    }

    /**
     * The view, once checked to be where a user sees it: it and all its ancestors are VISIBLE.
     */
    public static <V extends View> V shown(V view) {
        // isShown is also false for a view not attached to a window; a null view, as findViewById
        // gives for an id it does not find, throws NullPointerException here.
        if (!view.isShown()) {
            throw new AssertionError("not shown: " + view);
        }
        return view;
    }

    public static AccountManager accountManager(Application app) {
        AppModule module = new AppModule();
        AuthHeaders headers = AuthHeadersFactory.provideAuthHeaders(module, AuthTokenStoreFactory.provideAuthTokenStore(module, app));
        // The lambdas defer building the user service, its client and Retrofit until the factory
        // asks its supplier, with a new client on every request.
        return AccountManagerFactory.create(() -> UserServiceFactory.provideUserService(new ServiceModule(),
                RetrofitFactory.provideRetrofit(module, OkHttpClientFactory.provideOkHttpClient(module,
                        LoggingInterceptorFactory.provideLoggingInterceptor(module), AuthInterceptorFactory.provideAuthInterceptor(module, headers)),
                        GsonFactory.provideGson(module)), headers, app), () -> app, () -> TucanoApiFactory.provideTucanoApi(new TucanoApiModule()))
                .get();
    }
}
