/*
 * Runs the splash screen against a backend stub shared by the whole class on port 8089 and checks
 * where it sends the user. A fresh install goes to login, a stored session goes to the main
 * screen, a set minimum version brings a blocking update dialog, and a permission rationale comes
 * before any sync. launch grants the three permissions, builds the activity and idles the looper.
 * next reads the class of the activity the splash started last. Each test resets the stub and
 * makes I/O and main-thread Rx work run inline; tearDown clears the update property and the hooks.
 */
package tv.cybedex.tucano.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.cybedex.tucano.TestAccounts.shown;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.feature.login.LoginActivity;

/**
 * The splash screen in the app as started, against the backend stand-in: the permission request,
 * the update check and where it goes next.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    /**
     * The permissions the splash asks for; the rationale test checks that all three are requested
     * in one call.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static BackendStub backend;
    private Application app;

    @BeforeClass
    public static void startBackend() {
        // Started once for the class; setUp calls reset on it before every test so each one begins
        // from the stub's initial state.
        backend = BackendStub.start(8089);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        backend.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The minimum-version property is process wide, so it is cleared after every test, or the
        // update dialog would appear in the tests that follow.
        System.clearProperty("belnetra.update.min_version");
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private SplashScreenActivity launch() {
        // With every permission granted the splash neither explains nor requests anything and goes
        // straight to its checks.
        shadowOf(app).grantPermissions(PERMISSIONS);
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started, which the update and rationale tests use to show that the
        // splash is still waiting.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void aNewInstallGoesToTheLoginScreen() {
        SplashScreenActivity splash = launch();

        assertEquals(LoginActivity.class.getName(), next(splash));
        // isFinishing shows that the splash closes itself and does not stay under the next screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSignedInUserGoesToTheMainScreen() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        TucanoApplication.androidId = "a1b2c3d4e5f60718";
        // The first launch leads to the login screen, where the test account signs in; the second
        // launch, with that session stored, must go to the main screen.
        Intent toLogin = shadowOf(launch()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        shown((EditText) login.findViewById(R.id.et_login)).setText("alice@example.com");
        shown((EditText) login.findViewById(R.id.et_password)).setText("alice2024");
        shown(login.findViewById(R.id.btn_login)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A new splash is launched so its decision rests on the stored session alone.
        assertEquals(MainActivity.class.getName(), next(launch()));
    }

    @Test
    public void anUpdateShowsTheDialogAndItsButtonOpensTheStore() {
        // Setting the minimum-version property makes the splash's update check demand an update.
        System.setProperty("belnetra.update.min_version", "100");
        SplashScreenActivity splash = launch();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Back leaves the dialog showing and nothing is started, so the update cannot be skipped.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertNull(next(splash));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The positive button opens this package's store page and finishes the splash.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theRationaleComesFirstAndTheSyncWaitsForTheAnswer() {
        // Asking for a rationale on the first permission makes the splash explain itself before it
        // requests anything.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[0], true);
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        SplashScreenActivity splash = controller.get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.splash_screen_permissions_rationale),
                shadowOf(dialog).getMessage().toString());
        // The rationale dialog ignores back as well; only its button moves on.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // All three permissions go in one request, which Robolectric records as a started
        // REQUEST_PERMISSIONS intent; reading it here removes it, so next then sees only what the
        // splash itself starts.
        assertEquals(PERMISSIONS.length, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        // Nothing else starts before the answer, so the sync waits for it.
        assertNull(next(splash));

        // Even with all three denied the splash carries on, to login as for a new install.
        splash.onRequestPermissionsResult(0, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), next(splash));
    }
}
