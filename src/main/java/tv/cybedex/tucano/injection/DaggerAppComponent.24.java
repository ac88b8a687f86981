/*
 * Wires dependencies for the live-details screen and builds the class-keyed table that sends
 * injection requests to each screen's injector builder. The outer component holds one provider
 * field per screen builder, plus providers for shared services (the two APIs, the user service,
 * the account manager) and the Application instance. LiveDetailsComponentBuilder takes a
 * LiveDetailsActivity through b and returns a LiveDetailsComponentImpl from a. That component's a
 * injects the activity with two things: a dispatching fragment injector built from the 69-entry
 * builder map, and a view-model factory backed by a new EpgServiceImpl. Every shared dependency is
 * read from the outer instance's fields at the moment of each call, not captured when the
 * component is built.
 */
package tv.cybedex.tucano.injection;

import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.base.ui.BaseActivityMembersInjector;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.analytics.rest.LiveTvApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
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
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity_MembersInjector;
import tv.cybedex.tucano.feature.live.details.page.LivePlayerFragment;
import tv.cybedex.tucano.feature.live.details.viewmodel.LiveDetailsViewModelFactory;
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
import tv.cybedex.tucano.injection.components.AvatarChooserFragmentSubcomponent;
import tv.cybedex.tucano.di.components.BeemixPreferenceActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupCategoryListActivitySubcomponent;
import tv.cybedex.tucano.injection.components.CatchupFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeActivitySubcomponent;
import tv.cybedex.tucano.injection.components.CatchupHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeSubFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupMovieListActivitySubcomponent;
import tv.cybedex.tucano.di.components.CategoryListSubcomponent;
import tv.cybedex.tucano.di.components.ChangePasswordDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseDaytimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseHourtimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ContinueWatchingActivitySubcomponent;
import tv.cybedex.tucano.injection.components.ContinueWatchingFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.CreateProfileFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EPGChooseHoursActivitySubcomponent;
import tv.cybedex.tucano.injection.components.EditProfileFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EpgChannelsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.EpgChannelsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.EpgFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.EpgPageFragmentSubcomponent;
import tv.cybedex.tucano.di.components.FAQAnswerActivitySubcomponent;
import tv.cybedex.tucano.injection.components.FaqListFragmentSubcomponent;
import tv.cybedex.tucano.di.components.FaqSubcomponent;
import tv.cybedex.tucano.injection.components.FavoritesFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.ForgotPasswordFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ForgotPasswordSubcomponent;
import tv.cybedex.tucano.injection.components.ForgotPasswordSuccessFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LicenseActivitySubcomponent;
import tv.cybedex.tucano.injection.components.LicenseFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LiveChannelsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.LiveChannelsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.LiveDetailsSubcomponent;
import tv.cybedex.tucano.injection.components.LivePlayerFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LoginSubcomponent;
import tv.cybedex.tucano.di.components.MainSubcomponent;
import tv.cybedex.tucano.di.components.MediaSubcomponent;
import tv.cybedex.tucano.injection.components.MovieListSubcomponent;
import tv.cybedex.tucano.injection.components.MyAccountFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.MyDevicesFragmentSubcomponent;
import tv.cybedex.tucano.di.components.MyDevicesSingleActivitySubcomponent;
import tv.cybedex.tucano.di.components.MyProfilesSubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionDetailActivitySubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionsSubcomponent;
import tv.cybedex.tucano.di.components.NavigationSubcomponent;
import tv.cybedex.tucano.injection.components.OnNowFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ParentalControlSubcomponent;
import tv.cybedex.tucano.injection.components.PictureQualityPreferenceFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ProfileActivitySubcomponent;
import tv.cybedex.tucano.di.components.RecommendationDetailsSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsSubcomponent;
import tv.cybedex.tucano.di.components.SearchActivitySubcomponent;
import tv.cybedex.tucano.injection.components.SearchCatchUpFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchEpgFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SearchSubcomponent;
import tv.cybedex.tucano.injection.components.SearchVodFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SettingsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SimpleMovieListSubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.VODPlayerSubcomponent;
import tv.cybedex.tucano.di.components.VimeoPlayerSubcomponent;
import tv.cybedex.tucano.di.components.VodActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.VodDetailsSubcomponent;
import tv.cybedex.tucano.injection.components.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.YoutubePlayerSubcomponent;
import tv.cybedex.tucano.ui.common.HasTitle;
import tv.cybedex.tucano.settings.SettingsFragment;

/*
 * Generated application component: provider fields for every screen's injector builder, and the
 * nested classes that build the live-details injector and its builder.
 */
public final class DaggerAppComponent implements ApplicationInjector {
  /**
   * Passed unchanged as the third constructor argument of every EpgServiceImpl created for the
   * live-details screen. It is the only outer field read there that is not a provider.
   */
  private Application application;

  /**
   * Registered in injectorMap under CatchupCategoryListActivity.class, next to the YouTube and
   * Vimeo player builders that follow it in the map.
   */
  private javax.inject.Provider<CatchupCategoryListActivitySubcomponent.Builder>
      catchupCategoryListActivityProvider;

  /**
   * Supplies the UserService that becomes the fourth EpgServiceImpl constructor argument; get() is
   * called once per liveDetailsDataSource call.
   */
  private javax.inject.Provider<UserService> sessionProvider;

  private javax.inject.Provider<YoutubePlayerSubcomponent.Builder> youtubePlayerActivityProvider;

  private javax.inject.Provider<VimeoPlayerSubcomponent.Builder> vimeoPlayerActivityProvider;

  /**
   * Supplies the TucanoApi passed as the second EpgServiceImpl argument; read again on every
   * liveDetailsDataSource call.
   */
  private javax.inject.Provider<TucanoApi> tucanoApiProvider;

  /**
   * Although it holds a MediaSubcomponent builder, injectorMap registers it under the
   * HasTitle.class key, not under a fragment class.
   */
  private javax.inject.Provider<MediaSubcomponent.Builder> vodFragmentProvider;

  /**
   * Supplies the LiveTvApi passed as the first EpgServiceImpl argument.
   */
  private javax.inject.Provider<LiveTvApi> liveTvApiProvider;

  private javax.inject.Provider<NavigationSubcomponent.Builder> navigationFragmentProvider;

  /**
   * Supplies the AccountManager that liveDetailsPresenter passes to LiveDetailsViewModelFactory
   * next to the EPG service.
   */
  private javax.inject.Provider<AccountManager> accountManagerProvider;

  private javax.inject.Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;

  /**
   * Registered under ForgotPasswordSuccessFragment.class, while forgotPasswordFragmentProvider
   * above covers ForgotPasswordFragment.
   */
  private javax.inject.Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordDialogProvider;

  private javax.inject.Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;

  private javax.inject.Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;

  private javax.inject.Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;

  private javax.inject.Provider<EpgFragmentSubcomponent.Builder> epgFragmentBuilder;

  private javax.inject.Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;

  private javax.inject.Provider<MyAccountFragmentSubcomponent.Builder> myAccountFragmentBuilder;

  private javax.inject.Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentBuilder;

  private javax.inject.Provider<MySubscriptionsSubcomponent.Builder> mySubscriptionsFragmentBuilder;

  /**
   * Holds the SettingsFragment builder; injectorMap registers it under SettingsFragment.class.
   */
  private javax.inject.Provider<SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;

  /**
   * Registered under LivePlayerFragment.class, so it handles the player fragment page and not the
   * live-details activity itself.
   */
  private javax.inject.Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;

  private javax.inject.Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;

  private javax.inject.Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;

  private javax.inject.Provider<VodDetailsSubcomponent.Builder> vodDetailsFragmentBuilder;

  /**
   * Registered under EpgChannelsFragment.class; epgChannelsPageBuilder below covers
   * EpgPageFragment in the same feature.
   */
  private javax.inject.Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;

  private javax.inject.Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;

  /**
   * Registered under CatchupHomeFragment.class; catchupFragmentProvider covers CatchupFragment and
   * catchupHomeSubFragmentProvider covers CatchupHomeSubFragment.
   */
  private javax.inject.Provider<CatchupHomeFragmentSubcomponent.Builder> catchupFragment2Provider;

  private javax.inject.Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;

  private javax.inject.Provider<ChangePasswordDialogFragmentSubcomponent.Builder>
      changePasswordDialogBuilder;

  private javax.inject.Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;

  private javax.inject.Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder>
      chooseHourtimeDialogBuilder;

  private javax.inject.Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;

  /**
   * Registered under SearchHomeFragment.class.
   */
  private javax.inject.Provider<SearchSubcomponent.Builder> searchFragmentBuilder;

  /**
   * Registered under the search-results EpgFragment, not under the live EPG fragment that shares
   * its simple name.
   */
  private javax.inject.Provider<SearchEpgFragmentSubcomponent.Builder> searchResultFactory;

  private javax.inject.Provider<MainSubcomponent.Builder> mainActivityProvider;

  private javax.inject.Provider<LoginSubcomponent.Builder> loginActivityProvider;

  /**
   * Registered under the search-results VodFragment.class.
   */
  private javax.inject.Provider<SearchVodFragmentSubcomponent.Builder> searchSuggestionsBuilder;

  private javax.inject.Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordActivityProvider;

  /**
   * Registered under ProfileListFragment.class.
   */
  private javax.inject.Provider<MyProfilesSubcomponent.Builder> myProfilesFragmentProvider;

  private javax.inject.Provider<LiveDetailsSubcomponent.Builder> liveDetailsActivityProvider;

  private javax.inject.Provider<SelectProfileDialogFragmentSubcomponent.Builder>
      selectProfileDialogBuilder;

  private javax.inject.Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;

  /**
   * Registered under EditProfileFragment.class; profileEditBuilder below is the one registered for
   * CreateProfileFragment.
   */
  private javax.inject.Provider<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;

  private javax.inject.Provider<MovieListSubcomponent.Builder> movieListActivityProvider;

  /**
   * Registered under CreateProfileFragment.class, despite sitting next to the edit-profile
   * builder.
   */
  private javax.inject.Provider<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;

  private javax.inject.Provider<SimpleMovieListSubcomponent.Builder> simpleMovieListActivityProvider;

  /**
   * Registered under the search-results OnNowFragment.class.
   */
  private javax.inject.Provider<OnNowFragmentSubcomponent.Builder> searchFilterBuilder;

  private javax.inject.Provider<CategoryListSubcomponent.Builder> categoryListActivityProvider;

  private javax.inject.Provider<ParentalControlSubcomponent.Builder> parentalControlDialogBuilder;

  private javax.inject.Provider<VODPlayerSubcomponent.Builder> vodPlayerActivityProvider;

  /**
   * Registered under FaqListFragment.class.
   */
  private javax.inject.Provider<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;

  private javax.inject.Provider<ContinueWatchingActivitySubcomponent.Builder>
      continueWatchingActivityProvider;

  /**
   * Holds a FaqSubcomponent builder registered under FaqAnswerFragment.class.
   */
  private javax.inject.Provider<FaqSubcomponent.Builder> faqFragment2Provider;

  private javax.inject.Provider<VodActivitySubcomponent.Builder> vodActivityProvider;

  /**
   * Holds an AvatarChooserFragmentSubcomponent builder registered under
   * AvatarChooserFragment.class.
   */
  private javax.inject.Provider<AvatarChooserFragmentSubcomponent.Builder> faqFragment3Provider;

  private javax.inject.Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;

  /**
   * Holds a RecommendationDetailsSubcomponent builder registered under
   * RecommendationsFragment.class.
   */
  private javax.inject.Provider<RecommendationDetailsSubcomponent.Builder>
      recommendationsFragmentBuilder;

  private javax.inject.Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;

  /**
   * Registered under RecommendationsGridFragment.class.
   */
  private javax.inject.Provider<RecommendationsSubcomponent.Builder> recommendationsFragment2Provider;

  private javax.inject.Provider<MyDevicesSingleActivitySubcomponent.Builder>
      myDevicesSingleActivityProvider;

  /**
   * Registered under PictureQualityPreferenceFragment.class.
   */
  private javax.inject.Provider<PictureQualityPreferenceFragmentSubcomponent.Builder>
      preferencesFragmentProvider;

  private javax.inject.Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;

  private javax.inject.Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder>
      updateParentalControlDialogBuilder;

  private javax.inject.Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;

  /**
   * Registered under the search-results CatchUpFragment.class, which differs from the catch-up
   * feature's CatchupFragment in both package and letter case.
   */
  private javax.inject.Provider<SearchCatchUpFragmentSubcomponent.Builder> searchHistoryBuilder;

  private javax.inject.Provider<CatchupMovieListActivitySubcomponent.Builder>
      catchupMovieListActivityProvider;

  private javax.inject.Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;

  private javax.inject.Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;

  private javax.inject.Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;

  private javax.inject.Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;

  private javax.inject.Provider<RecommendationsListActivitySubcomponent.Builder>
      recommendationsListActivityProvider;

  private javax.inject.Provider<MySubscriptionDetailActivitySubcomponent.Builder>
      mySubscriptionDetailActivityProvider;

  private javax.inject.Provider<BeemixPreferenceActivitySubcomponent.Builder>
      beemixPreferenceActivityProvider;

  /**
   * Collects the one input the live-details component needs before it can be built. The activity
   * must be set through b before a is called. a does not reset the field, so later calls to a
   * reuse the last activity that was set.
   */
  private final class LiveDetailsComponentBuilder extends LiveDetailsSubcomponent.Builder {
    /**
     * Stays null until b is called; a checks it before building anything.
     */
    private LiveDetailsActivity activity;

    /**
     * Builds a new LiveDetailsComponentImpl on each call. checkBuilderRequirement throws
     * IllegalStateException if b has not set an activity, so a missing activity fails here rather
     * than later during injection.
     */
    @Override
    public LiveDetailsSubcomponent a() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, LiveDetailsActivity.class);
      return new LiveDetailsComponentImpl(activity);
    }

    /**
     * Stores the activity for the next call to a. Calling it again replaces the earlier value.
     */
    @Override
    public void b(LiveDetailsActivity activity) {
      // Rejects null at once with a NullPointerException, so a stored null can never reach the
      // requirement check in a.
      dagger.internal.Preconditions.checkNotNull(activity);
      this.activity = (LiveDetailsActivity) activity;
    }
  }

  /**
   * Performs member injection for LiveDetailsActivity. It holds no state of its own: each
   * dependency is rebuilt per call from the outer component's provider fields.
   */
  private final class LiveDetailsComponentImpl implements LiveDetailsSubcomponent {
    /**
     * The activity argument is not stored. Injection receives the activity again as the parameter
     * of a.
     */
    private LiveDetailsComponentImpl(LiveDetailsActivity activity) {}

    /**
     * Returns a new dispatching injector on each call, so each injection gets its own fragment
     * table reflecting the provider fields as they are at that moment.
     */
    private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // The second argument, an empty map, is the string-keyed factory table of dagger.android.
      // With it empty, fragments are resolved only through the class-keyed map from injectorMap.
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(
          injectorMap(),
          Collections.emptyMap());
    }

    /**
     * First gives the activity a fragment injector through the base-activity member injector,
     * which lets fragments it hosts look up their builders in injectorMap. Then it sets the
     * view-model factory through the activity's own member injector. Returns the same instance it
     * was given.
     */
    private LiveDetailsActivity injectLiveDetailsActivity(LiveDetailsActivity instance) {
      BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      LiveDetailsActivity_MembersInjector.injectViewModel(instance, liveDetailsPresenter());
      return instance;
    }

    /**
     * Creates a new factory on every call. It combines a freshly built EPG service with whatever
     * AccountManager the provider returns at that moment.
     */
    private LiveDetailsViewModelFactory liveDetailsPresenter() {
      return new LiveDetailsViewModelFactory(
          liveDetailsDataSource(),
          (AccountManager) DaggerAppComponent.this.accountManagerProvider.get());
    }

    /**
     * Argument order follows the EpgServiceImpl constructor: live-TV API, main API, application,
     * then user service. Each provider is queried on every call, so whether instances are shared
     * depends on those providers.
     */
    private EpgServiceImpl liveDetailsDataSource() {
      return new EpgServiceImpl(
          (LiveTvApi) DaggerAppComponent.this.liveTvApiProvider.get(),
          (TucanoApi) DaggerAppComponent.this.tucanoApiProvider.get(),
          DaggerAppComponent.this.application,
          (UserService) DaggerAppComponent.this.sessionProvider.get());
    }

    // Injector builder for every activity and fragment, keyed by its class.
    private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMap() {
      // The expected size, 69, equals the number of put calls below, one per line. Adding or
      // removing an entry should keep that count in step.
      dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(69);
      // The entries from here up to VimeoPlayerActivity are activity builders. The fragment and
      // dialog builders start at the HasTitle entry.
      mapBuilder.put(SplashScreenActivity.class, DaggerAppComponent.this.splashScreenActivityProvider);
      mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivityProvider);
      mapBuilder.put(LoginActivity.class, DaggerAppComponent.this.loginActivityProvider);
      mapBuilder.put(ForgotPasswordActivity.class, DaggerAppComponent.this.forgotPasswordActivityProvider);
      // The live-details activity itself is registered here, so its builder can be looked up
      // through the same table that this component hands to the activity for fragments.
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
      // The key is the HasTitle type rather than a concrete fragment class. The value is the
      // MediaSubcomponent builder held in vodFragmentProvider.
      mapBuilder.put(HasTitle.class, DaggerAppComponent.this.vodFragmentProvider);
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
      // SettingsFragment comes from the settings package, not from a feature package, and is
      // paired with the field named mediaFragmentInjector.
      mapBuilder.put(SettingsFragment.class, DaggerAppComponent.this.mediaFragmentInjector);
      mapBuilder.put(LivePlayerFragment.class, DaggerAppComponent.this.liveDetailsPageBuilder);
      // The catch-up feature's CatchupFragment. The search-results CatchUpFragment is a separate
      // key near the end of the map.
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
      // Written with its full package because EpgFragment from the live EPG feature is already
      // imported. The two classes are distinct keys with distinct builders.
      mapBuilder.put(tv.cybedex.tucano.feature.search.results.EpgFragment.class, DaggerAppComponent.this.searchResultFactory);
      // The search-results VodFragment, imported from the results package; it maps to the builder
      // held in searchSuggestionsBuilder.
      mapBuilder.put(VodFragment.class, DaggerAppComponent.this.searchSuggestionsBuilder);
      mapBuilder.put(ProfileListFragment.class, DaggerAppComponent.this.myProfilesFragmentProvider);
      mapBuilder.put(SelectProfileDialogFragment.class, DaggerAppComponent.this.selectProfileDialogBuilder);
      // Edit and create profile use two separate builders, registered in this order on the next
      // two lines.
      mapBuilder.put(EditProfileFragment.class, DaggerAppComponent.this.profileFragmentBuilder);
      mapBuilder.put(CreateProfileFragment.class, DaggerAppComponent.this.profileEditBuilder);
      // The search-results OnNowFragment maps to the builder held in searchFilterBuilder.
      mapBuilder.put(OnNowFragment.class, DaggerAppComponent.this.searchFilterBuilder);
      mapBuilder.put(ParentalControlDialogFragment.class, DaggerAppComponent.this.parentalControlDialogBuilder);
      mapBuilder.put(FaqListFragment.class, DaggerAppComponent.this.faqFragmentBuilder);
      // FaqAnswerFragment uses the FAQ subcomponent builder, while FaqListFragment above uses its
      // own list-fragment builder.
      mapBuilder.put(FaqAnswerFragment.class, DaggerAppComponent.this.faqFragment2Provider);
      mapBuilder.put(AvatarChooserFragment.class, DaggerAppComponent.this.faqFragment3Provider);
      mapBuilder.put(RecommendationsFragment.class, DaggerAppComponent.this.recommendationsFragmentBuilder);
      // The grid variant has its own builder, separate from RecommendationsFragment on the line
      // above.
      mapBuilder.put(RecommendationsGridFragment.class, DaggerAppComponent.this.recommendationsFragment2Provider);
      mapBuilder.put(PictureQualityPreferenceFragment.class, DaggerAppComponent.this.preferencesFragmentProvider);
      mapBuilder.put(UpdateParentalControlDialogFragment.class, DaggerAppComponent.this.updateParentalControlDialogBuilder);
      // The last entry: the search-results CatchUpFragment, whose name differs from the catch-up
      // feature's CatchupFragment only in letter case.
      mapBuilder.put(CatchUpFragment.class, DaggerAppComponent.this.searchHistoryBuilder);
      // Builds a new map on every call. Each fragmentInjector call therefore re-reads all 69
      // provider fields instead of caching the table.
      return mapBuilder.build();
    }

    /**
     * Entry point for injecting the live-details activity. It delegates to
     * injectLiveDetailsActivity and discards the returned instance, because injection changes the
     * activity in place.
     */
    @Override
    public void a(LiveDetailsActivity activity) {
      // Sets both members in order: the fragment injector, then the view-model factory. The
      // dependencies are rebuilt for this call.
      injectLiveDetailsActivity(activity);
    }
  }
}
