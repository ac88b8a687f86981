/*
 * Drives the whole app under Robolectric with native graphics on a landscape xhdpi screen, keeping
 * the started activities as a stack of controllers whose lifecycle it steps by hand. Each screen
 * comes from an intent the one before it started. show builds the new screen and pauses and stops
 * the one below, settle lets background work land, and capture prints and saves it. next polls for
 * the following intent and grants any permission request met on the way.
 */
package tv.cybedex.tucano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.backend.BackendStub;

/**
 * The start command (see README): starts the backend stand-in, then the app as Android does (the
 * Application from the manifest, then the launcher), follows each started activity, prints it with
 * its visible texts and writes a screenshot of it to target/. With -Dlogin=e-mail:password it signs
 * in on the login screen; -Dclick=text;@id... then clicks the shown texts, content descriptions or
 * views (by id name) in turn, as a user would, in a dialog shown over the screen first, and prints
 * each screen or dialog that results; a screen that closes gives way to the one below it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TucanoApplication.class, qualifiers = "w960dp-h540dp-land-xhdpi")
public class AppStart {

    private BackendStub backend;
    /** The started screens, the shown one last. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = BackendStub.start(8089);
        // Robolectric gives no ANDROID_ID, which the sign-in sends as the device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        TucanoApplication.androidId = "a1b2c3d4e5f60718";
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        // The manifest's launcher intent, as the home screen sends it; it is null when the package
        // has no launcher activity, and then nothing is shown.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        String login = System.getProperty("login");
        int step = 0;
        Activity activity = null;
        // Six screens at most on the way in, so a chain of screens that keep starting others still
        // ends.
        while (launch != null && step < 6) {
            activity = show(launch, ++step);
            if (login != null && activity.getClass().getSimpleName().equals("LoginActivity")) {
                // The limit of 2 keeps any further colons in the password: a:b:c gives a and b:c.
                signIn(activity, login.split(":", 2));
                login = null;
            }
            launch = next(activity);
        }
        // Clicks go to the last screen reached. An empty property, or an empty item between two
        // semicolons, is skipped, and so is every item when no screen started.
        for (String text : System.getProperty("click", "").split(";")) {
            if (text.isEmpty() || activity == null) {
                continue;
            }
            // A dialog shown over the screen takes the clicks.
            View root = shownWindow(activity).getDecorView();
            // @name is an id resource name in the app's package; any other text must equal a
            // visible text or content description exactly.
            View view = text.startsWith("@") ? root.findViewById(activity.getResources()
                    .getIdentifier(text.substring(1), "id", activity.getPackageName())) : findText(root, text);
            // Climbs from the matched view to its nearest clickable ancestor, as a tap on a label
            // reaches its button, but stops at a list's row so the item click below can be used.
            while (view != null && !view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                view = (View) view.getParent();
            }
            System.out.println("   clicks " + text + (view == null ? ": not shown" : ""));
            if (view == null) {
                break;
            }
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                // performItemClick calls the list's item listener with the row's position and
                // adapter id, as a tap on that row would.
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else {
                view.performClick();
            }
            // A click that starts an activity shows it as the next step, and the following clicks
            // go there.
            launch = next(activity);
            if (launch != null) {
                activity = show(launch, ++step);
                continue;
            }
            // A screen that closes gives way to the one below it, as Android does.
            while (activity.isFinishing() && screens.size() > 1) {
                screens.remove(screens.size() - 1).pause().stop().destroy();
                activity = screens.get(screens.size() - 1).restart().resume().get();
            }
            // Also reached when only the shown window changed, such as when a dialog opens; each
            // click still takes its own step number.
            settle(activity);
            capture(activity, ++step);
        }
    }

    /**
     * A view that is not VISIBLE is skipped with its whole subtree, so only what a user could tap
     * is found; the first match in depth-first order wins.
     */
    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // && binds tighter than ||, so this matches either a TextView with equal text or any view
        // with an equal content description.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Waits for the next started activity; the system's permission request, which has no
     * component, is answered as a user who grants them.
     */
    private Intent next(Activity activity) throws InterruptedException {
        // Up to 100 rounds of 100 ms with the main looper idled each time, about ten seconds,
        // before null ends the caller's loop.
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (intent != null && intent.getComponent() != null) {
                return intent;
            }
            // Any intent without a component is taken for that request. Its permissions are
            // granted on the shadow and reported back with a zero-filled result array, 0 being
            // PERMISSION_GRANTED.
            if (intent != null) {
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                System.out.println("   grants " + Arrays.toString(request.requestedPermissions));
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
            }
            Thread.sleep(100);
            idle();
        }
        return null;
    }

    /**
     * Builds the activity class named by the intent's component and passes it the intent, so the
     * activity's getIntent sees its extras; the class must be on the test classpath.
     */
    private Activity show(Intent intent, int step) throws Exception {
        // The screen below is paused before the new one starts and stopped once it shows.
        ActivityController<? extends Activity> below = screens.isEmpty() ? null : screens.get(screens.size() - 1).pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        Activity activity = controller.setup().get();
        screens.add(controller);
        if (below != null) {
            below.stop();
            // A screen that finished as it started the new one is gone.
            if (below.get().isFinishing()) {
                screens.remove(below.destroy());
            }
        }
        settle(activity);
        capture(activity, step);
        return activity;
    }

    /**
     * As a user waits for the screen to fill: the backend's answers arrive on other threads; each
     * frame drawn moves what slides (the drawer) on.
     */
    private static void settle(Activity activity) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        // The decor view can be 0 by 0 before its first layout, and createBitmap rejects a zero
        // size, hence the minimum of 1.
        Bitmap frame = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Thirty rounds of 100 ms: about three seconds of wall time and main-thread clock for
        // every screen.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            idle();
            root.draw(new Canvas(frame));
        }
    }

    /** The window of the dialog shown over the screen, or else the screen's. */
    private static Window shownWindow(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so isShowing decides which window is used.
        return dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow();
    }

    /** Prints the screen, or the dialog shown over it, with its visible texts and writes a screenshot of it. */
    private static void capture(Activity activity, int step) throws Exception {
        Window window = shownWindow(activity);
        View root = window.getDecorView();
        System.out.println("== " + step + ". " + activity.getClass().getName()
                + (window == activity.getWindow() ? "" : ", " + ShadowDialog.getLatestDialog().getClass().getSimpleName()));
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("   texts: " + texts);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, where target must already exist; the step
        // number keeps names ordered and distinct, such as start-3-LoginActivity.png.
        File file = new File("target", "start-" + step + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    /**
     * Types the e-mail and password into the first two text fields shown and clicks the view named
     * login; a hidden form fails the start.
     */
    private void signIn(Activity activity, String[] credentials) throws Exception {
        List<EditText> fields = new ArrayList<>();
        collectFields(activity.getWindow().getDecorView(), fields);
        if (fields.size() < 2) {
            throw new AssertionError("the login screen shows no e-mail and password fields");
        }
        fields.get(0).setText(credentials[0]);
        fields.get(1).setText(credentials[1]);
        // The id name is btn_login; shown fails the run if the button or one of its ancestors is
        // hidden.
        int id = activity.getResources().getIdentifier("btn_login", "id", activity.getPackageName());
        View button = TestAccounts.shown(activity.findViewById(id));
        System.out.println("   signing in as " + credentials[0]);
        button.performClick();
        // Waits up to 50 rounds of 100 ms, about five seconds, for the sign-in to start an
        // activity; peek leaves the intent for next to take.
        for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    /** Runs the main thread's work that is due, with its clock following the 100 ms just waited. */
    private static void idle() {
        // Without moving the clock, messages posted with a delay would never come due on the
        // paused main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void collectFields(View view, List<EditText> fields) {
        // isShown, unlike the check in collectTexts, also needs every ancestor visible and the
        // view attached to a window.
        if (view instanceof EditText && view.isShown()) {
            fields.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectFields(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }
}
