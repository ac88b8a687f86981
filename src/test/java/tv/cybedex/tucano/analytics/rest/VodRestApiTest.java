/*
 * Checks VodRestApi over real HTTP against a BackendStub on port 8089. The Retrofit stack is built
 * by hand from the same factory methods the app's dependency graph uses. One stub serves the whole
 * class and is reset before each test, so catalogue, favourite and purchase state never carries
 * over between tests. The same AuthHeaders object goes to the auth interceptor, UserService and
 * VodRestApi, so all three share one session state. Tests that need a user log in through
 * UserService.casAuth first, then make their VOD calls synchronously with blockingFirst.
 */
package tv.cybedex.tucano.analytics.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.common.restservice.pojo.user.casauth.CasAuthRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.ChangeFavoriteAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoritesAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryMainItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListContentRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.buyasset.BuyAssetRequest;
import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.di.components.AppModule;
import tv.cybedex.tucano.di.components.AuthHeadersFactory;
import tv.cybedex.tucano.di.components.AuthInterceptorFactory;
import tv.cybedex.tucano.di.components.AuthTokenStoreFactory;
import tv.cybedex.tucano.di.components.GsonFactory;
import tv.cybedex.tucano.di.components.LoggingInterceptorFactory;
import tv.cybedex.tucano.di.components.OkHttpClientFactory;
import tv.cybedex.tucano.di.components.RetrofitFactory;
import tv.cybedex.tucano.di.components.ServiceModule;
import tv.cybedex.tucano.di.components.UserServiceFactory;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.i.j.errors.RestException;

/**
 * VodRestApi built on the app's Retrofit, against the backend stand-in on the port of the
 * api_base_url setting (8089).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VodRestApiTest {

    private static BackendStub backend;
    private UserService userService;
    private VodRestApi vod;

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
        // Clears favourites, purchases and granted subscriptions left by the previous test, so
        // each test starts from the stub's initial data.
        backend.reset();
        // Trampoline runs work scheduled on the IO and main schedulers right away on the test
        // thread, so blockingFirst can return without anything idling the Robolectric main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        AppModule appModule = new AppModule();
        // The token store is built on the application context; these AuthHeaders are the single
        // instance shared by everything built below.
        AuthHeaders headers = AuthHeadersFactory.provideAuthHeaders(appModule, AuthTokenStoreFactory.provideAuthTokenStore(appModule, app));
        OkHttpClient client = OkHttpClientFactory.provideOkHttpClient(appModule, LoggingInterceptorFactory.provideLoggingInterceptor(appModule),
                AuthInterceptorFactory.provideAuthInterceptor(appModule, headers));
        // The Retrofit base URL comes from AppModule, which is why the stub must listen on 8089.
        Retrofit retrofit = RetrofitFactory.provideRetrofit(appModule, client, GsonFactory.provideGson(appModule));
        userService = UserServiceFactory.provideUserService(new ServiceModule(), retrofit, headers, app);
        // VodRestApi receives the same Retrofit and headers as UserService, so a login made
        // through userService applies to its calls.
        vod = new VodRestApi(retrofit, headers, userService);
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the trampoline overrides do not leak into other test
        // classes running in the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void login(String email, String password, String device) {
        // blockingFirst makes a failed login throw here, so a test fails at sign-in rather than at
        // a later VOD assertion.
        userService.casAuth(email, password, device, new CasAuthRequest()).blockingFirst();
    }

    /**
     * Keeps the item order of the selection, so the assertions below check order as well as
     * membership.
     */
    private static List<Long> assetIds(MediaSelection selection) {
        List<Long> ids = new ArrayList<>();
        for (VodContent asset : selection.getItems()) {
            ids.add(asset.getAssetIdLong());
        }
        return ids;
    }

    @Test
    public void hierarchyAndListContentReturnTheCatalogue() {
        List<Long> roots = new ArrayList<>();
        // getIdCatalog is cast to long because List.equals compares elements with equals, and an
        // Integer never equals a Long of the same value.
        for (CategoryMainItem root : vod.getHierarchy("fra").blockingFirst().getDefaultResult().getHierarchy()) {
            roots.add((long) root.getIdCatalog());
        }
        // Exactly two root categories, in this order.
        assertEquals(List.of(1000L, 2000L), roots);

        // The returned selection carries the requested category id, 1100, as its own id.
        MediaSelection films = vod.listContent(new ListContentRequest("fra", 1100)).blockingFirst();
        assertEquals(1100, films.getId());
        assertEquals(List.of(3001L, 3002L, 3003L, 3004L, 3005L), assetIds(films));
    }

    @Test
    public void anAddedFavouriteIsListed() {
        login("alice@example.com", "alice2024", "test-phone");
        // Establishes that asset 3002 is not already a favourite, so the check after the add
        // proves the add itself.
        assertFalse(assetIds(vod.getFavoriteAssets(new FavoritesAssetRequest()).blockingFirst()).contains(3002L));
        // Waits for the add to finish before the list is read again; the next check expects 3002
        // at index 0.
        vod.addFavoriteAsset(new ChangeFavoriteAssetRequest(3002)).blockingFirst();

        // Newest first.
        assertEquals(3002L, (long) assetIds(vod.getFavoriteAssets(new FavoritesAssetRequest()).blockingFirst()).get(0));
    }

    @Test
    public void readingAPaidAssetWithoutSubscriptionIsRefused() {
        // bob's subscription does not cover the film package.
        backend.grantSubscription("bob@example.com", 103);
        // The subscription is granted before login, so the session is opened with it already in
        // place.
        login("bob@example.com", "bob2024", "bob-phone");
        // The call must fail with a RestException whose response code is -1612.
        assertEquals(-1612, errorCode(vod.readAsset(3002, null, "non", new BuyAssetRequest(3002, 0))));
    }

    @Test
    public void buyingARentalTitleIsRefusedAndRentsNothing() {
        login("carol@example.com", "carol2024", "test-phone");
        assertEquals(-1612, errorCode(vod.readAsset(3004, null, "non", new BuyAssetRequest(3004, 0))));
        // Reading the asset back after the refusal shows that no purchase was recorded.
        assertFalse(vod.getTestAsset(3004).blockingFirst().getDefaultResult().isAlreadyBuy());
    }

    /**
     * Returns the code only for a RestException. Any other exception propagates and errors the
     * test, and a successful call reaches fail. The trailing return is never reached, because fail
     * throws, but the compiler requires it.
     */
    private static int errorCode(Observable<?> call) {
        try {
            call.blockingFirst();
        } catch (RestException e) {
            return e.getResponse().code;
        }
        fail("the call succeeded");
        return 0;
    }
}
