/*
 * Wires this app's dependency graph for Android injection. It holds one Provider for each activity
 * or fragment subcomponent builder, providers for the API, user and repository services, and the
 * Application given to its private constructor. The login activity's subcomponent turns the
 * builder providers into a class-keyed map and wraps it in a DispatchingAndroidInjector for
 * fragments. It then hands that injector and a LoginViewModelFactory to the activity. The factory
 * is built from the user repository provider and from a new VodRepositoryImpl, which is assembled
 * from the service providers and the Application. A LoginActivitySubcomponentBuilder must receive
 * the activity through seedInstance before build, or build fails its requirement check.
 */
package tv.cybedex.tucano.injection;

import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.base.ui.BaseActivityMembersInjector;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.analytics.rest.VodApi;
import tv.cybedex.tucano.data.repository.UserRepository;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingActivity;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingFragment;
import tv.cybedex.tucano.feature.faq.FAQAnswerActivity;
import tv.cybedex.tucano.feature.faq.FaqAnswerFragment;
import tv.cybedex.tucano.feature.faq.FaqCategoryFragment;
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
import tv.cybedex.tucano.feature.login.LoginActivityMembersInjector;
import tv.cybedex.tucano.feature.login.viewmodel.LoginViewModelFactory;
import tv.cybedex.tucano.feature.myaccount.myaccount.ChangePasswordDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment;
import tv.cybedex.tucano.feature.mydevices.MyDevicesFragment;
import tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity;
import tv.cybedex.tucano.feature.myprofiles.ProfileListFragment;
import tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivity;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionsFragment;
import tv.cybedex.tucano.feature.navigation.NavigationFragment;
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
import tv.cybedex.tucano.feature.search.results.SearchHistoryFragment;
import tv.cybedex.tucano.feature.search.results.VodFragment;
import tv.cybedex.tucano.feature.splash.SplashScreenActivity;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;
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
import tv.cybedex.tucano.di.components.BeemixPreferenceActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupCategoryListActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.CatchupFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.CatchupHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeSubFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupMovieListActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.CategoryListActivitySubcomponent;
import tv.cybedex.tucano.di.components.ChangePasswordDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseDaytimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseHourtimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ContinueWatchingActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.ContinueWatchingFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.CreateProfileFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EPGChooseHoursActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.EditProfileFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EpgChannelsActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.EpgChannelsFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.EpgFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.EpgPageFragmentSubcomponent;
import tv.cybedex.tucano.di.components.FAQAnswerActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.FaqAnswerFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.FaqCategoryFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.FaqListFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.FavoritesFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.ForgotPasswordActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.ForgotPasswordFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.ForgotPasswordSuccessFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LicenseActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.LicenseFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LiveChannelsActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.LiveChannelsFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.LiveDetailsActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.LivePlayerFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.LoginActivitySubcomponent;
import tv.cybedex.tucano.injection.MainActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.MediaFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.MovieListActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.MyAccountFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.MyDevicesFragmentSubcomponent;
import tv.cybedex.tucano.di.components.MyDevicesSingleActivitySubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionDetailActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.MySubscriptionsFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.NavigationFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.ParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.PictureQualityPreferenceFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ProfileActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.ProfileListFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.RecommendationsFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.RecommendationsGridFragmentSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent;
import tv.cybedex.tucano.di.components.SearchActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.SearchCatchUpFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.SearchHistoryFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.SearchHomeFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.SearchOnNowFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.SearchVodFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.SettingsFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.SimpleMovieListActivitySubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.VODPlayerActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.VimeoPlayerActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent;
import tv.cybedex.tucano.injection.builders.VodDetailsFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.injection.builders.YoutubePlayerActivitySubcomponent;
import tv.cybedex.tucano.ui.media.MediaFragment;
import tv.cybedex.tucano.settings.SettingsFragment;

/**
 * Inner subcomponent classes read every provider field and the Application through
 * DaggerAppComponent.this, so these values belong to one outer instance and are shared by all
 * subcomponents it creates.
 */
public final class DaggerAppComponent implements ApplicationInjector {
  /**
   * In this file the ...SubcomponentBuilderProvider fields are used only as values in the injector
   * map, each cast to a raw Provider and keyed by the activity or fragment class it serves.
   */
  private Provider<CatchupCategoryListActivitySubcomponent.Builder>
      catchupCategoryListActivitySubcomponentBuilderProvider;

  /**
   * Its get() supplies the second argument of VodRepositoryImpl and is called again every time
   * getVodRepositoryImpl runs.
   */
  private Provider<UserService> userServiceProvider;

  private Provider<YoutubePlayerActivitySubcomponent.Builder>
      youtubePlayerActivitySubcomponentBuilderProvider;

  /**
   * Its get() supplies the first argument of VodRepositoryImpl, once per getVodRepositoryImpl
   * call.
   */
  private Provider<VodApi> vodApiProvider;

  private Provider<VimeoPlayerActivitySubcomponent.Builder>
      vimeoPlayerActivitySubcomponentBuilderProvider;

  /**
   * Its get() supplies the fourth and last argument of VodRepositoryImpl.
   */
  private Provider<TucanoApi> tucanoApiProvider;

  private Provider<MediaFragmentSubcomponent.Builder> mediaFragmentSubcomponentBuilderProvider;

  private Provider<NavigationFragmentSubcomponent.Builder>
      navigationFragmentSubcomponentBuilderProvider;

  /**
   * Its get() supplies the first argument of LoginViewModelFactory, so a new factory is built
   * around whatever this provider returns at that moment.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ForgotPasswordFragmentSubcomponent.Builder>
      forgotPasswordFragmentSubcomponentBuilderProvider;

  private Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder>
      forgotPasswordSuccessFragmentSubcomponentBuilderProvider;

  private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentSubcomponentBuilderProvider;

  private Provider<ContinueWatchingFragmentSubcomponent.Builder>
      continueWatchingFragmentSubcomponentBuilderProvider;

  private Provider<FavoritesFragmentSubcomponent.Builder>
      favoritesFragmentSubcomponentBuilderProvider;

  private Provider<EpgFragmentSubcomponent.Builder> epgFragmentSubcomponentBuilderProvider;

  private Provider<LiveChannelsFragmentSubcomponent.Builder>
      liveChannelsFragmentSubcomponentBuilderProvider;

  private Provider<MyAccountFragmentSubcomponent.Builder>
      myAccountFragmentSubcomponentBuilderProvider;

  private Provider<MyDevicesFragmentSubcomponent.Builder>
      myDevicesFragmentSubcomponentBuilderProvider;

  private Provider<MySubscriptionsFragmentSubcomponent.Builder>
      mySubscriptionsFragmentSubcomponentBuilderProvider;

  private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  private Provider<LivePlayerFragmentSubcomponent.Builder>
      livePlayerFragmentSubcomponentBuilderProvider;

  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentSubcomponentBuilderProvider;

  private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentSubcomponentBuilderProvider;

  private Provider<VodDetailsFragmentSubcomponent.Builder>
      vodDetailsFragmentSubcomponentBuilderProvider;

  private Provider<EpgChannelsFragmentSubcomponent.Builder>
      epgChannelsFragmentSubcomponentBuilderProvider;

  private Provider<EpgPageFragmentSubcomponent.Builder> epgPageFragmentSubcomponentBuilderProvider;

  private Provider<CatchupHomeFragmentSubcomponent.Builder>
      catchupHomeFragmentSubcomponentBuilderProvider;

  private Provider<CatchupHomeSubFragmentSubcomponent.Builder>
      catchupHomeSubFragmentSubcomponentBuilderProvider;

  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder>
      changePasswordDialogFragmentSubcomponentBuilderProvider;

  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder>
      chooseDaytimeDialogFragmentSubcomponentBuilderProvider;

  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder>
      chooseHourtimeDialogFragmentSubcomponentBuilderProvider;

  private Provider<SplashScreenActivitySubcomponent.Builder>
      splashScreenActivitySubcomponentBuilderProvider;

  private Provider<SearchHomeFragmentSubcomponent.Builder>
      searchHomeFragmentSubcomponentBuilderProvider;

  /**
   * The MainActivity key in the injector map points here.
   */
  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<SearchOnNowFragmentSubcomponent.Builder>
      searchOnNowFragmentSubcomponentBuilderProvider;

  /**
   * The LoginActivity key in the injector map points here.
   */
  private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<SearchVodFragmentSubcomponent.Builder>
      searchVodFragmentSubcomponentBuilderProvider;

  private Provider<ForgotPasswordActivitySubcomponent.Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<ProfileListFragmentSubcomponent.Builder>
      profileListFragmentSubcomponentBuilderProvider;

  private Provider<LiveDetailsActivitySubcomponent.Builder>
      liveDetailsActivitySubcomponentBuilderProvider;

  private Provider<SelectProfileDialogFragmentSubcomponent.Builder>
      selectProfileDialogFragmentSubcomponentBuilderProvider;

  private Provider<VodDetailsActivitySubcomponent.Builder>
      vodDetailsActivitySubcomponentBuilderProvider;

  private Provider<CreateProfileFragmentSubcomponent.Builder>
      createProfileFragmentSubcomponentBuilderProvider;

  private Provider<MovieListActivitySubcomponent.Builder>
      movieListActivitySubcomponentBuilderProvider;

  private Provider<EditProfileFragmentSubcomponent.Builder>
      editProfileFragmentSubcomponentBuilderProvider;

  private Provider<SimpleMovieListActivitySubcomponent.Builder>
      simpleMovieListActivitySubcomponentBuilderProvider;

  private Provider<SearchCatchUpFragmentSubcomponent.Builder>
      searchCatchUpFragmentSubcomponentBuilderProvider;

  private Provider<CategoryListActivitySubcomponent.Builder>
      categoryListActivitySubcomponentBuilderProvider;

  private Provider<ParentalControlDialogFragmentSubcomponent.Builder>
      parentalControlDialogFragmentSubcomponentBuilderProvider;

  private Provider<VODPlayerActivitySubcomponent.Builder>
      vodPlayerActivitySubcomponentBuilderProvider;

  private Provider<FaqListFragmentSubcomponent.Builder> faqListFragmentSubcomponentBuilderProvider;

  private Provider<ContinueWatchingActivitySubcomponent.Builder>
      continueWatchingActivitySubcomponentBuilderProvider;

  private Provider<FaqAnswerFragmentSubcomponent.Builder>
      faqAnswerFragmentSubcomponentBuilderProvider;

  private Provider<VodActivitySubcomponent.Builder> vodActivitySubcomponentBuilderProvider;

  private Provider<FaqCategoryFragmentSubcomponent.Builder>
      faqCategoryFragmentSubcomponentBuilderProvider;

  private Provider<LiveChannelsActivitySubcomponent.Builder>
      liveChannelsActivitySubcomponentBuilderProvider;

  private Provider<RecommendationsFragmentSubcomponent.Builder>
      recommendationsFragmentSubcomponentBuilderProvider;

  private Provider<LicenseActivitySubcomponent.Builder> licenseActivitySubcomponentBuilderProvider;

  private Provider<RecommendationsGridFragmentSubcomponent.Builder>
      recommendationsGridFragmentSubcomponentBuilderProvider;

  private Provider<MyDevicesSingleActivitySubcomponent.Builder>
      myDevicesSingleActivitySubcomponentBuilderProvider;

  private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder>
      pictureQualityPreferenceFragmentSubcomponentBuilderProvider;

  private Provider<EpgChannelsActivitySubcomponent.Builder>
      epgChannelsActivitySubcomponentBuilderProvider;

  private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder>
      updateParentalControlDialogFragmentSubcomponentBuilderProvider;

  private Provider<CatchupHomeActivitySubcomponent.Builder>
      catchupHomeActivitySubcomponentBuilderProvider;

  private Provider<SearchHistoryFragmentSubcomponent.Builder>
      searchHistoryFragmentSubcomponentBuilderProvider;

  private Provider<CatchupMovieListActivitySubcomponent.Builder>
      catchupMovieListActivitySubcomponentBuilderProvider;

  private Provider<EPGChooseHoursActivitySubcomponent.Builder>
      epgChooseHoursActivitySubcomponentBuilderProvider;

  private Provider<SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  private Provider<ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<FAQAnswerActivitySubcomponent.Builder>
      faqAnswerActivitySubcomponentBuilderProvider;

  private Provider<RecommendationsListActivitySubcomponent.Builder>
      recommendationsListActivitySubcomponentBuilderProvider;

  private Provider<MySubscriptionDetailActivitySubcomponent.Builder>
      mySubscriptionDetailActivitySubcomponentBuilderProvider;

  private Provider<BeemixPreferenceActivitySubcomponent.Builder>
      beemixPreferenceActivitySubcomponentBuilderProvider;

  /**
   * Passed unchanged as the third argument of VodRepositoryImpl; it is the only state the
   * constructor sets.
   */
  private final Application application;

  /**
   * Private, so only code inside this class can create a component.
   */
  private DaggerAppComponent(Application application) {
    this.application = application;
  }

  /**
   * Non-static inner class, so it can reach the outer providers and Application. One instance is
   * created per build() call on LoginActivitySubcomponentBuilder.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    /**
     * The activity argument is not kept. Injection works on the instance later passed to inject.
     */
    private LoginActivitySubcomponentImpl(LoginActivity activity) {
    }

    /**
     * Builds a new map and a new DispatchingAndroidInjector on every call, with nothing cached.
     * The second argument is an empty string-keyed map, so fragments are matched only through the
     * class keys.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private LoginActivity injectLoginActivity(LoginActivity activity) {
      // Sets the fragment injector through the base-activity injector first, then the login view
      // model factory. The same activity is returned so the caller can chain on it.
      BaseActivityMembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      // Each injection gets its own factory, because getLoginViewModelFactory builds a new one per
      // call.
      LoginActivityMembersInjector.injectViewModelFactory(activity, getLoginViewModelFactory());
      return activity;
    }

    /**
     * Builds a new factory per call from the outer user repository provider and a newly built
     * VodRepositoryImpl. Whether the repository object is shared between factories depends on that
     * provider, not on this method.
     */
    private LoginViewModelFactory getLoginViewModelFactory() {
      return new LoginViewModelFactory(
          DaggerAppComponent.this.userRepositoryProvider.get(), getVodRepositoryImpl());
    }

    // Injector factories for every activity and fragment, keyed by the class they inject.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // 69 matches the put calls below: 28 activity classes followed by 41 fragment classes. Keep
      // it equal to the entry count when a key is added or removed, since it sizes the builder up
      // front.
      MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> mapBuilder =
          MapBuilder.newMapBuilder(69);
      // The raw (Provider) cast lets a Provider of a specific Builder type sit in a map of
      // Provider<AndroidInjector.Factory<?>>. The unchecked and raw warnings this raises are
      // suppressed on the method. Lookup goes by the instance's exact runtime class, so a subclass
      // of a key finds no entry.
      mapBuilder.put(SplashScreenActivity.class,
          (Provider) DaggerAppComponent.this.splashScreenActivitySubcomponentBuilderProvider);
      mapBuilder.put(MainActivity.class,
          (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider);
      // The login activity is registered here like every other activity, with its own builder
      // provider field.
      mapBuilder.put(LoginActivity.class,
          (Provider) DaggerAppComponent.this.loginActivitySubcomponentBuilderProvider);
      mapBuilder.put(ForgotPasswordActivity.class,
          (Provider) DaggerAppComponent.this.forgotPasswordActivitySubcomponentBuilderProvider);
      mapBuilder.put(LiveDetailsActivity.class,
          (Provider) DaggerAppComponent.this.liveDetailsActivitySubcomponentBuilderProvider);
      mapBuilder.put(VodDetailsActivity.class,
          (Provider) DaggerAppComponent.this.vodDetailsActivitySubcomponentBuilderProvider);
      mapBuilder.put(MovieListActivity.class,
          (Provider) DaggerAppComponent.this.movieListActivitySubcomponentBuilderProvider);
      mapBuilder.put(SimpleMovieListActivity.class,
          (Provider) DaggerAppComponent.this.simpleMovieListActivitySubcomponentBuilderProvider);
      mapBuilder.put(CategoryListActivity.class,
          (Provider) DaggerAppComponent.this.categoryListActivitySubcomponentBuilderProvider);
      mapBuilder.put(VODPlayerActivity.class,
          (Provider) DaggerAppComponent.this.vodPlayerActivitySubcomponentBuilderProvider);
      mapBuilder.put(ContinueWatchingActivity.class,
          (Provider) DaggerAppComponent.this.continueWatchingActivitySubcomponentBuilderProvider);
      mapBuilder.put(VodActivity.class,
          (Provider) DaggerAppComponent.this.vodActivitySubcomponentBuilderProvider);
      mapBuilder.put(LiveChannelsActivity.class,
          (Provider) DaggerAppComponent.this.liveChannelsActivitySubcomponentBuilderProvider);
      mapBuilder.put(LicenseActivity.class,
          (Provider) DaggerAppComponent.this.licenseActivitySubcomponentBuilderProvider);
      mapBuilder.put(MyDevicesSingleActivity.class,
          (Provider) DaggerAppComponent.this.myDevicesSingleActivitySubcomponentBuilderProvider);
      mapBuilder.put(EpgChannelsActivity.class,
          (Provider) DaggerAppComponent.this.epgChannelsActivitySubcomponentBuilderProvider);
      mapBuilder.put(CatchupHomeActivity.class,
          (Provider) DaggerAppComponent.this.catchupHomeActivitySubcomponentBuilderProvider);
      mapBuilder.put(CatchupMovieListActivity.class,
          (Provider) DaggerAppComponent.this.catchupMovieListActivitySubcomponentBuilderProvider);
      mapBuilder.put(EPGChooseHoursActivity.class,
          (Provider) DaggerAppComponent.this.epgChooseHoursActivitySubcomponentBuilderProvider);
      mapBuilder.put(SearchActivity.class,
          (Provider) DaggerAppComponent.this.searchActivitySubcomponentBuilderProvider);
      mapBuilder.put(ProfileActivity.class,
          (Provider) DaggerAppComponent.this.profileActivitySubcomponentBuilderProvider);
      mapBuilder.put(FAQAnswerActivity.class,
          (Provider) DaggerAppComponent.this.faqAnswerActivitySubcomponentBuilderProvider);
      mapBuilder.put(RecommendationsListActivity.class,
          (Provider) DaggerAppComponent.this.recommendationsListActivitySubcomponentBuilderProvider);
      mapBuilder.put(MySubscriptionDetailActivity.class,
          (Provider) DaggerAppComponent.this.mySubscriptionDetailActivitySubcomponentBuilderProvider);
      mapBuilder.put(BeemixPreferenceActivity.class,
          (Provider) DaggerAppComponent.this.beemixPreferenceActivitySubcomponentBuilderProvider);
      // These three activity entries come after the preference activity but are still activity
      // keys. Only the fragment entries below them can be matched by the fragment injector.
      mapBuilder.put(CatchupCategoryListActivity.class,
          (Provider) DaggerAppComponent.this.catchupCategoryListActivitySubcomponentBuilderProvider);
      mapBuilder.put(YoutubePlayerActivity.class,
          (Provider) DaggerAppComponent.this.youtubePlayerActivitySubcomponentBuilderProvider);
      mapBuilder.put(VimeoPlayerActivity.class,
          (Provider) DaggerAppComponent.this.vimeoPlayerActivitySubcomponentBuilderProvider);
      // Fragment entries start here. For a fragment whose class is not a key,
      // DispatchingAndroidInjector.inject throws an IllegalArgumentException instead of skipping
      // it.
      mapBuilder.put(MediaFragment.class,
          (Provider) DaggerAppComponent.this.mediaFragmentSubcomponentBuilderProvider);
      mapBuilder.put(NavigationFragment.class,
          (Provider) DaggerAppComponent.this.navigationFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ForgotPasswordFragment.class,
          (Provider) DaggerAppComponent.this.forgotPasswordFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ForgotPasswordSuccessFragment.class,
          (Provider) DaggerAppComponent.this.forgotPasswordSuccessFragmentSubcomponentBuilderProvider);
      mapBuilder.put(VodHomeFragment.class,
          (Provider) DaggerAppComponent.this.vodHomeFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ContinueWatchingFragment.class,
          (Provider) DaggerAppComponent.this.continueWatchingFragmentSubcomponentBuilderProvider);
      mapBuilder.put(FavoritesFragment.class,
          (Provider) DaggerAppComponent.this.favoritesFragmentSubcomponentBuilderProvider);
      mapBuilder.put(EpgFragment.class,
          (Provider) DaggerAppComponent.this.epgFragmentSubcomponentBuilderProvider);
      mapBuilder.put(LiveChannelsFragment.class,
          (Provider) DaggerAppComponent.this.liveChannelsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(MyAccountFragment.class,
          (Provider) DaggerAppComponent.this.myAccountFragmentSubcomponentBuilderProvider);
      mapBuilder.put(MyDevicesFragment.class,
          (Provider) DaggerAppComponent.this.myDevicesFragmentSubcomponentBuilderProvider);
      mapBuilder.put(MySubscriptionsFragment.class,
          (Provider) DaggerAppComponent.this.mySubscriptionsFragmentSubcomponentBuilderProvider);
      // SettingsFragment is imported from the settings package rather than a feature package, but
      // it is keyed the same way.
      mapBuilder.put(SettingsFragment.class,
          (Provider) DaggerAppComponent.this.settingsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(LivePlayerFragment.class,
          (Provider) DaggerAppComponent.this.livePlayerFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CatchupFragment.class,
          (Provider) DaggerAppComponent.this.catchupFragmentSubcomponentBuilderProvider);
      mapBuilder.put(LicenseFragment.class,
          (Provider) DaggerAppComponent.this.licenseFragmentSubcomponentBuilderProvider);
      mapBuilder.put(VodDetailsFragment.class,
          (Provider) DaggerAppComponent.this.vodDetailsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(EpgChannelsFragment.class,
          (Provider) DaggerAppComponent.this.epgChannelsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(EpgPageFragment.class,
          (Provider) DaggerAppComponent.this.epgPageFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CatchupHomeFragment.class,
          (Provider) DaggerAppComponent.this.catchupHomeFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CatchupHomeSubFragment.class,
          (Provider) DaggerAppComponent.this.catchupHomeSubFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ChangePasswordDialogFragment.class,
          (Provider) DaggerAppComponent.this.changePasswordDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ChooseDaytimeDialogFragment.class,
          (Provider) DaggerAppComponent.this.chooseDaytimeDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ChooseHourtimeDialogFragment.class,
          (Provider) DaggerAppComponent.this.chooseHourtimeDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(SearchHomeFragment.class,
          (Provider) DaggerAppComponent.this.searchHomeFragmentSubcomponentBuilderProvider);
      // OnNowFragment and VodFragment come from search.results and map to the search-prefixed
      // providers. The vod feature's own fragments use different classes and keys.
      mapBuilder.put(OnNowFragment.class,
          (Provider) DaggerAppComponent.this.searchOnNowFragmentSubcomponentBuilderProvider);
      mapBuilder.put(VodFragment.class,
          (Provider) DaggerAppComponent.this.searchVodFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ProfileListFragment.class,
          (Provider) DaggerAppComponent.this.profileListFragmentSubcomponentBuilderProvider);
      mapBuilder.put(SelectProfileDialogFragment.class,
          (Provider) DaggerAppComponent.this.selectProfileDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CreateProfileFragment.class,
          (Provider) DaggerAppComponent.this.createProfileFragmentSubcomponentBuilderProvider);
      mapBuilder.put(EditProfileFragment.class,
          (Provider) DaggerAppComponent.this.editProfileFragmentSubcomponentBuilderProvider);
      // This is CatchUpFragment from search.results. It is a different key from CatchupFragment in
      // the catchup package, since the name differs in case and the package differs, so each has
      // its own builder provider.
      mapBuilder.put(CatchUpFragment.class,
          (Provider) DaggerAppComponent.this.searchCatchUpFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ParentalControlDialogFragment.class,
          (Provider) DaggerAppComponent.this.parentalControlDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(FaqListFragment.class,
          (Provider) DaggerAppComponent.this.faqListFragmentSubcomponentBuilderProvider);
      mapBuilder.put(FaqAnswerFragment.class,
          (Provider) DaggerAppComponent.this.faqAnswerFragmentSubcomponentBuilderProvider);
      mapBuilder.put(FaqCategoryFragment.class,
          (Provider) DaggerAppComponent.this.faqCategoryFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RecommendationsFragment.class,
          (Provider) DaggerAppComponent.this.recommendationsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RecommendationsGridFragment.class,
          (Provider) DaggerAppComponent.this.recommendationsGridFragmentSubcomponentBuilderProvider);
      mapBuilder.put(PictureQualityPreferenceFragment.class,
          (Provider) DaggerAppComponent.this.pictureQualityPreferenceFragmentSubcomponentBuilderProvider);
      mapBuilder.put(UpdateParentalControlDialogFragment.class,
          (Provider) DaggerAppComponent.this.updateParentalControlDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(SearchHistoryFragment.class,
          (Provider) DaggerAppComponent.this.searchHistoryFragmentSubcomponentBuilderProvider);
      // Returns the built map. Because a fresh builder is used on each call, no two calls share
      // the same map object.
      return mapBuilder.build();
    }

    /**
     * Builds a new VodRepositoryImpl per call with arguments in this order: VOD API, user service,
     * the Application, then the other API provider's value. It is called once for each
     * LoginViewModelFactory built.
     */
    private VodRepositoryImpl getVodRepositoryImpl() {
      return new VodRepositoryImpl(DaggerAppComponent.this.vodApiProvider.get(),
          DaggerAppComponent.this.userServiceProvider.get(), DaggerAppComponent.this.application,
          DaggerAppComponent.this.tucanoApiProvider.get());
    }

    /**
     * Public entry point of the subcomponent. It delegates to injectLoginActivity and discards the
     * returned activity.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }

  /**
   * Non-static inner class, so the Impl it builds can reach the outer providers. Call seedInstance
   * before build.
   */
  private final class LoginActivitySubcomponentBuilder extends LoginActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance runs. Build reads it without clearing it, so a second build
     * reuses the same activity.
     */
    private LoginActivity seedInstance;

    @Override
    public LoginActivitySubcomponent build() {
      // Throws an IllegalStateException naming LoginActivity when seedInstance was never called,
      // so an Impl is never built without a seed.
      Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(LoginActivity activity) {
      // Null is rejected here with a NullPointerException. Because of that, the check in build can
      // only fail when seedInstance was skipped, not when it received null.
      Preconditions.checkNotNull(activity);
      seedInstance = activity;
    }
  }
}
