/*
 * Checks MainActivity as it is normally launched after a sign-in through TestAccounts against
 * BackendStub: the drawer header and the home pager and rows, the search button after moving from
 * home to another section, and the search button following home's collapsing bar. setUp and
 * tearDown mirror each other: Rx io and main-thread work run synchronously, the device id is
 * fixed, the backend starts on the API URL's port and a login must succeed, and afterwards the
 * backend stops and the Rx hooks reset. Two tests build an unused MainActivity first, so two
 * instances are alive at once. swipe feeds raw touch events to the window and then runs the main
 * looper until it has nothing left to do.
 */
package tv.cybedex.tucano.feature.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.cybedex.tucano.TestAccounts.shown;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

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
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.TestAccounts;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.feature.navigation.items.NavigationContentItem;
import tv.cybedex.tucano.feature.search.SearchActivity;
import tv.cybedex.tucano.ui.home.HomeFragment;

/**
 * MainActivity in the app as started, after a sign-in against the backend stand-in: the drawer
 * with the user, the home section with its pager and rows, and the search button.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Started in setUp and stopped in tearDown, one per test.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        // The trampoline scheduler runs background and main-thread work on the subscribing thread,
        // so the views are filled by the time the looper has idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        TucanoApplication.androidId = "a1b2c3d4e5f60718";
        // Uri.getPort returns -1 when the base URL names no port.
        backend = BackendStub.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());

        // blockingFirst waits for the login's first value, and the test stops unless it is true.
        assertTrue(TestAccounts.accountManager(app).login("alice@example.com", "alice2024").blockingFirst());
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void signedInSessionShowsTheDrawerWithTheUserAndHomeWithItsPagerAndRows() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the tasks posted while the activity started.
        shadowOf(Looper.getMainLooper()).idle();

        View drawer = activity.findViewById(R.id.left_drawer_layout);
        assertEquals("alice@example.com", ((TextView) drawer.findViewById(R.id.fragment_navigation_email)).getText().toString());
        assertEquals(View.GONE, drawer.findViewById(R.id.fragment_navigation_login_view).getVisibility());

        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(home instanceof HomeFragment);
        ViewPager pager = home.getView().findViewById(R.id.primary_home_pager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        // Adapter pages, not views built so far.
        assertEquals(4, pager.getAdapter().getCount());
        ViewGroup rows = home.getView().findViewById(R.id.home_secondary_content_layout);
        // Counts the row views added under the home layout.
        assertEquals(9, rows.getChildCount());
        assertEquals("En direct", ((TextView) rows.getChildAt(0).findViewById(R.id.home_secondary_content_title)).getText().toString());
        // The first row's adapter count, independent of how many items are laid out.
        assertEquals(6, ((androidx.recyclerview.widget.RecyclerView) rows.getChildAt(0).findViewById(R.id.home_secondary_content_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void afterHomeTheNextSectionShowsTheSearchButton() {
        // A main screen left behind on home, as when a sign-in opens a new one over it.
        Robolectric.setupActivity(MainActivity.class);
        // The second instance is the one the test drives.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.fragment_navigation_recyclerview);
        // The cast is unchecked; it holds only while the drawer list uses a FastItemAdapter of
        // NavigationContentItem, else getItem fails with a ClassCastException.
        FastItemAdapter<NavigationContentItem> rows = (FastItemAdapter<NavigationContentItem>) list.getAdapter();
        for (int i = 0; i < rows.getAdapterItemCount(); i++) {
            if (rows.getAdapterItem(i).getItem() == NavigationItem.LIVE) {
                // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
                // the LIVE row must be on screen; the loop does not stop, and every matching row
                // is clicked.
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        shown(activity.findViewById(R.id.search_menu_item)).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeSwipedUntilItsBarCollapsesShowsTheSearchButtonAndHidesItOnceBack() {
        // A main screen left behind on home hears the same broadcasts.
        Robolectric.setupActivity(MainActivity.class);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        // A swipe up from y 400 to y 20, collapsing the bar; the next swipe goes back down.
        swipe(activity, 400, 20);
        shown(activity.findViewById(R.id.search_menu_item));
        swipe(activity, 20, 400);
        // null rather than hidden: the menu item's view is no longer in the hierarchy.
        assertEquals(null, activity.findViewById(R.id.search_menu_item));
    }

    /** Drags a finger over the screen from one height to another, then waits for it to settle. */
    private static void swipe(MainActivity activity, float fromY, float toY) {
        View screen = activity.getWindow().getDecorView();
        // Every event shares this down time, and the event times step forward from it.
        long time = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        // Ten moves at equal steps: from 400 to 20 the step is -38, so i = 1 gives 362 and i = 10
        // reaches 20.
        for (int i = 1; i <= 10; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        // The lift comes 10 ms after the last move, at the end height.
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, 100, toY, 0));
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // runOneTask runs the next posted task even when it is scheduled in the future, so
        // animations and flings advance; the cap of 1000 ends a loop that keeps posting new work.
        for (int i = 0; i < 1000 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        assertTrue("the screen never settles", looper.isIdle());
    }
}
