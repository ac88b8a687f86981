/*
 * Exercises sign-in, token refresh, logout, the device limit and password reset through one
 * AccountManager per test, wired by hand from the app's factories in setUp. RxJava's io and
 * main-thread schedulers are both replaced with trampoline, so each blockingFirst runs the whole
 * chain on the test thread. The shared AuthHeaders lets tests read and overwrite the stored tokens
 * directly. The BackendStub supplies the accounts and can expire tokens or record reset requests;
 * refusals arrive as RestException, whose response code errorCode extracts.
 */
package tv.cybedex.tucano.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import io.realm.Realm;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.DeviceItem;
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
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.i.j.errors.RestException;

/**
 * AccountManager built as the app's component builds it, against the backend stand-in on the port
 * of the api_base_url setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountManagerTest {

    private BackendStub backend;
    private Application app;
    private AuthHeaders headers;
    private AccountManager accountManager;

    @Before
    public void setUp() {
        // Trampoline runs work on the calling thread, so both the io and main-thread steps finish
        // inside blockingFirst; tearDown resets both hooks for later tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        // Realm must be initialised with a context before any instance is opened.
        Realm.init(app);
        // The device id that a login registers, checked in the first test.
        TucanoApplication.androidId = "test-phone";
        // The stub takes the port of the configured base URL so that requests reach it;
        // Uri.getPort gives -1 for a URL without a port.
        backend = BackendStub.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());

        // The factories, in the order of DaggerAppComponent.initialize.
        AppModule appModule = new AppModule();
        HttpLoggingInterceptor logging = LoggingInterceptorFactory.provideLoggingInterceptor(appModule);
        // The same headers instance, kept in a field, goes to the interceptor and to the user
        // service, so tests can read and overwrite the tokens the manager stored.
        headers = AuthHeadersFactory.provideAuthHeaders(appModule, AuthTokenStoreFactory.provideAuthTokenStore(appModule, app));
        Interceptor auth = AuthInterceptorFactory.provideAuthInterceptor(appModule, headers);
        OkHttpClient client = OkHttpClientFactory.provideOkHttpClient(appModule, logging, auth);
        Retrofit retrofit = RetrofitFactory.provideRetrofit(appModule, client, GsonFactory.provideGson(appModule));
        UserService userService = UserServiceFactory.provideUserService(new ServiceModule(), retrofit, headers, app);
        TucanoApi tucanoApi = TucanoApiFactory.provideTucanoApi(new TucanoApiModule());
        accountManager = AccountManagerFactory.create(() -> userService, () -> app, () -> tucanoApi).get();
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * blockingFirst rethrows the RestException unwrapped, and the code of its response is
     * returned; any other exception escapes, and a success fails the test.
     */
    private static int errorCode(Observable<?> call) {
        try {
            call.blockingFirst();
        } catch (RestException e) {
            return e.getResponse().code;
        }
        throw new AssertionError("the call succeeded");
    }

    @Test
    public void goodLoginStoresTheTokensAndTheSessionAndNamesTheDevice() {
        assertTrue(accountManager.login("alice@example.com", "alice2024").blockingFirst());

        assertNotNull(headers.getCustomerAuthToken());
        assertNotNull(headers.getDeviceAuthToken());
        assertTrue(accountManager.getCurrentSession().isActive());
        assertEquals("alice@example.com", accountManager.getCurrentSession().getNickname());
        // casAuth named this device on the account.
        boolean named = false;
        // |= keeps the flag true once any listed device has the id set in setUp and the type
        // Android.
        for (DeviceItem device : accountManager.getUserDetails().blockingFirst().getDevices()) {
            named |= device.getUniqueDeviceId().equals("test-phone") && "Android".equals(device.getType());
        }
        assertTrue(named);
    }

    @Test
    public void wrongPasswordIsRefusedWithTheInvalidCredentialsCode() {
        // The refusal carries -1 and must leave no token and no session behind.
        assertEquals(-1, errorCode(accountManager.login("alice@example.com", "wrong")));

        assertNull(headers.getCustomerAuthToken());
        assertNull(accountManager.getCurrentSession());
    }

    @Test
    public void expiredSessionTokenIsRefreshedOnceAndTheCallRetried() {
        accountManager.login("alice@example.com", "alice2024").blockingFirst();
        String expired = headers.getCustomerAuthToken();
        // The stub now refuses the stored session token, so refreshAccount must renew it and
        // repeat its request.
        backend.expireSessionTokens();

        assertEquals("alice@example.com", accountManager.refreshAccount().blockingFirst().getEmail());
        // A new token proves the renewal happened, not a retry with the old one.
        assertNotEquals(expired, headers.getCustomerAuthToken());
    }

    @Test
    public void logoutClearsTheSessionHereAndOnTheBackend() {
        accountManager.login("alice@example.com", "alice2024").blockingFirst();
        String session = headers.getCustomerAuthToken();

        assertTrue(accountManager.logout().blockingFirst());

        assertNull(headers.getCustomerAuthToken());
        assertNull(headers.getDeviceAuthToken());
        assertFalse(accountManager.getCurrentSession().isActive());
        // The ended session is refused (addDevice makes no refresh attempt).
        headers.setCustomerAuthToken(session);
        assertEquals(-1, errorCode(accountManager.addDevice()));
    }

    @Test
    public void atTheDeviceLimitTheLoginFallsBackToASessionWithoutDevice() {
        // bob has used both his devices: the device login is refused with -11, the plain login
        // gives a session for managing devices, and the -11 reaches the screen.
        assertEquals(-11, errorCode(accountManager.login("bob@example.com", "bob2024")));

        assertNotNull(headers.getCustomerAuthToken());
        assertNull(headers.getDeviceAuthToken());
        // The plain session still lists the account's devices, the two that reached the limit.
        assertEquals(2, accountManager.getUserDetails().blockingFirst().getDevices().size());
    }

    @Test
    public void aRefusedRefreshForcesTheLogoutScreen() {
        accountManager.login("alice@example.com", "alice2024").blockingFirst();
        backend.expireSessionTokens();
        // With the device token replaced, the refresh itself is refused.
        headers.setDeviceAuthToken("revoked");

        assertEquals(-1, errorCode(accountManager.refreshAccount()));
        // LoginActivity must be started through the application context, where the shadow records
        // it.
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordResetIsAskedForAKnownAddressOnly() {
        accountManager.askResetPassword("carol@example.com").blockingFirst();
        // The stub records each reset request's body; the first must hold the address asked for.
        assertEquals("carol@example.com", backend.passwordResets().get(0).get("email").getAsString());

        // An unknown address is refused with -30.
        assertEquals(-30, errorCode(accountManager.askResetPassword("nobody@example.com")));
    }
}
