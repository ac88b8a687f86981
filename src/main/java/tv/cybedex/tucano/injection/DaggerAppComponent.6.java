/*
 * Builds a hand-written Dagger object graph for the app: the outer component keeps providers for
 * shared data sources, repositories and per-screen subcomponent builders, plus the Application.
 * Each nested builder is seeded with one activity or fragment, and its build() checks that seed
 * before returning the matching subcomponent. Each subcomponent's inject() then writes
 * dependencies into that screen through the members-injector helpers, building repositories and
 * view model factories on the spot from the outer providers. The Vimeo player subcomponent also
 * gives its activity a dispatching fragment injector, so child fragments are looked up by class in
 * a class-to-builder-provider map. Outer provider fields are read only when inject() runs, so they
 * must be assigned by then.
 */
package tv.cybedex.tucano.injection;

import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.base.ui.BaseActivityMembersInjector;
import tv.cybedex.tucano.data.local.LocalStorage;
import tv.cybedex.tucano.data.remote.source.HomeRemoteSource;
import tv.cybedex.tucano.data.remote.source.ProfileRemoteSource;
import tv.cybedex.tucano.data.remote.source.UserRemoteSource;
import tv.cybedex.tucano.data.repository.ContentRepository;
import tv.cybedex.tucano.data.repository.HomeRepository;
import tv.cybedex.tucano.data.repository.ProfileRepository;
import tv.cybedex.tucano.data.repository.SessionRepository;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingActivity;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingFragment;
import tv.cybedex.tucano.feature.faq.AvatarChooserFragment;
import tv.cybedex.tucano.feature.faq.FAQAnswerActivity;
import tv.cybedex.tucano.feature.faq.FaqAnswerFragment;
import tv.cybedex.tucano.feature.faq.FaqListFragment;
import tv.cybedex.tucano.feature.favorites.FavoritesFragment;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordFragment;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordSuccessFragment;
import tv.cybedex.tucano.feature.license.LicenseActivity;
import tv.cybedex.tucano.feature.license.LicenseFragment;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.details.page.LivePlayerFragment;
import tv.cybedex.tucano.feature.live.epg.EPGChooseHoursActivity;
import tv.cybedex.tucano.feature.live.epg.EpgFragment;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment;
import tv.cybedex.tucano.feature.live.epgchannels.page.EpgPageFragment;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsActivity;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsFragment;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.myaccount.myaccount.ChangePasswordDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment;
import tv.cybedex.tucano.feature.mydevices.MyDevicesFragment;
import tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity;
import tv.cybedex.tucano.feature.myprofiles.ProfileListFragment;
import tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivity;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionsFragment;
import tv.cybedex.tucano.feature.navigation.NavigationFragment;
import tv.cybedex.tucano.feature.navigation.NavigationFragmentMembersInjector;
import tv.cybedex.tucano.feature.navigation.viewmodel.NavigationViewModelFactory;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;
import tv.cybedex.tucano.feature.parentalcontrol.UpdateParentalControlDialogFragment;
import tv.cybedex.tucano.feature.preferences.BeemixPreferenceActivity;
import tv.cybedex.tucano.feature.preferences.PictureQualityPreferenceFragment;
import tv.cybedex.tucano.feature.profile.CreateProfileFragment;
import tv.cybedex.tucano.feature.profile.EditProfileFragment;
import tv.cybedex.tucano.feature.profile.ProfileActivity;
import tv.cybedex.tucano.feature.search.SearchActivity;
import tv.cybedex.tucano.feature.search.SearchHomeFragment;
import tv.cybedex.tucano.feature.search.results.CatchUpFragment;
import tv.cybedex.tucano.feature.search.results.OnNowFragment;
import tv.cybedex.tucano.feature.search.results.VodFragment;
import tv.cybedex.tucano.feature.splash.SplashScreenActivity;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivityInjector;
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;
import tv.cybedex.tucano.feature.vod.player.viewmodel.StreamViewModelFactory;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsFragment;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsGridFragment;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.voddetails.fragment.VodDetailsFragment;
import tv.cybedex.tucano.feature.vod.vodhome.VodActivity;
import tv.cybedex.tucano.feature.vod.vodhome.VodHomeFragment;
import tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;
import tv.cybedex.tucano.di.components.CatchupCategoryListActivitySubcomponent;
import tv.cybedex.tucano.injection.components.CatchupFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeActivitySubcomponent;
import tv.cybedex.tucano.injection.components.CatchupHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeSubFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.CategoryListActivitySubcomponent;
import tv.cybedex.tucano.di.components.ChangePasswordDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseDaytimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseHourtimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ContinueWatchingActivitySubcomponent;
import tv.cybedex.tucano.injection.components.ContinueWatchingFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.EpgChannelsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.EpgFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.EpgPageFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.FavoritesFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.ForgotPasswordActivitySubcomponent;
import tv.cybedex.tucano.injection.components.ForgotPasswordFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.ForgotPasswordSuccessFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.HomeFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.LicenseFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.LiveChannelsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.LivePlayerFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.LoginActivitySubcomponent;
import tv.cybedex.tucano.injection.MainActivitySubcomponent;
import tv.cybedex.tucano.injection.components.MyAccountFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.MyDevicesFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.MySubscriptionsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.NavigationFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.ProfileListFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchEpgFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchHomeFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchVodFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SettingsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SimpleMovieListActivitySubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.injection.components.VimeoPlayerActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.VodDetailsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.YoutubePlayerActivitySubcomponent;
import tv.cybedex.tucano.ui.home.HomeFragment;
import tv.cybedex.tucano.ui.home.HomeFragmentInjector;
import tv.cybedex.tucano.home.viewmodel.HomeViewModelFactory;
import tv.cybedex.tucano.settings.SettingsFragment;

/**
 * Root component of the app's dependency graph. It holds one provider per shared dependency and
 * one provider of a subcomponent builder per injectable activity or fragment, and reaches the
 * Application through the application field.
 */
public final class DaggerAppComponent implements ApplicationInjector {
  /**
   * Builder providers like this one are not called here; they are stored as map values and only
   * asked for a builder when a screen of the mapped class is injected.
   */
  private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;
  /**
   * Read by both the ProfileRepository and the HomeRepository constructions below, so the two
   * repositories draw their user source from this one provider.
   */
  private Provider<UserRemoteSource> userRemoteSourceProvider;
  /**
   * Mapped to YoutubePlayerActivity in the Vimeo subcomponent's class map.
   */
  private Provider<YoutubePlayerActivitySubcomponent.Builder> youtubePlayerActivityProvider;
  /**
   * Passed first to every ProfileRepository built by the navigation and home subcomponents.
   */
  private Provider<ProfileRemoteSource> profileRemoteSourceProvider;
  /**
   * Mapped to VimeoPlayerActivity in the class map, so the Vimeo activity's own builder is also
   * reachable through its dispatching injector.
   */
  private Provider<VimeoPlayerActivitySubcomponent.Builder> vimeoPlayerActivityProvider;
  /**
   * Read by both ProfileRepository and HomeRepository constructions; it is the last argument for
   * the first and the second argument for the second.
   */
  private Provider<LocalStorage> localStorageProvider;
  /**
   * Despite its name, this provider yields HomeFragmentSubcomponent builders and is stored under
   * HomeFragment.class in the class map.
   */
  private Provider<HomeFragmentSubcomponent.Builder> vodFragmentProvider;
  /**
   * Read only when HomeFragmentSubcomponentImpl builds its HomeRepository.
   */
  private Provider<HomeRemoteSource> homeRemoteSourceProvider;
  /**
   * Stored under NavigationFragment.class; its builders produce NavigationFragmentSubcomponentImpl
   * through NavigationFragmentSubcomponentBuilder.
   */
  private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;
  /**
   * Shared by the navigation and home view model factories; each factory calls get() once when it
   * is built.
   */
  private Provider<SessionRepository> sessionRepositoryProvider;
  private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
  /**
   * Stored under ForgotPasswordSuccessFragment.class in the class map, not under a dialog class.
   */
  private Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordDialogProvider;
  private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;
  /**
   * Used only by the home view model factory, as its first constructor argument.
   */
  private Provider<ContentRepository> contentRepositoryProvider;
  private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;
  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
  private Provider<EpgFragmentSubcomponent.Builder> epgFragmentBuilder;
  private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;
  private Provider<MyAccountFragmentSubcomponent.Builder> myAccountFragmentBuilder;
  private Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentBuilder;
  private Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentBuilder;
  /**
   * Stored under SettingsFragment.class in the class map.
   */
  private Provider<SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;
  /**
   * Stored under LivePlayerFragment.class in the class map.
   */
  private Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;
  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;
  private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;
  private Provider<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentBuilder;
  /**
   * Stored under EpgChannelsFragment.class; the next field serves EpgPageFragment.
   */
  private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;
  private Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;
  /**
   * Stored under CatchupHomeFragment.class, while catchupFragmentProvider serves CatchupFragment.
   */
  private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupFragment2Provider;
  private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;
  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;
  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;
  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;
  private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
  /**
   * Stored under SearchHomeFragment.class in the class map.
   */
  private Provider<SearchHomeFragmentSubcomponent.Builder> searchFragmentBuilder;
  private Provider<MainActivitySubcomponent.Builder> mainActivityProvider;
  /**
   * Stored under the search-results EpgFragment class, which is a different key from the live EPG
   * EpgFragment.
   */
  private Provider<SearchEpgFragmentSubcomponent.Builder> searchResultFactory;
  private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;
  /**
   * Stored under the search-results VodFragment class.
   */
  private Provider<SearchVodFragmentSubcomponent.Builder> searchSuggestionsBuilder;
  private Provider<ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivityProvider;
  /**
   * Stored under ProfileListFragment.class in the class map.
   */
  private Provider<ProfileListFragmentSubcomponent.Builder> myProfilesFragmentProvider;
  private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
  private Provider<SimpleMovieListActivitySubcomponent.Builder> simpleMovieListActivityProvider;
  private Provider<CategoryListActivitySubcomponent.Builder> categoryListActivityProvider;
  private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
  private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;
  private Provider<com.google.gson.Gson> sharedInstanceProvider;
  /**
   * Passed as the third argument to both ProfileRepository and HomeRepository when they are built.
   */
  private Application application;

  /**
   * Collects the fragment to inject; callers must call seedInstance before build, or build fails.
   */
  private final class CatchupHomeSubFragmentSubcomponentBuilder extends CatchupHomeSubFragmentSubcomponent.Builder {
    private CatchupHomeSubFragment instance;

    @Override
    public CatchupHomeSubFragmentSubcomponent build() {
      // Fails when seedInstance was never called, so a subcomponent is never made without its
      // target fragment.
      Preconditions.checkBuilderRequirement(instance, CatchupHomeSubFragment.class);
      return new CatchupHomeSubFragmentSubcomponentImpl(instance);
    }

    @Override
    public void seedInstance(CatchupHomeSubFragment fragment) {
      // A null fragment fails here before it is stored, so instance stays unset and a later build
      // also fails.
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  /**
   * Same seed-then-build rule as the builder above, for CatchupHomeFragment.
   */
  private final class CatchupHomeFragmentSubcomponentBuilder extends CatchupHomeFragmentSubcomponent.Builder {
    private CatchupHomeFragment instance;

    @Override
    public CatchupHomeFragmentSubcomponent build() {
      // Rejects a build with no seeded fragment.
      Preconditions.checkBuilderRequirement(instance, CatchupHomeFragment.class);
      return new CatchupHomeFragmentSubcomponentImpl(instance);
    }

    @Override
    public void seedInstance(CatchupHomeFragment fragment) {
      // Null is rejected, so only a real fragment can become the seed.
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  /**
   * Seed-then-build builder for CatchupFragment; build hands the stored fragment to the
   * subcomponent constructor.
   */
  private final class CatchupFragmentSubcomponentBuilder extends CatchupFragmentSubcomponent.Builder {
    private CatchupFragment instance;

    @Override
    public CatchupFragmentSubcomponent build() {
      // Fails when no fragment was seeded.
      Preconditions.checkBuilderRequirement(instance, CatchupFragment.class);
      return new CatchupFragmentSubcomponentImpl(instance);
    }

    @Override
    public void seedInstance(CatchupFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  /**
   * Seed-then-build builder for the CatchupHomeActivity subcomponent.
   */
  private final class CatchupHomeActivitySubcomponentBuilder extends CatchupHomeActivitySubcomponent.Builder {
    private CatchupHomeActivity instance;

    @Override
    public CatchupHomeActivitySubcomponent build() {
      // Fails when no activity was seeded.
      Preconditions.checkBuilderRequirement(instance, CatchupHomeActivity.class);
      return new CatchupHomeActivitySubcomponentImpl(instance);
    }

    @Override
    public void seedInstance(CatchupHomeActivity activity) {
      // A null activity is rejected, leaving instance unset.
      Preconditions.checkNotNull(activity);
      instance = activity;
    }
  }

  /**
   * inject leaves the fragment unchanged, and the constructor keeps no reference to the fragment
   * it receives.
   */
  private final class ForgotPasswordFragmentSubcomponentImpl implements ForgotPasswordFragmentSubcomponent {
    private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragment fragment) {}

    @Override
    public void inject(ForgotPasswordFragment fragment) {}
  }

  /**
   * Seed-then-build builder for ForgotPasswordFragment; the seeded fragment only reaches an
   * implementation that ignores it.
   */
  private final class ForgotPasswordFragmentSubcomponentBuilder extends ForgotPasswordFragmentSubcomponent.Builder {
    private ForgotPasswordFragment instance;

    @Override
    public ForgotPasswordFragmentSubcomponent build() {
      // Still enforces the seed even though the subcomponent does not use it.
      Preconditions.checkBuilderRequirement(instance, ForgotPasswordFragment.class);
      return new ForgotPasswordFragmentSubcomponentImpl(instance);
    }

    @Override
    public void seedInstance(ForgotPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  /**
   * Injects NavigationFragment with a view model factory that is built anew on every inject call.
   */
  private final class NavigationFragmentSubcomponentImpl implements NavigationFragmentSubcomponent {
    private NavigationFragmentSubcomponentImpl(NavigationFragment fragment) {}

    /**
     * Takes a session repository from the outer provider and a freshly built ProfileRepository;
     * the argument order must match the NavigationViewModelFactory constructor.
     */
    private NavigationViewModelFactory getNavigationViewModelFactory() {
      return new NavigationViewModelFactory(DaggerAppComponent.this.sessionRepositoryProvider.get(),
          getProfileRepository());
    }

    /**
     * Returns the same fragment after setting its factory, so the caller can chain it.
     */
    private NavigationFragment injectNavigationFragment(NavigationFragment fragment) {
      NavigationFragmentMembersInjector.injectViewModelFactory(fragment, getNavigationViewModelFactory());
      return fragment;
    }

    /**
     * Creates a new ProfileRepository on each call, taking profile source, user source,
     * Application and local storage in that order; the home subcomponent builds it the same way.
     */
    private ProfileRepository getProfileRepository() {
      return new ProfileRepository(DaggerAppComponent.this.profileRemoteSourceProvider.get(),
          DaggerAppComponent.this.userRemoteSourceProvider.get(), DaggerAppComponent.this.application,
          DaggerAppComponent.this.localStorageProvider.get());
    }

    @Override
    public void inject(NavigationFragment fragment) {
      // The returned fragment is ignored; injection works by mutating the passed fragment.
      injectNavigationFragment(fragment);
    }
  }

  /**
   * Seed-then-build builder for NavigationFragment.
   */
  private final class NavigationFragmentSubcomponentBuilder extends NavigationFragmentSubcomponent.Builder {
    private NavigationFragment instance;

    @Override
    public NavigationFragmentSubcomponent build() {
      // Fails when no fragment was seeded.
      Preconditions.checkBuilderRequirement(instance, NavigationFragment.class);
      return new NavigationFragmentSubcomponentImpl(instance);
    }

    @Override
    public void seedInstance(NavigationFragment fragment) {
      // A null fragment is rejected before storage.
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  /**
   * Injects HomeFragment with a view model factory that combines four repositories, two from outer
   * providers and two built here.
   */
  private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment fragment) {}

    /**
     * Argument order is content, session, profile, home; each inject call gets new profile and
     * home repositories while the first two come from providers.
     */
    private HomeViewModelFactory getHomeViewModelFactory() {
      return new HomeViewModelFactory(DaggerAppComponent.this.contentRepositoryProvider.get(),
          DaggerAppComponent.this.sessionRepositoryProvider.get(), getProfileRepository(), getHomeRepository());
    }

    /**
     * HomeRepository takes home source, local storage, Application and user source in that order,
     * which differs from ProfileRepository's order for the shared pieces.
     */
    private HomeRepository getHomeRepository() {
      return new HomeRepository(DaggerAppComponent.this.homeRemoteSourceProvider.get(),
          DaggerAppComponent.this.localStorageProvider.get(), DaggerAppComponent.this.application,
          DaggerAppComponent.this.userRemoteSourceProvider.get());
    }

    /**
     * Sets the view model factory on the fragment through HomeFragmentInjector and returns the
     * same fragment.
     */
    private HomeFragment injectHomeFragment(HomeFragment fragment) {
      HomeFragmentInjector.injectViewModelFactory(fragment, getHomeViewModelFactory());
      return fragment;
    }

    /**
     * Builds ProfileRepository exactly as the navigation subcomponent does, so both screens get
     * repositories from the same providers.
     */
    private ProfileRepository getProfileRepository() {
      return new ProfileRepository(DaggerAppComponent.this.profileRemoteSourceProvider.get(),
          DaggerAppComponent.this.userRemoteSourceProvider.get(), DaggerAppComponent.this.application,
          DaggerAppComponent.this.localStorageProvider.get());
    }

    @Override
    public void inject(HomeFragment fragment) {
      // Injection mutates the fragment; the returned value is dropped.
      injectHomeFragment(fragment);
    }
  }

  /**
   * Seed-then-build builder for HomeFragment, handed out by vodFragmentProvider.
   */
  private final class HomeFragmentSubcomponentBuilder extends HomeFragmentSubcomponent.Builder {
    private HomeFragment instance;

    @Override
    public HomeFragmentSubcomponent build() {
      // Fails when no fragment was seeded.
      Preconditions.checkBuilderRequirement(instance, HomeFragment.class);
      return new HomeFragmentSubcomponentImpl(instance);
    }

    @Override
    public void seedInstance(HomeFragment fragment) {
      // Rejects null before storing.
      Preconditions.checkNotNull(fragment);
      instance = fragment;
    }
  }

  /**
   * Injects VimeoPlayerActivity with a fragment injector and a stream view model factory; the
   * activity passed to the constructor is not kept.
   */
  private final class VimeoPlayerActivitySubcomponentImpl implements VimeoPlayerActivitySubcomponent {
    private VimeoPlayerActivitySubcomponentImpl(VimeoPlayerActivity activity) {}

    /**
     * Builds a new DispatchingAndroidInjector on each call from the class map; the empty second
     * map means no injectors are registered under string keys.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    // Maps every injectable activity and fragment class to the provider of its subcomponent builder.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Sized for 69 entries, which equals the number of put calls below; keep the two in step
      // when adding or removing screens.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(69);
      // Activity classes come first, down to VimeoPlayerActivity; fragment classes start with
      // HomeFragment.
      mapBuilder.put(SplashScreenActivity.class, DaggerAppComponent.this.splashScreenActivityProvider);
      mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivityProvider);
      mapBuilder.put(LoginActivity.class, DaggerAppComponent.this.loginActivityProvider);
      mapBuilder.put(ForgotPasswordActivity.class, DaggerAppComponent.this.forgotPasswordActivityProvider);
      mapBuilder.put(LiveDetailsActivity.class, DaggerAppComponent.this.liveDetailsActivityProvider);
      mapBuilder.put(VodDetailsActivity.class, DaggerAppComponent.this.vodDetailsActivityProvider);
      mapBuilder.put(MovieListActivity.class, DaggerAppComponent.this.movieListActivityProvider);
      mapBuilder.put(SimpleMovieListActivity.class, DaggerAppComponent.this.simpleMovieListActivityProvider);
      mapBuilder.put(CategoryListActivity.class, DaggerAppComponent.this.categoryListActivityProvider);
      mapBuilder.put(VODPlayerActivity.class, DaggerAppComponent.this.vodPlayerActivityProvider);
      mapBuilder.put(ContinueWatchingActivity.class, DaggerAppComponent.this.continueWatchingActivityProvider);
      mapBuilder.put(VodActivity.class, DaggerAppComponent.this.vodActivityProvider);
      mapBuilder.put(LiveChannelsActivity.class, DaggerAppComponent.this.liveChannelsActivityProvider);
      mapBuilder.put(LicenseActivity.class, DaggerAppComponent.this.licenseActivityProvider);
      mapBuilder.put(MyDevicesSingleActivity.class, DaggerAppComponent.this.myDevicesSingleActivityProvider);
      mapBuilder.put(EpgChannelsActivity.class, DaggerAppComponent.this.epgChannelsActivityProvider);
      mapBuilder.put(CatchupHomeActivity.class, DaggerAppComponent.this.catchupHomeActivityProvider);
      mapBuilder.put(CatchupMovieListActivity.class, DaggerAppComponent.this.catchupMovieListActivityProvider);
      mapBuilder.put(EPGChooseHoursActivity.class, DaggerAppComponent.this.epgChooseHoursActivityProvider);
      mapBuilder.put(SearchActivity.class, DaggerAppComponent.this.searchActivityProvider);
      mapBuilder.put(ProfileActivity.class, DaggerAppComponent.this.profileActivityProvider);
      mapBuilder.put(FAQAnswerActivity.class, DaggerAppComponent.this.faqAnswerActivityProvider);
      mapBuilder.put(RecommendationsListActivity.class, DaggerAppComponent.this.recommendationsListActivityProvider);
      mapBuilder.put(MySubscriptionDetailActivity.class, DaggerAppComponent.this.mySubscriptionDetailActivityProvider);
      mapBuilder.put(BeemixPreferenceActivity.class, DaggerAppComponent.this.beemixPreferenceActivityProvider);
      mapBuilder.put(CatchupCategoryListActivity.class, DaggerAppComponent.this.catchupCategoryListActivityProvider);
      mapBuilder.put(YoutubePlayerActivity.class, DaggerAppComponent.this.youtubePlayerActivityProvider);
      mapBuilder.put(VimeoPlayerActivity.class, DaggerAppComponent.this.vimeoPlayerActivityProvider);
      // HomeFragment is keyed to vodFragmentProvider, whose builders are HomeFragmentSubcomponent
      // builders.
      mapBuilder.put(HomeFragment.class, DaggerAppComponent.this.vodFragmentProvider);
      mapBuilder.put(NavigationFragment.class, DaggerAppComponent.this.navigationFragmentProvider);
      mapBuilder.put(ForgotPasswordFragment.class, DaggerAppComponent.this.forgotPasswordFragmentProvider);
      mapBuilder.put(ForgotPasswordSuccessFragment.class, DaggerAppComponent.this.forgotPasswordDialogProvider);
      mapBuilder.put(VodHomeFragment.class, DaggerAppComponent.this.vodHomeFragmentBuilder);
      mapBuilder.put(ContinueWatchingFragment.class, DaggerAppComponent.this.continueWatchingFragmentBuilder);
      mapBuilder.put(FavoritesFragment.class, DaggerAppComponent.this.favoritesFragmentProvider);
      mapBuilder.put(EpgFragment.class, DaggerAppComponent.this.epgFragmentBuilder);
      mapBuilder.put(LiveChannelsFragment.class, DaggerAppComponent.this.liveChannelsFragmentBuilder);
      mapBuilder.put(MyAccountFragment.class, DaggerAppComponent.this.myAccountFragmentBuilder);
      mapBuilder.put(MyDevicesFragment.class, DaggerAppComponent.this.myDevicesFragmentBuilder);
      mapBuilder.put(MySubscriptionsFragment.class, DaggerAppComponent.this.mySubscriptionsFragmentBuilder);
      mapBuilder.put(SettingsFragment.class, DaggerAppComponent.this.mediaFragmentInjector);
      mapBuilder.put(LivePlayerFragment.class, DaggerAppComponent.this.liveDetailsPageBuilder);
      mapBuilder.put(CatchupFragment.class, DaggerAppComponent.this.catchupFragmentProvider);
      mapBuilder.put(LicenseFragment.class, DaggerAppComponent.this.licenseFragmentBuilder);
      mapBuilder.put(VodDetailsFragment.class, DaggerAppComponent.this.vodDetailsFragmentBuilder);
      mapBuilder.put(EpgChannelsFragment.class, DaggerAppComponent.this.epgChannelsChannelBuilder);
      mapBuilder.put(EpgPageFragment.class, DaggerAppComponent.this.epgChannelsPageBuilder);
      mapBuilder.put(CatchupHomeFragment.class, DaggerAppComponent.this.catchupFragment2Provider);
      mapBuilder.put(CatchupHomeSubFragment.class, DaggerAppComponent.this.catchupHomeSubFragmentProvider);
      mapBuilder.put(ChangePasswordDialogFragment.class, DaggerAppComponent.this.changePasswordDialogBuilder);
      mapBuilder.put(ChooseDaytimeDialogFragment.class, DaggerAppComponent.this.chooseDaytimeDialogBuilder);
      mapBuilder.put(ChooseHourtimeDialogFragment.class, DaggerAppComponent.this.chooseHourtimeDialogBuilder);
      mapBuilder.put(SearchHomeFragment.class, DaggerAppComponent.this.searchFragmentBuilder);
      // Fully qualified to tell it apart from the imported live EPG EpgFragment; map keys are
      // Class objects, so the two same-named classes stay separate entries.
      mapBuilder.put(tv.cybedex.tucano.feature.search.results.EpgFragment.class,
          DaggerAppComponent.this.searchResultFactory);
      mapBuilder.put(VodFragment.class, DaggerAppComponent.this.searchSuggestionsBuilder);
      mapBuilder.put(ProfileListFragment.class, DaggerAppComponent.this.myProfilesFragmentProvider);
      // From here on, the stored values are provider fields of the outer component read through
      // DaggerAppComponent.this, like the entries above.
      mapBuilder.put(SelectProfileDialogFragment.class, DaggerAppComponent.this.selectProfileDialogBuilder);
      mapBuilder.put(EditProfileFragment.class, DaggerAppComponent.this.profileFragmentBuilder);
      mapBuilder.put(CreateProfileFragment.class, DaggerAppComponent.this.profileEditBuilder);
      mapBuilder.put(OnNowFragment.class, DaggerAppComponent.this.searchFilterBuilder);
      mapBuilder.put(ParentalControlDialogFragment.class, DaggerAppComponent.this.parentalControlDialogBuilder);
      mapBuilder.put(FaqListFragment.class, DaggerAppComponent.this.faqFragmentBuilder);
      mapBuilder.put(FaqAnswerFragment.class, DaggerAppComponent.this.faqFragment2Provider);
      mapBuilder.put(AvatarChooserFragment.class, DaggerAppComponent.this.faqFragment3Provider);
      mapBuilder.put(RecommendationsFragment.class, DaggerAppComponent.this.recommendationsFragmentBuilder);
      mapBuilder.put(RecommendationsGridFragment.class, DaggerAppComponent.this.recommendationsFragment2Provider);
      mapBuilder.put(PictureQualityPreferenceFragment.class, DaggerAppComponent.this.preferencesFragmentProvider);
      mapBuilder.put(UpdateParentalControlDialogFragment.class,
          DaggerAppComponent.this.updateParentalControlDialogBuilder);
      // CatchUpFragment from search results is a separate key from CatchupFragment above; the
      // names differ only in letter case.
      mapBuilder.put(CatchUpFragment.class, DaggerAppComponent.this.searchHistoryBuilder);
      // The returned map is what the dispatching injector searches by the runtime class of each
      // fragment it is asked to inject.
      return mapBuilder.build();
    }

    /**
     * Sets the fragment injector before the view model factory; the factory is created with no
     * arguments and takes nothing from the outer providers.
     */
    private VimeoPlayerActivity injectVimeoPlayerActivity(VimeoPlayerActivity activity) {
      // Gives the activity a dispatching injector built from the class map, so fragments it hosts
      // can be injected by looking up their class; a fragment class with no map entry has no
      // builder there.
      BaseActivityMembersInjector.injectFragmentInjector(activity, getDispatchingAndroidInjectorOfFragment());
      VimeoPlayerActivityInjector.injectViewModelFactory(activity, new StreamViewModelFactory());
      return activity;
    }

    @Override
    public void inject(VimeoPlayerActivity activity) {
      // The activity is mutated in place; the returned reference is not used.
      injectVimeoPlayerActivity(activity);
    }
  }
}
