/*
 * Drives the login screen end to end under Robolectric against a BackendStub that runs for the
 * whole class and is reset before each test. Each test opens LoginActivity through startForLogout,
 * fills the e-mail and password fields and clicks the button. It then checks either the snackbar
 * text or the next activity the screen started. RxJava's io and main-thread schedulers are
 * replaced with trampolines so backend calls finish inside the click, and the main looper is idled
 * so posted UI work runs. The device-limit path follows the started intent into
 * MyDevicesSingleActivity, deletes a device there and continues to MainActivity.
 */
package tv.cybedex.tucano.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.cybedex.tucano.TestAccounts.shown;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;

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
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity;
import tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity;

/**
 * Signing in with the accounts of the backend stand-in, on the screen as the logout opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static BackendStub backend;
    private Application app;
    private LoginActivity login;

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
        // Trampoline runs work on the calling thread, so the sign-in request and its result
        // complete synchronously within performClick instead of on threads the test would have to
        // wait for.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        // Robolectric gives no ANDROID_ID, which the sign-in sends as the device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        TucanoApplication.androidId = "a1b2c3d4e5f60718";
        // The intent is read back from the application's shadow instead of being built here, so
        // the activity gets the extras and flags that startForLogout put on it.
        LoginActivity.startForLogout(app);
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Each view goes through TestAccounts.shown before use; idling the main looper after the click
     * lets posted work such as the snackbar or startActivity run before the caller asserts.
     */
    private void signIn(String email, String password) {
        shown((EditText) login.findViewById(R.id.et_login)).setText(email);
        shown((EditText) login.findViewById(R.id.et_password)).setText(password);
        shown(login.findViewById(R.id.btn_login)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when no snackbar text view exists in the activity, so comparing it with an
     * expected message fails the assertion instead of throwing a NullPointerException.
     */
    private String snackbar() {
        TextView text = login.findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void anEmptyAddressIsRefused() {
        signIn("", "alice2024");

        assertEquals(app.getString(R.string.error_login_invalid_email), snackbar());
        // A null next activity shows the sign-in stayed on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordIsReported() {
        signIn("alice@example.com", "wrong");

        assertEquals(app.getString(R.string.error_login_invalid_email_or_password), snackbar());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * bob signs in at his device limit: the screen that opens is the device list.
     */
    private MyDevicesSingleActivity openDevicesAtTheLimit() {
        signIn("bob@example.com", "bob2024");

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MyDevicesSingleActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is replayed into a real MyDevicesSingleActivity so its device list
        // can be inspected; idling afterwards lets the loaded rows bind.
        MyDevicesSingleActivity devices = Robolectric.buildActivity(MyDevicesSingleActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return devices;
    }

    @Test
    public void atTheDeviceLimitADeviceIsRemovedAndTheSignInGoesOn() {
        MyDevicesSingleActivity devices = openDevicesAtTheLimit();
        ViewGroup rows = devices.findViewById(R.id.my_devices_content);
        // The summary row, then bob's two devices.
        assertEquals(3, rows.getChildCount());
        // Child 2 is the second of bob's devices, because the summary row sits at 0; its delete
        // button opens a confirm dialog, and the dialog's positive button carries out the removal.
        shown(rows.getChildAt(2).findViewById(R.id.my_device_delete)).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With a device removed, the devices screen itself continues the sign-in and starts
        // MainActivity.
        Intent next = shadowOf(devices).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bob", ((TextView) main.findViewById(R.id.fragment_navigation_fullname)).getText().toString());
    }

    /**
     * Counts visible Toolbars depth-first over the view tree; the loop condition re-checks
     * instanceof ViewGroup, so a leaf view adds only itself.
     */
    private static int shownToolbars(View view) {
        int count = view instanceof Toolbar && view.isShown() ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += shownToolbars(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    @Test
    public void theDeviceLimitScreenShowsOneToolbar() {
        // Starting from the decor view covers toolbars from the activity layout and from any
        // fragment inside it, so a second visible toolbar would make the count 2.
        assertEquals(1, shownToolbars(openDevicesAtTheLimit().getWindow().getDecorView()));
    }

    @Test
    public void aGoodSignInReachesTheMainScreenWithTheDefaultProfileInTheDrawer() {
        signIn("alice@example.com", "alice2024");

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login screen finishes itself once it has started the main screen.
        assertTrue(login.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Alice", ((TextView) main.findViewById(R.id.fragment_navigation_fullname)).getText().toString());
        // A non-null drawable shows that the drawer's profile picture was filled for the default
        // profile.
        assertNotNull(((ImageView) main.findViewById(R.id.fragment_navigation_profile_picture)).getDrawable());
    }
}
