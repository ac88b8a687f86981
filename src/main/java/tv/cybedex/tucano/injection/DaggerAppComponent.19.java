/*
 * Sets up Dagger's Android injection for the app. An application-level component holds one
 * provider of a subcomponent builder for each activity or fragment class. An inner subcomponent
 * for ContinueWatchingActivity turns those providers into a map keyed by class. Control runs
 * through the inner builder: its b call stores the activity, and its a call checks that activity
 * and creates the subcomponent. The subcomponent's own a call then injects the activity by
 * building a DispatchingAndroidInjector for fragments from that map and passing it to
 * BaseActivityMembersInjector. The inner classes are non-static and read the outer component's
 * provider fields, so they share that state with the instance that created them.
 */
package tv.cybedex.tucano.injection;

import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.base.ui.BaseActivityMembersInjector;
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
import tv.cybedex.tucano.feature.search.results.BaseSearchFragment;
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
import tv.cybedex.tucano.injection.components.BaseSearchFragmentSubcomponent;
import tv.cybedex.tucano.di.components.BeemixPreferenceActivitySubcomponent;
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
import tv.cybedex.tucano.injection.components.ParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.PictureQualityPreferenceFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ProfileActivitySubcomponent;
import tv.cybedex.tucano.injection.components.ProfileListFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.RecommendationsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.RecommendationsGridFragmentSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent;
import tv.cybedex.tucano.di.components.SearchActivitySubcomponent;
import tv.cybedex.tucano.injection.components.SearchCatchUpFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchHomeFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchOnNowFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchVodFragmentSubcomponent;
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
import tv.cybedex.tucano.injection.components.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.YoutubePlayerActivitySubcomponent;
import tv.cybedex.tucano.ui.media.MediaFragment;
import tv.cybedex.tucano.settings.SettingsFragment;

/**
 * Holds 69 provider fields, one for each key of the injector map built below, plus the Application
 * passed at construction. In the code here each provider field is read only inside
 * injectorFactoryProviders, and each appears there exactly once as a map value.
 */
public final class DaggerAppComponent implements ApplicationInjector {
  /**
   * Every provider is typed on its subcomponent's Builder, but the map stores it under the wider
   * AndroidInjector.Factory type. Because the map holds providers rather than builders, filling it
   * creates no builder; a builder is obtained through get only when a lookup needs one.
   */
  private javax.inject.Provider<CatchupCategoryListActivitySubcomponent.Builder>
      catchupCategoryListActivitySubcomponentBuilderProvider;

  /**
   * Keyed by YoutubePlayerActivity among the activity entries; the VimeoPlayerActivity provider
   * below follows the same pattern.
   */
  private javax.inject.Provider<YoutubePlayerActivitySubcomponent.Builder>
      youtubePlayerActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<VimeoPlayerActivitySubcomponent.Builder>
      vimeoPlayerActivitySubcomponentBuilderProvider;

  /**
   * Keyed by MediaFragment, which comes from the ui.media package rather than from a feature
   * package like most other keys.
   */
  private javax.inject.Provider<MediaFragmentSubcomponent.Builder> mediaFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<NavigationFragmentSubcomponent.Builder>
      navigationFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<ForgotPasswordFragmentSubcomponent.Builder>
      forgotPasswordFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder>
      forgotPasswordSuccessFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<ContinueWatchingFragmentSubcomponent.Builder>
      continueWatchingFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<FavoritesFragmentSubcomponent.Builder>
      favoritesFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<EpgFragmentSubcomponent.Builder> epgFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<LiveChannelsFragmentSubcomponent.Builder>
      liveChannelsFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<MyAccountFragmentSubcomponent.Builder>
      myAccountFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<MyDevicesFragmentSubcomponent.Builder>
      myDevicesFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<MySubscriptionsFragmentSubcomponent.Builder>
      mySubscriptionsFragmentSubcomponentBuilderProvider;

  /**
   * Paired with SettingsFragment from the settings package.
   */
  private javax.inject.Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<LivePlayerFragmentSubcomponent.Builder>
      livePlayerFragmentSubcomponentBuilderProvider;

  /**
   * Serves the catchup feature's CatchupFragment. The search result class CatchUpFragment, whose
   * name differs only in the case of one letter, has its own provider in
   * searchCatchUpFragmentSubcomponentBuilderProvider.
   */
  private javax.inject.Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<VodDetailsFragmentSubcomponent.Builder>
      vodDetailsFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<EpgChannelsFragmentSubcomponent.Builder>
      epgChannelsFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<EpgPageFragmentSubcomponent.Builder> epgPageFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<CatchupHomeFragmentSubcomponent.Builder>
      catchupHomeFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<CatchupHomeSubFragmentSubcomponent.Builder>
      catchupHomeSubFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<ChangePasswordDialogFragmentSubcomponent.Builder>
      changePasswordDialogFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder>
      chooseDaytimeDialogFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder>
      chooseHourtimeDialogFragmentSubcomponentBuilderProvider;

  /**
   * Keyed by SplashScreenActivity, the first entry put into the map. Insertion order does not
   * change lookup, because the dispatcher finds entries by class.
   */
  private javax.inject.Provider<SplashScreenActivitySubcomponent.Builder>
      splashScreenActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<SearchHomeFragmentSubcomponent.Builder>
      searchHomeFragmentSubcomponentBuilderProvider;

  /**
   * Keyed by MainActivity; its subcomponent type is imported from this package rather than from a
   * components package.
   */
  private javax.inject.Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  /**
   * Paired with OnNowFragment from the search results package; the field name carries a search
   * prefix that the key class lacks.
   */
  private javax.inject.Provider<SearchOnNowFragmentSubcomponent.Builder>
      searchOnNowFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  /**
   * Follows the same pattern: keyed by the search results VodFragment, a class separate from the
   * VOD home and details fragments.
   */
  private javax.inject.Provider<SearchVodFragmentSubcomponent.Builder>
      searchVodFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<ForgotPasswordActivitySubcomponent.Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<ProfileListFragmentSubcomponent.Builder>
      profileListFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<LiveDetailsActivitySubcomponent.Builder>
      liveDetailsActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<SelectProfileDialogFragmentSubcomponent.Builder>
      selectProfileDialogFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<VodDetailsActivitySubcomponent.Builder>
      vodDetailsActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<EditProfileFragmentSubcomponent.Builder>
      editProfileFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<MovieListActivitySubcomponent.Builder>
      movieListActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<CreateProfileFragmentSubcomponent.Builder>
      createProfileFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<SimpleMovieListActivitySubcomponent.Builder>
      simpleMovieListActivitySubcomponentBuilderProvider;

  /**
   * Keyed by the search results CatchUpFragment, a different class from the catchup feature's
   * CatchupFragment, so the two never share an entry.
   */
  private javax.inject.Provider<SearchCatchUpFragmentSubcomponent.Builder>
      searchCatchUpFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<CategoryListActivitySubcomponent.Builder>
      categoryListActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<ParentalControlDialogFragmentSubcomponent.Builder>
      parentalControlDialogFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<VODPlayerActivitySubcomponent.Builder>
      vodPlayerActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<FaqAnswerFragmentSubcomponent.Builder>
      faqAnswerFragmentSubcomponentBuilderProvider;

  /**
   * Provides the builder type defined at the end of this class. ContinueWatchingActivity is itself
   * a key in the map that its subcomponent builds, so that map contains an entry for its own
   * owning activity type.
   */
  private javax.inject.Provider<ContinueWatchingActivitySubcomponent.Builder>
      continueWatchingActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<FaqListFragmentSubcomponent.Builder> faqListFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<VodActivitySubcomponent.Builder> vodActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<AvatarChooserFragmentSubcomponent.Builder>
      avatarChooserFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<LiveChannelsActivitySubcomponent.Builder>
      liveChannelsActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<RecommendationsGridFragmentSubcomponent.Builder>
      recommendationsGridFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<LicenseActivitySubcomponent.Builder> licenseActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<RecommendationsFragmentSubcomponent.Builder>
      recommendationsFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<MyDevicesSingleActivitySubcomponent.Builder>
      myDevicesSingleActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<PictureQualityPreferenceFragmentSubcomponent.Builder>
      pictureQualityPreferenceFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<EpgChannelsActivitySubcomponent.Builder>
      epgChannelsActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder>
      updateParentalControlDialogFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<CatchupHomeActivitySubcomponent.Builder>
      catchupHomeActivitySubcomponentBuilderProvider;

  /**
   * Keyed by BaseSearchFragment itself. Lookup uses the exact class, so this entry does not stand
   * in for the OnNowFragment, VodFragment and CatchUpFragment keys, which each have their own
   * provider.
   */
  private javax.inject.Provider<BaseSearchFragmentSubcomponent.Builder>
      baseSearchFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<CatchupMovieListActivitySubcomponent.Builder>
      catchupMovieListActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<EPGChooseHoursActivitySubcomponent.Builder>
      epgChooseHoursActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<FAQAnswerActivitySubcomponent.Builder>
      faqAnswerActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<RecommendationsListActivitySubcomponent.Builder>
      recommendationsListActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<MySubscriptionDetailActivitySubcomponent.Builder>
      mySubscriptionDetailActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<BeemixPreferenceActivitySubcomponent.Builder>
      beemixPreferenceActivitySubcomponentBuilderProvider;

  /**
   * Set once by the private constructor and never reassigned. Because the constructor is private,
   * only code inside this class can create a component.
   */
  private final Application application;

  /**
   * Takes only the Application; the provider fields are not touched here.
   */
  private DaggerAppComponent(Application application) {
    this.application = application;
  }

  /**
   * Subcomponent for a ContinueWatchingActivity. As an inner class it reads the outer component's
   * provider fields through DaggerAppComponent.this, so each map it builds reflects the values
   * those fields hold at the moment of the call.
   */
  private final class ContinueWatchingActivitySubcomponentImpl
      implements ContinueWatchingActivitySubcomponent {
    /**
     * The activity argument is not stored. The instance keeps no fields, and the activity to
     * inject arrives again through a.
     */
    private ContinueWatchingActivitySubcomponentImpl(ContinueWatchingActivity activity) {}

    /**
     * Creates a new DispatchingAndroidInjector on every call from a freshly filled map, so nothing
     * is cached between injections.
     */
    private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // The second argument is the string-keyed map. Passing an empty one leaves the class-keyed
      // map as the only source of entries.
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactoryProviders(), Collections.emptyMap());
    }

    // Maps every injectable activity and fragment class to the provider of its subcomponent builder.
    private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorFactoryProviders() {
      // Presizes the builder for 69 entries, matching the puts below: 28 activity keys followed by
      // 41 fragment keys. Keep this number in step when entries are added or removed.
      dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(69);
      // Activity entries come first. Each put pairs a class literal with its provider field, read
      // through DaggerAppComponent.this because this method runs on the inner subcomponent.
      mapBuilder.put(SplashScreenActivity.class,
          DaggerAppComponent.this.splashScreenActivitySubcomponentBuilderProvider);
      mapBuilder.put(MainActivity.class,
          DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider);
      mapBuilder.put(LoginActivity.class,
          DaggerAppComponent.this.loginActivitySubcomponentBuilderProvider);
      mapBuilder.put(ForgotPasswordActivity.class,
          DaggerAppComponent.this.forgotPasswordActivitySubcomponentBuilderProvider);
      mapBuilder.put(LiveDetailsActivity.class,
          DaggerAppComponent.this.liveDetailsActivitySubcomponentBuilderProvider);
      mapBuilder.put(VodDetailsActivity.class,
          DaggerAppComponent.this.vodDetailsActivitySubcomponentBuilderProvider);
      mapBuilder.put(MovieListActivity.class,
          DaggerAppComponent.this.movieListActivitySubcomponentBuilderProvider);
      mapBuilder.put(SimpleMovieListActivity.class,
          DaggerAppComponent.this.simpleMovieListActivitySubcomponentBuilderProvider);
      mapBuilder.put(CategoryListActivity.class,
          DaggerAppComponent.this.categoryListActivitySubcomponentBuilderProvider);
      mapBuilder.put(VODPlayerActivity.class,
          DaggerAppComponent.this.vodPlayerActivitySubcomponentBuilderProvider);
      // The owning activity's own class appears here too, paired with the provider whose builder
      // creates this very subcomponent.
      mapBuilder.put(ContinueWatchingActivity.class,
          DaggerAppComponent.this.continueWatchingActivitySubcomponentBuilderProvider);
      mapBuilder.put(VodActivity.class,
          DaggerAppComponent.this.vodActivitySubcomponentBuilderProvider);
      mapBuilder.put(LiveChannelsActivity.class,
          DaggerAppComponent.this.liveChannelsActivitySubcomponentBuilderProvider);
      mapBuilder.put(LicenseActivity.class,
          DaggerAppComponent.this.licenseActivitySubcomponentBuilderProvider);
      mapBuilder.put(MyDevicesSingleActivity.class,
          DaggerAppComponent.this.myDevicesSingleActivitySubcomponentBuilderProvider);
      mapBuilder.put(EpgChannelsActivity.class,
          DaggerAppComponent.this.epgChannelsActivitySubcomponentBuilderProvider);
      mapBuilder.put(CatchupHomeActivity.class,
          DaggerAppComponent.this.catchupHomeActivitySubcomponentBuilderProvider);
      mapBuilder.put(CatchupMovieListActivity.class,
          DaggerAppComponent.this.catchupMovieListActivitySubcomponentBuilderProvider);
      mapBuilder.put(EPGChooseHoursActivity.class,
          DaggerAppComponent.this.epgChooseHoursActivitySubcomponentBuilderProvider);
      mapBuilder.put(SearchActivity.class,
          DaggerAppComponent.this.searchActivitySubcomponentBuilderProvider);
      mapBuilder.put(ProfileActivity.class,
          DaggerAppComponent.this.profileActivitySubcomponentBuilderProvider);
      mapBuilder.put(FAQAnswerActivity.class,
          DaggerAppComponent.this.faqAnswerActivitySubcomponentBuilderProvider);
      mapBuilder.put(RecommendationsListActivity.class,
          DaggerAppComponent.this.recommendationsListActivitySubcomponentBuilderProvider);
      mapBuilder.put(MySubscriptionDetailActivity.class,
          DaggerAppComponent.this.mySubscriptionDetailActivitySubcomponentBuilderProvider);
      mapBuilder.put(BeemixPreferenceActivity.class,
          DaggerAppComponent.this.beemixPreferenceActivitySubcomponentBuilderProvider);
      mapBuilder.put(CatchupCategoryListActivity.class,
          DaggerAppComponent.this.catchupCategoryListActivitySubcomponentBuilderProvider);
      mapBuilder.put(YoutubePlayerActivity.class,
          DaggerAppComponent.this.youtubePlayerActivitySubcomponentBuilderProvider);
      mapBuilder.put(VimeoPlayerActivity.class,
          DaggerAppComponent.this.vimeoPlayerActivitySubcomponentBuilderProvider);
      // Fragment entries start here and run to the end. For example, when the injector from
      // fragmentInjector is asked to inject a FavoritesFragment, it finds FavoritesFragment.class,
      // calls get on favoritesFragmentSubcomponentBuilderProvider, and uses that builder to inject
      // the fragment.
      mapBuilder.put(MediaFragment.class,
          DaggerAppComponent.this.mediaFragmentSubcomponentBuilderProvider);
      mapBuilder.put(NavigationFragment.class,
          DaggerAppComponent.this.navigationFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ForgotPasswordFragment.class,
          DaggerAppComponent.this.forgotPasswordFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ForgotPasswordSuccessFragment.class,
          DaggerAppComponent.this.forgotPasswordSuccessFragmentSubcomponentBuilderProvider);
      mapBuilder.put(VodHomeFragment.class,
          DaggerAppComponent.this.vodHomeFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ContinueWatchingFragment.class,
          DaggerAppComponent.this.continueWatchingFragmentSubcomponentBuilderProvider);
      mapBuilder.put(FavoritesFragment.class,
          DaggerAppComponent.this.favoritesFragmentSubcomponentBuilderProvider);
      mapBuilder.put(EpgFragment.class,
          DaggerAppComponent.this.epgFragmentSubcomponentBuilderProvider);
      mapBuilder.put(LiveChannelsFragment.class,
          DaggerAppComponent.this.liveChannelsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(MyAccountFragment.class,
          DaggerAppComponent.this.myAccountFragmentSubcomponentBuilderProvider);
      mapBuilder.put(MyDevicesFragment.class,
          DaggerAppComponent.this.myDevicesFragmentSubcomponentBuilderProvider);
      mapBuilder.put(MySubscriptionsFragment.class,
          DaggerAppComponent.this.mySubscriptionsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(SettingsFragment.class,
          DaggerAppComponent.this.settingsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(LivePlayerFragment.class,
          DaggerAppComponent.this.livePlayerFragmentSubcomponentBuilderProvider);
      // The catchup feature's CatchupFragment; compare the search results CatchUpFragment entry
      // further down.
      mapBuilder.put(CatchupFragment.class,
          DaggerAppComponent.this.catchupFragmentSubcomponentBuilderProvider);
      mapBuilder.put(LicenseFragment.class,
          DaggerAppComponent.this.licenseFragmentSubcomponentBuilderProvider);
      mapBuilder.put(VodDetailsFragment.class,
          DaggerAppComponent.this.vodDetailsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(EpgChannelsFragment.class,
          DaggerAppComponent.this.epgChannelsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(EpgPageFragment.class,
          DaggerAppComponent.this.epgPageFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CatchupHomeFragment.class,
          DaggerAppComponent.this.catchupHomeFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CatchupHomeSubFragment.class,
          DaggerAppComponent.this.catchupHomeSubFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ChangePasswordDialogFragment.class,
          DaggerAppComponent.this.changePasswordDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ChooseDaytimeDialogFragment.class,
          DaggerAppComponent.this.chooseDaytimeDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ChooseHourtimeDialogFragment.class,
          DaggerAppComponent.this.chooseHourtimeDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(SearchHomeFragment.class,
          DaggerAppComponent.this.searchHomeFragmentSubcomponentBuilderProvider);
      // For the search result fragments, key and field names diverge. OnNowFragment pairs with
      // searchOnNowFragmentSubcomponentBuilderProvider here, and VodFragment pairs with
      // searchVodFragmentSubcomponentBuilderProvider on the next put.
      mapBuilder.put(OnNowFragment.class,
          DaggerAppComponent.this.searchOnNowFragmentSubcomponentBuilderProvider);
      mapBuilder.put(VodFragment.class,
          DaggerAppComponent.this.searchVodFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ProfileListFragment.class,
          DaggerAppComponent.this.profileListFragmentSubcomponentBuilderProvider);
      mapBuilder.put(SelectProfileDialogFragment.class,
          DaggerAppComponent.this.selectProfileDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(EditProfileFragment.class,
          DaggerAppComponent.this.editProfileFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CreateProfileFragment.class,
          DaggerAppComponent.this.createProfileFragmentSubcomponentBuilderProvider);
      // CatchUpFragment from search results is a separate key from the catchup feature's
      // CatchupFragment put earlier, because the two are different classes.
      mapBuilder.put(CatchUpFragment.class,
          DaggerAppComponent.this.searchCatchUpFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ParentalControlDialogFragment.class,
          DaggerAppComponent.this.parentalControlDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(FaqAnswerFragment.class,
          DaggerAppComponent.this.faqAnswerFragmentSubcomponentBuilderProvider);
      mapBuilder.put(FaqListFragment.class,
          DaggerAppComponent.this.faqListFragmentSubcomponentBuilderProvider);
      mapBuilder.put(AvatarChooserFragment.class,
          DaggerAppComponent.this.avatarChooserFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RecommendationsGridFragment.class,
          DaggerAppComponent.this.recommendationsGridFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RecommendationsFragment.class,
          DaggerAppComponent.this.recommendationsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(PictureQualityPreferenceFragment.class,
          DaggerAppComponent.this.pictureQualityPreferenceFragmentSubcomponentBuilderProvider);
      mapBuilder.put(UpdateParentalControlDialogFragment.class,
          DaggerAppComponent.this.updateParentalControlDialogFragmentSubcomponentBuilderProvider);
      // Last of the 69 entries. BaseSearchFragment is keyed on its own, apart from the search
      // result fragments above.
      mapBuilder.put(BaseSearchFragment.class,
          DaggerAppComponent.this.baseSearchFragmentSubcomponentBuilderProvider);
      // The built map is what DispatchingAndroidInjector_Factory.newInstance receives. Its keys
      // are distinct class literals, so each provider field is reached through exactly one key.
      return mapBuilder.build();
    }

    /**
     * Injects the activity's members. fragmentInjector runs first to fill and wrap the map, then
     * the result goes with the activity to BaseActivityMembersInjector.injectFragmentInjector. The
     * same activity object is returned.
     */
    private ContinueWatchingActivity injectContinueWatchingActivity(
        ContinueWatchingActivity activity) {
      // This is the only step that touches the activity; the fragment injector is the one member
      // injected here.
      BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
      // Returning the same reference lets a caller chain on it; a discards it.
      return activity;
    }

    /**
     * Entry point of the subcomponent, named a as declared by
     * ContinueWatchingActivitySubcomponent. It returns void, so the helper's return value is
     * dropped.
     */
    @Override
    public void a(ContinueWatchingActivity activity) {
      injectContinueWatchingActivity(activity);
    }
  }

  /**
   * Builds the subcomponent above. Calls must go b then a, because a refuses to build until b has
   * stored an activity. A second b replaces the first seed, and a later a uses the latest one.
   */
  private final class ContinueWatchingActivitySubcomponentBuilder
      extends ContinueWatchingActivitySubcomponent.Builder {
    /**
     * Stays null until b runs; a is its only reader.
     */
    private ContinueWatchingActivity seedInstance;

    /**
     * Creates a new subcomponent on every call. The seed is passed to the constructor, which does
     * not keep it.
     */
    @Override
    public ContinueWatchingActivitySubcomponent a() {
      // Throws IllegalStateException naming ContinueWatchingActivity when b has not been called,
      // so no subcomponent is built without a seed.
      dagger.internal.Preconditions.checkBuilderRequirement(seedInstance, ContinueWatchingActivity.class);
      // Nothing about the seed is checked beyond being non-null; the same builder may produce
      // several subcomponents from one seed.
      return new ContinueWatchingActivitySubcomponentImpl(seedInstance);
    }

    /**
     * Supplies the activity this builder seeds; it must be called before a.
     */
    @Override
    public void b(ContinueWatchingActivity activity) {
      // Rejects null with a NullPointerException before the field is written, so a failed call
      // leaves any earlier seed in place.
      dagger.internal.Preconditions.checkNotNull(activity);
      // Overwrites any seed stored by a previous b call.
      this.seedInstance = activity;
    }
  }
}
