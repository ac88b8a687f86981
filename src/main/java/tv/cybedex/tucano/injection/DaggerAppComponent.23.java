/*
 * Builds the dependency graph used to inject Android screens: it holds the Application, providers
 * for shared services (SessionService, VodService, AccountManager, UserRepository) and one
 * provider of a subcomponent builder per injectable screen class. For a VodDetailsActivity, a
 * caller sets the activity on VodDetailsActivitySubcomponentBuilder through seedInstance, calls
 * build, then calls inject on the result. inject gives the activity a fragment injector backed by
 * a class-to-factory map, and a VodPlaybackViewModelFactory wrapped around a newly built
 * VodRepositoryImpl. The nested classes are non-static and read this instance's provider fields
 * directly, so those fields have to be set before inject runs, because get() is called on them
 * there.
 */
package tv.cybedex.tucano.injection;

import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.core.base.BaseActivity_MembersInjector;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.data.remote.api.SessionService;
import tv.cybedex.tucano.data.remote.api.VodService;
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
import tv.cybedex.tucano.feature.search.SearchFragment;
import tv.cybedex.tucano.feature.search.results.CatchUpFragment;
import tv.cybedex.tucano.feature.search.results.OnNowFragment;
import tv.cybedex.tucano.feature.search.results.SearchResultsFragment;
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
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivityInjector_MembersInjector;
import tv.cybedex.tucano.feature.vod.voddetails.fragment.VodDetailsFragment;
import tv.cybedex.tucano.feature.vod.voddetails.playback.VodPlaybackViewModelFactory;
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
import tv.cybedex.tucano.injection.components.SearchFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchResultsFragmentSubcomponent;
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
 * One graph object shared by its inner subcomponent classes, which reach its fields through the
 * enclosing instance instead of keeping their own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each Provider of a ...Subcomponent.Builder supplies the injector factory for one screen class,
   * and the map in getMapOfClassOfAndProviderOfFactoryOf decides which class it serves; several
   * field names do not match their key, so check that map before renaming or reusing a field.
   */
  private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;
  /**
   * Read by getVodDetailsInteractor, which calls get() once for every VodRepositoryImpl it builds.
   */
  private Provider<SessionService> sessionProvider;
  private Provider<YoutubePlayerActivitySubcomponent.Builder> youtubePlayerActivityProvider;
  /**
   * Supplies the first VodRepositoryImpl constructor argument; get() runs once per repository
   * built.
   */
  private Provider<VodService> vodServiceProvider;
  private Provider<VimeoPlayerActivitySubcomponent.Builder> vimeoPlayerActivityProvider;
  /**
   * Supplies the last VodRepositoryImpl constructor argument, fetched after the session and before
   * nothing else.
   */
  private Provider<AccountManager> accountManagerProvider;
  /**
   * Holds MediaFragmentSubcomponent builders and is registered under MediaFragment, not under
   * VodFragment, which uses searchSuggestionsBuilder.
   */
  private Provider<MediaFragmentSubcomponent.Builder> vodFragmentProvider;
  private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;
  /**
   * Read only by getVodDetailsPresenter, once per VodPlaybackViewModelFactory it creates.
   */
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
  /**
   * Registered under ForgotPasswordSuccessFragment in the fragment map.
   */
  private Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordDialogProvider;
  private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;
  private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;
  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
  private Provider<EpgFragmentSubcomponent.Builder> epgFragmentBuilder;
  private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;
  private Provider<MyAccountFragmentSubcomponent.Builder> myAccountFragmentBuilder;
  private Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentBuilder;
  private Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentBuilder;
  /**
   * Holds SettingsFragmentSubcomponent builders and is the map entry for SettingsFragment, despite
   * its name.
   */
  private Provider<SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;
  /**
   * Serves LivePlayerFragment in the fragment map.
   */
  private Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;
  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;
  private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;
  private Provider<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentBuilder;
  /**
   * Serves EpgChannelsFragment; epgChannelsPageBuilder on the next line serves EpgPageFragment.
   */
  private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;
  private Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;
  /**
   * Serves CatchupHomeFragment, while catchupFragmentProvider serves CatchupFragment.
   */
  private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupFragment2Provider;
  private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;
  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;
  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;
  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;
  private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
  private Provider<SearchFragmentSubcomponent.Builder> searchFragmentBuilder;
  private Provider<MainActivitySubcomponent.Builder> mainActivityProvider;
  /**
   * Registered under SearchResultsFragment.
   */
  private Provider<SearchResultsFragmentSubcomponent.Builder> searchResultFactory;
  private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;
  /**
   * Holds VodFragmentSubcomponent builders and is the entry for VodFragment from the search
   * results package.
   */
  private Provider<VodFragmentSubcomponent.Builder> searchSuggestionsBuilder;
  private Provider<ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivityProvider;
  /**
   * Serves ProfileListFragment.
   */
  private Provider<ProfileListFragmentSubcomponent.Builder> myProfilesFragmentProvider;
  private Provider<LiveDetailsActivitySubcomponent.Builder> liveDetailsActivityProvider;
  private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogBuilder;
  private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
  /**
   * Serves EditProfileFragment, while profileEditBuilder serves CreateProfileFragment; swapping
   * the two would inject each fragment with the other's subcomponent.
   */
  private Provider<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;
  private Provider<MovieListActivitySubcomponent.Builder> movieListActivityProvider;
  private Provider<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;
  private Provider<SimpleMovieListActivitySubcomponent.Builder> simpleMovieListActivityProvider;
  /**
   * Serves OnNowFragment.
   */
  private Provider<OnNowFragmentSubcomponent.Builder> searchFilterBuilder;
  private Provider<CategoryListActivitySubcomponent.Builder> categoryListActivityProvider;
  private Provider<ParentalControlDialogFragmentSubcomponent.Builder> parentalControlDialogBuilder;
  private Provider<VODPlayerActivitySubcomponent.Builder> vodPlayerActivityProvider;
  /**
   * Serves FaqListFragment; faqFragment2Provider serves FaqAnswerFragment and faqFragment3Provider
   * serves AvatarChooserFragment.
   */
  private Provider<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;
  private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
  private Provider<FaqAnswerFragmentSubcomponent.Builder> faqFragment2Provider;
  private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;
  /**
   * Despite its name, this is the entry for AvatarChooserFragment.
   */
  private Provider<AvatarChooserFragmentSubcomponent.Builder> faqFragment3Provider;
  private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
  private Provider<RecommendationsFragmentSubcomponent.Builder> recommendationsFragmentBuilder;
  private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
  /**
   * Serves RecommendationsGridFragment, while recommendationsFragmentBuilder serves
   * RecommendationsFragment.
   */
  private Provider<RecommendationsGridFragmentSubcomponent.Builder> recommendationsFragment2Provider;
  private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
  /**
   * Serves PictureQualityPreferenceFragment.
   */
  private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> preferencesFragmentProvider;
  private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
  private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogBuilder;
  private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
  /**
   * Serves CatchUpFragment from the search results package, a different key from CatchupFragment
   * even though the two names differ only in letter case.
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
   * Set once by the constructor and passed directly as the third argument of every
   * VodRepositoryImpl built by the inner subcomponent.
   */
  private final Application application;

  /**
   * Private, so the graph can only be created from inside this class; it stores the Application
   * and nothing else.
   */
  private DaggerAppComponent(Application application) {
    this.application = application;
  }

  /**
   * Subcomponent that injects one VodDetailsActivity; it keeps no state and builds every
   * dependency again on each call, taking shared services from the outer providers.
   */
  private final class VodDetailsActivitySubcomponentImpl
      implements VodDetailsActivitySubcomponent {

    /**
     * Called only from the builder's build(), after the seed has passed checkBuilderRequirement
     * there.
     */
    private VodDetailsActivitySubcomponentImpl(VodDetailsActivity seedInstance) {
    }

    /**
     * Builds a new DispatchingAndroidInjector and a new map on every call; a fragment is matched
     * to its factory by its Class key, and the string-keyed map passed second is empty, so class
     * keys are the only route to a factory.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    // Injector factories for every activity and fragment of the application.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The 69 passed to newMapBuilder is the expected entry count and equals the put calls that
      // follow (28 activity keys, 41 fragment keys), so keep it in step when adding or removing an
      // entry. The raw (Provider) casts are needed because Java generics are invariant: a Provider
      // of a Builder type is not assignable to Provider<AndroidInjector.Factory<?>> without them.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(69).put(SplashScreenActivity.class, (Provider) splashScreenActivityProvider).put(MainActivity.class, (Provider) mainActivityProvider).put(LoginActivity.class, (Provider) loginActivityProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityProvider).put(LiveDetailsActivity.class, (Provider) liveDetailsActivityProvider).put(VodDetailsActivity.class, (Provider) vodDetailsActivityProvider).put(MovieListActivity.class, (Provider) movieListActivityProvider).put(SimpleMovieListActivity.class, (Provider) simpleMovieListActivityProvider).put(CategoryListActivity.class, (Provider) categoryListActivityProvider).put(VODPlayerActivity.class, (Provider) vodPlayerActivityProvider).put(ContinueWatchingActivity.class, (Provider) continueWatchingActivityProvider).put(VodActivity.class, (Provider) vodActivityProvider).put(LiveChannelsActivity.class, (Provider) liveChannelsActivityProvider).put(LicenseActivity.class, (Provider) licenseActivityProvider).put(MyDevicesSingleActivity.class, (Provider) myDevicesSingleActivityProvider).put(EpgChannelsActivity.class, (Provider) epgChannelsActivityProvider).put(CatchupHomeActivity.class, (Provider) catchupHomeActivityProvider).put(CatchupMovieListActivity.class, (Provider) catchupMovieListActivityProvider).put(EPGChooseHoursActivity.class, (Provider) epgChooseHoursActivityProvider).put(SearchActivity.class, (Provider) searchActivityProvider).put(ProfileActivity.class, (Provider) profileActivityProvider).put(FAQAnswerActivity.class, (Provider) faqAnswerActivityProvider).put(RecommendationsListActivity.class, (Provider) recommendationsListActivityProvider).put(MySubscriptionDetailActivity.class, (Provider) mySubscriptionDetailActivityProvider).put(BeemixPreferenceActivity.class, (Provider) beemixPreferenceActivityProvider).put(CatchupCategoryListActivity.class, (Provider) catchupCategoryListActivityProvider).put(YoutubePlayerActivity.class, (Provider) youtubePlayerActivityProvider).put(VimeoPlayerActivity.class, (Provider) vimeoPlayerActivityProvider).put(MediaFragment.class, (Provider) vodFragmentProvider).put(NavigationFragment.class, (Provider) navigationFragmentProvider).put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentProvider).put(ForgotPasswordSuccessFragment.class, (Provider) forgotPasswordDialogProvider).put(VodHomeFragment.class, (Provider) vodHomeFragmentBuilder).put(ContinueWatchingFragment.class, (Provider) continueWatchingFragmentBuilder).put(FavoritesFragment.class, (Provider) favoritesFragmentProvider).put(EpgFragment.class, (Provider) epgFragmentBuilder).put(LiveChannelsFragment.class, (Provider) liveChannelsFragmentBuilder).put(MyAccountFragment.class, (Provider) myAccountFragmentBuilder).put(MyDevicesFragment.class, (Provider) myDevicesFragmentBuilder).put(MySubscriptionsFragment.class, (Provider) mySubscriptionsFragmentBuilder).put(SettingsFragment.class, (Provider) mediaFragmentInjector).put(LivePlayerFragment.class, (Provider) liveDetailsPageBuilder).put(CatchupFragment.class, (Provider) catchupFragmentProvider).put(LicenseFragment.class, (Provider) licenseFragmentBuilder).put(VodDetailsFragment.class, (Provider) vodDetailsFragmentBuilder).put(EpgChannelsFragment.class, (Provider) epgChannelsChannelBuilder).put(EpgPageFragment.class, (Provider) epgChannelsPageBuilder).put(CatchupHomeFragment.class, (Provider) catchupFragment2Provider).put(CatchupHomeSubFragment.class, (Provider) catchupHomeSubFragmentProvider).put(ChangePasswordDialogFragment.class, (Provider) changePasswordDialogBuilder).put(ChooseDaytimeDialogFragment.class, (Provider) chooseDaytimeDialogBuilder).put(ChooseHourtimeDialogFragment.class, (Provider) chooseHourtimeDialogBuilder).put(SearchFragment.class, (Provider) searchFragmentBuilder).put(SearchResultsFragment.class, (Provider) searchResultFactory).put(VodFragment.class, (Provider) searchSuggestionsBuilder).put(ProfileListFragment.class, (Provider) myProfilesFragmentProvider).put(SelectProfileDialogFragment.class, (Provider) selectProfileDialogBuilder).put(EditProfileFragment.class, (Provider) profileFragmentBuilder).put(CreateProfileFragment.class, (Provider) profileEditBuilder).put(OnNowFragment.class, (Provider) searchFilterBuilder).put(ParentalControlDialogFragment.class, (Provider) parentalControlDialogBuilder).put(FaqListFragment.class, (Provider) faqFragmentBuilder).put(FaqAnswerFragment.class, (Provider) faqFragment2Provider).put(AvatarChooserFragment.class, (Provider) faqFragment3Provider).put(RecommendationsFragment.class, (Provider) recommendationsFragmentBuilder).put(RecommendationsGridFragment.class, (Provider) recommendationsFragment2Provider).put(PictureQualityPreferenceFragment.class, (Provider) preferencesFragmentProvider).put(UpdateParentalControlDialogFragment.class, (Provider) updateParentalControlDialogBuilder).put(CatchUpFragment.class, (Provider) searchHistoryBuilder).build();
    }

    /**
     * Writes two members onto the given activity and returns the same object; the two writes do
     * not read each other's results, so the fragment injector and the factory are set
     * independently.
     */
    private VodDetailsActivity injectVodDetailsActivity(VodDetailsActivity instance) {
      // Sets the fragment injector declared by the base activity, so any fragment attached to this
      // activity is dispatched through the map above.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Each injection gets a freshly built VodPlaybackViewModelFactory, because
      // getVodDetailsPresenter is not cached.
      VodDetailsActivityInjector_MembersInjector.injectPresenter(instance, getVodDetailsPresenter());
      return instance;
    }

    /**
     * Builds a new factory on each call by pairing a new VodRepositoryImpl with whatever
     * userRepositoryProvider returns; the repository is built first, because Java evaluates
     * arguments from left to right.
     */
    private VodPlaybackViewModelFactory getVodDetailsPresenter() {
      return new VodPlaybackViewModelFactory(getVodDetailsInteractor(), userRepositoryProvider.get());
    }

    /**
     * Calls get() on three providers in argument order, vodService, then session, then
     * accountManager, with the Application passed between them; whether these return shared
     * instances depends on the providers, not on this method.
     */
    private VodRepositoryImpl getVodDetailsInteractor() {
      return new VodRepositoryImpl(vodServiceProvider.get(), sessionProvider.get(), application, accountManagerProvider.get());
    }

    /**
     * Entry point called with the activity that was passed to the builder's seedInstance; it
     * delegates to injectVodDetailsActivity and drops the returned instance.
     */
    @Override
    public void inject(VodDetailsActivity arg0) {
      injectVodDetailsActivity(arg0);
    }
  }

  /**
   * Inner builder used in a fixed order: seedInstance with a non-null activity, then build;
   * calling build first fails the requirement check.
   */
  private final class VodDetailsActivitySubcomponentBuilder
      extends VodDetailsActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance is called, and build() checks it before creating the
     * subcomponent.
     */
    private VodDetailsActivity seedInstance;

    @Override
    public VodDetailsActivitySubcomponent build() {
      // Throws IllegalStateException naming VodDetailsActivity when seedInstance was never called,
      // so a missing seed fails here rather than during injection.
      Preconditions.checkBuilderRequirement(seedInstance, VodDetailsActivity.class);
      // Each build() call returns a new subcomponent, and nothing is cached between builds.
      return new VodDetailsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(VodDetailsActivity seedInstance) {
      // A null argument throws NullPointerException at once; calling this again before build
      // replaces the earlier seed.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }
}
