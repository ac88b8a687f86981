/*
 * Drives the profile features end to end under Robolectric against a backend stub that is started
 * once for the class on port 8089 and reset before each test. Each test signs in, builds
 * MainActivity and then acts only through views. The drawer's user menu opens screens, profile
 * rows are clicked by their title, and parental-code digits are typed one field at a time. Rx IO
 * work stays on the trampoline, but main-thread work reaches the paused main looper, so every
 * click is followed by idle() before anything is asserted. Results are checked both on screen and
 * by asking the account manager what the backend now holds.
 */
package tv.cybedex.tucano.feature.myprofiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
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

import java.time.Duration;
import java.util.List;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.TestAccounts;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.feature.navigation.items.NavigationContentItem;
import tv.cybedex.tucano.feature.profile.ProfileActivity;

/**
 * Carol (5 profiles, kid profiles Adam and Maya, parental code 4321) switches profiles from the
 * profile list and, while a kid profile is active, through the parental code and the picker; the
 * account settings change the parental code.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    /**
     * Shared by all tests, so setUp resets it before each one; otherwise a profile or code that
     * one test changes could leak into the next.
     */
    private static BackendStub backend;
    private AccountManager accounts;
    /**
     * Rebuilt in setUp for each test, and rebuilt again by aliceProfiles after the second sign-in.
     */
    private MainActivity main;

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
        // The trampoline runs IO work inline on the calling thread, so the blockingFirst and
        // test() calls below never wait on a background thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // The same id is written both to secure settings and to the application's static field,
        // before any sign-in reads it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        TucanoApplication.androidId = "a1b2c3d4e5f60718";
        accounts = TestAccounts.accountManager(app);
        backend.reset();
        assertTrue(accounts.login("carol@example.com", "carol2024").blockingFirst());
        // The main-thread handler is on the trampoline only while login blocks; after this reset,
        // main-thread Rx work is posted to the looper and runs only when idle() is called.
        RxAndroidPlugins.reset();
        // setup() moves the activity through create, start and resume; the idle() after it runs
        // the work it posted.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        // Clears both scheduler handlers so the trampoline does not carry over into other test
        // classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static void idle() {
        // The paused looper runs nothing on its own; idle() runs every task due at the current
        // time without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View drawer() {
        return main.getSupportFragmentManager().findFragmentById(R.id.left_drawer_layout).getView();
    }

    /** Opens the item from the drawer's user menu. */
    private View open(NavigationItem item) {
        RecyclerView list = drawer().findViewById(R.id.fragment_navigation_recyclerview);
        FastItemAdapter<NavigationContentItem> rows = (FastItemAdapter<NavigationContentItem>) list.getAdapter();
        // Clicking the user-info header shows the user menu in this list; rows are then matched by
        // NavigationItem identity.
        drawer().findViewById(R.id.fragment_navigation_user_info_container).performClick();
        idle();
        for (int i = 0; i < rows.getAdapterItemCount(); i++) {
            if (rows.getAdapterItem(i).getItem() == item) {
                // Scrolling first lays out row i, because findViewHolderForAdapterPosition returns
                // null for rows that are not laid out.
                list.scrollToPosition(i);
                idle();
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        idle();
        // Returns the view of the fragment in the main container; if no row matched, this is the
        // screen that was already showing.
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    private void switchInList(String name) {
        tap(open(NavigationItem.MY_PROFILES), name);
    }

    /** Clicks the row of a profile list that shows the given name. */
    private static void tap(View root, String name) {
        // Takes either the list itself, as the picker dialog passes it, or a screen that contains
        // the profiles list.
        RecyclerView profiles = root instanceof RecyclerView ? (RecyclerView) root : root.findViewById(R.id.fragment_my_profiles_recyclerview);
        // Only children that are laid out are searched, so a name that is scrolled off screen is
        // silently not tapped; every matching row is clicked.
        for (int i = 0; i < profiles.getChildCount(); i++) {
            View row = profiles.getChildAt(i);
            TextView title = row.findViewById(R.id.item_profile_title_textview);
            if (title != null && name.contentEquals(title.getText())) {
                row.performClick();
            }
        }
        idle();
    }

    private String header() {
        return ((TextView) drawer().findViewById(R.id.fragment_navigation_fullname)).getText().toString();
    }

    /** Types one digit per field. */
    private static void type(View view, String code, int... fields) {
        // Digit i of the code goes into fields[i], so "4321" puts 4, 3, 2 and 1 into the four
        // fields; a code shorter than the field count makes substring throw.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) view.findViewById(fields[i])).setText(code.substring(i, i + 1));
        }
    }

    /** With a kid profile active, taps the drawer's picture and types the code in the dialog. */
    private DialogFragment enterCode(String code) {
        // Adam is one of the kid profiles, and switching to him first is what makes the picture
        // click ask for the parental code.
        switchInList("Adam");
        drawer().findViewById(R.id.fragment_navigation_profile_picture).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ParentalControlDialogFragment");
        // getRootView climbs from the button to the root of the dialog window, so all four digit
        // fields can be found from one view.
        View view = dialog.getDialog().findViewById(R.id.dialog_parent_control_validate_button).getRootView();
        type(view, code, R.id.dialog_parent_control_figure_1, R.id.dialog_parent_control_figure_2,
                R.id.dialog_parent_control_figure_3, R.id.dialog_parent_control_figure_4);
        view.findViewById(R.id.dialog_parent_control_validate_button).performClick();
        idle();
        // Returned so that callers can check whether its dialog closed, meaning the code was
        // accepted, or stayed open.
        return dialog;
    }

    @Test
    public void tappingAProfileInTheListMakesItActive() {
        switchInList("Yanis");
        assertEquals("Yanis", header());
        // The account manager has to agree with the drawer header, so both the UI and the account
        // state are checked.
        assertEquals(32, accounts.getActiveProfile().blockingFirst().getId());
    }

    @Test
    public void kidProfileNeedsTheParentalCodeBeforeThePicker() {
        DialogFragment code = enterCode("4321");
        // 4321 is Carol's code, so a null dialog means the code dialog was dismissed once the code
        // was accepted.
        assertNull(code.getDialog());
        FragmentManager fm = main.getSupportFragmentManager();
        DialogFragment picker = (DialogFragment) fm.findFragmentByTag(SelectProfileDialogFragment.class.getName());
        tap(picker.getDialog().findViewById(R.id.dialog_profile_selection_recyclerview), "Carol");
        assertEquals("Carol", header());
        // Picking Carol must both update the header and remove the picker fragment.
        assertNull(fm.findFragmentByTag(SelectProfileDialogFragment.class.getName()));
    }

    @Test
    public void wrongParentalCodeShowsTheErrorAndKeepsTheDialog() {
        // 1234 is not Carol's code: the error text stays visible, no picker opens and Adam remains
        // active.
        DialogFragment code = enterCode("1234");
        TextView error = code.getDialog().findViewById(R.id.dialog_parent_control_error_message);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(main.getString(R.string.morality_level_password), error.getText().toString());
        assertNull(main.getSupportFragmentManager().findFragmentByTag(SelectProfileDialogFragment.class.getName()));
        assertEquals("Adam", header());
    }

    @Test
    public void accountSettingsChangeTheParentalCode() {
        // The parental control button on My account opens the update dialog, which has three
        // four-digit groups: current, new and confirmation.
        open(NavigationItem.MY_ACCOUNT).findViewById(R.id.fragment_my_account_parental_control_button).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UpdateParentalControlDialogFragment");
        View view = dialog.getDialog().findViewById(R.id.dialog_update_parent_control_validate_button).getRootView();
        type(view, "4321", R.id.dialog_update_parent_control_original_figure_1, R.id.dialog_update_parent_control_original_figure_2,
                R.id.dialog_update_parent_control_original_figure_3, R.id.dialog_update_parent_control_original_figure_4);
        type(view, "5678", R.id.dialog_update_parent_control_new_figure_1, R.id.dialog_update_parent_control_new_figure_2,
                R.id.dialog_update_parent_control_new_figure_3, R.id.dialog_update_parent_control_new_figure_4);
        type(view, "5678", R.id.dialog_update_parent_control_confirm_figure_1, R.id.dialog_update_parent_control_confirm_figure_2,
                R.id.dialog_update_parent_control_confirm_figure_3, R.id.dialog_update_parent_control_confirm_figure_4);
        view.findViewById(R.id.dialog_update_parent_control_validate_button).performClick();
        idle();
        // A null dialog means the change was accepted and the dialog was dismissed.
        assertNull(dialog.getDialog());
        // Answers come through the main looper, so the check is read after it ran.
        TestObserver<Boolean> check = accounts.checkAdultCode("5678").test();
        idle();
        // true means the backend now accepts 5678 as Carol's code.
        check.assertValue(true);
    }

    /** Signs in as alice (3 profiles of 5) and shows her profile list. */
    private RecyclerView aliceProfiles() {
        // Uses the same trampoline-then-reset pattern as setUp, because login blocks; the activity
        // is rebuilt afterwards so the drawer shows alice.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        assertTrue(accounts.login("alice@example.com", "alice2024").blockingFirst());
        RxAndroidPlugins.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return open(NavigationItem.MY_PROFILES).findViewById(R.id.fragment_my_profiles_recyclerview);
    }

    /** Opens the profile screen that the last click started. */
    private ProfileActivity profileScreen() {
        // Robolectric only records the started intent and does not launch it, so the test builds
        // ProfileActivity from that intent itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        idle();
        return screen;
    }

    private List<Profile> aliceProfilesOnTheBackend() {
        // The result arrives through the main looper, so values are read only after idle(); get(0)
        // throws if nothing arrived.
        TestObserver<List<Profile>> profiles = accounts.fetchProfiles().test();
        idle();
        return profiles.values().get(0);
    }

    @Test
    public void aNewProfileNeedsANameAndIsCreatedWithIt() {
        RecyclerView list = aliceProfiles();
        // The last row, after alice's three profiles, starts the creation of a new profile.
        list.getChildAt(list.getChildCount() - 1).performClick();
        ProfileActivity screen = profileScreen();
        RecyclerView avatars = (RecyclerView) screen.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals(8, avatars.getChildCount());
        avatars.getChildAt(2).performClick();
        // idleFor moves the clock forward one second and runs the delayed tasks that idle() alone
        // would leave queued; after it the edit form is on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View form = screen.findViewById(R.id.fragment_edit_profile_container);
        // The first save has an empty name, so it must fail and set the error on the name field's
        // layout.
        form.findViewById(R.id.fragment_edit_profile_button).performClick();
        assertEquals(screen.getString(R.string.username_cannot_be_empty),
                ((TextInputLayout) form.findViewById(R.id.fragment_edit_profile_username_textinputlayout)).getError().toString());
        ((EditText) form.findViewById(R.id.fragment_edit_profile_username_edittext)).setText("Nadia");
        form.findViewById(R.id.fragment_edit_profile_button).performClick();
        idle();
        // The screen finishing means that the save went through.
        assertTrue(screen.isFinishing());
        // The chosen avatar is sent as the picture file.
        assertTrue(aliceProfilesOnTheBackend().stream().anyMatch(p -> "Nadia".equals(p.getName()) && p.getPicture().contains("/images/profile/")));
    }

    /** Opens the edit form of the named profile from the list, renames it and saves; returns the saved profile. */
    private Profile editFromTheList(RecyclerView list, String name, String level, String newName) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_profile_title_textview);
            if (title != null && name.contentEquals(title.getText())) {
                // Clicks the row's edit icon rather than the row itself, because clicking the row
                // is what tap uses to switch profiles.
                list.getChildAt(i).findViewById(R.id.item_profile_edit).performClick();
            }
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ProfileActivity screen = profileScreen();
        View form = screen.findViewById(R.id.fragment_edit_profile_container);
        // The spinner must already show the profile's current level before anything is changed.
        assertEquals(level, ((android.widget.Spinner) form.findViewById(R.id.fragment_edit_profile_spinner)).getSelectedItem());
        ((EditText) form.findViewById(R.id.fragment_edit_profile_username_edittext)).setText(newName);
        form.findViewById(R.id.fragment_edit_profile_button).performClick();
        idle();
        assertTrue(screen.isFinishing());
        // Finds the renamed profile on the backend; get() throws if the save did not reach it.
        return aliceProfilesOnTheBackend().stream().filter(p -> newName.equals(p.getName())).findFirst().get();
    }

    @Test
    public void aProfileIsEditedFromTheList() {
        RecyclerView list = aliceProfiles();
        // The "-18" shown in the form is stored on the backend as morality level 18, and renaming
        // the profile leaves it unchanged.
        assertEquals(18, editFromTheList(list, "Samir", "-18", "Samy").getMoralityLevel());
        // A kid profile's switch turns parental control on as the form fills; its own level stays.
        assertEquals(10, editFromTheList(list, "Lina", "-10", "Lena").getMoralityLevel());
    }
}
