/*
 * Drives ForgotPasswordActivity along the same path a user takes. LoginActivity is started through
 * startForLogout, its forgot-password link is clicked, and the activity is built from the intent
 * the login screen fired. submitAndShows fills in the address, sends it, and polls the view tree
 * while the main looper delivers the reply. Each test then checks the screen and the resets the
 * BackendStub has recorded; the stub is shared by the class and reset before each test.
 */
package tv.cybedex.tucano.feature.forgotPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.TestAccounts;
import tv.cybedex.tucano.feature.login.LoginActivity;

/**
 * The forgot-password screen against the backend stand-in: a known address leads to the success
 * page and a recorded reset, an unknown one to the invalid e-mail message. The screen is injected by
 * the app's component as it opens from the login screen's link.
 */
@RunWith(RobolectricTestRunner.class)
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
        // startForLogout only fires an intent; the next line takes it from the application's
        // shadow to build the login screen.
        LoginActivity.startForLogout(app);
        // setup takes the activity through create, start and resume, so its views exist and can be
        // searched.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ArrayList<View> links = new ArrayList<>();
        // The link is located by its visible string rather than by an id; the first view carrying
        // that text is clicked.
        login.getWindow().getDecorView().findViewsWithText(links, app.getString(R.string.login_forgot_password), View.FIND_VIEWS_WITH_TEXT);
        TestAccounts.shown(links.get(0)).performClick();
        // The intent fired by that click is taken from the login activity's shadow, so the new
        // screen gets the same extras as in the app.
        activity = Robolectric.buildActivity(ForgotPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Types the address, sends it and runs the main looper until the text shows. */
    private boolean submitAndShows(String email, String text) throws InterruptedException {
        ((TextView) activity.findViewById(R.id.et_email)).setText(email);
        activity.findViewById(R.id.btn_send).performClick();
        // At most 100 rounds of 50 ms, about 5 seconds. The sleep leaves time for the HTTP reply,
        // and idling delivers whatever it posted to the main thread.
        for (int i = 0; i < 100 && !shows(activity.getWindow().getDecorView(), text); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Checked once more after the loop, so a timeout returns false and the calling assertTrue
        // reports the failure.
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * Walks the tree depth-first and returns true if any TextView with exactly this text is shown.
     * isShown also requires every ancestor to be visible, so a hidden page does not count.
     */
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
        // The success page echoes the submitted address.
        assertEquals("alice@example.com", ((TextView) activity.findViewById(R.id.fragment_forgot_password_email)).getText().toString());
        // Exactly one reset is recorded for the known address.
        assertEquals(1, backend.passwordResets().size());
    }

    @Test
    public void unknownAddressShowsTheError() throws InterruptedException {
        assertTrue(submitAndShows("nobody@example.com", activity.getString(R.string.error_login_invalid_email)));
        // The form stays on screen alongside the error, and no reset is recorded.
        assertTrue(activity.findViewById(R.id.et_email).isShown());
        assertEquals(0, backend.passwordResets().size());
    }
}
