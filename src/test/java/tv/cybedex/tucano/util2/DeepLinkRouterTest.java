/*
 * Runs DeepLinkRouter.route under Robolectric from a real started Activity. Each link is parsed
 * into a Uri and routed with a signed-in flag. The test then takes the next started Intent from
 * the activity's shadow and checks its target class and extras. Starting a screen is the router's
 * only visible effect here, so a null intent means the link opened nothing.
 */
package tv.cybedex.tucano.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.navigation.NavigationItem;

/**
 * Each host of DeepLinkRouter.route: which screen starts, with which section.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkRouterTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own activity
     * and its own queue of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * getNextStartedActivity takes the oldest intent off the shadow's queue, or gives null when
     * the queue is empty. A run of calls therefore each sees the intent its own route started, as
     * long as each route starts at most one.
     */
    private Intent route(String link, boolean signedIn) {
        DeepLinkRouter.route(activity, Uri.parse(link), signedIn);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Always routes as signed in. The link is the assertion message, so a failing row names its
     * link; a link that opens nothing fails here with a NullPointerException on intent.
     */
    private void assertSection(String link, NavigationItem section) {
        Intent intent = route(link, true);
        assertEquals(link, MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(link, section, intent.getSerializableExtra("EXTRA_SELECTED_VIEW"));
    }

    @Test
    public void eachHostOpensMainActivityOnItsSection() {
        // A title query such as the one on favorite or live/channels leaves the chosen section
        // unchanged.
        assertSection("beemix://continueWatching", NavigationItem.CONTINUE_WATCHING);
        assertSection("beemix://epg", NavigationItem.EPG);
        assertSection("beemix://vod", NavigationItem.VOD);
        assertSection("beemix://favorite?title=Mes%20favoris", NavigationItem.FAVORITES);
        assertSection("beemix://catchup", NavigationItem.CATCHUP);
        assertSection("beemix://live/channels?title=En%20direct", NavigationItem.LIVE);
        assertSection("beemix://user/settings", NavigationItem.MY_SETTINGS);
        assertSection("beemix://user/devices", NavigationItem.MY_DEVICES);
        assertSection("beemix://user/account", NavigationItem.MY_ACCOUNT);
        assertSection("beemix://user/subscriptions", NavigationItem.MY_SUBSCRIPTIONS);
    }

    @Test
    public void sectionLinksCarryTheirPageDetailsAndTitle() {
        // %C3%A9 decodes as UTF-8 to é, so the title extra is "Séries". categoryId and detailsId
        // arrive as int extras.
        Intent intent = route("beemix://vod?categoryId=1210&detailsId=3101&title=S%C3%A9ries", true);
        assertEquals(1210, intent.getIntExtra("EXTRA_SELECTED_PAGE", -1));
        assertEquals(3101, intent.getIntExtra("EXTRA_SELECTED_DETAILS", -1));
        assertEquals("Séries", intent.getStringExtra("EXTRA_SELECTED_TITLE"));

        // A detailsId that is not a plain number ("serie-3101") leaves EXTRA_SELECTED_DETAILS
        // unset, so getIntExtra falls back to -1, while the section and the page still go through.
        intent = route("beemix://vod?categoryId=1210&detailsId=serie-3101", true);
        assertEquals(NavigationItem.VOD, intent.getSerializableExtra("EXTRA_SELECTED_VIEW"));
        assertEquals(1210, intent.getIntExtra("EXTRA_SELECTED_PAGE", -1));
        assertEquals(-1, intent.getIntExtra("EXTRA_SELECTED_DETAILS", -1));
    }

    @Test
    public void userPagesNeedASignedInUser() {
        // When signed out, a user/ link starts LoginActivity instead of MainActivity.
        assertEquals(LoginActivity.class.getName(), route("beemix://user/account", false).getComponent().getClassName());
    }

    @Test
    public void unknownOrIncompleteLinksOpenNothing() {
        // live/channels opens nothing without its title query, while the same link with
        // title=En%20direct opens LIVE in the first test. An unknown user page or host also starts
        // no activity.
        assertNull(route("beemix://live", true));
        assertNull(route("beemix://live/channels", true));
        assertNull(route("beemix://user/unknown", true));
        assertNull(route("beemix://shop", true));
    }
}
