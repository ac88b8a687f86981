/*
 * Supplies Dagger's Android injection for the app: it maps each listed activity and fragment class
 * to a provider of the builder that injects it. Each screen has a nested pair of classes. Its
 * Builder is given the screen instance through seedInstance, checks it in build(), and returns a
 * SubcomponentImpl whose inject method sets the screen's members. Of the Impl classes shown, only
 * the CatchUpFragment one sets anything: it builds a SearchViewModelFactory from search, account
 * and EPG services taken from the outer component's providers. The other Impl classes leave their
 * fragment untouched. The Application passed to the constructor is kept and handed to the EPG
 * service.
 */
package tv.cybedex.tucano.injection;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.analytics.rest.LiveTvApi;
import tv.cybedex.tucano.analytics.rest.SearchApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.SearchServiceImpl;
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
import tv.cybedex.tucano.feature.search.results.EpgResultsFragment;
import tv.cybedex.tucano.feature.search.results.OnNowFragment;
import tv.cybedex.tucano.feature.search.results.SearchFragmentMembersInjector;
import tv.cybedex.tucano.feature.search.results.VodFragment;
import tv.cybedex.tucano.feature.search.viewmodel.SearchViewModelFactory;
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
import tv.cybedex.tucano.injection.components.EpgResultsFragmentSubcomponent;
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
import tv.cybedex.tucano.injection.components.MediaFragmentSubcomponent;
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
import tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SettingsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SimpleMovieListActivitySubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.VODPlayerActivitySubcomponent;
import tv.cybedex.tucano.injection.components.VimeoPlayerActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.VodDetailsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.VodFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.YoutubePlayerActivitySubcomponent;
import tv.cybedex.tucano.ui.media.MediaFragment;
import tv.cybedex.tucano.settings.SettingsFragment;

/**
 * The root component behind ApplicationInjector. Its only constructor state is the Application.
 * The fields below hold one Provider per service and one per screen builder, and the nested
 * subcomponents read the service providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements ApplicationInjector {
  /**
   * Each Provider of a SubcomponentBuilder type below feeds exactly one entry in
   * activityInjectors(), so adding a screen means adding a field here, an entry there and a
   * Builder/Impl pair.
   */
  private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;
  /**
   * Read twice during every CatchUpFragment injection: once for SearchServiceImpl and once for
   * EpgServiceImpl.
   */
  private Provider<UserService> userServiceProvider;
  private Provider<YoutubePlayerActivitySubcomponent.Builder> youtubePlayerActivityProvider;
  private Provider<VimeoPlayerActivitySubcomponent.Builder> vimeoPlayerActivityProvider;
  /**
   * Passed as the second argument to EpgServiceImpl.
   */
  private Provider<TucanoApi> tucanoApiProvider;
  private Provider<MediaFragmentSubcomponent.Builder> mediaFragmentProvider;
  /**
   * Passed as the first argument to EpgServiceImpl, ahead of the TucanoApi.
   */
  private Provider<LiveTvApi> liveTvApiProvider;
  private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;
  /**
   * Gives the AccountManager that SearchViewModelFactory takes as its middle argument.
   */
  private Provider<AccountManager> accountManagerProvider;
  private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
  private Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordSuccessFragmentProvider;
  private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentProvider;
  private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentProvider;
  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
  /**
   * Gives the SearchApi for SearchServiceImpl, the first argument of SearchViewModelFactory.
   */
  private Provider<SearchApi> searchApiProvider;
  private Provider<EpgFragmentSubcomponent.Builder> epgFragmentProvider;
  private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentProvider;
  private Provider<MyAccountFragmentSubcomponent.Builder> myAccountFragmentProvider;
  private Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentProvider;
  private Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentProvider;
  private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentProvider;
  private Provider<LivePlayerFragmentSubcomponent.Builder> livePlayerFragmentProvider;
  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;
  private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentProvider;
  private Provider<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentProvider;
  private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsFragmentProvider;
  private Provider<EpgPageFragmentSubcomponent.Builder> epgPageFragmentProvider;
  private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentProvider;
  private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;
  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentProvider;
  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentProvider;
  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentProvider;
  private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
  private Provider<SearchHomeFragmentSubcomponent.Builder> searchHomeFragmentProvider;
  private Provider<MainActivitySubcomponent.Builder> mainActivityProvider;
  private Provider<EpgResultsFragmentSubcomponent.Builder> epgResultsFragmentProvider;
  private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;
  private Provider<VodFragmentSubcomponent.Builder> vodFragmentProvider;
  private Provider<ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivityProvider;
  private Provider<ProfileListFragmentSubcomponent.Builder> profileListFragmentProvider;
  /**
   * Despite the singular "Detail" in the field name, this provider is registered under
   * LiveDetailsActivity.class in activityInjectors().
   */
  private Provider<LiveDetailsActivitySubcomponent.Builder> liveDetailActivityProvider;
  private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogFragmentProvider;
  private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
  private Provider<EditProfileFragmentSubcomponent.Builder> editProfileFragmentProvider;
  private Provider<MovieListActivitySubcomponent.Builder> movieListActivityProvider;
  private Provider<CreateProfileFragmentSubcomponent.Builder> createProfileFragmentProvider;
  private Provider<SimpleMovieListActivitySubcomponent.Builder> simpleMovieListActivityProvider;
  private Provider<OnNowFragmentSubcomponent.Builder> onNowFragmentProvider;
  private Provider<CategoryListActivitySubcomponent.Builder> categoryListActivityProvider;
  private Provider<ParentalControlDialogFragmentSubcomponent.Builder> parentalControlDialogFragmentProvider;
  private Provider<VODPlayerActivitySubcomponent.Builder> vodPlayerActivityProvider;
  private Provider<FaqListFragmentSubcomponent.Builder> faqListFragmentProvider;
  private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
  private Provider<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentProvider;
  private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;
  private Provider<AvatarChooserFragmentSubcomponent.Builder> avatarChooserFragmentProvider;
  private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
  private Provider<RecommendationsFragmentSubcomponent.Builder> recommendationsFragmentProvider;
  private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
  private Provider<RecommendationsGridFragmentSubcomponent.Builder> recommendationsGridFragmentProvider;
  private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
  private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> pictureQualityPreferenceFragmentProvider;
  private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
  private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogFragmentProvider;
  private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
  /**
   * A different type from catchupFragmentProvider above. This one serves CatchUpFragment from the
   * search results package, while the other serves CatchupFragment from the catch-up feature. Each
   * has its own map key, so the two must not be swapped.
   */
  private Provider<CatchUpFragmentSubcomponent.Builder> catchUpFragmentProvider;
  private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
  private Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;
  private Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;
  private Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;
  private Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;
  private Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;
  private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
  private Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;
  /**
   * Kept for the life of the component and passed as-is as the third argument of every
   * EpgServiceImpl built below.
   */
  private final Application application;

  /**
   * No null check is made here. A null Application reaches EpgServiceImpl unchanged.
   */
  public DaggerAppComponent(Application application) {
    this.application = application;
  }

  // Maps each activity and fragment class to the provider of its injector factory.
  @SuppressWarnings({"rawtypes", "unchecked"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectors() {
    // The expected size of 69 matches the 69 put calls that follow: 28 activities and then 41
    // fragments. Adjust it together with the entries.
    MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> mapBuilder = MapBuilder.newMapBuilder(69);
    // Each value is cast to raw Provider because Java generics are invariant. A Provider of one
    // specific Builder type is not a Provider of AndroidInjector.Factory<?>, and the raw cast,
    // whose warning the annotation covers, lets it into the map's value type.
    mapBuilder.put(SplashScreenActivity.class, (Provider) splashScreenActivityProvider);
    mapBuilder.put(MainActivity.class, (Provider) mainActivityProvider);
    mapBuilder.put(LoginActivity.class, (Provider) loginActivityProvider);
    mapBuilder.put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityProvider);
    mapBuilder.put(LiveDetailsActivity.class, (Provider) liveDetailActivityProvider);
    mapBuilder.put(VodDetailsActivity.class, (Provider) vodDetailsActivityProvider);
    mapBuilder.put(MovieListActivity.class, (Provider) movieListActivityProvider);
    mapBuilder.put(SimpleMovieListActivity.class, (Provider) simpleMovieListActivityProvider);
    mapBuilder.put(CategoryListActivity.class, (Provider) categoryListActivityProvider);
    mapBuilder.put(VODPlayerActivity.class, (Provider) vodPlayerActivityProvider);
    mapBuilder.put(ContinueWatchingActivity.class, (Provider) continueWatchingActivityProvider);
    mapBuilder.put(VodActivity.class, (Provider) vodActivityProvider);
    mapBuilder.put(LiveChannelsActivity.class, (Provider) liveChannelsActivityProvider);
    mapBuilder.put(LicenseActivity.class, (Provider) licenseActivityProvider);
    mapBuilder.put(MyDevicesSingleActivity.class, (Provider) myDevicesSingleActivityProvider);
    mapBuilder.put(EpgChannelsActivity.class, (Provider) epgChannelsActivityProvider);
    mapBuilder.put(CatchupHomeActivity.class, (Provider) catchupHomeActivityProvider);
    mapBuilder.put(CatchupMovieListActivity.class, (Provider) catchupMovieListActivityProvider);
    mapBuilder.put(EPGChooseHoursActivity.class, (Provider) epgChooseHoursActivityProvider);
    mapBuilder.put(SearchActivity.class, (Provider) searchActivityProvider);
    mapBuilder.put(ProfileActivity.class, (Provider) profileActivityProvider);
    mapBuilder.put(FAQAnswerActivity.class, (Provider) faqAnswerActivityProvider);
    mapBuilder.put(RecommendationsListActivity.class, (Provider) recommendationsListActivityProvider);
    mapBuilder.put(MySubscriptionDetailActivity.class, (Provider) mySubscriptionDetailActivityProvider);
    mapBuilder.put(BeemixPreferenceActivity.class, (Provider) beemixPreferenceActivityProvider);
    mapBuilder.put(CatchupCategoryListActivity.class, (Provider) catchupCategoryListActivityProvider);
    mapBuilder.put(YoutubePlayerActivity.class, (Provider) youtubePlayerActivityProvider);
    mapBuilder.put(VimeoPlayerActivity.class, (Provider) vimeoPlayerActivityProvider);
    // From here on the keys are fragment classes, including dialog fragments, in the same map as
    // the activities above.
    mapBuilder.put(MediaFragment.class, (Provider) mediaFragmentProvider);
    mapBuilder.put(NavigationFragment.class, (Provider) navigationFragmentProvider);
    mapBuilder.put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentProvider);
    mapBuilder.put(ForgotPasswordSuccessFragment.class, (Provider) forgotPasswordSuccessFragmentProvider);
    mapBuilder.put(VodHomeFragment.class, (Provider) vodHomeFragmentProvider);
    mapBuilder.put(ContinueWatchingFragment.class, (Provider) continueWatchingFragmentProvider);
    mapBuilder.put(FavoritesFragment.class, (Provider) favoritesFragmentProvider);
    mapBuilder.put(EpgFragment.class, (Provider) epgFragmentProvider);
    mapBuilder.put(LiveChannelsFragment.class, (Provider) liveChannelsFragmentProvider);
    mapBuilder.put(MyAccountFragment.class, (Provider) myAccountFragmentProvider);
    mapBuilder.put(MyDevicesFragment.class, (Provider) myDevicesFragmentProvider);
    mapBuilder.put(MySubscriptionsFragment.class, (Provider) mySubscriptionsFragmentProvider);
    // SettingsFragment comes from the settings package rather than a feature package, but it is
    // keyed like the rest: by its exact class object.
    mapBuilder.put(SettingsFragment.class, (Provider) settingsFragmentProvider);
    mapBuilder.put(LivePlayerFragment.class, (Provider) livePlayerFragmentProvider);
    mapBuilder.put(CatchupFragment.class, (Provider) catchupFragmentProvider);
    mapBuilder.put(LicenseFragment.class, (Provider) licenseFragmentProvider);
    mapBuilder.put(VodDetailsFragment.class, (Provider) vodDetailsFragmentProvider);
    mapBuilder.put(EpgChannelsFragment.class, (Provider) epgChannelsFragmentProvider);
    mapBuilder.put(EpgPageFragment.class, (Provider) epgPageFragmentProvider);
    mapBuilder.put(CatchupHomeFragment.class, (Provider) catchupHomeFragmentProvider);
    mapBuilder.put(CatchupHomeSubFragment.class, (Provider) catchupHomeSubFragmentProvider);
    mapBuilder.put(ChangePasswordDialogFragment.class, (Provider) changePasswordDialogFragmentProvider);
    mapBuilder.put(ChooseDaytimeDialogFragment.class, (Provider) chooseDaytimeDialogFragmentProvider);
    mapBuilder.put(ChooseHourtimeDialogFragment.class, (Provider) chooseHourtimeDialogFragmentProvider);
    mapBuilder.put(SearchHomeFragment.class, (Provider) searchHomeFragmentProvider);
    mapBuilder.put(EpgResultsFragment.class, (Provider) epgResultsFragmentProvider);
    mapBuilder.put(VodFragment.class, (Provider) vodFragmentProvider);
    mapBuilder.put(ProfileListFragment.class, (Provider) profileListFragmentProvider);
    mapBuilder.put(SelectProfileDialogFragment.class, (Provider) selectProfileDialogFragmentProvider);
    mapBuilder.put(EditProfileFragment.class, (Provider) editProfileFragmentProvider);
    mapBuilder.put(CreateProfileFragment.class, (Provider) createProfileFragmentProvider);
    mapBuilder.put(OnNowFragment.class, (Provider) onNowFragmentProvider);
    mapBuilder.put(ParentalControlDialogFragment.class, (Provider) parentalControlDialogFragmentProvider);
    mapBuilder.put(FaqListFragment.class, (Provider) faqListFragmentProvider);
    mapBuilder.put(FaqAnswerFragment.class, (Provider) faqAnswerFragmentProvider);
    mapBuilder.put(AvatarChooserFragment.class, (Provider) avatarChooserFragmentProvider);
    mapBuilder.put(RecommendationsFragment.class, (Provider) recommendationsFragmentProvider);
    mapBuilder.put(RecommendationsGridFragment.class, (Provider) recommendationsGridFragmentProvider);
    mapBuilder.put(PictureQualityPreferenceFragment.class, (Provider) pictureQualityPreferenceFragmentProvider);
    mapBuilder.put(UpdateParentalControlDialogFragment.class, (Provider) updateParentalControlDialogFragmentProvider);
    // CatchUpFragment from the search results, distinct from CatchupFragment registered a few
    // lines above. Every key in this map is a distinct class, so no entry replaces another.
    mapBuilder.put(CatchUpFragment.class, (Provider) catchUpFragmentProvider);
    // The returned map holds the providers themselves, not builders. A builder is only obtained
    // when a caller invokes get() on the entry for a class.
    return mapBuilder.build();
  }

  /**
   * Satisfies ApplicationInjector by delegating all work for the application object to
   * injectTucanoApplication.
   */
  @Override
  public void inject(TucanoApplication application) {
    injectTucanoApplication(application);
  }

  /**
   * Serves one CatchUpFragment instance. Every call to inject creates new SearchServiceImpl,
   * EpgServiceImpl and SearchViewModelFactory objects through the helper methods below. The API,
   * user and account objects come from whatever the outer providers' get() returns.
   */
  private final class CatchUpFragmentSubcomponentImpl implements CatchUpFragmentSubcomponent {
    private CatchUpFragmentSubcomponentImpl(CatchUpFragment catchUpFragment) {}

    /**
     * Builds a new EpgServiceImpl on each call from the live TV API, the Tucano API, the
     * component's Application and the user service, in that argument order.
     */
    private EpgServiceImpl epgServiceImpl() {
      return new EpgServiceImpl(DaggerAppComponent.this.liveTvApiProvider.get(),
          DaggerAppComponent.this.tucanoApiProvider.get(), DaggerAppComponent.this.application,
          DaggerAppComponent.this.userServiceProvider.get());
    }

    /**
     * Sets the fragment's view model factory through SearchFragmentMembersInjector and returns the
     * same fragment. This is the only member this subcomponent sets.
     */
    private CatchUpFragment injectCatchUpFragment(CatchUpFragment catchUpFragment) {
      // Building the factory here runs the whole chain. First searchServiceImpl() (search API,
      // user service), then accountManagerProvider.get(), then epgServiceImpl() (live TV API,
      // Tucano API, application, user service), left to right as Java evaluates arguments.
      SearchFragmentMembersInjector.injectViewModelFactory(catchUpFragment, searchViewModelFactory());
      return catchUpFragment;
    }

    /**
     * Builds a new SearchServiceImpl on each call from the search API and the user service.
     */
    private SearchServiceImpl searchServiceImpl() {
      return new SearchServiceImpl(DaggerAppComponent.this.searchApiProvider.get(),
          DaggerAppComponent.this.userServiceProvider.get());
    }

    /**
     * Combines the search service, the account manager and the EPG service into the factory given
     * to the fragment. Because each helper builds new objects, two fragments injected one after
     * another get separate service instances.
     */
    private SearchViewModelFactory searchViewModelFactory() {
      return new SearchViewModelFactory(searchServiceImpl(),
          DaggerAppComponent.this.accountManagerProvider.get(), epgServiceImpl());
    }

    /**
     * The entry point callers use after build(). It injects the given fragment.
     */
    @Override
    public void inject(CatchUpFragment catchUpFragment) {
      injectCatchUpFragment(catchUpFragment);
    }
  }

  /**
   * Collects the CatchUpFragment to inject. seedInstance must be called before build(), or build()
   * fails its requirement check.
   */
  private final class CatchUpFragmentSubcomponentBuilder extends CatchUpFragmentSubcomponent.Builder {
    /**
     * Stays null until seedInstance stores a non-null fragment. A second seedInstance call
     * replaces the first.
     */
    private CatchUpFragment catchUpFragment;

    @Override
    public CatchUpFragmentSubcomponent build() {
      // Dagger's checkBuilderRequirement throws if catchUpFragment is still null, so a builder
      // that was never seeded cannot produce a subcomponent.
      Preconditions.checkBuilderRequirement(catchUpFragment, CatchUpFragment.class);
      return new CatchUpFragmentSubcomponentImpl(catchUpFragment);
    }

    /**
     * Rejects null at once via Preconditions.checkNotNull, so the field never holds null after a
     * call returns.
     */
    @Override
    public void seedInstance(CatchUpFragment fragment) {
      catchUpFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Has no state and injects nothing. It exists so UpdateParentalControlDialogFragment has its own
   * map entry and builder like every other listed screen.
   */
  private final class UpdateParentalControlDialogFragmentSubcomponentImpl implements UpdateParentalControlDialogFragmentSubcomponent {
    private UpdateParentalControlDialogFragmentSubcomponentImpl(UpdateParentalControlDialogFragment fragment) {}

    /**
     * Leaves the dialog fragment as it is. No member of it is set here.
     */
    @Override
    public void inject(UpdateParentalControlDialogFragment fragment) {}
  }

  /**
   * Follows the same seed-then-build order as the other builders: seedInstance stores a non-null
   * dialog, and build() refuses to run without one.
   */
  private final class UpdateParentalControlDialogFragmentSubcomponentBuilder extends UpdateParentalControlDialogFragmentSubcomponent.Builder {
    private UpdateParentalControlDialogFragment updateParentalControlDialogFragment;

    @Override
    public UpdateParentalControlDialogFragmentSubcomponent build() {
      // Throws if seedInstance was not called first. Otherwise it returns a new Impl for the
      // seeded dialog.
      Preconditions.checkBuilderRequirement(updateParentalControlDialogFragment, UpdateParentalControlDialogFragment.class);
      return new UpdateParentalControlDialogFragmentSubcomponentImpl(updateParentalControlDialogFragment);
    }

    @Override
    public void seedInstance(UpdateParentalControlDialogFragment fragment) {
      // A null dialog throws here rather than at build().
      updateParentalControlDialogFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Has no state. Injecting a PictureQualityPreferenceFragment through it changes nothing on the
   * fragment.
   */
  private final class PictureQualityPreferenceFragmentSubcomponentImpl implements PictureQualityPreferenceFragmentSubcomponent {
    private PictureQualityPreferenceFragmentSubcomponentImpl(PictureQualityPreferenceFragment fragment) {}

    /**
     * Empty body: the fragment gets no dependencies from this subcomponent.
     */
    @Override
    public void inject(PictureQualityPreferenceFragment fragment) {}
  }

  /**
   * Holds the preference fragment between seedInstance and build().
   */
  private final class PictureQualityPreferenceFragmentSubcomponentBuilder extends PictureQualityPreferenceFragmentSubcomponent.Builder {
    private PictureQualityPreferenceFragment pictureQualityPreferenceFragment;

    @Override
    public PictureQualityPreferenceFragmentSubcomponent build() {
      // Guards the seed-then-build order. An unseeded builder throws instead of returning an Impl.
      Preconditions.checkBuilderRequirement(pictureQualityPreferenceFragment, PictureQualityPreferenceFragment.class);
      return new PictureQualityPreferenceFragmentSubcomponentImpl(pictureQualityPreferenceFragment);
    }

    @Override
    public void seedInstance(PictureQualityPreferenceFragment fragment) {
      // Stores only non-null fragments. Null input throws immediately.
      pictureQualityPreferenceFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Has no state. Its inject sets nothing on RecommendationsGridFragment.
   */
  private final class RecommendationsGridFragmentSubcomponentImpl implements RecommendationsGridFragmentSubcomponent {
    private RecommendationsGridFragmentSubcomponentImpl(RecommendationsGridFragment fragment) {}

    /**
     * Does nothing with the grid fragment.
     */
    @Override
    public void inject(RecommendationsGridFragment fragment) {}
  }

  /**
   * Holds the grid fragment until build() turns it into an Impl.
   */
  private final class RecommendationsGridFragmentSubcomponentBuilder extends RecommendationsGridFragmentSubcomponent.Builder {
    private RecommendationsGridFragment recommendationsGridFragment;

    @Override
    public RecommendationsGridFragmentSubcomponent build() {
      // Fails if no grid fragment was seeded. Each successful call returns a new Impl.
      Preconditions.checkBuilderRequirement(recommendationsGridFragment, RecommendationsGridFragment.class);
      return new RecommendationsGridFragmentSubcomponentImpl(recommendationsGridFragment);
    }

    @Override
    public void seedInstance(RecommendationsGridFragment fragment) {
      // Throws on null, so build() sees either a real fragment or the unset field.
      recommendationsGridFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Has no state. Its inject sets nothing on RecommendationsFragment, unlike the grid variant's
   * sibling CatchUpFragment subcomponent, which builds services.
   */
  private final class RecommendationsFragmentSubcomponentImpl implements RecommendationsFragmentSubcomponent {
    private RecommendationsFragmentSubcomponentImpl(RecommendationsFragment fragment) {}

    /**
     * Does nothing with the recommendations fragment.
     */
    @Override
    public void inject(RecommendationsFragment fragment) {}
  }

  /**
   * Holds the recommendations fragment between seedInstance and build().
   */
  private final class RecommendationsFragmentSubcomponentBuilder extends RecommendationsFragmentSubcomponent.Builder {
    private RecommendationsFragment recommendationsFragment;

    @Override
    public RecommendationsFragmentSubcomponent build() {
      // Throws when seedInstance was skipped. Otherwise it returns a new Impl for the stored
      // fragment.
      Preconditions.checkBuilderRequirement(recommendationsFragment, RecommendationsFragment.class);
      return new RecommendationsFragmentSubcomponentImpl(recommendationsFragment);
    }

    @Override
    public void seedInstance(RecommendationsFragment fragment) {
      // A null fragment is rejected here, before it can reach build().
      recommendationsFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Has no state. Registered under AvatarChooserFragment.class through
   * avatarChooserFragmentProvider.
   */
  private final class AvatarChooserFragmentSubcomponentImpl implements AvatarChooserFragmentSubcomponent {
    private AvatarChooserFragmentSubcomponentImpl(AvatarChooserFragment fragment) {}

    /**
     * Leaves the avatar chooser fragment unchanged. Nothing is injected into it.
     */
    @Override
    public void inject(AvatarChooserFragment fragment) {}
  }
}
