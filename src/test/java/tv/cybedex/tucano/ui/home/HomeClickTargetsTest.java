/*
 * Starts a local backend on the port of the configured API URL, signs in through the account
 * manager and opens the main activity. It then takes the home fragment's view model. Each test
 * either fires a row listener on that view model or clicks a rendered view, then checks which
 * screen starts next and what it shows, using Robolectric's queue of started activities. The view
 * helpers walk the window's view tree depth first and see only views that are currently shown.
 */
package tv.cybedex.tucano.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.TestAccounts;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.feature.home.secondary.SecondaryHeader;
import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.details.viewmodel.LiveDetailsViewModel;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.home.viewmodel.HomeViewModel;

/**
 * A click on each kind of home entry, after a sign-in against the backend stand-in, starts the
 * screen HomeFragment sends it to; the details and list screens open on the stand-in's content.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeClickTargetsTest {

    /**
     * Started fresh in each setUp and stopped in tearDown, so every test begins against a new
     * backend.
     */
    private BackendStub backend;
    private MainActivity main;
    /**
     * The view model of the fragment on screen in main; row and cell read their data from it.
     */
    private HomeViewModel home;

    @Before
    public void setUp() {
        // Rx work on the io and main schedulers now runs at once on the calling thread, so login
        // and home loading have finished when each call returns. tearDown resets both handlers so
        // later test classes get the defaults back.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // The same device id goes into the secure settings and into the application's static field
        // before any request is made.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        TucanoApplication.androidId = "a1b2c3d4e5f60718";
        // The backend takes the port of the api_base_url resource, so the app's own clients reach
        // it unchanged; Uri.getPort returns -1 for a URL with no explicit port.
        backend = BackendStub.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());

        // blockingFirst waits for the login's first emission, and setUp stops here if sign-in
        // reports false, before any screen is built.
        assertTrue(TestAccounts.accountManager(app).login("alice@example.com", "alice2024").blockingFirst());

        // setupActivity drives the activity to resumed and visible; idling the main looper then
        // runs the posted work that the fragment and view lookups below depend on.
        main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the view model from the fragment in R.id.container means the listeners fired in
        // the tests are the ones the screen uses. The cast fails if another fragment sits there.
        home = ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container)).viewModel;
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Matches rows by description. A missing title ends in an AssertionError that names it, and a
     * null secondaryRows value throws NullPointerException in the loop.
     */
    private SecondaryHeader row(String title) {
        for (SecondaryHeader header : home.secondaryRows.getValue()) {
            if (title.equals(header.getRow().getDescription())) {
                return header;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Item ids are compared as longs with ==, so the int literals the tests pass widen cleanly.
     */
    private SecondaryItem cell(String row, long id) {
        for (SecondaryItem item : row(row).getItems()) {
            if (item.getContentEntry().getItemId() == id) {
                return item;
            }
        }
        throw new AssertionError("no entry " + id + " in " + row);
    }

    /** The next activity the click started, which must be of the given type. */
    private Intent started(Class<?> target) {
        // Idling first makes sure a start posted to the main looper is recorded.
        // getNextStartedActivity removes the intent it returns, so each call checks the next start
        // in order. With nothing started, the null intent fails at getComponent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private <A extends Activity> A open(Class<A> target) {
        // The target is built with the intent the click produced and run through setup, so it
        // reads the same extras a real start would carry.
        A activity = Robolectric.buildActivity(target, started(target)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the view a user taps to reach the text shown on screen: its nearest clickable holder. */
    private static void click(Activity activity, String text) {
        View view = shown(activity.getWindow().getDecorView(), text);
        // Climbs from the matching text to the nearest ancestor with a click listener. If no text
        // matches, or no ancestor has a listener, the walk fails with an exception rather than
        // clicking nothing.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The "see all" link of the home row shown under the given title. */
    private View seeAll(String row) {
        View view = shown(main.getWindow().getDecorView(), row);
        // The nearest ancestor of the row title that holds a home_see_all view decides which link
        // is returned, so the result belongs to that row and not to a later one.
        while (view.findViewById(R.id.home_see_all) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(R.id.home_see_all);
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the string; contentEquals
     * also works on styled CharSequence text. Returns null when nothing matches.
     */
    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Texts are gathered in depth-first order, and the children of a TextView are never visited.
     * isShown also checks ancestors, so text inside a hidden group is skipped.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void eachKindOfEntryOpensItsScreen() {
        row("Nouveautés").getListener().onItemSelected(cell("Nouveautés", 3004));
        VodDetailsActivity details = open(VodDetailsActivity.class);
        assertTrue(texts(details).contains("Orbite Basse"));

        row("Catégories").getListener().onItemSelected(cell("Catégories", 1200));
        CategoryListActivity categories = open(CategoryListActivity.class);
        assertTrue(texts(categories).contains("Les Gardiens du Port"));
        // The season labels must appear once each and in this order, so a duplicated or reordered
        // season list fails.
        assertEquals(List.of("Saison 1", "Saison 2"), texts(categories).stream().filter(t -> t.startsWith("Saison")).collect(Collectors.toList()));

        row("En direct").getListener().onItemSelected(cell("En direct", 2));
        LiveDetailsActivity live = open(LiveDetailsActivity.class);
        // The live screen is checked through the page its pager currently shows: that index into
        // the view model's channel list must give the channel that was selected.
        int page = ((ViewPager) live.findViewById(R.id.live_details_pages)).getCurrentItem();
        assertEquals("Nova Un", ViewModelProviders.of(live).get(LiveDetailsViewModel.class)
                .channels.getValue().get(page).getChannelItem().getName());

        // For this row the player starts on onItemFocused, not onItemSelected.
        row("Cinéma").getListener().onItemFocused(cell("Cinéma", 3002));
        started(VODPlayerActivity.class);

        SecondaryHeader links = row("À découvrir");
        links.getListener().onItemSelected(links.getItems().get(0));
        assertEquals(NavigationItem.MY_SUBSCRIPTIONS, started(MainActivity.class).getSerializableExtra("EXTRA_SELECTED_VIEW"));
        links.getListener().onItemSelected(links.getItems().get(1));
        // Read straight from the shadow instead of through started(), because a VIEW intent built
        // on a URL has no component to compare.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(backend.baseUrl() + "pages/offers", web.getDataString());
    }

    @Test
    public void aCategoryOfTitlesListsThemAndEachOpensItsDetails() {
        // Goes through the rendered cell's click listener rather than the row listener, so the
        // adapter wiring is exercised too.
        click(main, "Films");
        CategoryListActivity films = open(CategoryListActivity.class);
        assertTrue(texts(films).containsAll(List.of("Le Vent des Dunes", "Nuit Rouge", "Le Dernier Phare")));
        click(films, "Le Vent des Dunes");
        Intent details = shadowOf(films).getNextStartedActivity();
        assertEquals(VodDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3001, ((VodTrack) details.getParcelableExtra("EXTRA_TRACK")).getOffset());
    }

    @Test
    public void seeAllOfTheLiveAndCategoryRowsOpensTheirSections() {
        TestAccounts.shown(seeAll("En direct")).performClick();
        assertEquals(NavigationItem.LIVE, started(MainActivity.class).getSerializableExtra("EXTRA_SELECTED_VIEW"));
        TestAccounts.shown(seeAll("Catégories")).performClick();
        assertEquals(NavigationItem.VOD, started(MainActivity.class).getSerializableExtra("EXTRA_SELECTED_VIEW"));
    }

    @Test
    public void aRowWhoseLinkLeadsNowhereShowsNoSeeAll() {
        // The see-all view of a row whose link leads nowhere stays in the layout but is not shown.
        // seeAll still finds it, and isShown tells the two rows apart.
        assertFalse(seeAll("À découvrir").isShown());
        assertTrue(seeAll("Nouveautés").isShown());
    }

    @Test
    public void aCategoryCellShowsItsName() {
        TextView name = (TextView) shown(main.getWindow().getDecorView(), "Films");
        // A height of at least one line height means the name is laid out with room to be seen,
        // not merely present in the tree with zero height.
        assertTrue(name.getHeight() >= name.getLineHeight());
    }
}
