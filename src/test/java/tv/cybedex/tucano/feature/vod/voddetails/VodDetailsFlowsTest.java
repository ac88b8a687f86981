/*
 * Exercises the VOD details page against a backend stub on the port of the configured API URL.
 * Each test signs in, opens the page from an intent as the app does, then plays, rates, adds
 * favourites, picks trailers or opens the category and recommendation lists. details builds
 * VodDetailsActivity and returns its first fragment. player builds the VODPlayerActivity that a
 * click queued, and playing reads its presenter by reflection to prove that the stream loaded. I/O
 * and main-thread Rx work run inline and the looper is idled after each action, so every assertion
 * sees the finished result. A spinner shadow is installed for the whole class so season selection
 * behaves as on a device.
 */
package tv.cybedex.tucano.feature.vod.voddetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Field;
import java.time.Duration;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.TestAccounts;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.core.base.BaseActivity;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.feature.vod.model.VodItem;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;
import tv.cybedex.tucano.feature.vod.voddetails.fragment.VodDetailsFragment;
import tv.cybedex.tucano.player.PlayerPresenter;

/**
 * The VOD details page on the backend stand-in's catalogue: play, favourites, a series' seasons
 * and the category list, each as the screens start and wire them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VodDetailsFlowsTest.PlatformSelection.class)
public class VodDetailsFlowsTest {

    private BackendStub backend;
    private Application app;

    /**
     * Robolectric's spinner reports every setSelection to the listener, even of the position
     * already selected; the platform reports only a change, after layout.
     */
    @Implements(AbsSpinner.class)
    public static class PlatformSelection extends ShadowAbsSpinner {
        @RealObject
        private AbsSpinner spinner;

        @Implementation
        @Override
        protected void setSelection(int position) {
            // @Direct makes the reflector call the framework's own setSelection instead of coming
            // back into this shadow, which would recurse.
            reflector(Platform.class, spinner).setSelection(position);
        }

        @ForType(AbsSpinner.class)
        interface Platform {
            @Direct
            void setSelection(int position);
        }
    }

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        // The same device id goes into secure settings and the application's static field, so
        // every place that reads it sees one value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        TucanoApplication.androidId = "a1b2c3d4e5f60718";
        // The stub listens on the port of the api_base_url resource, so the app reaches it with no
        // change of configuration.
        backend = BackendStub.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void signIn(String login, String password) {
        // blockingFirst waits for the result, so a refused login fails the test before any page
        // opens.
        assertTrue(TestAccounts.accountManager(app).login(login, password).blockingFirst());
    }

    /** The details page of the track, opened as VodDetailsActivity.start opens it. */
    private VodDetailsFragment details(VodTrack track) {
        Intent intent = new Intent(app, VodDetailsActivity.class).putExtra("EXTRA_TRACK", track);
        VodDetailsActivity activity = Robolectric.buildActivity(VodDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The page is taken as the activity's first fragment; the cast fails if another fragment
        // comes first.
        return (VodDetailsFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** The view is shown whole on the page's first screen, before any scroll. */
    private static void assertOnFirstScreen(View view) {
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when nothing of the view shows, and a clipped view yields
        // a shorter rectangle, so both checks are needed for the view to show whole.
        assertTrue(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
    }

    private static View find(View view, String text) {
        // Depth-first in child order, returns the first TextView whose text equals the string, or
        // null when none does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    /** Taps play twice: the first tap only loads the active profile, as the page does. */
    private static void play(View button) {
        button.performClick();
        button.performClick();
    }

    /** The player the click started, built from its intent. */
    private VODPlayerActivity player(Fragment page) {
        // Idling first lets the click's start be queued; getNextStartedActivity removes the
        // intent, so each player is built once.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(VODPlayerActivity.class.getName(), intent.getComponent().getClassName());
        VODPlayerActivity player = Robolectric.buildActivity(VODPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    /** The asset the player plays, once it has loaded the asset's stream (what a refused purchase never gives it). */
    private static long playing(VODPlayerActivity player) throws Exception {
        Field field = BaseActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        // A presenter that never prepared fails here, before the content id is read.
        assertTrue(((PlayerPresenter) field.get(player)).isPrepared());
        // The id comes from the intent's VodItem, so it is the asset the details page asked to
        // play.
        return ((VodItem) player.getIntent().getParcelableExtra("paramsKey")).getContentId();
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    public void playStartsThePlayerOnAnEntitledAsset() throws Exception {
        // Grants subscription 102 to the account in the stub before the page checks its rights.
        backend.grantSubscription("alice@example.com", 102);
        signIn("alice@example.com", "alice2024");
        VodDetailsFragment page = details(new VodTrack(3003, -1));
        // On the 960 by 540 landscape screen both the title and the play button must fit without
        // scrolling.
        assertOnFirstScreen(find(page.getView(), "Le Dernier Phare"));
        assertOnFirstScreen(page.getView().findViewById(R.id.play));
        play(page.getView().findViewById(R.id.play));
        VODPlayerActivity player = player(page);
        assertEquals(3003, playing(player));
        // The suspended-user overlay stays hidden for an entitled account.
        assertEquals(View.GONE, player.findViewById(R.id.user_suspended_player_view).getVisibility());
    }

    @Test
    public void aPaidAssetWithoutSubscriptionShowsTheSubscribePrompt() {
        // This account has no subscription, so the player opens but shows the subscribe prompt
        // instead of playing.
        signIn("carol@example.com", "carol2024");
        VodDetailsFragment page = details(new VodTrack(3003, -1));
        play(page.getView().findViewById(R.id.play));
        VODPlayerActivity player = player(page);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(app.getString(R.string.no_subscription_for_this_content),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, player.findViewById(R.id.user_suspended_player_view).getVisibility());
    }

    @Test
    public void aFilmResumesAtItsSavedPositionWithinItsLength() throws InterruptedException {
        backend.grantSubscription("alice@example.com", 102);
        signIn("alice@example.com", "alice2024");
        VodDetailsFragment page = details(new VodTrack(3002, -1));
        play(page.getView().findViewById(R.id.play));
        SeekBar seekBar = player(page).findViewById(R.id.seekbar_vod_details);
        // Waits up to about 5 s for the saved position to reach the seek bar.
        for (int i = 0; i < 500 && seekBar.getProgress() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The maximum is the film's length in ms, 104 × 60 000 = 6 240 000; the resume point must
        // be at least 1 800 000 ms and before that end.
        assertEquals(104 * 60_000, seekBar.getMax());
        assertTrue(seekBar.getProgress() >= 1_800_000 && seekBar.getProgress() < seekBar.getMax());
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    public void aSeriesShowsItsSeasonsAndAnEpisodePlays() throws Exception {
        backend.grantSubscription("alice@example.com", 101);
        signIn("alice@example.com", "alice2024");
        VodDetailsFragment page = details(new VodTrack(1210, -1, "Les Gardiens du Port"));
        // Two seasons in the selector and three episode rows for the season shown.
        assertEquals(2, ((Spinner) page.getView().findViewById(R.id.season_selector)).getCount());
        ViewGroup episodes = page.getView().findViewById(R.id.episodes_container);
        assertEquals(3, episodes.getChildCount());
        assertOnFirstScreen(find(page.getView(), "Les Gardiens du Port"));
        assertOnFirstScreen(episodes.getChildAt(0).findViewById(R.id.item_episode_serie_play_button));
        // The second episode row plays asset 3102.
        play(episodes.getChildAt(1).findViewById(R.id.item_episode_serie_play_button));
        assertEquals(3102, playing(player(page)));
    }

    @Test
    public void twoEpisodesAreAddedToAndRemovedFromTheFavourites() {
        backend.grantSubscription("alice@example.com", 101);
        signIn("alice@example.com", "alice2024");
        VodDetailsFragment page = details(new VodTrack(1210, -1, "Les Gardiens du Port"));
        // Counted first, so favourites the account already had do not affect the check.
        int before = favourites();
        // Rows 0 and 2 are toggled on here and toggled off by the second loop, which brings the
        // count back.
        for (int row : new int[] {0, 2})
            favourite(page, row);
        assertEquals(before + 2, favourites());
        for (int row : new int[] {0, 2})
            favourite(page, row);
        assertEquals(before, favourites());
    }

    /** Clicks a row's favourite button; the rows are rebuilt after each change. */
    private static void favourite(VodDetailsFragment page, int row) {
        // The container is looked up on each call since the rows are rebuilt after every change; a
        // row view kept from before would be stale.
        ViewGroup episodes = page.getView().findViewById(R.id.episodes_container);
        episodes.getChildAt(row).findViewById(R.id.item_episode_serie_favorite_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRatingDialogOpensAtTheStoredScore() {
        signIn("alice@example.com", "alice2024");
        VodDetailsFragment page = details(new VodTrack(3001, -1));
        // The click target is the parent of the like icon, not the icon itself.
        View rate = (View) page.getView().findViewById(R.id.iv_like).getParent();
        rate.performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratting_bar)).setRating(3.5f);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        rate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3.5f, ((RatingBar) dialog.findViewById(R.id.ratting_bar)).getRating(), 0f);
        Button submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.submit), submit.getText().toString());
        // The submit button's text colour must differ from its background tint in its current
        // state, so the label does not blend into the button.
        assertNotEquals(submit.getCurrentTextColor(), submit.getBackgroundTintList().getColorForState(submit.getDrawableState(), 0));
    }

    @Test
    public void youtubeAndVimeoTrailersOpenTheirPlayersWithTheTitle() {
        signIn("alice@example.com", "alice2024");
        VodDetailsFragment page = details(new VodTrack(3005, -1));
        ViewGroup trailers = page.getView().findViewById(R.id.trailers_sub_container);
        // Asset 3005 has two trailers, the first for the YouTube player and the second for the
        // Vimeo one.
        assertEquals(2, trailers.getChildCount());
        trailers.getChildAt(0).performClick();
        // The click starts the VOD player, which in turn starts the trailer's own player;
        // player(page) builds the former so that its start can be read.
        Intent youtube = shadowOf(player(page)).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), youtube.getComponent().getClassName());
        assertEquals("Rires en Cuisine", shownTitle(Robolectric.buildActivity(YoutubePlayerActivity.class, youtube).setup().get()));
        trailers.getChildAt(1).performClick();
        Intent vimeo = shadowOf(player(page)).getNextStartedActivity();
        assertEquals(VimeoPlayerActivity.class.getName(), vimeo.getComponent().getClassName());
        assertEquals("Rires en Cuisine", shownTitle(Robolectric.buildActivity(VimeoPlayerActivity.class, vimeo).setup().get()));
    }

    @Test
    public void theSingleTrailerPlaysFromItsLabel() throws Exception {
        signIn("alice@example.com", "alice2024");
        VodDetailsFragment page = details(new VodTrack(3001, -1));
        // With a single trailer the page shows a label carrying the trailer string, and that label
        // must be shown.
        View label = find(page.getView(), app.getString(R.string.trailer));
        assertTrue(label.isShown());
        label.performClick();
        VODPlayerActivity player = player(page);
        // The slug carries the trailer's stream path, and the content id is -1, not the asset's.
        assertTrue(((VodItem) player.getIntent().getParcelableExtra("paramsKey")).getSlug().endsWith("streams/trailer/9001/index.m3u8"));
        assertEquals(-1, playing(player));
    }

    private static String shownTitle(Activity trailerPlayer) {
        return ((TextView) trailerPlayer.findViewById(R.id.title)).getText().toString();
    }

    private int favourites() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("EXTRA_SELECTED_VIEW", NavigationItem.FAVORITES)).setup().get();
        // One second of looper time lets the favourites list load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View section = main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // Outside a window the section is never laid out, so it is measured and laid out at 1080
        // by 1920 for the list to create rows; the count covers only the rows that fit that
        // height.
        section.measure(1080, 1920);
        section.layout(0, 0, 1080, 1920);
        return ((ViewGroup) section.findViewById(R.id.list_favorites)).getChildCount();
    }

    @Test
    public void aCategoryWithOnlyAssetsStopsLoading() {
        signIn("alice@example.com", "alice2024");
        CategoryListActivity list = Robolectric.buildActivity(CategoryListActivity.class, new Intent(app, CategoryListActivity.class)
                .putExtra("KEY_CATALOG_ID", 1100L).putExtra("KEY_TITLE", "Films")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A catalogue holding only assets must hide the top progress bar once it has loaded.
        assertEquals(View.GONE, list.findViewById(R.id.progress_bar_top).getVisibility());
    }

    @Test
    public void seeAllOfTheRecommendationsListsTheirRails() {
        signIn("alice@example.com", "alice2024");
        VodDetailsFragment page = details(new VodTrack(3003, -1));
        // The see-all link's parent is the rail, and its title is checked to be sure it is the
        // recommendations rail.
        ViewGroup rail = (ViewGroup) page.getView().findViewById(R.id.home_see_all).getParent();
        assertEquals(app.getString(R.string.recommendations), ((TextView) rail.findViewById(R.id.home_secondary_content_title)).getText().toString());
        rail.findViewById(R.id.home_see_all).performClick();
        RecommendationsListActivity list = Robolectric.buildActivity(RecommendationsListActivity.class,
                shadowOf(page.getActivity()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rails = list.findViewById(R.id.fragment_recommendations_recyclerview);
        // Laid out by hand so the list binds its rails; the last one bound must be the
        // same-category rail.
        rails.measure(1080, 1920);
        rails.layout(0, 0, 1080, 1920);
        TextView last = rails.getChildAt(rails.getChildCount() - 1).findViewById(R.id.home_secondary_content_title);
        assertEquals("Dans la même catégorie", last.getText().toString());
    }
}
