/*
 * Checks that each drawer section of MainActivity opens its fragment with content loaded from a
 * BackendStub after alice signs in through AccountManager. startBackend grants alice subscription
 * 102 once for the whole class. setUp signs in with trampoline schedulers and then restores the
 * normal main-thread scheduler, so every step ends by draining the main looper. open finds a
 * NavigationItem's row in the drawer, switching menus when needed, and returns the fragment in the
 * content container. texts gathers the visible text, so each section is judged by what it
 * displays. Further tests save the account form and open a subscription's detail screen.
 */
package tv.cybedex.tucano.feature.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.cybedex.tucano.TestAccounts.shown;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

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
import tv.cybedex.tucano.TestAccounts;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.account.AccountProfile;
import tv.cybedex.tucano.feature.faq.FaqAnswerFragment;
import tv.cybedex.tucano.feature.faq.FaqListFragment;
import tv.cybedex.tucano.feature.license.LicenseFragment;
import tv.cybedex.tucano.feature.mydevices.MyDevicesFragment;
import tv.cybedex.tucano.feature.myprofiles.ProfileListFragment;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivity;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionsFragment;
import tv.cybedex.tucano.feature.navigation.items.NavigationContentItem;
import tv.cybedex.tucano.settings.SettingsFragment;
import tv.cybedex.tucano.util2.LocaleUtils;

/**
 * The account and app sections, each tapped in the drawer of the main screen after a sign-in
 * against the backend stand-in: the section's screen opens with its content.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSectionsTest {

    private static BackendStub backend;
    private MainActivity main;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start(8089);
        // Granted once for the class, before any test runs; the subscription list and its detail
        // screen depend on it.
        backend.grantSubscription("alice@example.com", 102);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        TucanoApplication.androidId = "a1b2c3d4e5f60718";
        // With trampoline schedulers the login's result is emitted on this thread, so
        // blockingFirst returns at once.
        assertTrue(TestAccounts.accountManager(app).login("alice@example.com", "alice2024").blockingFirst());
        // From here answers reach the screens through the main looper, as in the app.
        RxAndroidPlugins.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the looper lets the data loaded in onCreate reach the drawer and the first
        // screen.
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

    /**
     * Taps the item's row in the drawer, first switching to the user menu for the user's pages.
     */
    private Fragment open(NavigationItem item) {
        // The drawer is the fragment hosted in left_drawer_layout.
        View drawer = main.getSupportFragmentManager().findFragmentById(R.id.left_drawer_layout).getView();
        RecyclerView list = drawer.findViewById(R.id.fragment_navigation_recyclerview);
        FastItemAdapter<NavigationContentItem> rows = (FastItemAdapter<NavigationContentItem>) list.getAdapter();
        // The user-info header is clicked to switch menus only when the current menu has no row
        // for item, so items of both menus can be reached in any order.
        if (rows.getAdapterItems().stream().noneMatch(row -> row.getItem() == item)) {
            drawer.findViewById(R.id.fragment_navigation_user_info_container).performClick();
            idle();
        }
        // rows was read before any switch and is read again here, so the loop relies on the same
        // adapter holding the other menu's items.
        for (int i = 0; i < rows.getAdapterItemCount(); i++) {
            if (rows.getAdapterItem(i).getItem() == item) {
                // Scrolling makes the list lay out a holder at i; without it
                // findViewHolderForAdapterPosition returns null for a row off screen.
                list.scrollToPosition(i);
                idle();
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        idle();
        // The fragment itself is returned, not its view, so callers can check its class.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Walks the tree depth-first, adding the text of every visible, non-empty TextView to texts,
     * which it also returns; buttons and edit fields count because they extend TextView.
     */
    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    /**
     * The fragment's class is checked first, then each expected string must equal the full text of
     * some view; the tree is walked again for every string.
     */
    private void assertSection(NavigationItem item, Class<? extends Fragment> screen, String... contents) {
        Fragment section = open(item);
        assertEquals(screen, section.getClass());
        for (String content : contents) {
            assertTrue(item + " shows " + content, texts(section.getView(), new ArrayList<>()).contains(content));
        }
    }

    @Test
    public void eachSectionOpensWithItsContentFromTheBackend() {
        // Sections are opened one after another on the same MainActivity, which exercises open's
        // menu switching in both directions.
        assertSection(NavigationItem.MY_SUBSCRIPTIONS, MySubscriptionsFragment.class, "Pack Cinéma", "Active");
        assertSection(NavigationItem.MY_DEVICES, MyDevicesFragment.class, "Device - Tablette");
        assertSection(NavigationItem.MY_PROFILES, ProfileListFragment.class, "Samir");
        assertSection(NavigationItem.MY_SETTINGS, SettingsFragment.class, "App version");
        assertSection(NavigationItem.APP_LICENSE, LicenseFragment.class, "Butterknife");
        assertSection(NavigationItem.FAQ, FaqListFragment.class, "Combien d'appareils puis-je utiliser ?");
        assertSection(NavigationItem.SUPPORT, FaqAnswerFragment.class, "Le service est réservé à un usage privé.");
    }

    @Test
    public void licencesHasTheSectionToolbarWithItsTitleAndTheDrawerToggle() {
        Toolbar toolbar = open(NavigationItem.APP_LICENSE).getView().findViewById(R.id.fragment_license_toolbar);

        assertEquals(main.getString(R.string.navigation_license), shown(toolbar).getTitle().toString());
        boolean toggle = false;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The drawer toggle is an ImageButton child of the Toolbar; toggle becomes true if any
            // visible one is found.
            toggle |= toolbar.getChildAt(i) instanceof ImageButton && toolbar.getChildAt(i).isShown();
        }
        assertTrue(toggle);
    }

    @Test
    public void aRefusedAccountSaveShowsWhy() {
        View account = open(NavigationItem.MY_ACCOUNT).getView();
        TextInputLayout firstName = account.findViewById(R.id.fragment_my_account_firstname_edittext_container);
        // Clearing the first name makes the save be refused, and the reason appears as the
        // snackbar text.
        shown(firstName.getEditText()).setText("");
        shown(account.findViewById(R.id.fragment_my_account_save_changes)).performClick();
        idle();

        TextView message = main.findViewById(R.id.snackbar_text);
        assertEquals(main.getString(R.string.error_manage_account_first_name_is_required), message.getText().toString());
    }

    @Test
    public void myAccountShowsTheStoredTitleAndLanguageAndASaveKeepsThem() {
        // The app is in English, as chosen on the login screen; alice's account is in French.
        LocaleUtils.applyLanguage(main, "eng");
        View account = open(NavigationItem.MY_ACCOUNT).getView();
        // The title and the language label come from alice's stored account, so they read Mme and
        // Français even with the app in English.
        assertTrue(texts(account, new ArrayList<>()).containsAll(List.of("Mme", "Français")));
        TextInputLayout firstName = account.findViewById(R.id.fragment_my_account_firstname_edittext_container);
        shown(firstName.getEditText()).setText("Alicia");
        shown(account.findViewById(R.id.fragment_my_account_save_changes)).performClick();
        idle();

        // The main-thread scheduler is a trampoline again so the blocking refresh returns without
        // a looper turn; tearDown resets it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        AccountProfile stored = TestAccounts.accountManager(main.getApplication()).refreshAccount().blockingFirst();
        // The stored language stays fra, the French that was shown, and not the app's eng, and the
        // title is kept while the first name changes.
        assertEquals(List.of("Alicia", "Mme", "fra"), List.of(stored.getFirstName(), stored.getTitle(), stored.getLanguageId()));
    }

    @Test
    public void aSubscriptionRowOpensItsDetails() {
        RecyclerView rows = open(NavigationItem.MY_SUBSCRIPTIONS).getView().findViewById(R.id.fragment_my_subscriptions_recyclerview);
        // The granted subscription comes first, before the expired one of the same pack.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i), new ArrayList<>()).contains("Pack Cinéma")) {
                rows.getChildAt(i).performClick();
                // break stops at the first row showing the pack, so the later row of the same pack
                // is never clicked.
                break;
            }
        }
        // The detail screen is built from the intent the row click started, and idle lets its data
        // bind.
        MySubscriptionDetailActivity detail = Robolectric.buildActivity(MySubscriptionDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("Pack Cinéma", ((TextView) detail.findViewById(R.id.activity_my_subscription_title_textview)).getText().toString());
        // The visible already-subscribed text shows that the opened row is the active, granted
        // subscription.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.subscription_already_subscribe_textview).getVisibility());
    }
}
