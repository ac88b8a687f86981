/*
 * Builds the app's object graph by hand and injects every activity and fragment the app registers.
 * AppComponentBuilder collects the Application and falls back to default modules, then the
 * constructor runs initialize. initialize wires memoized providers in dependency order, from the
 * token store through OkHttp and Retrofit to the API services, AccountManager and the home content
 * service. inject(TucanoApplication) gives the app a dispatching injector over a class-keyed map
 * of builder providers, and each activity gets a fragment injector over the same map. Each builder
 * is seeded with its screen and builds an injector that sets new view model factories over the
 * shared providers.
 */
package tv.cybedex.tucano.injection;

import android.app.Activity;
import android.app.Application;
import androidx.fragment.app.Fragment;

import co.belnetra.platform.Reporter;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.Interceptor;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.MainActivityMembersInjector;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.TucanoApplicationMembersInjector;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.AccountManagerFactory;
import tv.cybedex.tucano.account2.AnalyticsReporter;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.HomeContentService;
import tv.cybedex.tucano.account2.HomeContentServiceFactory;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.analytics.rest.AnalyticsApi;
import tv.cybedex.tucano.analytics.rest.HomeContentApi;
import tv.cybedex.tucano.analytics.rest.LiveTvApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.analytics.rest.VodApi;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.base.ui.BaseActivityMembersInjector;
import tv.cybedex.tucano.di.components.AnalyticsApiFactory;
import tv.cybedex.tucano.di.components.AppModule;
import tv.cybedex.tucano.di.components.AuthHeadersFactory;
import tv.cybedex.tucano.di.components.AuthInterceptorFactory;
import tv.cybedex.tucano.di.components.AuthTokenStoreFactory;
import tv.cybedex.tucano.di.components.FaqAnswerFragmentSubcomponent;
import tv.cybedex.tucano.di.components.FaqListFragmentSubcomponent;
import tv.cybedex.tucano.di.components.GsonFactory;
import tv.cybedex.tucano.di.components.HomeContentApiFactory;
import tv.cybedex.tucano.di.components.HomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LicenseFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ContinueWatchingFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EpgFragmentSubcomponent;
import tv.cybedex.tucano.di.components.FavoritesFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LiveChannelsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LiveTvApiFactory;
import tv.cybedex.tucano.di.components.LoggingInterceptorFactory;
import tv.cybedex.tucano.di.components.LoginActivitySubcomponent;
import tv.cybedex.tucano.di.components.MainActivitySubcomponent;
import tv.cybedex.tucano.di.components.MyAccountFragmentSubcomponent;
import tv.cybedex.tucano.di.components.MyDevicesFragmentSubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.NavigationFragmentSubcomponent;
import tv.cybedex.tucano.di.components.OkHttpClientFactory;
import tv.cybedex.tucano.di.components.ProfileListFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ReporterFactory;
import tv.cybedex.tucano.di.components.RetrofitFactory;
import tv.cybedex.tucano.di.components.ServiceModule;
import tv.cybedex.tucano.di.components.SettingsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.di.components.TucanoApiFactory;
import tv.cybedex.tucano.di.components.TucanoApiModule;
import tv.cybedex.tucano.di.components.UserServiceFactory;
import tv.cybedex.tucano.di.components.VODPlayerActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodApiFactory;
import tv.cybedex.tucano.feature.faq.FaqAnswerFragment;
import tv.cybedex.tucano.feature.faq.FaqAnswerFragmentInjector;
import tv.cybedex.tucano.feature.faq.FaqListFragment;
import tv.cybedex.tucano.feature.faq.FaqListFragmentInjector;
import tv.cybedex.tucano.feature.faq.viewmodel.FaqViewModelFactory;
import tv.cybedex.tucano.feature.license.LicenseFragment;
import tv.cybedex.tucano.feature.license.LicenseFragmentInjector;
import tv.cybedex.tucano.feature.license.viewmodel.LicenseViewModelFactory;
import tv.cybedex.tucano.di.components.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.feature.catchup.CatchupFragment;
import tv.cybedex.tucano.feature.catchup.CatchupFragmentMembersInjector;
import tv.cybedex.tucano.feature.catchup.viewmodel.ChannelGridViewModelFactory;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingFragment;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingFragmentMembersInjector;
import tv.cybedex.tucano.feature.continuewatching.viewmodel.ContinueWatchingViewModelFactory;
import tv.cybedex.tucano.feature.favorites.FavoritesFragment;
import tv.cybedex.tucano.feature.favorites.FavoritesFragmentInjector;
import tv.cybedex.tucano.feature.favorites.viewmodel.FavoritesViewModelFactory;
import tv.cybedex.tucano.feature.live.epg.EpgFragment;
import tv.cybedex.tucano.feature.live.epg.EpgFragmentMembersInjector;
import tv.cybedex.tucano.feature.live.epg.viewmodel.EpgViewModelFactory;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsFragment;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsFragmentMembersInjector;
import tv.cybedex.tucano.feature.live.livechannels.viewmodel.LiveChannelsViewModelFactory;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.login.LoginActivityMembersInjector;
import tv.cybedex.tucano.feature.login.viewmodel.LoginViewModelFactory;
import tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.ChangePasswordViewModelFactory;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragmentInjector;
import tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.AccountDetailsViewModelFactory;
import tv.cybedex.tucano.feature.mydevices.MyDevicesFragment;
import tv.cybedex.tucano.feature.mydevices.MyDevicesFragmentMembersInjector;
import tv.cybedex.tucano.feature.mydevices.viewmodel.MyDevicesViewModelFactory;
import tv.cybedex.tucano.feature.myprofiles.ProfileFragmentMembersInjector;
import tv.cybedex.tucano.feature.myprofiles.ProfileListFragment;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModelFactory;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionsFragment;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionsFragmentInjector;
import tv.cybedex.tucano.feature.mysubscriptions.viewmodel.MySubscriptionsViewModelFactory;
import tv.cybedex.tucano.feature.navigation.NavigationFragment;
import tv.cybedex.tucano.feature.navigation.NavigationFragmentMembersInjector;
import tv.cybedex.tucano.feature.navigation.viewmodel.NavigationViewModelFactory;
import tv.cybedex.tucano.feature.splash.BaseActivityInjector;
import tv.cybedex.tucano.feature.splash.SplashActivityInjector;
import tv.cybedex.tucano.feature.splash.SplashScreenActivity;
import tv.cybedex.tucano.feature.splash.SplashViewModelFactory;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.VodPlayerActivityMembersInjector;
import tv.cybedex.tucano.feature.vod.player.viewmodel.VodPlayerViewModelFactory;
import tv.cybedex.tucano.feature.vod.vodhome.VodHomeFragment;
import tv.cybedex.tucano.feature.vod.vodhome.VodHomeFragmentInjector;
import tv.cybedex.tucano.feature.vod.vodhome.viewmodel.VodViewModelFactory;
import tv.cybedex.tucano.home.viewmodel.HomeViewModelFactory;
import tv.cybedex.tucano.settings.SettingsFragment;
import tv.cybedex.tucano.settings.SettingsFragmentInjector;
import tv.cybedex.tucano.settings.viewmodel.SettingsViewModelFactory;
import tv.cybedex.tucano.ui.home.HomeFragment;
import tv.cybedex.tucano.ui.home.HomeFragmentMembersInjector;
import tv.cybedex.tucano.util2.AuthTokenStore;

/**
 * The only ways in are builder() and inject, because the constructor is private. All shared state
 * is the provider fields, which initialize assigns once and nothing reassigns, so every screen
 * reads the same provider objects for the life of the component.
 */
public final class DaggerAppComponent implements ApplicationInjector {
  /**
   * Holds the memoized UserService. The four ServiceModule API factories, the three new* helpers
   * and the search screen all read it, so every one of them sees the same UserService within this
   * component.
   */
  private Provider<UserService> sessionProvider;
  /**
   * Holds the memoized TucanoApi, built from TucanoApiModule alone. AccountManager, the home
   * content service and every repository built by the new* helpers get this one instance.
   */
  private Provider<TucanoApi> tucanoApiProvider;
  /**
   * This field and the other ...SubcomponentBuilderProvider fields are values in the map from
   * activityInjectors. Their get() creates a new, unseeded builder on every call rather than
   * caching one, so the screen seeded into one builder never carries over to the next injection.
   */
  private Provider<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
  private Provider<VodApi> vodApiProvider;
  private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentSubcomponentBuilderProvider;
  private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentSubcomponentBuilderProvider;
  private Provider<EpgFragmentSubcomponent.Builder> epgFragmentSubcomponentBuilderProvider;
  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentSubcomponentBuilderProvider;
  private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentSubcomponentBuilderProvider;
  private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentSubcomponentBuilderProvider;
  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;
  private Provider<MyAccountFragmentSubcomponent.Builder> myAccountFragmentSubcomponentBuilderProvider;
  private Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentSubcomponentBuilderProvider;
  private Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentSubcomponentBuilderProvider;
  private Provider<ProfileListFragmentSubcomponent.Builder> profileListFragmentSubcomponentBuilderProvider;
  private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;
  private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentSubcomponentBuilderProvider;
  private Provider<FaqListFragmentSubcomponent.Builder> faqListFragmentSubcomponentBuilderProvider;
  private Provider<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentSubcomponentBuilderProvider;
  /**
   * Memoized by DoubleCheck in initialize. Most view model factories in this component take it, so
   * every screen works against one AccountManager.
   */
  private Provider<AccountManager> accountManagerProvider;
  /**
   * Memoized Reporter built from ServiceModule alone. Only the splash screen, the VOD player
   * activity and the live player page receive it.
   */
  private Provider<Reporter> reporterProvider;
  private Provider<HomeContentApi> homeContentApiProvider;
  /**
   * Memoized HomeContentService. Only HomeFragment's view model factory reads it.
   */
  private Provider<HomeContentService> homeContentServiceProvider;
  private Provider<LiveTvApi> liveTvApiProvider;
  private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivitySubcomponentBuilderProvider;
  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
  private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
  private Provider<VODPlayerActivitySubcomponent.Builder> vodPlayerActivitySubcomponentBuilderProvider;
  /**
   * Memoized AnalyticsApi. It is read only by newAnalyticsReporter, when a screen is injected, and
   * never inside initialize.
   */
  private Provider<AnalyticsApi> analyticsApiProvider;
  /**
   * Memoized logging interceptor. It is one of the two interceptors that OkHttpClientFactory
   * receives.
   */
  private Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;
  /**
   * A Provider view of the same Application object stored in the application field. Factories that
   * take their inputs as providers use this one.
   */
  private Provider<Application> applicationHandle;
  private Provider<AuthTokenStore> authTokenStoreProvider;
  private Provider<AuthHeaders> authHeadersProvider;
  /**
   * Memoized Interceptor built by AuthInterceptorFactory from the auth headers. It is the second
   * interceptor handed to OkHttpClientFactory, next to the logging one.
   */
  private Provider<Interceptor> cacheProvider;
  private Provider<okhttp3.OkHttpClient> okHttpClientProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  /**
   * Memoized Retrofit. Besides the API factories in initialize, the search screen calls get() on
   * it directly to build its SearchApi.
   */
  private Provider<retrofit2.Retrofit> retrofitProvider;
  /**
   * The raw Application. It is used where a constructor takes the object itself instead of a
   * provider: newVodRepository, newEpgService and the live player page's view model factory.
   */
  private final Application application;

  /**
   * The field is assigned before initialize runs. Every provider field stays null until initialize
   * returns, so no injection can happen before construction finishes.
   */
  private DaggerAppComponent(
      ServiceModule serviceModule,
      AppModule appModule,
      TucanoApiModule tucanoApiModule,
      Application application) {
    this.application = application;
    initialize(serviceModule, appModule, tucanoApiModule, application);
  }

  /**
   * Each call returns a new builder, and each build gives an independent component. Two components
   * never share their memoized instances, for example their OkHttpClient or AccountManager.
   */
  public static ApplicationInjector.Builder builder() {
    return new AppComponentBuilder();
  }

  // Sets up the subcomponent builder providers and the scoped application-level bindings.
  private void initialize(
      final ServiceModule serviceModuleParam,
      final AppModule applicationModuleParam,
      final TucanoApiModule tucanoApiModuleParam,
      final Application applicationParam) {
    // These builder providers read no other field when they are created. Their builders reach the
    // network providers through DaggerAppComponent.this only at injection time, so their place
    // above the network chain does not matter.
    this.splashScreenActivitySubcomponentBuilderProvider =
        new Provider<SplashScreenActivitySubcomponent.Builder>() {
          @Override
          public SplashScreenActivitySubcomponent.Builder get() {
            return new SplashScreenActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.vodPlayerActivitySubcomponentBuilderProvider =
        new Provider<VODPlayerActivitySubcomponent.Builder>() {
          @Override
          public VODPlayerActivitySubcomponent.Builder get() {
            return new VODPlayerActivitySubcomponentBuilder();
          }
        };
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<HomeFragmentSubcomponent.Builder>() {
          @Override
          public HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    this.navigationFragmentSubcomponentBuilderProvider =
        new Provider<NavigationFragmentSubcomponent.Builder>() {
          @Override
          public NavigationFragmentSubcomponent.Builder get() {
            return new NavigationFragmentSubcomponentBuilder();
          }
        };
    // Constructor references do the same thing as the anonymous Provider classes above. Provider
    // has a single abstract method, get, so each reference is a Provider that returns a new
    // builder per call.
    this.liveChannelsFragmentSubcomponentBuilderProvider = LiveChannelsFragmentSubcomponentBuilder::new;
    this.epgFragmentSubcomponentBuilderProvider = EpgFragmentSubcomponentBuilder::new;
    this.catchupFragmentSubcomponentBuilderProvider = CatchupFragmentSubcomponentBuilder::new;
    this.vodHomeFragmentSubcomponentBuilderProvider = VodHomeFragmentSubcomponentBuilder::new;
    this.continueWatchingFragmentSubcomponentBuilderProvider = ContinueWatchingFragmentSubcomponentBuilder::new;
    this.favoritesFragmentSubcomponentBuilderProvider = FavoritesFragmentSubcomponentBuilder::new;
    this.myAccountFragmentSubcomponentBuilderProvider = MyAccountFragmentSubcomponentBuilder::new;
    this.mySubscriptionsFragmentSubcomponentBuilderProvider = MySubscriptionsFragmentSubcomponentBuilder::new;
    this.myDevicesFragmentSubcomponentBuilderProvider = MyDevicesFragmentSubcomponentBuilder::new;
    this.profileListFragmentSubcomponentBuilderProvider = ProfileListFragmentSubcomponentBuilder::new;
    this.settingsFragmentSubcomponentBuilderProvider = SettingsFragmentSubcomponentBuilder::new;
    this.licenseFragmentSubcomponentBuilderProvider = LicenseFragmentSubcomponentBuilder::new;
    this.faqListFragmentSubcomponentBuilderProvider = FaqListFragmentSubcomponentBuilder::new;
    this.faqAnswerFragmentSubcomponentBuilderProvider = FaqAnswerFragmentSubcomponentBuilder::new;
    // DoubleCheck.provider caches the first result of the wrapped factory and returns it on every
    // later get. This interceptor needs only the module, so it only has to be assigned before
    // okHttpClientProvider reads it.
    this.loggingInterceptorProvider =
        dagger.internal.DoubleCheck.provider(LoggingInterceptorFactory.create(applicationModuleParam));
    // Wraps the Application argument so factories can take it as a Provider, like their other
    // inputs. authTokenStoreProvider, sessionProvider and both account and home content services
    // read it.
    this.applicationHandle = dagger.internal.InstanceFactory.create(applicationParam);
    // The factory keeps the reference to applicationHandle that it is given. applicationHandle
    // must therefore be assigned on the line above, or the token store factory would capture null.
    this.authTokenStoreProvider =
        dagger.internal.DoubleCheck.provider(AuthTokenStoreFactory.create(applicationModuleParam, applicationHandle));
    // Built from authTokenStoreProvider, the AuthTokenStore binding. This is the start of the
    // client chain that every service factory below receives.
    this.authHeadersProvider =
        dagger.internal.DoubleCheck.provider(AuthHeadersFactory.create(applicationModuleParam, authTokenStoreProvider));
    // Consumes authHeadersProvider, and feeds okHttpClientProvider.
    this.cacheProvider =
        dagger.internal.DoubleCheck.provider(AuthInterceptorFactory.create(applicationModuleParam, authHeadersProvider));
    // Combines the two earlier chains: loggingInterceptorProvider from the module alone and
    // cacheProvider from the token store chain. Both must be assigned first.
    this.okHttpClientProvider =
        dagger.internal.DoubleCheck.provider(
            OkHttpClientFactory.create(applicationModuleParam, loggingInterceptorProvider, cacheProvider));
    // Needs only the module. It is placed here because retrofitProvider, right below, takes
    // it as input.
    this.gsonProvider =
        dagger.internal.DoubleCheck.provider(GsonFactory.create(applicationModuleParam));
    // Joins okHttpClientProvider and gsonProvider. The result, retrofitProvider, is the first
    // argument of every ServiceModule API factory below.
    this.retrofitProvider =
        dagger.internal.DoubleCheck.provider(
            RetrofitFactory.create(applicationModuleParam, okHttpClientProvider, gsonProvider));
    // The UserService binding takes the Application handle where the later API factories take
    // sessionProvider. It must therefore precede analyticsApiProvider, vodApiProvider,
    // homeContentApiProvider, liveTvApiProvider, searchApiProvider and accountManagerProvider.
    this.sessionProvider =
        dagger.internal.DoubleCheck.provider(
            UserServiceFactory.create(
                serviceModuleParam, retrofitProvider, authHeadersProvider, applicationHandle));
    // Takes only TucanoApiModule and no other provider. It must still precede
    // accountManagerProvider and homeContentServiceProvider, which read it.
    this.tucanoApiProvider =
        dagger.internal.DoubleCheck.provider(TucanoApiFactory.create(tucanoApiModuleParam));
    // The VodApi binding. The field's type, not the factory name, decides where it gets
    // injected.
    this.vodApiProvider =
        dagger.internal.DoubleCheck.provider(
            VodApiFactory.create(
                serviceModuleParam, retrofitProvider, authHeadersProvider, sessionProvider));
    // Reads sessionProvider, applicationHandle and tucanoApiProvider, which are all assigned
    // above. For example, LoginActivity, then HomeFragment: the first get() builds the
    // AccountManager and the second returns that same object.
    this.accountManagerProvider =
        dagger.internal.DoubleCheck.provider(
            AccountManagerFactory.create(sessionProvider, applicationHandle, tucanoApiProvider));
    // Needs only ServiceModule, so its position among the other bindings is free as long as it
    // stays inside initialize.
    this.reporterProvider =
        dagger.internal.DoubleCheck.provider(ReporterFactory.create(serviceModuleParam));
    // The HomeContentApi binding. homeContentServiceProvider below reads it, so this line
    // must stay above it.
    this.homeContentApiProvider =
        dagger.internal.DoubleCheck.provider(
            HomeContentApiFactory.create(
                serviceModuleParam, retrofitProvider, authHeadersProvider, sessionProvider));
    // The HomeContentService binding is built from the HomeContentApi just above plus the
    // Application handle and TucanoApi. It follows the same pattern as AccountManager, with
    // homeContentApiProvider in place of sessionProvider.
    this.homeContentServiceProvider =
        dagger.internal.DoubleCheck.provider(
            HomeContentServiceFactory.create(homeContentApiProvider, applicationHandle, tucanoApiProvider));
    // The LiveTvApi binding.
    this.liveTvApiProvider =
        dagger.internal.DoubleCheck.provider(
            LiveTvApiFactory.create(
                serviceModuleParam, retrofitProvider, authHeadersProvider, sessionProvider));
    // Nothing in initialize reads this provider. newAnalyticsReporter calls get() on it only
    // during injection, after initialize has returned.
    this.analyticsApiProvider =
        dagger.internal.DoubleCheck.provider(
            AnalyticsApiFactory.create(
                serviceModuleParam, retrofitProvider, authHeadersProvider, sessionProvider));
  }

  // Maps each activity and fragment class to the provider of its injector factory.
  @SuppressWarnings({"rawtypes", "unchecked"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectors() {
    // The expected size of 47 equals the number of put calls below and in the put* methods it
    // calls: 19 activities and 28 fragments. Change it together with the entries.
    MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> mapBuilder = MapBuilder.newMapBuilder(47);
    // The builder providers are typed with their own Builder classes, and Java generics will not
    // accept these as Provider<AndroidInjector.Factory<?>>. The raw casts let them into the map,
    // and the SuppressWarnings above hides the resulting warnings.
    mapBuilder.put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentBuilderProvider);
    mapBuilder.put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider);
    mapBuilder.put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider);
    mapBuilder.put(VODPlayerActivity.class, (Provider) vodPlayerActivitySubcomponentBuilderProvider);
    // The seven put* helpers add 27 entries: 5, 1, 3, 3, 10, 3 and 2. Together with the 4
    // activities above and the 16 fragments below, that makes the 47 the builder was sized for.
    // Lookups go by class key, so the order of these calls does not matter.
    putHomeTargets(mapBuilder);
    putSearch(mapBuilder);
    putLiveTargets(mapBuilder);
    putProfileDialogs(mapBuilder);
    putAccountTargets(mapBuilder);
    putVodLists(mapBuilder);
    putGuidePickers(mapBuilder);
    // The 16 fragments whose builder providers are fields set in initialize. The entries from the
    // put* helpers use local constructor references instead.
    mapBuilder.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider);
    mapBuilder.put(NavigationFragment.class, (Provider) navigationFragmentSubcomponentBuilderProvider);
    mapBuilder.put(LiveChannelsFragment.class, (Provider) liveChannelsFragmentSubcomponentBuilderProvider);
    mapBuilder.put(EpgFragment.class, (Provider) epgFragmentSubcomponentBuilderProvider);
    mapBuilder.put(CatchupFragment.class, (Provider) catchupFragmentSubcomponentBuilderProvider);
    mapBuilder.put(VodHomeFragment.class, (Provider) vodHomeFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ContinueWatchingFragment.class, (Provider) continueWatchingFragmentSubcomponentBuilderProvider);
    mapBuilder.put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MyAccountFragment.class, (Provider) myAccountFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MySubscriptionsFragment.class, (Provider) mySubscriptionsFragmentSubcomponentBuilderProvider);
    mapBuilder.put(MyDevicesFragment.class, (Provider) myDevicesFragmentSubcomponentBuilderProvider);
    mapBuilder.put(ProfileListFragment.class, (Provider) profileListFragmentSubcomponentBuilderProvider);
    mapBuilder.put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider);
    mapBuilder.put(LicenseFragment.class, (Provider) licenseFragmentSubcomponentBuilderProvider);
    mapBuilder.put(FaqListFragment.class, (Provider) faqListFragmentSubcomponentBuilderProvider);
    mapBuilder.put(FaqAnswerFragment.class, (Provider) faqAnswerFragmentSubcomponentBuilderProvider);
    // The map is built anew on every call to this method, so each activityInjector or
    // fragmentInjector call repeats all 47 puts. The Provider values inside are still the same
    // field objects, or new constructor references over the same component.
    return mapBuilder.build();
  }

  /**
   * The class-keyed map carries every binding, and the second, string-keyed map is empty. The
   * dispatcher finds a factory by the injected object's class, so a class that is absent from
   * activityInjectors cannot be injected through it.
   */
  private dagger.android.DispatchingAndroidInjector<Activity> activityInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(activityInjectors(), Collections.emptyMap());
  }

  /**
   * The application receives its dispatching activity injector only through this call. inject must
   * therefore run before any activity is injected through the application.
   */
  private TucanoApplication injectApplication(TucanoApplication instance) {
    TucanoApplicationMembersInjector.injectActivityInjector(instance, activityInjector());
    return instance;
  }

  /**
   * Calling inject again gives the application a second dispatcher over a newly built map. The
   * providers behind it are the same, so memoized objects such as AccountManager stay shared.
   */
  @Override
  public void inject(TucanoApplication application) {
    injectApplication(application);
  }

  /**
   * The module fields have no setters here, so they stay null until build replaces them with
   * default instances. Only the Application must be set by the caller.
   */
  private static final class AppComponentBuilder implements ApplicationInjector.Builder {
    private ServiceModule serviceModule;
    private AppModule appModule;
    private TucanoApiModule tucanoApiModule;
    private Application application;

    /**
     * Delegates to withApplication, so callers using the interface type and callers using the
     * concrete builder go through one null check.
     */
    @Override
    public Builder setApplication(Application application) {
      return withApplication(application);
    }

    public AppComponentBuilder withApplication(Application application) {
      // checkNotNull throws NullPointerException here, so a null Application fails when it is set
      // rather than later in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    // Modules that were not supplied fall back to default instances.
    @Override
    public ApplicationInjector build() {
      // Each module is created here only if none was supplied.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (tucanoApiModule == null) {
        this.tucanoApiModule = new TucanoApiModule();
      }
      // checkBuilderRequirement throws IllegalStateException if no Application was ever set. The
      // modules are defaulted first, but a missing Application still stops construction before any
      // provider exists.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Calling build twice on one builder gives two components that share the module objects but
      // each hold their own memoized providers.
      return new DaggerAppComponent(serviceModule, appModule, tucanoApiModule, application);
    }
  }

  /**
   * Injects a SplashScreenActivity: the fragment injector, the view model factory that its base
   * class reads in onCreate, and the reporter for the update check.
   */
  private final class SplashScreenActivitySubcomponentImpl implements SplashScreenActivitySubcomponent {
    private SplashScreenActivitySubcomponentImpl(SplashScreenActivity activity) {
    }


    /**
     * Each injection builds a new fragment injector over a rebuilt map and a new view model
     * factory. The reporter comes from the memoized provider, so every splash instance gets the
     * same Reporter.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity activity) {
      BaseActivityMembersInjector.injectFragmentInjector(
          activity, fragmentInjector());
      BaseActivityInjector.injectFactory(activity, getSplashViewModelFactory());
      SplashActivityInjector.injectReporter(activity, DaggerAppComponent.this.reporterProvider.get());
      return activity;
    }

    /**
     * Both repositories are built new for each factory, like in the other screens.
     */
    private SplashViewModelFactory getSplashViewModelFactory() {
      // The repositories are new each time, but what they wrap is not. For example, two splash
      // injections create two VodRepositoryImpl and two EpgServiceImpl, all holding the same
      // VodApi, LiveTvApi, UserService and TucanoApi instances.
      return new SplashViewModelFactory(newVodRepository(), newEpgService(),
          DaggerAppComponent.this.accountManagerProvider.get());
    }



    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }
  }

  /**
   * seedInstance must be called before build. A null activity is rejected with
   * NullPointerException in seedInstance, and build without a seed throws IllegalStateException
   * naming SplashScreenActivity.
   */
  private final class SplashScreenActivitySubcomponentBuilder extends SplashScreenActivitySubcomponent.Builder {
    private SplashScreenActivity seedInstance;

    @Override
    public SplashScreenActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SplashScreenActivity.class);
      return new SplashScreenActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SplashScreenActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same contract as the other builders: a non-null seed first, then build, which hands the seed
   * to MainActivitySubcomponentImpl.
   */
  private final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private MainActivity mainActivitySeed;

    @Override
    public MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(mainActivitySeed, MainActivity.class);
      return new MainActivitySubcomponentImpl(mainActivitySeed);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.mainActivitySeed = Preconditions.checkNotNull(instance);
    }
  }

  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity mainActivity) {

    }

    /**
     * Needs only the shared AccountManager. A new factory object is built for each MainActivity
     * injection.
     */
    private ChangePasswordViewModelFactory changePasswordViewModelFactory() {
      return new ChangePasswordViewModelFactory(accountManagerProvider.get());
    }


    /**
     * MainActivity gets the fragment injector as well as the factory, so the fragments it hosts
     * are resolved through the same class-keyed map as the activity itself.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      MainActivityMembersInjector.injectMembers(instance, changePasswordViewModelFactory());
      return instance;
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }
  }

  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {
    }


    /**
     * The fragment injector is set before the view model factory. Both are new per injection,
     * while the AccountManager behind the factory is the shared one.
     */
    private LoginActivity injectLoginActivity(LoginActivity activity) {
      BaseActivityMembersInjector.injectFragmentInjector(
          activity, fragmentInjector());
      LoginActivityMembersInjector.injectViewModelFactory(activity, getLoginViewModelFactory());
      return activity;
    }

    /**
     * accountManagerProvider is a DoubleCheck provider set in initialize, so this always passes
     * the one AccountManager of the component. Only the VodRepositoryImpl is new per injection.
     */
    private LoginViewModelFactory getLoginViewModelFactory() {
      // The repository comes from the component-wide provider, and the VOD repository is built new
      // each time. Whether accountManagerProvider yields a shared instance depends on how that
      // provider was bound.
      return new LoginViewModelFactory(
          DaggerAppComponent.this.accountManagerProvider.get(), newVodRepository());
    }


    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }

  /**
   * seedInstance checks and assigns in two statements. A null activity still throws before the
   * field changes, so a failed call leaves the previous seed in place.
   */
  private final class LoginActivitySubcomponentBuilder extends LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public LoginActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      seedInstance = activity;
    }
  }

  /**
   * Injects a VODPlayerActivity: the fragment injector, the view model factory that its base class
   * reads in onCreate, and the reporter handed to its player.
   */
  private final class VODPlayerActivitySubcomponentImpl implements VODPlayerActivitySubcomponent {
    private VODPlayerActivitySubcomponentImpl(VODPlayerActivity activity) {
    }

    /**
     * The player gets three members in order: the fragment injector, its view model factory, and
     * the memoized Reporter shared with the splash screen and the live player page.
     */
    private VODPlayerActivity injectVODPlayerActivity(VODPlayerActivity activity) {
      BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
      VodPlayerActivityMembersInjector.injectViewModelFactory(activity, getVodPlayerViewModelFactory());
      VodPlayerActivityMembersInjector.injectReporter(activity, DaggerAppComponent.this.reporterProvider.get());
      return activity;
    }

    /**
     * Besides a new VodRepositoryImpl, the factory gets a new AnalyticsReporter. That reporter
     * wraps the memoized AnalyticsApi, so all player injections send through one API object.
     */
    private VodPlayerViewModelFactory getVodPlayerViewModelFactory() {
      return new VodPlayerViewModelFactory(
          newVodRepository(),
          DaggerAppComponent.this.accountManagerProvider.get(),
          newAnalyticsReporter());
    }

    @Override
    public void inject(VODPlayerActivity activity) {
      injectVODPlayerActivity(activity);
    }
  }

  private final class VODPlayerActivitySubcomponentBuilder extends VODPlayerActivitySubcomponent.Builder {
    private VODPlayerActivity seedInstance;

    @Override
    public VODPlayerActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, VODPlayerActivity.class);
      return new VODPlayerActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(VODPlayerActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Screens that a click on the home page opens: VOD details (activity and its page), the category
  // list and live details (activity and its player page).
  @SuppressWarnings({"rawtypes", "unchecked"})
  private void putHomeTargets(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> mapBuilder) {
    // Each constructor reference first needs a target type, Provider of its builder class, before
    // the raw cast lets it enter the map. Every get() then yields a new builder, just as with the
    // field providers.
    mapBuilder.put(tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity.class,
        (Provider) (Provider<VodDetailsActivitySubcomponentBuilder>) VodDetailsActivitySubcomponentBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.vod.voddetails.fragment.VodDetailsFragment.class,
        (Provider) (Provider<VodDetailsFragmentSubcomponentBuilder>) VodDetailsFragmentSubcomponentBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity.class,
        (Provider) (Provider<CategoryListActivitySubcomponentBuilder>) CategoryListActivitySubcomponentBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.live.details.LiveDetailsActivity.class,
        (Provider) (Provider<LiveDetailsActivitySubcomponentBuilder>) LiveDetailsActivitySubcomponentBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.live.details.page.LivePlayerFragment.class,
        (Provider) (Provider<LivePlayerFragmentSubcomponentBuilder>) LivePlayerFragmentSubcomponentBuilder::new);
  }

  /**
   * The subcomponent returned by build is a lambda over inject. Each call builds a fresh fragment
   * injector and a new VodPlaybackViewModelFactory for the activity passed in.
   */
  private final class VodDetailsActivitySubcomponentBuilder
      extends tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent.Builder {
    private tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity instance;

    @Override
    public tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity.class);
      // The fragment injector is set first so the details page this activity hosts can be resolved
      // through the map, for example VodDetailsFragment, which has its own entry.
      return activity -> {
        BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
        tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivityMembersInjector.injectPresenter(activity,
            new tv.cybedex.tucano.feature.vod.voddetails.playback.VodPlaybackViewModelFactory(
                newVodRepository(), accountManagerProvider.get()));
      };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity activity) {
      instance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The details page gets only its view model factory. It receives no fragment injector, unlike
   * the activities in this map.
   */
  private final class VodDetailsFragmentSubcomponentBuilder
      extends tv.cybedex.tucano.di.components.VodDetailsFragmentSubcomponent.Builder {
    private tv.cybedex.tucano.feature.vod.voddetails.fragment.VodDetailsFragment instance;

    @Override
    public tv.cybedex.tucano.di.components.VodDetailsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.vod.voddetails.fragment.VodDetailsFragment.class);
      // VodDetailsViewModelFactory comes from the overview.viewmodel package. It is a different
      // class from VodPlaybackViewModelFactory, which the hosting activity receives.
      return fragment -> tv.cybedex.tucano.feature.vod.voddetails.fragment.VodDetailsInjector.injectViewModel(fragment,
          new tv.cybedex.tucano.feature.vod.voddetails.overview.viewmodel.VodDetailsViewModelFactory(
              newVodRepository(), accountManagerProvider.get()));
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.vod.voddetails.fragment.VodDetailsFragment fragment) {
      instance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * The category list factory takes the AccountManager first and the repository second. Each
   * injection builds its own VodRepositoryImpl.
   */
  private final class CategoryListActivitySubcomponentBuilder
      extends tv.cybedex.tucano.di.components.CategoryListActivitySubcomponent.Builder {
    private tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity instance;

    @Override
    public tv.cybedex.tucano.di.components.CategoryListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity.class);
      return activity -> {
        BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
        tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivityMembersInjector.injectViewModelFactory(activity,
            new tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListViewModelFactory(
                accountManagerProvider.get(), newVodRepository()));
      };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity activity) {
      instance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Live details is built on a new EpgServiceImpl rather than a VOD repository, plus the shared
   * AccountManager.
   */
  private final class LiveDetailsActivitySubcomponentBuilder
      extends tv.cybedex.tucano.di.components.LiveDetailsActivitySubcomponent.Builder {
    private tv.cybedex.tucano.feature.live.details.LiveDetailsActivity instance;

    @Override
    public tv.cybedex.tucano.di.components.LiveDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.live.details.LiveDetailsActivity.class);
      return activity -> {
        BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
        tv.cybedex.tucano.feature.live.details.LiveDetailsActivityMembersInjector.injectViewModelFactory(activity,
            new tv.cybedex.tucano.feature.live.details.viewmodel.LiveDetailsViewModelFactory(
                newEpgService(), accountManagerProvider.get()));
      };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.live.details.LiveDetailsActivity activity) {
      instance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The player page gets the EPG view model factory, the player helper and the reporter, each
   * factory with its own EPG service and analytics reporter.
   */
  private final class LivePlayerFragmentSubcomponentBuilder
      extends tv.cybedex.tucano.di.components.LivePlayerFragmentSubcomponent.Builder {
    private tv.cybedex.tucano.feature.live.details.page.LivePlayerFragment instance;

    @Override
    public tv.cybedex.tucano.di.components.LivePlayerFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.live.details.page.LivePlayerFragment.class);
      return fragment -> {
        // The Application is passed as the raw field rather than through applicationHandle. One
        // injection of this page therefore creates two EpgServiceImpl and two AnalyticsReporter,
        // while the AccountManager fetched twice is the same object both times.
        tv.cybedex.tucano.feature.live.details.page.EpgDetailsMembersInjector.injectViewModelFactory(fragment,
            new tv.cybedex.tucano.feature.live.details.page.EpgDetailsViewModelFactory(application,
                newEpgService(), accountManagerProvider.get(), newAnalyticsReporter()));
        tv.cybedex.tucano.feature.live.details.page.EpgDetailsMembersInjector.injectHelper(fragment,
            new tv.cybedex.tucano.live.player.PlayerViewModelFactory(
                newEpgService(), accountManagerProvider.get(), newAnalyticsReporter()));
        // The Reporter is the memoized one, the same instance the splash screen and the VOD player
        // activity receive.
        tv.cybedex.tucano.feature.live.details.page.ReporterMembersInjector.injectReporter(fragment, reporterProvider.get());
      };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.live.details.page.LivePlayerFragment fragment) {
      instance = Preconditions.checkNotNull(fragment);
    }
  }

  // Screens past the live sections: a channel's programme list (activity, list and day pages),
  // opened from a catch-up tile or the guide.
  @SuppressWarnings({"rawtypes", "unchecked"})
  private void putLiveTargets(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> mapBuilder) {
    // All three classes come from the epgchannels packages. Each maps to a constructor reference,
    // so every lookup gets a new builder.
    mapBuilder.put(tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity.class,
        (Provider) (Provider<EpgChannelsActivitySubcomponentBuilder>) EpgChannelsActivitySubcomponentBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment.class,
        (Provider) (Provider<EpgChannelsFragmentSubcomponentBuilder>) EpgChannelsFragmentSubcomponentBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.live.epgchannels.page.EpgPageFragment.class,
        (Provider) (Provider<EpgPageFragmentSubcomponentBuilder>) EpgPageFragmentSubcomponentBuilder::new);
  }

  private final class EpgChannelsActivitySubcomponentBuilder
      extends tv.cybedex.tucano.di.components.EpgChannelsActivitySubcomponent.Builder {
    private tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity instance;

    @Override
    public tv.cybedex.tucano.di.components.EpgChannelsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity.class);
      // The activity only needs the fragment injector. Its list and day pages have their own
      // entries just above.
      return activity -> BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity activity) {
      instance = Preconditions.checkNotNull(activity);
    }
  }

  private final class EpgChannelsFragmentSubcomponentBuilder
      extends tv.cybedex.tucano.di.components.EpgChannelsFragmentSubcomponent.Builder {
    private tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment instance;

    @Override
    public tv.cybedex.tucano.di.components.EpgChannelsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment.class);
      return fragment -> {
        // This EpgViewModelFactory is the one in tv.cybedex.tucano.live.epg.viewmodel, not the
        // imported feature.live.epg.viewmodel class, so the fully qualified name must stay. One
        // injection creates two EpgServiceImpl and one VodRepositoryImpl.
        tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragmentInjector.injectPresenter(fragment,
            new tv.cybedex.tucano.live.epg.viewmodel.EpgViewModelFactory(newEpgService(), accountManagerProvider.get()));
        tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragmentInjector.injectViewModelFactory(fragment,
            new tv.cybedex.tucano.live.epg.viewmodel.EpgChannelsViewModelFactory(
                newVodRepository(), newEpgService(), accountManagerProvider.get()));
      };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment fragment) {
      instance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class EpgPageFragmentSubcomponentBuilder
      extends tv.cybedex.tucano.di.components.EpgPageFragmentSubcomponent.Builder {
    private tv.cybedex.tucano.feature.live.epgchannels.page.EpgPageFragment instance;

    @Override
    public tv.cybedex.tucano.di.components.EpgPageFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.live.epgchannels.page.EpgPageFragment.class);
      return fragment -> {
        // ChannelEpgViewModelFactory and the EpgDetailsViewModelFactory here both come from the
        // page.viewmodel package. That EpgDetailsViewModelFactory is a different class from the
        // one the live player page receives.
        tv.cybedex.tucano.feature.live.epgchannels.page.PageFragmentMembersInjector.injectPresenter(fragment,
            new tv.cybedex.tucano.feature.live.epgchannels.page.viewmodel.ChannelEpgViewModelFactory(
                newEpgService(), accountManagerProvider.get()));
        tv.cybedex.tucano.feature.live.epgchannels.page.PageFragmentMembersInjector.injectViewModelFactory(fragment,
            new tv.cybedex.tucano.feature.live.epgchannels.page.viewmodel.EpgDetailsViewModelFactory(
                accountManagerProvider.get(), newVodRepository()));
      };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.live.epgchannels.page.EpgPageFragment fragment) {
      instance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment fragment) {}

    /**
     * Each call creates new VodRepositoryImpl and EpgServiceImpl instances, so two HomeFragments
     * never share repository objects through this factory.
     */
    private HomeViewModelFactory getHomeViewModelFactory() {
      // HomeFragment's factory is the only one that takes the home content service. It is passed
      // first, then the AccountManager, then a new VOD repository and a new EPG service.
      return new HomeViewModelFactory(DaggerAppComponent.this.homeContentServiceProvider.get(),
          DaggerAppComponent.this.accountManagerProvider.get(), newVodRepository(), newEpgService());
    }


    /**
     * HomeFragment receives only a view model factory. It gets no fragment injector of its own.
     */
    private HomeFragment injectHomeFragment(HomeFragment fragment) {
      HomeFragmentMembersInjector.injectViewModel(fragment, getHomeViewModelFactory());
      return fragment;
    }


    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  private final class HomeFragmentSubcomponentBuilder extends HomeFragmentSubcomponent.Builder {
    private HomeFragment instance;

    @Override
    public HomeFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, HomeFragment.class);
      return new HomeFragmentSubcomponentImpl(instance);
    }

    @Override
    public void seedInstance(HomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  private final class NavigationFragmentSubcomponentImpl implements NavigationFragmentSubcomponent {
    private NavigationFragmentSubcomponentImpl(NavigationFragment fragment) {}

    /**
     * A new factory is built on every call, so each injected fragment gets its own factory and its
     * own VodRepositoryImpl. Only what comes out of the component's providers can be shared.
     */
    private NavigationViewModelFactory getNavigationViewModelFactory() {
      return new NavigationViewModelFactory(DaggerAppComponent.this.accountManagerProvider.get(),
          newVodRepository());
    }

    private NavigationFragment injectNavigationFragment(NavigationFragment fragment) {
      // The navigation fragment receives its factory through injectPresenter. What it receives is
      // a factory, not a presenter object.
      NavigationFragmentMembersInjector.injectPresenter(fragment, getNavigationViewModelFactory());
      return fragment;
    }


    @Override
    public void inject(NavigationFragment fragment) {
      injectNavigationFragment(fragment);
    }
  }

  private final class NavigationFragmentSubcomponentBuilder extends NavigationFragmentSubcomponent.Builder {
    private NavigationFragment instance;

    @Override
    public NavigationFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, NavigationFragment.class);
      return new NavigationFragmentSubcomponentImpl(instance);
    }

    @Override
    public void seedInstance(NavigationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  /**
   * Each injected screen gets repositories of its own, built from the component's providers.
   */
  private VodRepositoryImpl newVodRepository() {
    // The first call anywhere in the component triggers the whole memoized chain.
    // vodApiProvider.get() needs Retrofit, which needs OkHttp, its two interceptors, the auth
    // headers and the token store. Later calls reuse all of these and only allocate the new
    // VodRepositoryImpl.
    return new VodRepositoryImpl(vodApiProvider.get(), sessionProvider.get(), application, tucanoApiProvider.get());
  }

  private EpgServiceImpl newEpgService() {
    // The argument order differs from newVodRepository: the API, TucanoApi, the Application, then
    // UserService. Only the LiveTvApi replaces the VodApi among the memoized inputs.
    return new EpgServiceImpl(liveTvApiProvider.get(), tucanoApiProvider.get(), application, sessionProvider.get());
  }

  private AnalyticsReporter newAnalyticsReporter() {
    // The only helper that does not take the Application. Each call wraps the shared AnalyticsApi,
    // TucanoApi and UserService in a new reporter.
    return new AnalyticsReporter(analyticsApiProvider.get(), tucanoApiProvider.get(), sessionProvider.get());
  }

  /** Injects the fragments of an activity from the same class-keyed map as the activities. */
  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    // Each call builds a new map and a new dispatcher, so every injected activity holds its own
    // fragment injector. Fragment lookups still use the same entries as the activities.
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectors(), Collections.emptyMap());
  }

  private final class LiveChannelsFragmentSubcomponentBuilder extends LiveChannelsFragmentSubcomponent.Builder {
    private LiveChannelsFragment instance;

    @Override
    public LiveChannelsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, LiveChannelsFragment.class);
      // The fragment receives the factory through injectState. One LiveChannelsViewModelFactory
      // with a new EpgServiceImpl is built per injection.
      return fragment -> LiveChannelsFragmentMembersInjector.injectState(fragment,
          new LiveChannelsViewModelFactory(newEpgService(), accountManagerProvider.get()));
    }

    @Override
    public void seedInstance(LiveChannelsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  private final class EpgFragmentSubcomponentBuilder extends EpgFragmentSubcomponent.Builder {
    private EpgFragment instance;

    @Override
    public EpgFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, EpgFragment.class);
      // This EpgViewModelFactory is the imported feature.live.epg.viewmodel class, the same one
      // the guide's day and hour pickers get.
      return fragment -> EpgFragmentMembersInjector.injectViewModel(fragment,
          new EpgViewModelFactory(newEpgService(), accountManagerProvider.get()));
    }

    @Override
    public void seedInstance(EpgFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  private final class CatchupFragmentSubcomponentBuilder extends CatchupFragmentSubcomponent.Builder {
    private CatchupFragment instance;

    @Override
    public CatchupFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, CatchupFragment.class);
      // The catch-up grid needs both a VOD repository and an EPG service, so each injection
      // creates one of each.
      return fragment -> CatchupFragmentMembersInjector.injectPresenter(fragment,
          new ChannelGridViewModelFactory(newVodRepository(), newEpgService(), accountManagerProvider.get()));
    }

    @Override
    public void seedInstance(CatchupFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  private final class VodHomeFragmentSubcomponentBuilder extends VodHomeFragmentSubcomponent.Builder {
    private VodHomeFragment instance;

    @Override
    public VodHomeFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, VodHomeFragment.class);
      // The VOD home gets a new repository and the shared AccountManager through injectViewModel.
      return fragment -> VodHomeFragmentInjector.injectViewModel(fragment,
          new VodViewModelFactory(newVodRepository(), accountManagerProvider.get()));
    }

    @Override
    public void seedInstance(VodHomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  private final class ContinueWatchingFragmentSubcomponentBuilder extends ContinueWatchingFragmentSubcomponent.Builder {
    private ContinueWatchingFragment instance;

    @Override
    public ContinueWatchingFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, ContinueWatchingFragment.class);
      // Same inputs as the VOD home and favorites factories: a new VodRepositoryImpl and the
      // shared AccountManager.
      return fragment -> ContinueWatchingFragmentMembersInjector.injectPresenter(fragment,
          new ContinueWatchingViewModelFactory(newVodRepository(), accountManagerProvider.get()));
    }

    @Override
    public void seedInstance(ContinueWatchingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  private final class FavoritesFragmentSubcomponentBuilder extends FavoritesFragmentSubcomponent.Builder {
    private FavoritesFragment instance;

    @Override
    public FavoritesFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, FavoritesFragment.class);
      // The favorites fragment takes its factory through injectFactory, with a repository of its
      // own.
      return fragment -> FavoritesFragmentInjector.injectFactory(fragment,
          new FavoritesViewModelFactory(newVodRepository(), accountManagerProvider.get()));
    }

    @Override
    public void seedInstance(FavoritesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  private final class MyAccountFragmentSubcomponentBuilder extends MyAccountFragmentSubcomponent.Builder {
    private MyAccountFragment instance;

    @Override
    public MyAccountFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, MyAccountFragment.class);
      // The account details factory depends only on the shared AccountManager. It creates no
      // repository.
      return fragment -> MyAccountFragmentInjector.injectViewModel(fragment,
          new AccountDetailsViewModelFactory(DaggerAppComponent.this.accountManagerProvider.get()));
    }

    @Override
    public void seedInstance(MyAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  private final class MySubscriptionsFragmentSubcomponentBuilder extends MySubscriptionsFragmentSubcomponent.Builder {
    private MySubscriptionsFragment instance;

    @Override
    public MySubscriptionsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, MySubscriptionsFragment.class);
      // The fragment takes the factory through injectComponent. MySubscriptionDetailActivity
      // receives the same factory class, each with its own instance.
      return fragment -> MySubscriptionsFragmentInjector.injectComponent(fragment,
          new MySubscriptionsViewModelFactory(DaggerAppComponent.this.accountManagerProvider.get()));
    }

    @Override
    public void seedInstance(MySubscriptionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  private final class MyDevicesFragmentSubcomponentBuilder extends MyDevicesFragmentSubcomponent.Builder {
    private MyDevicesFragment instance;

    @Override
    public MyDevicesFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, MyDevicesFragment.class);
      // The devices factory needs only AccountManager. MyDevicesSingleActivity hosts this same
      // fragment class, which resolves here through its fragment injector.
      return fragment -> MyDevicesFragmentMembersInjector.injectPresenter(fragment,
          new MyDevicesViewModelFactory(DaggerAppComponent.this.accountManagerProvider.get()));
    }

    @Override
    public void seedInstance(MyDevicesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  private final class ProfileListFragmentSubcomponentBuilder extends ProfileListFragmentSubcomponent.Builder {
    private ProfileListFragment instance;

    @Override
    public ProfileListFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, ProfileListFragment.class);
      // ProfileActivity receives the same ProfilesViewModelFactory class, with its own
      // AccountManager reference and repository per injection.
      return fragment -> ProfileFragmentMembersInjector.injectPresenter(fragment,
          new ProfilesViewModelFactory(DaggerAppComponent.this.accountManagerProvider.get(),
              newVodRepository()));
    }

    @Override
    public void seedInstance(ProfileListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  private final class SettingsFragmentSubcomponentBuilder extends SettingsFragmentSubcomponent.Builder {
    private SettingsFragment instance;

    @Override
    public SettingsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, SettingsFragment.class);
      // Only the shared AccountManager goes into the settings factory.
      return fragment -> SettingsFragmentInjector.injectViewModel(fragment,
          new SettingsViewModelFactory(DaggerAppComponent.this.accountManagerProvider.get()));
    }

    @Override
    public void seedInstance(SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  private final class LicenseFragmentSubcomponentBuilder extends LicenseFragmentSubcomponent.Builder {
    private LicenseFragment instance;

    @Override
    public LicenseFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, LicenseFragment.class);
      // The licence page's factory is built from AccountManager alone. LicenseActivity hosts this
      // fragment and only sets the fragment injector.
      return fragment -> LicenseFragmentInjector.injectPresenter(fragment,
          new LicenseViewModelFactory(DaggerAppComponent.this.accountManagerProvider.get()));
    }

    @Override
    public void seedInstance(LicenseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  private final class FaqListFragmentSubcomponentBuilder extends FaqListFragmentSubcomponent.Builder {
    private FaqListFragment instance;

    @Override
    public FaqListFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, FaqListFragment.class);
      // The FAQ list and the FAQ answer page both use FaqViewModelFactory. Each injection builds
      // its own instance with a new VodRepositoryImpl.
      return fragment -> FaqListFragmentInjector.injectViewModel(fragment,
          new FaqViewModelFactory(DaggerAppComponent.this.accountManagerProvider.get(),
              newVodRepository()));
    }

    @Override
    public void seedInstance(FaqListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  private final class FaqAnswerFragmentSubcomponentBuilder extends FaqAnswerFragmentSubcomponent.Builder {
    private FaqAnswerFragment instance;

    @Override
    public FaqAnswerFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, FaqAnswerFragment.class);
      // Same factory class and inputs as the FAQ list, so the two pages differ only in the member
      // injector used.
      return fragment -> FaqAnswerFragmentInjector.injectViewModel(fragment,
          new FaqViewModelFactory(DaggerAppComponent.this.accountManagerProvider.get(),
              newVodRepository()));
    }

    @Override
    public void seedInstance(FaqAnswerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  // The search screen, opened from the main screen's toolbars. Its results page shares the
  // activity's view model and needs no injector of its own.
  @SuppressWarnings({"rawtypes", "unchecked"})
  private void putSearch(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> mapBuilder) {
    // A single entry. The results page has none, so the search screen is the only class here to
    // add to the 47.
    mapBuilder.put(tv.cybedex.tucano.feature.search.SearchActivity.class,
        (Provider) (Provider<SearchActivitySubcomponentBuilder>) SearchActivitySubcomponentBuilder::new);
  }

  private final class SearchActivitySubcomponentBuilder
      extends tv.cybedex.tucano.di.components.SearchActivitySubcomponent.Builder {
    private tv.cybedex.tucano.feature.search.SearchActivity instance;

    @Override
    public tv.cybedex.tucano.di.components.SearchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.search.SearchActivity.class);
      return activity -> {
        BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
        // The SearchApi and SearchServiceImpl are built with new on every injection, unlike the
        // other APIs, which are memoized. sessionProvider.get() is called twice but returns the
        // same UserService both times.
        tv.cybedex.tucano.feature.search.SearchActivity_MembersInjector.injectViewModel(activity,
            new tv.cybedex.tucano.feature.search.viewmodel.SearchViewModelFactory(
                new tv.cybedex.tucano.account2.SearchServiceImpl(new tv.cybedex.tucano.analytics.rest.SearchApi(
                    retrofitProvider.get(), authHeadersProvider.get(), sessionProvider.get()), sessionProvider.get()),
                accountManagerProvider.get(), newEpgService()));
      };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.search.SearchActivity activity) {
      instance = Preconditions.checkNotNull(activity);
    }
  }
  // Dialogs of the profile switch and the parental code (asked in the drawer, on locked content and
  // changed in the account settings). They share the activity's ProfilesViewModel and have no
  // members to inject.
  @SuppressWarnings({"rawtypes", "unchecked"})
  private void putProfileDialogs(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> mapBuilder) {
    // The three dialogs map to builders whose injectors set nothing. The entries are still needed
    // so a dispatcher asked to inject one of these classes finds a factory for it.
    mapBuilder.put(tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment.class,
        (Provider) (Provider<SelectProfileDialogBuilder>) SelectProfileDialogBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment.class,
        (Provider) (Provider<ParentalControlDialogBuilder>) ParentalControlDialogBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.parentalcontrol.UpdateParentalControlDialogFragment.class,
        (Provider) (Provider<UpdateParentalControlDialogBuilder>) UpdateParentalControlDialogBuilder::new);
  }

  private final class SelectProfileDialogBuilder
      extends tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent.Builder {
    private tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment instance;

    @Override
    public tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment.class);
      // The lambda has an empty body. build still requires a seed, so a builder used without
      // seedInstance throws even though there is nothing to inject.
      return fragment -> { };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment fragment) {
      instance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class ParentalControlDialogBuilder
      extends tv.cybedex.tucano.di.components.ParentalControlDialogFragmentSubcomponent.Builder {
    private tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment instance;

    @Override
    public tv.cybedex.tucano.di.components.ParentalControlDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment.class);
      return fragment -> { };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment fragment) {
      instance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class UpdateParentalControlDialogBuilder
      extends tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent.Builder {
    private tv.cybedex.tucano.feature.parentalcontrol.UpdateParentalControlDialogFragment instance;

    @Override
    public tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.parentalcontrol.UpdateParentalControlDialogFragment.class);
      return fragment -> { };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.parentalcontrol.UpdateParentalControlDialogFragment fragment) {
      instance = Preconditions.checkNotNull(fragment);
    }
  }


  // Screens opened from the sign-in and account pages: forgot password, the devices screen at the
  // device limit, a subscription's details, profile create and edit (with their pages), the
  // licences and an FAQ answer from the settings and FAQ, and the preferences from the drawer.
  @SuppressWarnings({"rawtypes", "unchecked"})
  private void putAccountTargets(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> mapBuilder) {
    // Ten entries: seven activities and three fragments, all reached through constructor
    // references. Removing one means changing the expected size in activityInjectors.
    mapBuilder.put(tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity.class,
        (Provider) (Provider<ForgotPasswordActivityBuilder>) ForgotPasswordActivityBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity.class,
        (Provider) (Provider<MyDevicesSingleActivityBuilder>) MyDevicesSingleActivityBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivity.class,
        (Provider) (Provider<MySubscriptionDetailActivityBuilder>) MySubscriptionDetailActivityBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.profile.ProfileActivity.class,
        (Provider) (Provider<ProfileActivityBuilder>) ProfileActivityBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.profile.CreateProfileFragment.class,
        (Provider) (Provider<CreateProfileFragmentBuilder>) CreateProfileFragmentBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.profile.EditProfileFragment.class,
        (Provider) (Provider<EditProfileFragmentBuilder>) EditProfileFragmentBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.faq.AvatarChooserFragment.class,
        (Provider) (Provider<AvatarChooserFragmentBuilder>) AvatarChooserFragmentBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.license.LicenseActivity.class,
        (Provider) (Provider<LicenseActivityBuilder>) LicenseActivityBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.faq.FAQAnswerActivity.class,
        (Provider) (Provider<FAQAnswerActivityBuilder>) FAQAnswerActivityBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.preferences.BeemixPreferenceActivity.class,
        (Provider) (Provider<BeemixPreferenceActivityBuilder>) BeemixPreferenceActivityBuilder::new);
  }

  private final class ForgotPasswordActivityBuilder
      extends tv.cybedex.tucano.di.components.ForgotPasswordActivitySubcomponent.Builder {
    private tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity instance;

    @Override
    public tv.cybedex.tucano.di.components.ForgotPasswordActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity.class);
      return activity -> {
        BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
        // Forgot password takes the shared AccountManager itself through injectSession, with no
        // view model factory in between.
        tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivityInjector.injectSession(activity,
            accountManagerProvider.get());
      };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity activity) {
      instance = Preconditions.checkNotNull(activity);
    }
  }

  /** Its devices page is injected through the fragment injector that this sets. */
  private final class MyDevicesSingleActivityBuilder
      extends tv.cybedex.tucano.di.components.MyDevicesSingleActivitySubcomponent.Builder {
    private tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity instance;

    @Override
    public tv.cybedex.tucano.di.components.MyDevicesSingleActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity.class);
      return activity -> BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity activity) {
      instance = Preconditions.checkNotNull(activity);
    }
  }

  private final class MySubscriptionDetailActivityBuilder
      extends tv.cybedex.tucano.di.components.MySubscriptionDetailActivitySubcomponent.Builder {
    private tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivity instance;

    @Override
    public tv.cybedex.tucano.di.components.MySubscriptionDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivity.class);
      return activity -> {
        BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
        // This uses the same factory class as MySubscriptionsFragment, and each is built
        // separately from the shared AccountManager.
        tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivityInjector.injectComponent(activity,
            new MySubscriptionsViewModelFactory(accountManagerProvider.get()));
      };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivity activity) {
      instance = Preconditions.checkNotNull(activity);
    }
  }

  /** Its pages share the activity's ProfilesViewModel, built from this factory. */
  private final class ProfileActivityBuilder
      extends tv.cybedex.tucano.di.components.ProfileActivitySubcomponent.Builder {
    private tv.cybedex.tucano.feature.profile.ProfileActivity instance;

    @Override
    public tv.cybedex.tucano.di.components.ProfileActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.profile.ProfileActivity.class);
      return activity -> {
        BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
        // The factory's new VodRepositoryImpl belongs to this activity injection. The create and
        // edit pages have empty injectors.
        tv.cybedex.tucano.feature.profile.ProfileActivityMembersInjector.injectViewModel(activity,
            new ProfilesViewModelFactory(accountManagerProvider.get(), newVodRepository()));
      };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.profile.ProfileActivity activity) {
      instance = Preconditions.checkNotNull(activity);
    }
  }

  private final class CreateProfileFragmentBuilder
      extends tv.cybedex.tucano.di.components.CreateProfileFragmentSubcomponent.Builder {
    private tv.cybedex.tucano.feature.profile.CreateProfileFragment instance;

    @Override
    public tv.cybedex.tucano.di.components.CreateProfileFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.profile.CreateProfileFragment.class);
      // The create page has nothing to inject. It still needs its entry so that injection through
      // the map finds a factory.
      return fragment -> { };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.profile.CreateProfileFragment fragment) {
      instance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class EditProfileFragmentBuilder
      extends tv.cybedex.tucano.di.components.EditProfileFragmentSubcomponent.Builder {
    private tv.cybedex.tucano.feature.profile.EditProfileFragment instance;

    @Override
    public tv.cybedex.tucano.di.components.EditProfileFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.profile.EditProfileFragment.class);
      // Like the create page, the edit page gets an empty injector and relies on what its activity
      // holds.
      return fragment -> { };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.profile.EditProfileFragment fragment) {
      instance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class AvatarChooserFragmentBuilder
      extends tv.cybedex.tucano.di.components.AvatarChooserFragmentSubcomponent.Builder {
    private tv.cybedex.tucano.feature.faq.AvatarChooserFragment instance;

    @Override
    public tv.cybedex.tucano.di.components.AvatarChooserFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.faq.AvatarChooserFragment.class);
      // AvatarChooserFragment lives in the faq package but is registered among the account
      // targets. Its injector sets nothing.
      return fragment -> { };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.faq.AvatarChooserFragment fragment) {
      instance = Preconditions.checkNotNull(fragment);
    }
  }

  /** Its licence page is injected through the fragment injector that this sets. */
  private final class LicenseActivityBuilder
      extends tv.cybedex.tucano.di.components.LicenseActivitySubcomponent.Builder {
    private tv.cybedex.tucano.feature.license.LicenseActivity instance;

    @Override
    public tv.cybedex.tucano.di.components.LicenseActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.license.LicenseActivity.class);
      // Only the fragment injector is set, so the LicenseFragment this activity hosts can be
      // resolved through the map.
      return activity -> BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.license.LicenseActivity activity) {
      instance = Preconditions.checkNotNull(activity);
    }
  }

  private final class FAQAnswerActivityBuilder
      extends tv.cybedex.tucano.di.components.FAQAnswerActivitySubcomponent.Builder {
    private tv.cybedex.tucano.feature.faq.FAQAnswerActivity instance;

    @Override
    public tv.cybedex.tucano.di.components.FAQAnswerActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.faq.FAQAnswerActivity.class);
      // Sets only the fragment injector, so the FaqAnswerFragment it hosts can find its own entry.
      return activity -> BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.faq.FAQAnswerActivity activity) {
      instance = Preconditions.checkNotNull(activity);
    }
  }

  /** A plain FragmentActivity: nothing to inject. */
  private final class BeemixPreferenceActivityBuilder
      extends tv.cybedex.tucano.di.components.BeemixPreferenceActivitySubcomponent.Builder {
    private tv.cybedex.tucano.feature.preferences.BeemixPreferenceActivity instance;

    @Override
    public tv.cybedex.tucano.di.components.BeemixPreferenceActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.preferences.BeemixPreferenceActivity.class);
      // The empty lambda keeps this class in the map, so an injection request for it finds a
      // factory that does nothing.
      return activity -> { };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.preferences.BeemixPreferenceActivity activity) {
      instance = Preconditions.checkNotNull(activity);
    }
  }

  // The VOD lists: "See all" of an On demand rail or a category, and of a title's recommendations.
  @SuppressWarnings({"rawtypes", "unchecked"})
  private void putVodLists(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> mapBuilder) {
    // Three activity entries. The movie list activities receive view model factories, while the
    // recommendations list receives a view model directly.
    mapBuilder.put(tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity.class,
        (Provider) (Provider<SimpleMovieListActivityBuilder>) SimpleMovieListActivityBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivity.class,
        (Provider) (Provider<MovieListActivityBuilder>) MovieListActivityBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity.class,
        (Provider) (Provider<RecommendationsListActivityBuilder>) RecommendationsListActivityBuilder::new);
  }

  private final class SimpleMovieListActivityBuilder
      extends tv.cybedex.tucano.di.components.SimpleMovieListActivitySubcomponent.Builder {
    private tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity instance;

    @Override
    public tv.cybedex.tucano.di.components.SimpleMovieListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity.class);
      return activity -> {
        BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
        // Each injection creates a SimpleMovieListViewModelFactory with the shared AccountManager
        // and its own repository.
        tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivityMembersInjector.injectViewModelFactory(activity,
            new tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListViewModelFactory(
                accountManagerProvider.get(), newVodRepository()));
      };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity activity) {
      instance = Preconditions.checkNotNull(activity);
    }
  }

  private final class MovieListActivityBuilder
      extends tv.cybedex.tucano.di.components.MovieListActivitySubcomponent.Builder {
    private tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivity instance;

    @Override
    public tv.cybedex.tucano.di.components.MovieListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivity.class);
      return activity -> {
        BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
        // Same shape as the simple list: the AccountManager first, then a new VodRepositoryImpl.
        tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivityMembersInjector.injectViewModelFactory(activity,
            new tv.cybedex.tucano.feature.vod.vodmovielist.MovieListViewModelFactory(
                accountManagerProvider.get(), newVodRepository()));
      };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivity activity) {
      instance = Preconditions.checkNotNull(activity);
    }
  }

  /** Its rail and grid pages read the activity's view model, which this sets. */
  private final class RecommendationsListActivityBuilder
      extends tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent.Builder {
    private tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity instance;

    @Override
    public tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity.class);
      return activity -> {
        BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
        // What gets injected is a RecommendationsViewModel built here with new, not a factory.
        // Each injection of the activity therefore gets a new view model instance.
        tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity_MembersInjector.injectViewModel(activity,
            new tv.cybedex.tucano.feature.vod.voddetails.page.viewmodel.RecommendationsViewModel(
                newVodRepository(), accountManagerProvider.get()));
      };
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity activity) {
      instance = Preconditions.checkNotNull(activity);
    }
  }

  // The guide's day-time and hour pickers. Their view model is the one of the guide, their target
  // fragment; the factory builds one only when the guide holds none.
  @SuppressWarnings({"rawtypes", "unchecked"})
  private void putGuidePickers(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> mapBuilder) {
    // Both pickers get an EpgViewModelFactory of the imported feature.live.epg class, the same one
    // EpgFragment gets.
    mapBuilder.put(tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment.class,
        (Provider) (Provider<ChooseDaytimeDialogBuilder>) ChooseDaytimeDialogBuilder::new);
    mapBuilder.put(tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment.class,
        (Provider) (Provider<ChooseHourtimeDialogBuilder>) ChooseHourtimeDialogBuilder::new);
  }

  private final class ChooseDaytimeDialogBuilder
      extends tv.cybedex.tucano.di.components.ChooseDaytimeDialogFragmentSubcomponent.Builder {
    private tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment instance;

    @Override
    public tv.cybedex.tucano.di.components.ChooseDaytimeDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment.class);
      // A new EpgServiceImpl per picker injection. The factory is only used when the guide holds
      // no view model.
      return fragment -> tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment_MembersInjector.injectComponent(fragment,
          new EpgViewModelFactory(newEpgService(), accountManagerProvider.get()));
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment fragment) {
      instance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class ChooseHourtimeDialogBuilder
      extends tv.cybedex.tucano.di.components.ChooseHourtimeDialogFragmentSubcomponent.Builder {
    private tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment instance;

    @Override
    public tv.cybedex.tucano.di.components.ChooseHourtimeDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(instance, tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment.class);
      // Same inputs as the day picker, so the two pickers differ only in the member injector
      // class.
      return fragment -> tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment_MembersInjector.injectComponent(fragment,
          new EpgViewModelFactory(newEpgService(), accountManagerProvider.get()));
    }

    @Override
    public void seedInstance(tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment fragment) {
      instance = Preconditions.checkNotNull(fragment);
    }
  }
}
