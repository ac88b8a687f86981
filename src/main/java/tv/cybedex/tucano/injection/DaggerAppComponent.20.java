/*
 * Wires the app's dependency graph: the outer component keeps one Provider per shared service, one
 * per activity or fragment injector builder, and the Application, and a nested VOD player
 * subcomponent reads those fields through DaggerAppComponent.this. Injecting a VODPlayerActivity
 * runs builder, then subcomponent, then inject: seedInstance stores the activity, build checks it
 * and creates the subcomponent, and inject sets three members on the activity. Those members are a
 * fragment injector built from a class-keyed map of the builder providers, a
 * VodPlayerViewModelFactory assembled from a repository, the account manager and an analytics
 * reporter, and a Reporter. The nested helpers create new objects on each call, while the objects
 * the providers return depend on how those providers were set up.
 */
package tv.cybedex.tucano.injection;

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

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.base.ui.BaseActivityMembersInjector;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.AnalyticsReporter;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.analytics.rest.AnalyticsApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.analytics.rest.VodApi;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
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
import tv.cybedex.tucano.feature.search.results.SearchResultFragment;
import tv.cybedex.tucano.feature.search.results.SearchSuggestionsFragment;
import tv.cybedex.tucano.feature.splash.SplashScreenActivity;
import tv.cybedex.tucano.feature.vod.player.PlayerViewMembersInjector;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.VodPlayerActivityInjector;
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;
import tv.cybedex.tucano.feature.vod.player.viewmodel.VodPlayerViewModelFactory;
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
import tv.cybedex.tucano.injection.components.CatchUpFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupCategoryListActivitySubcomponent;
import tv.cybedex.tucano.injection.components.CatchupFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeActivitySubcomponent;
import tv.cybedex.tucano.injection.components.CatchupHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeSubFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupMovieListActivitySubcomponent;
import tv.cybedex.tucano.injection.components.CategoryListActivitySubcomponent;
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
import tv.cybedex.tucano.injection.components.FaqAnswerFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.FaqListFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.FavoritesFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.ForgotPasswordActivitySubcomponent;
import tv.cybedex.tucano.injection.components.ForgotPasswordFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.ForgotPasswordSuccessFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LicenseActivitySubcomponent;
import tv.cybedex.tucano.injection.components.LicenseFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LiveChannelsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.LiveChannelsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.LiveDetailsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.LivePlayerFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.LoginActivitySubcomponent;
import tv.cybedex.tucano.injection.MainActivitySubcomponent;
import tv.cybedex.tucano.injection.components.MovieListActivitySubcomponent;
import tv.cybedex.tucano.injection.components.MyAccountFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.MyDevicesFragmentSubcomponent;
import tv.cybedex.tucano.di.components.MyDevicesSingleActivitySubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionDetailActivitySubcomponent;
import tv.cybedex.tucano.injection.components.MySubscriptionsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.NavigationFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.OnNowFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.ParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.PictureQualityPreferenceFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ProfileActivitySubcomponent;
import tv.cybedex.tucano.injection.components.ProfileListFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.RecommendationsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.RecommendationsGridFragmentSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent;
import tv.cybedex.tucano.di.components.SearchActivitySubcomponent;
import tv.cybedex.tucano.injection.components.SearchHomeFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchResultFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchSuggestionsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SettingsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SimpleMovieListActivitySubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.VODPlayerView;
import tv.cybedex.tucano.injection.components.VimeoPlayerActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.VodDetailsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.VodFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.YoutubePlayerActivitySubcomponent;
import tv.cybedex.tucano.settings.SettingsFragment;
import tv.cybedex.tucano.feature.search.results.VodFragment;

/**
 * Each Provider field must hold a provider before the VOD player subcomponent or its builder is
 * used, because the helpers call get() on the service providers and the injector map stores the
 * builder providers as they are when the map is built.
 */
public final class DaggerAppComponent implements ApplicationInjector {

  /**
   * Field names and builder types differ in several places below, so read the type parameter to
   * see which screen a field serves; catchupFragment2Provider, for example, holds the
   * CatchupHomeFragment builder.
   */
  private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;
  /**
   * Supplies the UserService that both AnalyticsReporter and VodRepositoryImpl receive; each
   * helper calls get() separately, so whether the two share one instance depends on this provider.
   */
  private Provider<UserService> sessionProvider;
  private Provider<YoutubePlayerActivitySubcomponent.Builder> youtubePlayerActivityProvider;
  /**
   * Read only by vodRepositoryImpl, as its first constructor argument.
   */
  private Provider<VodApi> vodApiProvider;
  private Provider<VimeoPlayerActivitySubcomponent.Builder> vimeoPlayerActivityProvider;
  /**
   * TucanoApi goes into AnalyticsReporter as the second argument and into VodRepositoryImpl as the
   * fourth.
   */
  private Provider<TucanoApi> tucanoApiProvider;
  private Provider<VodFragmentSubcomponent.Builder> vodFragmentProvider;
  private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;
  /**
   * Passed as the middle argument of VodPlayerViewModelFactory, between the repository and the
   * analytics reporter.
   */
  private Provider<AccountManager> accountManagerProvider;
  private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
  /**
   * Set directly on VODPlayerActivity by injectReporter; it is a separate dependency from the
   * AnalyticsReporter inside the view-model factory.
   */
  private Provider<Reporter> reporterProvider;
  /**
   * Holds the builder registered for ForgotPasswordSuccessFragment.
   */
  private Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordDialogProvider;
  private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;
  private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;
  /**
   * Supplies the AnalyticsApi, which is the first argument of every AnalyticsReporter built by the
   * subcomponent.
   */
  private Provider<AnalyticsApi> channelRepositoryProvider;
  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
  private Provider<EpgFragmentSubcomponent.Builder> epgFragmentBuilder;
  private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;
  private Provider<MyAccountFragmentSubcomponent.Builder> myAccountFragmentBuilder;
  private Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentBuilder;
  private Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentBuilder;
  /**
   * Holds the builder registered for SettingsFragment.
   */
  private Provider<SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;
  /**
   * Holds the builder registered for LivePlayerFragment in the live.details.page package.
   */
  private Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;
  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentBuilder;
  private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;
  private Provider<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentBuilder;
  /**
   * This field serves EpgChannelsFragment, and the next one serves EpgPageFragment.
   */
  private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;
  private Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;
  private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupFragment2Provider;
  private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;
  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;
  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;
  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;
  private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
  private Provider<SearchHomeFragmentSubcomponent.Builder> searchFragmentBuilder;
  private Provider<MainActivitySubcomponent.Builder> mainActivityProvider;
  private Provider<SearchResultFragmentSubcomponent.Builder> searchResultFactory;
  private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;
  private Provider<SearchSuggestionsFragmentSubcomponent.Builder> searchSuggestionsBuilder;
  private Provider<ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivityProvider;
  /**
   * Holds the builder registered for ProfileListFragment.
   */
  private Provider<ProfileListFragmentSubcomponent.Builder> myProfilesFragmentProvider;
  private Provider<LiveDetailsActivitySubcomponent.Builder> liveDetailsActivityProvider;
  private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogBuilder;
  private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
  /**
   * Serves EditProfileFragment, while profileEditBuilder two lines down serves
   * CreateProfileFragment; match them by type, not by name.
   */
  private Provider<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;
  private Provider<MovieListActivitySubcomponent.Builder> movieListActivityProvider;
  private Provider<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;
  private Provider<SimpleMovieListActivitySubcomponent.Builder> simpleMovieListActivityProvider;
  /**
   * Holds the builder registered for OnNowFragment from the search results package.
   */
  private Provider<OnNowFragmentSubcomponent.Builder> searchFilterBuilder;
  private Provider<CategoryListActivitySubcomponent.Builder> categoryListActivityProvider;
  private Provider<ParentalControlDialogFragmentSubcomponent.Builder> parentalControlDialogBuilder;
  /**
   * Typed as VODPlayerView.Base rather than a nested Builder like its neighbours;
   * VodPlayerSubcomponentBuilder below extends that same type.
   */
  private Provider<VODPlayerView.Base> vodPlayerActivityProvider;
  private Provider<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;
  private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
  /**
   * This field serves FaqAnswerFragment; faqFragment3Provider two lines down serves
   * AvatarChooserFragment.
   */
  private Provider<FaqAnswerFragmentSubcomponent.Builder> faqFragment2Provider;
  private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;
  private Provider<AvatarChooserFragmentSubcomponent.Builder> faqFragment3Provider;
  private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
  private Provider<RecommendationsFragmentSubcomponent.Builder> recommendationsFragmentBuilder;
  private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
  /**
   * Holds the builder registered for RecommendationsGridFragment.
   */
  private Provider<RecommendationsGridFragmentSubcomponent.Builder> recommendationsFragment2Provider;
  private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
  private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> preferencesFragmentProvider;
  private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
  private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogBuilder;
  private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
  /**
   * Serves CatchUpFragment from search.results, a different class from CatchupFragment in
   * feature.catchup, which uses catchupFragmentBuilder.
   */
  private Provider<CatchUpFragmentSubcomponent.Builder> searchHistoryBuilder;
  private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
  private Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;
  private Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;
  private Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;
  private Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;
  private Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;
  private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
  private Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;

  /**
   * The only dependency the subcomponent reads as a plain field rather than through a Provider; it
   * is passed unchanged to VodRepositoryImpl as its third argument.
   */
  private Application application;

  /**
   * A non-static inner class, so its helpers reach the outer providers through
   * DaggerAppComponent.this; it keeps no fields of its own, so all state it uses lives in the
   * outer component.
   */
  private final class VodPlayerSubcomponentImpl implements VODPlayerView {

    /**
     * The activity argument is not stored; the instance that gets injected is the one later passed
     * to inject.
     */
    private VodPlayerSubcomponentImpl(VODPlayerActivity activity) {}

    /**
     * Creates a new AnalyticsReporter on each call from AnalyticsApi, TucanoApi and UserService in
     * that order, so vodPlayerViewModelFactory receives a fresh reporter every time it runs.
     */
    private AnalyticsReporter analyticsReporter() {
      return
          new AnalyticsReporter(
              (AnalyticsApi) DaggerAppComponent.this.channelRepositoryProvider.get(),
              (TucanoApi) DaggerAppComponent.this.tucanoApiProvider.get(),
              (UserService) DaggerAppComponent.this.sessionProvider.get());
    }

    /**
     * Each call rebuilds the class-keyed map and wraps it in a new DispatchingAndroidInjector; the
     * second, string-keyed map is empty, so lookups go only by the Class of the object being
     * injected, and injecting a class with no entry fails with an IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * Sets three members on the given instance and returns that same instance: the fragment
     * injector through BaseActivityMembersInjector, the view-model factory as the handler through
     * PlayerViewMembersInjector, and the Reporter through VodPlayerActivityInjector. Each value is
     * built or fetched at the moment it is set, so if a provider throws in get(), injection stops
     * partway and the members set before it stay set.
     */
    private VODPlayerActivity injectVODPlayerActivity(VODPlayerActivity instance) {
      BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      // The handler is a fresh VodPlayerViewModelFactory, which in turn builds a fresh
      // VodRepositoryImpl and a fresh AnalyticsReporter on this call.
      PlayerViewMembersInjector.injectHandler(instance, vodPlayerViewModelFactory());
      VodPlayerActivityInjector.injectReporter(
          instance, (Reporter) DaggerAppComponent.this.reporterProvider.get());
      return instance;
    }

    // Injector factories keyed by the activity or fragment class they inject.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      // The argument to newMapBuilder is an expected-size hint, not a limit. Each class can appear
      // only once because the map holds one provider per key. The raw (Provider) casts let
      // providers of many builder types sit under the value type
      // Provider<AndroidInjector.Factory<?>>, so the compiler does not check that a key and its
      // builder belong together and each pairing has to be checked by reading it.
      // VODPlayerActivity is itself a key here, mapped to vodPlayerActivityProvider.
      // CatchupFragment and CatchUpFragment, and the search.results VodFragment, are distinct
      // keys, and three classes are written fully qualified because they are not imported.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(69)
          .put(SplashScreenActivity.class, (Provider) DaggerAppComponent.this.splashScreenActivityProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivityProvider)
          .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivityProvider)
          .put(ForgotPasswordActivity.class, (Provider) DaggerAppComponent.this.forgotPasswordActivityProvider)
          .put(LiveDetailsActivity.class, (Provider) DaggerAppComponent.this.liveDetailsActivityProvider)
          .put(VodDetailsActivity.class, (Provider) DaggerAppComponent.this.vodDetailsActivityProvider)
          .put(MovieListActivity.class, (Provider) DaggerAppComponent.this.movieListActivityProvider)
          .put(
              SimpleMovieListActivity.class,
              (Provider) DaggerAppComponent.this.simpleMovieListActivityProvider)
          .put(CategoryListActivity.class, (Provider) DaggerAppComponent.this.categoryListActivityProvider)
          .put(VODPlayerActivity.class, (Provider) DaggerAppComponent.this.vodPlayerActivityProvider)
          .put(
              ContinueWatchingActivity.class,
              (Provider) DaggerAppComponent.this.continueWatchingActivityProvider)
          .put(VodActivity.class, (Provider) DaggerAppComponent.this.vodActivityProvider)
          .put(LiveChannelsActivity.class, (Provider) DaggerAppComponent.this.liveChannelsActivityProvider)
          .put(LicenseActivity.class, (Provider) DaggerAppComponent.this.licenseActivityProvider)
          .put(
              MyDevicesSingleActivity.class,
              (Provider) DaggerAppComponent.this.myDevicesSingleActivityProvider)
          .put(
              EpgChannelsActivity.class, (Provider) DaggerAppComponent.this.epgChannelsActivityProvider)
          .put(CatchupHomeActivity.class, (Provider) DaggerAppComponent.this.catchupHomeActivityProvider)
          .put(
              CatchupMovieListActivity.class,
              (Provider) DaggerAppComponent.this.catchupMovieListActivityProvider)
          .put(
              EPGChooseHoursActivity.class,
              (Provider) DaggerAppComponent.this.epgChooseHoursActivityProvider)
          .put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivityProvider)
          .put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivityProvider)
          .put(FAQAnswerActivity.class, (Provider) DaggerAppComponent.this.faqAnswerActivityProvider)
          .put(
              RecommendationsListActivity.class,
              (Provider) DaggerAppComponent.this.recommendationsListActivityProvider)
          .put(
              MySubscriptionDetailActivity.class,
              (Provider) DaggerAppComponent.this.mySubscriptionDetailActivityProvider)
          .put(
              BeemixPreferenceActivity.class,
              (Provider) DaggerAppComponent.this.beemixPreferenceActivityProvider)
          .put(
              CatchupCategoryListActivity.class,
              (Provider) DaggerAppComponent.this.catchupCategoryListActivityProvider)
          .put(
              YoutubePlayerActivity.class,
              (Provider) DaggerAppComponent.this.youtubePlayerActivityProvider)
          .put(
              VimeoPlayerActivity.class, (Provider) DaggerAppComponent.this.vimeoPlayerActivityProvider)
          .put(VodFragment.class, (Provider) DaggerAppComponent.this.vodFragmentProvider)
          .put(
              NavigationFragment.class, (Provider) DaggerAppComponent.this.navigationFragmentProvider)
          .put(
              ForgotPasswordFragment.class,
              (Provider) DaggerAppComponent.this.forgotPasswordFragmentProvider)
          .put(
              ForgotPasswordSuccessFragment.class,
              (Provider) DaggerAppComponent.this.forgotPasswordDialogProvider)
          .put(VodHomeFragment.class, (Provider) DaggerAppComponent.this.vodHomeFragmentBuilder)
          .put(
              ContinueWatchingFragment.class,
              (Provider) DaggerAppComponent.this.continueWatchingFragmentBuilder)
          .put(FavoritesFragment.class, (Provider) DaggerAppComponent.this.favoritesFragmentProvider)
          .put(EpgFragment.class, (Provider) DaggerAppComponent.this.epgFragmentBuilder)
          .put(
              LiveChannelsFragment.class, (Provider) DaggerAppComponent.this.liveChannelsFragmentBuilder)
          .put(
              tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment.class,
              (Provider) DaggerAppComponent.this.myAccountFragmentBuilder)
          .put(MyDevicesFragment.class, (Provider) DaggerAppComponent.this.myDevicesFragmentBuilder)
          .put(
              MySubscriptionsFragment.class,
              (Provider) DaggerAppComponent.this.mySubscriptionsFragmentBuilder)
          .put(SettingsFragment.class, (Provider) DaggerAppComponent.this.mediaFragmentInjector)
          .put(
              tv.cybedex.tucano.feature.live.details.page.LivePlayerFragment.class,
              (Provider) DaggerAppComponent.this.liveDetailsPageBuilder)
          .put(CatchupFragment.class, (Provider) DaggerAppComponent.this.catchupFragmentBuilder)
          .put(LicenseFragment.class, (Provider) DaggerAppComponent.this.licenseFragmentBuilder)
          .put(VodDetailsFragment.class, (Provider) DaggerAppComponent.this.vodDetailsFragmentBuilder)
          .put(
              EpgChannelsFragment.class, (Provider) DaggerAppComponent.this.epgChannelsChannelBuilder)
          .put(
              EpgPageFragment.class, (Provider) DaggerAppComponent.this.epgChannelsPageBuilder)
          .put(
              tv.cybedex.tucano.feature.catchup.CatchupHomeFragment.class,
              (Provider) DaggerAppComponent.this.catchupFragment2Provider)
          .put(
              CatchupHomeSubFragment.class,
              (Provider) DaggerAppComponent.this.catchupHomeSubFragmentProvider)
          .put(
              ChangePasswordDialogFragment.class,
              (Provider) DaggerAppComponent.this.changePasswordDialogBuilder)
          .put(
              ChooseDaytimeDialogFragment.class,
              (Provider) DaggerAppComponent.this.chooseDaytimeDialogBuilder)
          .put(
              ChooseHourtimeDialogFragment.class,
              (Provider) DaggerAppComponent.this.chooseHourtimeDialogBuilder)
          .put(SearchHomeFragment.class, (Provider) DaggerAppComponent.this.searchFragmentBuilder)
          .put(SearchResultFragment.class, (Provider) DaggerAppComponent.this.searchResultFactory)
          .put(SearchSuggestionsFragment.class, (Provider) DaggerAppComponent.this.searchSuggestionsBuilder)
          .put(
              ProfileListFragment.class,
              (Provider) DaggerAppComponent.this.myProfilesFragmentProvider)
          .put(
              SelectProfileDialogFragment.class,
              (Provider) DaggerAppComponent.this.selectProfileDialogBuilder)
          .put(EditProfileFragment.class, (Provider) DaggerAppComponent.this.profileFragmentBuilder)
          .put(CreateProfileFragment.class, (Provider) DaggerAppComponent.this.profileEditBuilder)
          .put(OnNowFragment.class, (Provider) DaggerAppComponent.this.searchFilterBuilder)
          .put(
              ParentalControlDialogFragment.class,
              (Provider) DaggerAppComponent.this.parentalControlDialogBuilder)
          .put(FaqListFragment.class, (Provider) DaggerAppComponent.this.faqFragmentBuilder)
          .put(FaqAnswerFragment.class, (Provider) DaggerAppComponent.this.faqFragment2Provider)
          .put(AvatarChooserFragment.class, (Provider) DaggerAppComponent.this.faqFragment3Provider)
          .put(
              RecommendationsFragment.class,
              (Provider) DaggerAppComponent.this.recommendationsFragmentBuilder)
          .put(
              RecommendationsGridFragment.class,
              (Provider) DaggerAppComponent.this.recommendationsFragment2Provider)
          .put(
              PictureQualityPreferenceFragment.class,
              (Provider) DaggerAppComponent.this.preferencesFragmentProvider)
          .put(
              UpdateParentalControlDialogFragment.class,
              (Provider) DaggerAppComponent.this.updateParentalControlDialogBuilder)
          .put(CatchUpFragment.class, (Provider) DaggerAppComponent.this.searchHistoryBuilder)
          .build();
    }

    /**
     * Assembles the factory from the repository, the AccountManager and the analytics reporter, in
     * that order. The repository and the reporter are both new on each call, and TucanoApi and
     * UserService are each requested twice, once for each of them, so those two share an instance
     * only if their providers return the same one.
     */
    private VodPlayerViewModelFactory vodPlayerViewModelFactory() {
      return
          new VodPlayerViewModelFactory(
              vodRepositoryImpl(),
              (AccountManager) DaggerAppComponent.this.accountManagerProvider.get(),
              analyticsReporter());
    }

    /**
     * Constructor order is VodApi, UserService, Application, TucanoApi; the Application is read
     * from the outer field at call time.
     */
    private VodRepositoryImpl vodRepositoryImpl() {
      return
          new VodRepositoryImpl(
              (VodApi) DaggerAppComponent.this.vodApiProvider.get(),
              (UserService) DaggerAppComponent.this.sessionProvider.get(),
              DaggerAppComponent.this.application,
              (TucanoApi) DaggerAppComponent.this.tucanoApiProvider.get());
    }

    /**
     * Called through the injector registered for VODPlayerActivity; it hands the activity to
     * injectVODPlayerActivity, which does all the member setting.
     */
    @Override
    public void inject(VODPlayerActivity activity) {
      injectVODPlayerActivity(activity);
    }
  }

  /**
   * Holds the activity between seedInstance and build, so callers have to call seedInstance first;
   * its supertype is the type vodPlayerActivityProvider supplies.
   */
  private final class VodPlayerSubcomponentBuilder extends VODPlayerView.Base {
    /**
     * Null until seedInstance runs; build reads it.
     */
    private VODPlayerActivity activity;

    @Override
    public VODPlayerView build() {
      // If seedInstance was never called, checkBuilderRequirement throws an IllegalStateException
      // naming VODPlayerActivity instead of building a subcomponent with no activity.
      Preconditions.checkBuilderRequirement(activity, VODPlayerActivity.class);
      // Each build returns a new subcomponent; calling seedInstance again before another build
      // replaces the stored activity.
      return new VodPlayerSubcomponentImpl(activity);
    }

    @Override
    public void seedInstance(VODPlayerActivity activity) {
      // checkNotNull rejects a null activity with a NullPointerException at seeding time, so the
      // field is null only if seedInstance was never called, which is the case build checks for.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }
}
