/*
 * Checks both ways of signing out from MainActivity: the drawer's LOG_OUT row, and the log-out
 * button of the My Account section. One BackendStub on port 8089 serves the whole class and is
 * reset before each test. setUp builds AuthHeaders and AccountManager by hand from the DI
 * factories, signs in, starts MainActivity and taps the drawer's user info container before the
 * tests look for the user rows. Each test ends by checking that the customer token is gone, the
 * session is inactive and LoginActivity was started.
 */
package tv.cybedex.tucano.feature.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.TucanoApplication;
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
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.navigation.items.NavigationContentItem;

/**
 * Signing out from the main screen, through the drawer and through My Account: the session ends
 * here and the login screen opens. The app's component injects the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    /**
     * Static so that one backend serves every test in the class.
     */
    private static BackendStub backend;
    /**
     * Kept to check the customer token after signing out.
     */
    private AuthHeaders headers;
    private AccountManager accountManager;
    private MainActivity main;

    @BeforeClass
    public static void startBackend() {
        // A fixed port, started once for the class and stopped after its last test.
        backend = BackendStub.start(8089);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        // Reset between tests, since every test uses the same stub.
        backend.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        TucanoApplication.androidId = "a1b2c3d4e5f60718";
        // Signed in through services built as the component builds them; they share its stores.
        AppModule module = new AppModule();
        // The headers sit on a token store built from the application, so the test can read the
        // token the sign-in stored.
        headers = AuthHeadersFactory.provideAuthHeaders(module, AuthTokenStoreFactory.provideAuthTokenStore(module, app));
        // The user service is built from Retrofit over an OkHttp client whose auth interceptor
        // uses the same headers, and the suppliers hand it, the application and the API to the
        // account manager factory.
        accountManager = AccountManagerFactory.create(() -> UserServiceFactory.provideUserService(new ServiceModule(),
                RetrofitFactory.provideRetrofit(module, OkHttpClientFactory.provideOkHttpClient(module,
                        LoggingInterceptorFactory.provideLoggingInterceptor(module), AuthInterceptorFactory.provideAuthInterceptor(module, headers)),
                        GsonFactory.provideGson(module)), headers, app), () -> app, () -> TucanoApiFactory.provideTucanoApi(new TucanoApiModule())).get();
        assertTrue(accountManager.login("alice@example.com", "alice2024").blockingFirst());

        // Started without extras, after the sign-in, so the activity sees an active session.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Idling before and after the tap lets the drawer fill its views and then react to the
        // tap.
        drawer().findViewById(R.id.fragment_navigation_user_info_container).performClick();
        idle();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View drawer() {
        // The drawer is the fragment held in R.id.left_drawer_layout.
        return main.getSupportFragmentManager().findFragmentById(R.id.left_drawer_layout).getView();
    }

    private void tap(NavigationItem item) {
        RecyclerView list = drawer().findViewById(R.id.fragment_navigation_recyclerview);
        // The cast is unchecked; it holds only while the drawer list uses a FastItemAdapter of
        // NavigationContentItem.
        FastItemAdapter<NavigationContentItem> rows = (FastItemAdapter<NavigationContentItem>) list.getAdapter();
        for (int i = 0; i < rows.getAdapterItemCount(); i++) {
            if (rows.getAdapterItem(i).getItem() == item) {
                // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
                // the row must be on screen; the loop does not stop, and every matching row is
                // clicked.
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        idle();
    }

    private void assertSignedOutToTheLoginScreen() {
        // All three checks must hold: no customer token, an inactive session, and LoginActivity as
        // the last started activity.
        assertNull(headers.getCustomerAuthToken());
        assertFalse(accountManager.getCurrentSession().isActive());
        // getNextStartedActivity removes the intent it returns, so this can be checked once per
        // test.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signOutFromTheDrawer() {
        tap(NavigationItem.LOG_OUT);

        assertSignedOutToTheLoginScreen();
    }

    @Test
    public void signOutFromMyAccount() {
        tap(NavigationItem.MY_ACCOUNT);
        // Found from the activity's window after tap has idled the looper, so the My Account
        // section is already showing.
        main.findViewById(R.id.fragment_my_account_log_out_button).performClick();
        idle();

        assertSignedOutToTheLoginScreen();
    }
}
