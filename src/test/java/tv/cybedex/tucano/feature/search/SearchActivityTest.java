/*
 * Drives the search screen under Robolectric. setUp makes Rx work run inline, starts the backend
 * stub on the port of the configured API URL and signs a test account in. It then clicks the main
 * screen's search menu item and builds the activity that click started. The helpers type a query
 * into the toolbar's SearchView, collect the shown texts of the results, click the first card of a
 * titled section and build whatever activity that click started, so each test reads as a user path
 * from query to details page. tearDown stops the stub and resets the Rx hooks so later tests get
 * real schedulers.
 */
package tv.cybedex.tucano.feature.search;

import static org.junit.Assert.assertEquals;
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

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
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

import stubs.backend.BackendStub;
import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.TestAccounts;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.details.viewmodel.LiveDetailsViewModel;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;

/**
 * The search button of the main screen opens the search screen; after a sign-in against the
 * backend stand-in a query shows its matches and a picked result opens its VOD or live details.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private BackendStub backend;
    private SearchActivity search;

    @Before
    public void setUp() {
        // The trampoline runs scheduled work on the calling thread at once, so network and
        // computation results have already arrived when the main looper is idled; the live-details
        // step swaps two of these back.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // The same device id goes into secure settings and the application's static field before
        // the sign-in, so every place that reads it sees one value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        TucanoApplication.androidId = "a1b2c3d4e5f60718";
        // The stub listens on the port of the api_base_url resource, so the app's requests reach
        // it with no change of configuration.
        backend = BackendStub.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());

        // blockingFirst waits for the login result; a false result fails setUp before any screen
        // opens.
        assertTrue(TestAccounts.accountManager(app).login("alice@example.com", "alice2024").blockingFirst());

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Idling runs what the main screen posted while starting, so its menu is ready before the
        // search item is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(main).clickMenuItem(R.id.search_menu_item));
        search = open(main, SearchActivity.class);
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Builds the activity that the given one started last, which must be of the given type. */
    private static <A extends Activity> A open(Activity from, Class<A> target) {
        // The looper is idled first so a start posted by a click has happened;
        // getNextStartedActivity also removes that intent from the queue, so each started activity
        // is opened once only.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume; the idle after it delivers
        // what the new screen posts while starting.
        A activity = Robolectric.buildActivity(target, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Takes the SearchView among the toolbar's direct children (the last one if there are
     * several); a toolbar without one ends in a NullPointerException at setQuery.
     */
    private void type(String query) {
        ViewGroup toolbar = search.findViewById(R.id.search_toolbar);
        SearchView field = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof SearchView) {
                field = (SearchView) toolbar.getChildAt(i);
            }
        }
        // The second argument submits the query as the keyboard's search action would, and idling
        // lets the results render.
        field.setQuery(query, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the first card of the section under the given heading. */
    private void pick(ViewGroup content, int heading) {
        // The content alternates a heading TextView and its RecyclerView, so the loop steps by two
        // and clicks the card at position 0 of the list at i + 1; a child of any other type fails
        // with a ClassCastException.
        for (int i = 0; i < content.getChildCount(); i += 2) {
            if (search.getString(heading).equals(((TextView) content.getChildAt(i)).getText().toString())) {
                ((RecyclerView) content.getChildAt(i + 1)).getLayoutManager().findViewByPosition(0).performClick();
                return;
            }
        }
        // Reached only when no heading matches, so the failure names the missing section.
        throw new AssertionError("no section " + search.getString(heading));
    }

    private static List<String> texts(View view, List<String> texts) {
        // Only shown TextViews count, so hidden labels never make a match; the list is filled
        // depth-first in child order and returned so a call can be used inline.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    @Test
    public void aQueryShowsTheStandInsMatchesAndAPickedResultOpensItsDetails() {
        type("orbite");
        ViewGroup content = search.findViewById(R.id.fragment_search_home_content);
        List<String> shown = texts(content, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Orbite Basse"));

        // The on-demand section must hold the matching film first, since its card opens the VOD
        // details.
        pick(content, R.string.navigation_on_demand);
        VodDetailsActivity details = open(search, VodDetailsActivity.class);
        assertTrue(texts(details.getWindow().getDecorView(), new ArrayList<>()).contains("Orbite Basse"));

        type("grand débat");
        shown = texts(content, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Le Grand Débat"));
        pick(content, R.string.navigation_program_guide);
        // A programme on air starts the live page's 1 s clock: it ticks on the real schedulers, as
        // in the app (on the trampoline it would never return).
        RxJavaPlugins.setComputationSchedulerHandler(null);
        // The I/O hook stays on the trampoline, so the live page's data still loads inline while
        // its clock runs on real threads.
        RxAndroidPlugins.reset();
        LiveDetailsActivity live = open(search, LiveDetailsActivity.class);
        // The view model comes from the activity's own provider, so it is the instance the page
        // has filled.
        LiveDetailsViewModel epg = ViewModelProviders.of(live).get(LiveDetailsViewModel.class);
        assertEquals("Le Grand Débat", epg.title.getValue());
        // The pager's current page indexes channelItems, so the programme must be shown on channel
        // 1.
        int page = ((ViewPager) live.findViewById(R.id.live_details_pages)).getCurrentItem();
        assertEquals(1, epg.channelItems.getValue().get(page).getChannelId());
    }

    @Test
    public void aQueryWithoutMatchShowsTheNoResultMessage() {
        type("zzqx");
        View noResult = search.findViewById(R.id.no_search_result_view);
        assertEquals(View.VISIBLE, noResult.getVisibility());
        assertEquals(search.getString(R.string.no_result_for_this_search),
                ((TextView) noResult.findViewById(R.id.layout_message_with_logo_textview)).getText().toString());
        // With no match the content holds no sections at all, not even headings.
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.fragment_search_home_content)).getChildCount());
    }
}
