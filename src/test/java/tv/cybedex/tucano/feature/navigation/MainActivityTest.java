package tv.cybedex.tucano.feature.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.backend.BackendStub;
import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.MainActivityMembersInjector;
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
import tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.ChangePasswordViewModelFactory;
import tv.cybedex.tucano.feature.navigation.items.NavigationContentItem;
import tv.cybedex.tucano.feature.navigation.viewmodel.NavigationViewModelFactory;
import tv.cybedex.tucano.home.viewmodel.HomeViewModelFactory;
import tv.cybedex.tucano.ui.home.HomeFragment;
import tv.cybedex.tucano.ui.home.HomeFragmentMembersInjector;

/**
 * MainActivity after a sign-in against the backend stand-in. TucanoApplication does not start in
 * tests yet, so the services are built as the component builds them and injected by hand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityTest {

    private BackendStub backend;
    private AccountManager accountManager;
    private VodRepositoryImpl vodRepository;
    private HomeViewModelFactory homeFactory;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        TucanoApplication.androidId = "test-phone";
        backend = BackendStub.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());

        AppModule appModule = new AppModule();
        ServiceModule services = new ServiceModule();
        AuthHeaders headers = AuthHeadersFactory.provideAuthHeaders(appModule, AuthTokenStoreFactory.provideAuthTokenStore(appModule, app));
        Interceptor auth = AuthInterceptorFactory.provideAuthInterceptor(appModule, headers);
        OkHttpClient client = OkHttpClientFactory.provideOkHttpClient(appModule, LoggingInterceptorFactory.provideLoggingInterceptor(appModule), auth);
        Retrofit retrofit = RetrofitFactory.provideRetrofit(appModule, client, GsonFactory.provideGson(appModule));
        UserService userService = UserServiceFactory.provideUserService(services, retrofit, headers, app);
        TucanoApi tucanoApi = TucanoApiFactory.provideTucanoApi(new TucanoApiModule());
        accountManager = AccountManagerFactory.create(() -> userService, () -> app, () -> tucanoApi).get();
        vodRepository = new VodRepositoryImpl(VodApiFactory.provideVodApi(services, retrofit, headers, userService), userService, app, tucanoApi);
        homeFactory = new HomeViewModelFactory(new HomeContentService(HomeContentApiFactory.provideHomeContentApi(services, retrofit, headers, userService), app, tucanoApi),
                accountManager, vodRepository, new EpgServiceImpl(LiveTvApiFactory.provideLiveTvApi(services, retrofit, headers, userService), tucanoApi, app, userService));

        assertTrue(accountManager.login("alice@example.com", "alice2024").blockingFirst());
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void signedInSessionShowsTheDrawerWithTheUserAndHome() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        MainActivityMembersInjector.injectMembers(activity, new ChangePasswordViewModelFactory(accountManager));
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
                if (f instanceof NavigationFragment) {
                    NavigationFragmentMembersInjector.injectPresenter((NavigationFragment) f, new NavigationViewModelFactory(accountManager, vodRepository));
                } else if (f instanceof HomeFragment) {
                    HomeFragmentMembersInjector.injectViewModel((HomeFragment) f, homeFactory);
                }
            }
        }, true);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();

        View drawer = fragments.findFragmentById(R.id.left_drawer_layout).getView();
        assertEquals("alice@example.com", ((TextView) drawer.findViewById(R.id.fragment_navigation_email)).getText().toString());
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.fragment_navigation_user_info_container).getVisibility());
        assertEquals(View.GONE, drawer.findViewById(R.id.fragment_navigation_login_view).getVisibility());

        RecyclerView sections = drawer.findViewById(R.id.fragment_navigation_recyclerview);
        FastItemAdapter<NavigationContentItem> rows = (FastItemAdapter<NavigationContentItem>) sections.getAdapter();
        assertEquals(NavigationItem.HOME, rows.getAdapterItem(0).getItem());
        assertTrue(rows.getAdapterItem(0).isSelected());
        assertEquals(11, rows.getAdapterItemCount());

        assertTrue(fragments.findFragmentById(R.id.container) instanceof HomeFragment);
    }
}
