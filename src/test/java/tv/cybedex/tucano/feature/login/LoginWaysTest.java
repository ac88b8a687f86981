/*
 * Exercises the login screen's other entry points against a BackendStub: tapping the first SSO
 * provider button with a linked or an unlinked provider account, and tapping create-account. The
 * SsoSwitchedOn shadow forces SsoManager.isEnabled to return true. Config instruments the util3
 * package so that Robolectric can apply the shadow there. Each test opens a fresh LoginActivity
 * through startForLogout after setUp has reset the backend, installed trampoline schedulers and
 * written a fixed device id.
 */
package tv.cybedex.tucano.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.cybedex.tucano.TestAccounts.shown;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.util2.LoginSession;
import tv.cybedex.tucano.util3.SsoManager;

/**
 * The other ways in from the login screen: the SSO providers' buttons and the create-account link.
 * SSO is switched on by a shadow of SsoManager.isEnabled; the providers are the ones the app read
 * from its assets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginWaysTest.SsoSwitchedOn.class, instrumentedPackages = "tv.cybedex.tucano.util3")
public class LoginWaysTest {

    @Implements(SsoManager.class)
    public static class SsoSwitchedOn {
        @Implementation
        protected static boolean isEnabled() {
            return true;
        }
    }

    /**
     * Shared by all tests in the class; started and stopped once, and reset in setUp.
     */
    private static BackendStub backend;
    private Application app;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start(8089);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        backend.reset();
        // Trampoline schedulers run the SSO and sign-in calls synchronously, on the thread that
        // clicks.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        // Robolectric supplies no ANDROID_ID, so the same fixed value goes into Settings and into
        // TucanoApplication.androidId, where the sign-in reads the device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        TucanoApplication.androidId = "a1b2c3d4e5f60718";
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * startForLogout has to run first: the activity is built from the intent it started, taken
     * from the application's shadow.
     */
    private LoginActivity openLogin() {
        LoginActivity.startForLogout(app);
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /**
     * Child 0 of the SSO list container is the first provider's button; idling the main looper
     * lets the resulting sign-in, navigation or snackbar complete.
     */
    private static void tapFirstProvider(LoginActivity login) {
        shown(((ViewGroup) login.findViewById(R.id.activity_login_sso_list_container)).getChildAt(0)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLinkedProviderUserReachesTheMainScreen() throws Exception {
        // carol's provider account (stand-in seed) in place of the one from the assets.
        SsoManager.getInstance().getItems().set(0, SsoManager.parseItems("{\"ssoList\":[{\"id\":1,\"order\":0,"
                + "\"name\":\"sso_provider_demo\",\"providerId\":\"demo-sso\",\"tveAdapter\":\"demo\",\"tveParams\":\"carol-sso\"}]}").get(0));
        LoginActivity login = openLogin();

        tapFirstProvider(login);

        // A logged-in session, together with MainActivity as the next activity, shows that the
        // provider login went through without the password form.
        assertTrue(LoginSession.getInstance(app).isLoggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownProviderUserGetsAnAccountCreatedAndItsRefusalIsShown() {
        // The first button here comes from the provider read from the assets, whose account is not
        // linked, so the tap takes the account-creation path.
        LoginActivity login = openLogin();

        tapFirstProvider(login);

        // The provider gives no e-mail address, so the stand-in refuses the new account (-30).
        TextView message = login.findViewById(R.id.snackbar_text);
        // The refusal is shown as the snackbar text, using the invalid e-mail message.
        assertEquals(app.getString(R.string.error_manage_account_email_not_valid), message.getText().toString());
    }

    @Test
    public void createAccountOpensTheSignUpPage() {
        LoginActivity login = openLogin();

        shown(login.findViewById(R.id.btn_create_account)).performClick();

        Intent page = shadowOf(login).getNextStartedActivity();
        // The link opens an ACTION_VIEW intent to an https address for the browser, not an
        // activity of the app; only the scheme of the address is checked.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("https://"));
    }
}
