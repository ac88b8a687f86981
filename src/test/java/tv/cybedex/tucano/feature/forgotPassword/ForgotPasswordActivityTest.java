package tv.cybedex.tucano.feature.forgotPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.realm.Realm;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.AccountManagerFactory;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.api.TucanoApi;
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
 * The forgot-password screen against the backend stand-in: a known address leads to the success
 * page and a recorded reset, an unknown one to the invalid e-mail message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForgotPasswordActivityTest {

    private static BackendStub backend;
    private ForgotPasswordActivity activity;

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
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        TucanoApplication.androidId = "test-phone";
        AppModule module = new AppModule();
        AuthHeaders headers = AuthHeadersFactory.provideAuthHeaders(module, AuthTokenStoreFactory.provideAuthTokenStore(module, app));
        UserService users = UserServiceFactory.provideUserService(new ServiceModule(),
                RetrofitFactory.provideRetrofit(module, OkHttpClientFactory.provideOkHttpClient(module,
                        LoggingInterceptorFactory.provideLoggingInterceptor(module), AuthInterceptorFactory.provideAuthInterceptor(module, headers)),
                        GsonFactory.provideGson(module)), headers, app);
        TucanoApi tucanoApi = TucanoApiFactory.provideTucanoApi(new TucanoApiModule());
        AccountManager accountManager = AccountManagerFactory.create(() -> users, () -> app, () -> tucanoApi).get();
        ActivityController<ForgotPasswordActivity> controller = Robolectric.buildActivity(ForgotPasswordActivity.class);
        ForgotPasswordActivityInjector.injectSession(controller.get(), accountManager);
        activity = controller.setup().get();
    }

    /** Types the address, sends it and runs the main looper until the text shows. */
    private boolean submitAndShows(String email, String text) throws InterruptedException {
        ((TextView) activity.findViewById(R.id.et_email)).setText(email);
        activity.findViewById(R.id.btn_send).performClick();
        for (int i = 0; i < 100 && !shows(activity.getWindow().getDecorView(), text); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        boolean found = false;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found |= shows(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    @Test
    public void knownAddressShowsTheSuccessPage() throws InterruptedException {
        assertTrue(submitAndShows("alice@example.com", activity.getString(R.string.forgot_password_resend)));
        assertEquals("alice@example.com", ((TextView) activity.findViewById(R.id.fragment_forgot_password_email)).getText().toString());
        assertEquals(1, backend.passwordResets().size());
    }

    @Test
    public void unknownAddressShowsTheError() throws InterruptedException {
        assertTrue(submitAndShows("nobody@example.com", activity.getString(R.string.error_login_invalid_email)));
        assertTrue(activity.findViewById(R.id.et_email).isShown());
        assertEquals(0, backend.passwordResets().size());
    }
}
