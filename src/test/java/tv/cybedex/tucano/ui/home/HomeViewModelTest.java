/*
 * Builds the home view model by hand, using the same factory methods the app's modules provide.
 * One logging and auth HTTP stack is shared by the user, home, VOD and live TV services. setUp
 * signs in and loads the home before every test. The tests then read the view model's live data
 * directly: the pager items, the cell class chosen for each row, and the event that each listener
 * call raises, with no screen involved.
 */
package tv.cybedex.tucano.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.AccountManagerFactory;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.HomeContentService;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.di.components.AppModule;
import tv.cybedex.tucano.di.components.AuthHeadersFactory;
import tv.cybedex.tucano.di.components.AuthInterceptorFactory;
import tv.cybedex.tucano.di.components.AuthTokenStoreFactory;
import tv.cybedex.tucano.di.components.GsonFactory;
import tv.cybedex.tucano.di.components.HomeContentApiFactory;
import tv.cybedex.tucano.di.components.LiveTvApiFactory;
import tv.cybedex.tucano.di.components.LoggingInterceptorFactory;
import tv.cybedex.tucano.di.components.OkHttpClientFactory;
import tv.cybedex.tucano.di.components.RetrofitFactory;
import tv.cybedex.tucano.di.components.ServiceModule;
import tv.cybedex.tucano.di.components.TucanoApiFactory;
import tv.cybedex.tucano.di.components.TucanoApiModule;
import tv.cybedex.tucano.di.components.UserServiceFactory;
import tv.cybedex.tucano.di.components.VodApiFactory;
import tv.cybedex.tucano.feature.home.main.HomeMainContentItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryHeader;
import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.banner.BannerCellFactory;
import tv.cybedex.tucano.feature.home.secondary.continuewatching.ContinueWatchingCellFactory;
import tv.cybedex.tucano.feature.home.secondary.continuewatchingsized.ContinueWatchingSizedCellFactory;
import tv.cybedex.tucano.feature.home.secondary.largesecondary.LargeSecondaryCellFactory;
import tv.cybedex.tucano.feature.home.secondary.lockedvideo.LockedVideoCellFactory;
import tv.cybedex.tucano.feature.home.secondary.square.SquareCellFactory;
import tv.cybedex.tucano.feature.home.secondary.square2.SquareItemFactory;
import tv.cybedex.tucano.feature.home.secondary.totem.TotemItemFactory;
import tv.cybedex.tucano.home.viewmodel.HomeViewModel;
import tv.cybedex.tucano.home.viewmodel.HomeViewModelFactory;

/**
 * The home view model fed by the backend stand-in's home content, with the services built as the
 * app's component builds them: the rows it builds and where a click on each kind of entry goes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    private BackendStub backend;
    private AccountManager accountManager;
    private HomeViewModel viewModel;

    @Before
    public void setUp() {
        // With trampoline schedulers, loadHome and the login run to completion on the test thread,
        // so the live data already holds values when the assertions read them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // Realm.init must run before any Realm instance is opened, and the services built below
        // receive the application.
        Realm.init(app);
        TucanoApplication.androidId = "test-phone";
        backend = BackendStub.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());
        // reset is called right after start so each test begins from the same backend state.
        backend.reset();

        AppModule appModule = new AppModule();
        ServiceModule services = new ServiceModule();
        // A single AuthHeaders instance, backed by the token store, goes to the auth interceptor
        // and to every API factory below, so they all share the same headers object.
        AuthHeaders headers = AuthHeadersFactory.provideAuthHeaders(appModule, AuthTokenStoreFactory.provideAuthTokenStore(appModule, app));
        OkHttpClient client = OkHttpClientFactory.provideOkHttpClient(appModule, LoggingInterceptorFactory.provideLoggingInterceptor(appModule),
                AuthInterceptorFactory.provideAuthInterceptor(appModule, headers));
        // Retrofit is built on the one client with the app's Gson, so every API created from it
        // shares the interceptors and converters.
        Retrofit retrofit = RetrofitFactory.provideRetrofit(appModule, client, GsonFactory.provideGson(appModule));
        UserService userService = UserServiceFactory.provideUserService(services, retrofit, headers, app);
        // TucanoApi comes from its own module and takes no Retrofit or headers.
        TucanoApi tucanoApi = TucanoApiFactory.provideTucanoApi(new TucanoApiModule());
        // The factory takes providers, and get() builds the manager here. Each lambda hands back
        // the services already built above, so no second instance is made.
        accountManager = AccountManagerFactory.create(() -> userService, () -> app, () -> tucanoApi).get();
        // Sign-in must succeed before the view model exists, so the first loadHome fetches the
        // signed-in home.
        assertTrue(accountManager.login("alice@example.com", "alice2024").blockingFirst());

        // Each service is built on the shared retrofit and headers, mirroring what the component
        // would inject.
        HomeViewModelFactory factory = new HomeViewModelFactory(
                new HomeContentService(HomeContentApiFactory.provideHomeContentApi(services, retrofit, headers, userService), app, tucanoApi),
                accountManager,
                new VodRepositoryImpl(VodApiFactory.provideVodApi(services, retrofit, headers, userService), userService, app, tucanoApi),
                new EpgServiceImpl(LiveTvApiFactory.provideLiveTvApi(services, retrofit, headers, userService), tucanoApi, app, userService));
        // create is called directly, outside any ViewModelProvider, so nothing owns or clears the
        // view model. Because of the trampoline schedulers, loadHome fills homeItems and
        // secondaryRows before it returns.
        viewModel = factory.create(HomeViewModel.class);
        viewModel.loadHome();
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Rows are found by description. An unknown title throws an AssertionError, and a null
     * secondaryRows value throws NullPointerException.
     */
    private SecondaryHeader row(String title) {
        for (SecondaryHeader header : viewModel.secondaryRows.getValue()) {
            if (title.equals(header.getRow().getDescription())) {
                return header;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Ids are compared as longs, so int literals such as 2 widen and match.
     */
    private SecondaryItem cell(String row, long id) {
        for (SecondaryItem item : row(row).getItems()) {
            if (item.getContentEntry().getItemId() == id) {
                return item;
            }
        }
        throw new AssertionError("no entry " + id + " in " + row);
    }

    @Test
    public void homeContentFillsThePagerAndBuildsEachRowWithTheCellOfItsDesign() {
        // The pager entries are compared by item id and in order, so a missing, extra or moved
        // page fails.
        List<Long> pages = new ArrayList<>();
        for (HomeMainContentItem item : viewModel.homeItems.getValue()) {
            pages.add(item.getContentEntry().getItemId());
        }
        assertEquals(List.of(3001L, 1L, 1210L, 3004L), pages);

        // LinkedHashMap keeps insertion order, but Map.equals ignores order. The comparison
        // therefore checks the set of row titles and each row's cell class, not the row order. Two
        // rows with the same title would collapse into one key in built.
        Map<String, Class<?>> cells = new LinkedHashMap<>();
        cells.put("En direct", LockedVideoCellFactory.class);
        cells.put("Reprendre la lecture", ContinueWatchingCellFactory.class);
        cells.put("Nouveautés", TotemItemFactory.class);
        cells.put("Séries", TotemItemFactory.class);
        cells.put("Catégories", ContinueWatchingSizedCellFactory.class);
        cells.put("Mes favoris", SquareCellFactory.class);
        cells.put("Jeunesse", SquareItemFactory.class);
        cells.put("Cinéma", LargeSecondaryCellFactory.class);
        cells.put("À découvrir", BannerCellFactory.class);
        Map<String, Class<?>> built = new LinkedHashMap<>();
        for (SecondaryHeader header : viewModel.secondaryRows.getValue()) {
            built.put(header.getRow().getDescription(), header.getItems().get(0).getClass());
            // Every cell must have the same class as the row's first cell, so a row that mixes
            // designs fails. An empty row fails earlier, at get(0).
            for (SecondaryItem item : header.getItems()) {
                assertEquals(header.getItems().get(0).getClass(), item.getClass());
            }
        }
        assertEquals(cells, built);
        // The live row must hold all six channel entries, not just the first.
        assertEquals(6, row("En direct").getItems().size());
    }

    @Test
    public void aClickOnEachKindOfEntryRaisesItsEvent() {
        row("En direct").getListener().onItemSelected(cell("En direct", 2));
        // A channel entry sets liveChannelEvents with its own channel id.
        assertEquals(2, viewModel.liveChannelEvents.getValue().getChannelId());

        row("Nouveautés").getListener().onItemSelected(cell("Nouveautés", 3004));
        assertNotNull(viewModel.vodEpisodeEvents.getValue());

        row("Catégories").getListener().onItemSelected(cell("Catégories", 1100));
        // For a category entry, the item event's getTimestamp must equal the selected entry id,
        // 1100.
        assertEquals(1100, viewModel.vodItemEvents.getValue().getTimestamp());

        SecondaryHeader links = row("À découvrir");
        links.getListener().onItemSelected(links.getItems().get(0));
        // The first link of the discovery row comes out as an app-scheme Uri on navigationUri. The
        // second, a web page, comes out as a string on deepLink, built from the backend base URL.
        assertEquals(Uri.parse("beemix://user/subscriptions"), viewModel.navigationUri.getValue());
        links.getListener().onItemSelected(links.getItems().get(1));
        assertEquals(backend.baseUrl() + "pages/offers", viewModel.deepLink.getValue());

        // Play goes to the live details of a channel and to the player for an asset.
        row("En direct").getListener().onItemFocused(cell("En direct", 3));
        // Focus sets channelClickEvents, which is a separate live data from the liveChannelEvents
        // that selection sets.
        assertEquals(3, viewModel.channelClickEvents.getValue().getChannelId());
        row("Cinéma").getListener().onItemFocused(cell("Cinéma", 3002));
        assertNotNull(viewModel.vodDetailsEvents.getValue());
    }

    @Test
    public void seeAllFollowsTheRowLinkOrOpensTheSectionOfItsEntries() {
        row("Mes favoris").getListener().onHeaderSelected(row("Mes favoris"));
        // A row with a link emits that link on navigationUri, with the row title as the title
        // query. Uri equality compares the full string, so the space in the title must stay
        // unencoded.
        assertEquals(Uri.parse("beemix://favorite?title=Mes favoris"), viewModel.navigationUri.getValue());

        // Checked for null first, so the TRUE below can only come from the see-all on the
        // new-titles row and not from setup.
        assertNull(viewModel.favoriteRowEvents.getValue());
        row("Nouveautés").getListener().onHeaderSelected(row("Nouveautés"));
        assertEquals(Boolean.TRUE, viewModel.favoriteRowEvents.getValue());
    }

    @Test
    public void signedOutChannelsAskForLogin() {
        // Logging out and loading again rebuilds the rows for a signed-out user before the channel
        // is selected.
        accountManager.logout().blockingFirst();
        viewModel.loadHome();

        row("En direct").getListener().onItemSelected(cell("En direct", 1));
        assertEquals(Boolean.TRUE, viewModel.loginRequiredEvents.getValue());
        // A channel selected while signed out must raise only the login request, with no channel
        // event.
        assertNull(viewModel.liveChannelEvents.getValue());
    }
}
