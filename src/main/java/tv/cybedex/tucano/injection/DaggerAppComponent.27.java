/*
 * Wires Dagger Android member injection: the component holds one provider per activity or fragment
 * subcomponent builder, plus an account manager provider, and defines a subcomponent that injects
 * MainActivity. When MainActivity is injected, the subcomponent builds a class-keyed map of those
 * builder providers and wraps it in a DispatchingAndroidInjector for fragments. It then hands that
 * injector, and a new change-password view model factory, to the activity's generated member
 * injectors. Each builder takes its seed instance through seedInstance before build, and build
 * fails if no seed was set. The provider fields are read again on every injection, so they must
 * hold their providers before any injection runs; the map, the injector and the factory are
 * rebuilt each time.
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
import tv.cybedex.tucano.MainActivityMembersInjector;
import tv.cybedex.tucano.base.ui.BaseActivityMembersInjector;
import tv.cybedex.tucano.account2.AccountManager;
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
import tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.ChangePasswordViewModelFactory;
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
import tv.cybedex.tucano.injection.components.AvatarChooserSubcomponent;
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
import tv.cybedex.tucano.injection.components.CreateProfileSubcomponent;
import tv.cybedex.tucano.di.components.EPGChooseHoursActivitySubcomponent;
import tv.cybedex.tucano.injection.components.EditProfileSubcomponent;
import tv.cybedex.tucano.di.components.EpgChannelsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.EpgChannelsChannelSubcomponent;
import tv.cybedex.tucano.injection.components.EpgChannelsPageSubcomponent;
import tv.cybedex.tucano.di.components.FAQAnswerActivitySubcomponent;
import tv.cybedex.tucano.injection.components.FaqListSubcomponent;
import tv.cybedex.tucano.di.components.FaqSubcomponent;
import tv.cybedex.tucano.injection.components.FavoritesFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.ForgotPasswordFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ForgotPasswordSubcomponent;
import tv.cybedex.tucano.injection.components.ForgotPasswordSuccessSubcomponent;
import tv.cybedex.tucano.di.components.LicenseActivitySubcomponent;
import tv.cybedex.tucano.injection.components.LicenseFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LiveChannelsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.LiveChannelsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.LiveDetailsSubcomponent;
import tv.cybedex.tucano.injection.components.LiveEpgFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.LivePlayerSubcomponent;
import tv.cybedex.tucano.di.components.LoginSubcomponent;
import tv.cybedex.tucano.di.components.MainSubcomponent;
import tv.cybedex.tucano.di.components.MediaSubcomponent;
import tv.cybedex.tucano.injection.components.MovieListSubcomponent;
import tv.cybedex.tucano.injection.components.MyAccountSubcomponent;
import tv.cybedex.tucano.di.components.MyDevicesSingleActivitySubcomponent;
import tv.cybedex.tucano.injection.components.MyDevicesSubcomponent;
import tv.cybedex.tucano.di.components.MyProfilesSubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionDetailActivitySubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionsSubcomponent;
import tv.cybedex.tucano.di.components.NavigationSubcomponent;
import tv.cybedex.tucano.di.components.ParentalControlSubcomponent;
import tv.cybedex.tucano.injection.components.PictureQualityPreferenceSubcomponent;
import tv.cybedex.tucano.di.components.ProfileActivitySubcomponent;
import tv.cybedex.tucano.di.components.RecommendationDetailsSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsSubcomponent;
import tv.cybedex.tucano.di.components.SearchActivitySubcomponent;
import tv.cybedex.tucano.injection.components.SearchCatchUpSubcomponent;
import tv.cybedex.tucano.injection.components.SearchEpgSubcomponent;
import tv.cybedex.tucano.injection.components.SearchOnNowSubcomponent;
import tv.cybedex.tucano.di.components.SearchSubcomponent;
import tv.cybedex.tucano.injection.components.SearchVodSubcomponent;
import tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SettingsSubcomponent;
import tv.cybedex.tucano.di.components.SimpleMovieListSubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.VODPlayerActivitySubcomponent;
import tv.cybedex.tucano.di.components.VimeoPlayerSubcomponent;
import tv.cybedex.tucano.di.components.VodActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.VodDetailsSubcomponent;
import tv.cybedex.tucano.injection.components.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.YoutubePlayerSubcomponent;
import tv.cybedex.tucano.settings.SettingsFragment;

/**
 * Root of the graph: the provider fields below are shared by every subcomponent made from this
 * instance, and MainActivitySubcomponent reads them through the enclosing instance because it is a
 * non-static inner class.
 */
public final class DaggerAppComponent implements ApplicationInjector {

  /**
   * Each Provider field of this group yields a builder for one activity's or fragment's
   * subcomponent. Only the puts in activityInjectorMap decide which class a field serves, not the
   * field name, so check that map before renaming, retyping or reusing a field.
   */
  private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivitySubcomponentBuilderProvider;
  private Provider<YoutubePlayerSubcomponent.Builder> youtubePlayerSubcomponentBuilderProvider;
  private Provider<VimeoPlayerSubcomponent.Builder> vimeoPlayerSubcomponentBuilderProvider;
  /**
   * Serves tv.cybedex.tucano.ui.home.HomeFragment in activityInjectorMap; no class with a media
   * name is keyed to it.
   */
  private Provider<MediaSubcomponent.Builder> mediaSubcomponentBuilderProvider;
  private Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivitySubcomponentBuilderProvider;
  private Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivitySubcomponentBuilderProvider;
  private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivitySubcomponentBuilderProvider;
  private Provider<BeemixPreferenceActivitySubcomponent.Builder> preferenceActivitySubcomponentBuilderProvider;
  private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivitySubcomponentBuilderProvider;
  /**
   * Keyed by MainActivity, so a MainActivity lookup through the dispatching injector resolves to
   * whatever builder this provider returns.
   */
  private Provider<MainSubcomponent.Builder> mainSubcomponentBuilderProvider;
  private Provider<LoginSubcomponent.Builder> loginSubcomponentBuilderProvider;
  private Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider;
  private Provider<LiveDetailsSubcomponent.Builder> liveDetailsActivitySubcomponentBuilderProvider;
  private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivitySubcomponentBuilderProvider;
  private Provider<MovieListSubcomponent.Builder> movieListActivitySubcomponentBuilderProvider;
  private Provider<SimpleMovieListSubcomponent.Builder> simpleMovieListActivitySubcomponentBuilderProvider;
  private Provider<CategoryListSubcomponent.Builder> categoryListActivitySubcomponentBuilderProvider;
  private Provider<VODPlayerActivitySubcomponent.Builder> vODPlayerActivitySubcomponentBuilderProvider;
  private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivitySubcomponentBuilderProvider;
  private Provider<VodActivitySubcomponent.Builder> vodActivitySubcomponentBuilderProvider;
  private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivitySubcomponentBuilderProvider;
  /**
   * This field and the next drop the SubcomponentBuilder suffix their neighbours carry, but they
   * hold the same kind of builder provider and are keyed by CatchupHomeActivity and
   * CatchupMovieListActivity.
   */
  private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
  private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
  private Provider<LicenseActivitySubcomponent.Builder> licenseActivitySubcomponentBuilderProvider;
  private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivitySubcomponentBuilderProvider;
  private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivitySubcomponentBuilderProvider;
  private Provider<EPGChooseHoursActivitySubcomponent.Builder> chooseHoursActivitySubcomponentBuilderProvider;
  private Provider<SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;
  private Provider<ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;
  private Provider<NavigationSubcomponent.Builder> navigationFragmentSubcomponentBuilderProvider;
  private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentSubcomponentBuilderProvider;
  private Provider<ForgotPasswordSuccessSubcomponent.Builder> forgotPasswordDialogSubcomponentBuilderProvider;
  private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentSubcomponentBuilderProvider;
  private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentSubcomponentBuilderProvider;
  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;
  /**
   * Serves the live.epg EpgFragment; the search results EpgFragment, a different class with the
   * same simple name, is served by searchResultsEpgFragmentSubcomponentBuilderProvider.
   */
  private Provider<LiveEpgFragmentSubcomponent.Builder> epgFragmentSubcomponentBuilderProvider;
  private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentSubcomponentBuilderProvider;
  private Provider<MyAccountSubcomponent.Builder> myAccountFragmentSubcomponentBuilderProvider;
  private Provider<MyDevicesSubcomponent.Builder> myDevicesFragmentSubcomponentBuilderProvider;
  private Provider<MySubscriptionsSubcomponent.Builder> mySubscriptionsFragmentSubcomponentBuilderProvider;
  private Provider<SettingsSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;
  /**
   * Keyed by LivePlayerFragment, not by a class named after live details.
   */
  private Provider<LivePlayerSubcomponent.Builder> liveDetailsFragmentSubcomponentBuilderProvider;
  /**
   * Serves CatchupFragment from feature.catchup; CatchUpFragment from search results, which
   * differs only in letter case, is served by searchCatchUpFragmentSubcomponentBuilderProvider.
   */
  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentSubcomponentBuilderProvider;
  private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentSubcomponentBuilderProvider;
  private Provider<VodDetailsSubcomponent.Builder> vodDetailsFragmentSubcomponentBuilderProvider;
  /**
   * Keyed by EpgChannelsFragment, while the next field is keyed by EpgPageFragment.
   */
  private Provider<EpgChannelsChannelSubcomponent.Builder> epgChannelsChannelFragmentSubcomponentBuilderProvider;
  private Provider<EpgChannelsPageSubcomponent.Builder> epgChannelsPageFragmentSubcomponentBuilderProvider;
  private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentSubcomponentBuilderProvider;
  private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentSubcomponentBuilderProvider;
  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentSubcomponentBuilderProvider;
  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentSubcomponentBuilderProvider;
  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentSubcomponentBuilderProvider;
  private Provider<SearchSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;
  private Provider<SearchEpgSubcomponent.Builder> searchResultsEpgFragmentSubcomponentBuilderProvider;
  private Provider<SearchVodSubcomponent.Builder> searchResultsVodFragmentSubcomponentBuilderProvider;
  /**
   * Keyed by ProfileListFragment.
   */
  private Provider<MyProfilesSubcomponent.Builder> myProfilesFragmentSubcomponentBuilderProvider;
  private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogFragmentSubcomponentBuilderProvider;
  private Provider<EditProfileSubcomponent.Builder> profileEditFragmentSubcomponentBuilderProvider;
  private Provider<CreateProfileSubcomponent.Builder> createProfileFragmentSubcomponentBuilderProvider;
  private Provider<SearchOnNowSubcomponent.Builder> onNowFragmentSubcomponentBuilderProvider;
  private Provider<ParentalControlSubcomponent.Builder> parentalControlDialogFragmentSubcomponentBuilderProvider;
  private Provider<FaqListSubcomponent.Builder> faqListFragmentSubcomponentBuilderProvider;
  private Provider<FaqSubcomponent.Builder> faqAnswerFragmentSubcomponentBuilderProvider;
  private Provider<AvatarChooserSubcomponent.Builder> avatarChooserFragmentSubcomponentBuilderProvider;
  private Provider<RecommendationsSubcomponent.Builder> recommendationsFragmentSubcomponentBuilderProvider;
  /**
   * Keyed by RecommendationsGridFragment, although its builder type is
   * RecommendationDetailsSubcomponent.Builder.
   */
  private Provider<RecommendationDetailsSubcomponent.Builder> recommendationsGridFragmentSubcomponentBuilderProvider;
  /**
   * Keyed by PictureQualityPreferenceFragment.
   */
  private Provider<PictureQualityPreferenceSubcomponent.Builder> preferencesFragmentSubcomponentBuilderProvider;
  private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogFragmentSubcomponentBuilderProvider;
  private Provider<SearchCatchUpSubcomponent.Builder> searchCatchUpFragmentSubcomponentBuilderProvider;
  /**
   * Read on each call to changePasswordViewModelFactory; whether get() hands back one shared
   * AccountManager or a new one each time depends on how the provider is bound.
   */
  private Provider<AccountManager> accountManagerProvider;
  /**
   * The application this graph was created for. The component never switches to another
   * application after it is constructed.
   */
  private Application application;

  /**
   * Collects a CatchupHomeFragment seed and turns it into a CatchupSubcomponent. seedInstance must
   * run before build, and build uses whichever fragment was seeded last.
   */
  private final class CatchupSubcomponentBuilder
      extends CatchupHomeFragmentSubcomponent.Builder {

    /**
     * Null until seedInstance runs; a later seedInstance call replaces the earlier fragment.
     */
    private CatchupHomeFragment catchupFragment;

    @Override
    public CatchupHomeFragmentSubcomponent build() {
      // Throws IllegalStateException naming CatchupHomeFragment when no fragment was seeded, so an
      // unseeded builder never yields a subcomponent.
      Preconditions.checkBuilderRequirement(catchupFragment, CatchupHomeFragment.class);
      // The builder keeps its reference after building, so calling build twice gives two
      // subcomponents for the same fragment.
      return new CatchupSubcomponent(catchupFragment);
    }

    @Override
    public void seedInstance(CatchupHomeFragment instance) {
      // A null seed is rejected here with a NullPointerException, so the requirement check in
      // build can only fail when seedInstance was never called.
      this.catchupFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-then-build rule as CatchupSubcomponentBuilder, applied to MainActivity: seed once,
   * then build.
   */
  private final class MainActivitySubcomponentBuilder extends MainSubcomponent.Builder {
    /**
     * Null until seedInstance runs; a repeated seedInstance call overwrites it.
     */
    private MainActivity mainActivitySeed;

    @Override
    public MainSubcomponent build() {
      // Throws IllegalStateException naming MainActivity if build is reached without a seed.
      Preconditions.checkBuilderRequirement(mainActivitySeed, MainActivity.class);
      // The new subcomponent receives the seeded activity; each build call makes a separate
      // subcomponent.
      return new MainActivitySubcomponent(mainActivitySeed);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // Null is refused here with a NullPointerException rather than surfacing later in build.
      this.mainActivitySeed = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Performs MainActivity's member injection. Each injection builds its map from the enclosing
   * component's provider fields as they stand at that moment, so changing a field affects only
   * injections that come after the change.
   */
  private final class MainActivitySubcomponent implements MainSubcomponent {
    /**
     * Construction does no work; every dependency is resolved when inject runs.
     */
    private MainActivitySubcomponent(MainActivity mainActivity) {


    }

    /**
     * Builds a new factory on each call around whatever accountManagerProvider returns at that
     * moment; nothing is cached between injections.
     */
    private ChangePasswordViewModelFactory changePasswordViewModelFactory() {
      return new ChangePasswordViewModelFactory(accountManagerProvider.get());
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call from the class-keyed map and an empty
     * string-keyed map, so a lookup succeeds only through an exact class key. Injecting a fragment
     * whose class has no entry makes inject throw IllegalArgumentException, while maybeInject
     * returns false.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Argument order matters: the first map is the one keyed by Class, the second is keyed by
      // class-name string and stays empty here.
      return DispatchingAndroidInjector_Factory.newInstance(
          activityInjectorMap(),
          Collections.emptyMap());
    }

    /**
     * Sets the BaseActivity field before MainActivity's own members, following Dagger's order of
     * injecting inherited members ahead of the subclass's.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Each injection gets a newly built fragment injector, so fragments later injected through
      // this activity resolve against the provider fields as they stood when this line ran.
      BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      // The factory is created on this line, so accountManagerProvider.get() is called once per
      // MainActivity injection.
      MainActivityMembersInjector.injectMembers(instance, changePasswordViewModelFactory());
      // Returns the same instance for chaining; inject ignores the result.
      return instance;
    }

    // Injector factories for every activity and fragment, keyed by their class.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // The expected size of 69 matches the puts below, 28 activity classes followed by 41
      // fragment classes; when adding a screen, add its field and its put and raise the count.
      // Each builder provider is cast to raw Provider because Provider<X.Builder> is not a
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. The search results
      // EpgFragment and VodFragment and the HomeFragment key are written fully qualified, since
      // live.epg's EpgFragment is the imported one. The map holds providers rather than builders,
      // so no builder exists until a lookup calls get().
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(69)
          .put(SplashScreenActivity.class, ((Provider) splashScreenActivitySubcomponentBuilderProvider))
          .put(MainActivity.class, ((Provider) mainSubcomponentBuilderProvider))
          .put(LoginActivity.class, ((Provider) loginSubcomponentBuilderProvider))
          .put(ForgotPasswordActivity.class, ((Provider) forgotPasswordActivitySubcomponentBuilderProvider))
          .put(LiveDetailsActivity.class, ((Provider) liveDetailsActivitySubcomponentBuilderProvider))
          .put(VodDetailsActivity.class, ((Provider) vodDetailsActivitySubcomponentBuilderProvider))
          .put(MovieListActivity.class, ((Provider) movieListActivitySubcomponentBuilderProvider))
          .put(SimpleMovieListActivity.class, ((Provider) simpleMovieListActivitySubcomponentBuilderProvider))
          .put(CategoryListActivity.class, ((Provider) categoryListActivitySubcomponentBuilderProvider))
          .put(VODPlayerActivity.class, ((Provider) vODPlayerActivitySubcomponentBuilderProvider))
          .put(ContinueWatchingActivity.class, ((Provider) continueWatchingActivitySubcomponentBuilderProvider))
          .put(VodActivity.class, ((Provider) vodActivitySubcomponentBuilderProvider))
          .put(LiveChannelsActivity.class, ((Provider) liveChannelsActivitySubcomponentBuilderProvider))
          .put(LicenseActivity.class, ((Provider) licenseActivitySubcomponentBuilderProvider))
          .put(MyDevicesSingleActivity.class, ((Provider) myDevicesSingleActivitySubcomponentBuilderProvider))
          .put(EpgChannelsActivity.class, ((Provider) epgChannelsActivitySubcomponentBuilderProvider))
          .put(CatchupHomeActivity.class, ((Provider) catchupHomeActivityProvider))
          .put(CatchupMovieListActivity.class, ((Provider) catchupMovieListActivityProvider))
          .put(EPGChooseHoursActivity.class, ((Provider) chooseHoursActivitySubcomponentBuilderProvider))
          .put(SearchActivity.class, ((Provider) searchActivitySubcomponentBuilderProvider))
          .put(ProfileActivity.class, ((Provider) profileActivitySubcomponentBuilderProvider))
          .put(FAQAnswerActivity.class, ((Provider) faqAnswerActivitySubcomponentBuilderProvider))
          .put(RecommendationsListActivity.class, ((Provider) recommendationsListActivitySubcomponentBuilderProvider))
          .put(MySubscriptionDetailActivity.class, ((Provider) mySubscriptionDetailActivitySubcomponentBuilderProvider))
          .put(BeemixPreferenceActivity.class, ((Provider) preferenceActivitySubcomponentBuilderProvider))
          .put(CatchupCategoryListActivity.class, ((Provider) catchupCategoryListActivitySubcomponentBuilderProvider))
          .put(YoutubePlayerActivity.class, ((Provider) youtubePlayerSubcomponentBuilderProvider))
          .put(VimeoPlayerActivity.class, ((Provider) vimeoPlayerSubcomponentBuilderProvider))
          .put(tv.cybedex.tucano.ui.home.HomeFragment.class, ((Provider) mediaSubcomponentBuilderProvider))
          .put(NavigationFragment.class, ((Provider) navigationFragmentSubcomponentBuilderProvider))
          .put(ForgotPasswordFragment.class, ((Provider) forgotPasswordFragmentSubcomponentBuilderProvider))
          .put(ForgotPasswordSuccessFragment.class, ((Provider) forgotPasswordDialogSubcomponentBuilderProvider))
          .put(VodHomeFragment.class, ((Provider) vodHomeFragmentSubcomponentBuilderProvider))
          .put(ContinueWatchingFragment.class, ((Provider) continueWatchingFragmentSubcomponentBuilderProvider))
          .put(FavoritesFragment.class, ((Provider) favoritesFragmentSubcomponentBuilderProvider))
          .put(EpgFragment.class, ((Provider) epgFragmentSubcomponentBuilderProvider))
          .put(LiveChannelsFragment.class, ((Provider) liveChannelsFragmentSubcomponentBuilderProvider))
          .put(MyAccountFragment.class, ((Provider) myAccountFragmentSubcomponentBuilderProvider))
          .put(MyDevicesFragment.class, ((Provider) myDevicesFragmentSubcomponentBuilderProvider))
          .put(MySubscriptionsFragment.class, ((Provider) mySubscriptionsFragmentSubcomponentBuilderProvider))
          .put(SettingsFragment.class, ((Provider) settingsFragmentSubcomponentBuilderProvider))
          .put(LivePlayerFragment.class, ((Provider) liveDetailsFragmentSubcomponentBuilderProvider))
          .put(CatchupFragment.class, ((Provider) catchupFragmentSubcomponentBuilderProvider))
          .put(LicenseFragment.class, ((Provider) licenseFragmentSubcomponentBuilderProvider))
          .put(VodDetailsFragment.class, ((Provider) vodDetailsFragmentSubcomponentBuilderProvider))
          .put(EpgChannelsFragment.class, ((Provider) epgChannelsChannelFragmentSubcomponentBuilderProvider))
          .put(EpgPageFragment.class, ((Provider) epgChannelsPageFragmentSubcomponentBuilderProvider))
          .put(CatchupHomeFragment.class, ((Provider) catchupHomeFragmentSubcomponentBuilderProvider))
          .put(CatchupHomeSubFragment.class, ((Provider) catchupHomeSubFragmentSubcomponentBuilderProvider))
          .put(ChangePasswordDialogFragment.class, ((Provider) changePasswordDialogFragmentSubcomponentBuilderProvider))
          .put(ChooseDaytimeDialogFragment.class, ((Provider) chooseDaytimeDialogFragmentSubcomponentBuilderProvider))
          .put(ChooseHourtimeDialogFragment.class, ((Provider) chooseHourtimeDialogFragmentSubcomponentBuilderProvider))
          .put(SearchHomeFragment.class, ((Provider) searchFragmentSubcomponentBuilderProvider))
          .put(tv.cybedex.tucano.feature.search.results.EpgFragment.class, ((Provider) searchResultsEpgFragmentSubcomponentBuilderProvider))
          .put(tv.cybedex.tucano.feature.search.results.VodFragment.class, ((Provider) searchResultsVodFragmentSubcomponentBuilderProvider))
          .put(ProfileListFragment.class, ((Provider) myProfilesFragmentSubcomponentBuilderProvider))
          .put(SelectProfileDialogFragment.class, ((Provider) selectProfileDialogFragmentSubcomponentBuilderProvider))
          .put(EditProfileFragment.class, ((Provider) profileEditFragmentSubcomponentBuilderProvider))
          .put(CreateProfileFragment.class, ((Provider) createProfileFragmentSubcomponentBuilderProvider))
          .put(OnNowFragment.class, ((Provider) onNowFragmentSubcomponentBuilderProvider))
          .put(ParentalControlDialogFragment.class, ((Provider) parentalControlDialogFragmentSubcomponentBuilderProvider))
          .put(FaqListFragment.class, ((Provider) faqListFragmentSubcomponentBuilderProvider))
          .put(FaqAnswerFragment.class, ((Provider) faqAnswerFragmentSubcomponentBuilderProvider))
          .put(AvatarChooserFragment.class, ((Provider) avatarChooserFragmentSubcomponentBuilderProvider))
          .put(RecommendationsFragment.class, ((Provider) recommendationsFragmentSubcomponentBuilderProvider))
          .put(RecommendationsGridFragment.class, ((Provider) recommendationsGridFragmentSubcomponentBuilderProvider))
          .put(PictureQualityPreferenceFragment.class, ((Provider) preferencesFragmentSubcomponentBuilderProvider))
          .put(UpdateParentalControlDialogFragment.class, ((Provider) updateParentalControlDialogFragmentSubcomponentBuilderProvider))
          .put(CatchUpFragment.class, ((Provider) searchCatchUpFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * Entry point declared by MainSubcomponent: it fills the given activity's injected members in
     * place.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      // The returned instance is the one passed in, so discarding it loses nothing.
      injectMainActivity(mainActivity);
    }
  }
}
