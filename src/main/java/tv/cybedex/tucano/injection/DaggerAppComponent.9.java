/*
 * A Dagger-style application component that holds, for each activity and fragment screen, a
 * provider of that screen's subcomponent builder, plus one provider of AccountManager. For the
 * subscription detail screen, a builder takes the activity as its seed instance and builds a
 * subcomponent. That subcomponent's inject call sets two members on the activity: a
 * DispatchingAndroidInjector built from a class-keyed map of 69 builder providers, and a
 * MySubscriptionsViewModelFactory wrapping the AccountManager that its provider returns. A second
 * builder does the same seeding for the catch-up home fragment. The provider fields are mutable
 * shared state read at injection time, so they must be assigned before any subcomponent's inject
 * method runs.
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
import tv.cybedex.tucano.base.ui.BaseActivityMembersInjector;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.di.components.AvatarChooserFragmentSubcomponent;
import tv.cybedex.tucano.di.components.BeemixPreferenceActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupCategoryListActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeSubFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupMovieListActivitySubcomponent;
import tv.cybedex.tucano.di.components.CategoryListActivitySubcomponent;
import tv.cybedex.tucano.di.components.ChangePasswordDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseDaytimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseHourtimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ContinueWatchingActivitySubcomponent;
import tv.cybedex.tucano.di.components.ContinueWatchingFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CreateProfileFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EPGChooseHoursActivitySubcomponent;
import tv.cybedex.tucano.di.components.EditProfileFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EpgChannelsActivitySubcomponent;
import tv.cybedex.tucano.di.components.EpgChannelsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EpgFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EpgPageFragmentSubcomponent;
import tv.cybedex.tucano.di.components.FAQAnswerActivitySubcomponent;
import tv.cybedex.tucano.di.components.FaqAnswerFragmentSubcomponent;
import tv.cybedex.tucano.di.components.FaqListFragmentSubcomponent;
import tv.cybedex.tucano.di.components.FavoritesFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ForgotPasswordActivitySubcomponent;
import tv.cybedex.tucano.di.components.ForgotPasswordFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ForgotPasswordSuccessFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LicenseActivitySubcomponent;
import tv.cybedex.tucano.di.components.LicenseFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LiveChannelsActivitySubcomponent;
import tv.cybedex.tucano.di.components.LiveChannelsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LiveDetailsActivitySubcomponent;
import tv.cybedex.tucano.di.components.LivePlayerFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LoginActivitySubcomponent;
import tv.cybedex.tucano.injection.MainActivitySubcomponent;
import tv.cybedex.tucano.di.components.MovieListActivitySubcomponent;
import tv.cybedex.tucano.di.components.MyAccountFragmentSubcomponent;
import tv.cybedex.tucano.di.components.MyDevicesFragmentSubcomponent;
import tv.cybedex.tucano.di.components.MyDevicesSingleActivitySubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionDetailActivitySubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.NavigationFragmentSubcomponent;
import tv.cybedex.tucano.di.components.OnNowFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.PictureQualityPreferenceFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ProfileActivitySubcomponent;
import tv.cybedex.tucano.di.components.ProfileListFragmentSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsGridFragmentSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent;
import tv.cybedex.tucano.di.components.SearchActivitySubcomponent;
import tv.cybedex.tucano.di.components.SearchCatchUpFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SearchEpgFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SearchHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SearchVodFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SettingsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SimpleMovieListActivitySubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.VODPlayerActivitySubcomponent;
import tv.cybedex.tucano.di.components.VimeoPlayerActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.VodItemFragmentSubcomponent;
import tv.cybedex.tucano.di.components.YoutubePlayerActivitySubcomponent;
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
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivityInjector;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionsFragment;
import tv.cybedex.tucano.feature.mysubscriptions.viewmodel.MySubscriptionsViewModelFactory;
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
import tv.cybedex.tucano.settings.SettingsFragment;
import tv.cybedex.tucano.ui.vod.VodItemFragment;

/**
 * None of the provider fields is final, and the nested subcomponent classes are inner rather than
 * static classes. They therefore read these fields through the enclosing instance each time they
 * need them, instead of holding copies taken at construction.
 */
public final class DaggerAppComponent implements ApplicationInjector {
  /**
   * Each Provider<...Builder> field supplies builders for one screen's subcomponent and is mapped
   * to that screen's class in injectorFactories. The map stores the provider object itself rather
   * than a builder, so a builder is only requested when the dispatcher resolves a matching class.
   * This one serves CatchupCategoryListActivity.
   */
  private Provider<CatchupCategoryListActivitySubcomponent.Builder>
      catchupCategoryListActivityProvider;
  private Provider<YoutubePlayerActivitySubcomponent.Builder> youtubePlayerActivityProvider;
  private Provider<VimeoPlayerActivitySubcomponent.Builder> vimeoPlayerActivityProvider;
  /**
   * Mapped to VodItemFragment. The search results VodFragment is a separate key, served by
   * searchSuggestionsBuilder.
   */
  private Provider<VodItemFragmentSubcomponent.Builder> vodFragmentProvider;
  private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;
  /**
   * The only provider here that is not a subcomponent builder.
   * createMySubscriptionsViewModelFactory calls get() on it once per injection of a
   * MySubscriptionDetailActivity.
   */
  private Provider<AccountManager> accountManagerProvider;
  private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
  /**
   * Mapped to ForgotPasswordSuccessFragment. The pairing in injectorFactories, not the field name,
   * decides which class a provider serves.
   */
  private Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder>
      forgotPasswordDialogProvider;
  /**
   * Mapped to VodHomeFragment. From this field down to the activity providers, the map keys are
   * fragment classes.
   */
  private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;
  private Provider<ContinueWatchingFragmentSubcomponent.Builder>
      continueWatchingFragmentBuilder;
  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
  /**
   * Mapped to the live EPG EpgFragment, imported from the live epg package. It is distinct from
   * the search results EpgFragment served by searchResultFactory.
   */
  private Provider<EpgFragmentSubcomponent.Builder> epgFragmentBuilder;
  private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;
  private Provider<MyAccountFragmentSubcomponent.Builder> myAccountFragmentBuilder;
  private Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentBuilder;
  private Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentBuilder;
  /**
   * Mapped to SettingsFragment, so a change to how settings screens are injected goes through this
   * field.
   */
  private Provider<SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;
  /**
   * Mapped to LivePlayerFragment.
   */
  private Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;
  /**
   * Mapped to CatchupFragment from the catch-up feature. It is a different key from the search
   * results CatchUpFragment, which searchHistoryBuilder serves.
   */
  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentBuilder;
  private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;
  private Provider<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentBuilder;
  /**
   * Mapped to EpgChannelsFragment, while epgChannelsPageBuilder on the next line serves
   * EpgPageFragment.
   */
  private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;
  private Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;
  /**
   * Mapped to CatchupHomeFragment. Its type, CatchupHomeFragmentSubcomponent.Builder, is also the
   * supertype of CatchupHomeFragmentSubcomponentBuilder below.
   */
  private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupFragment2Provider;
  /**
   * Mapped to CatchupHomeSubFragment, a separate key from CatchupHomeFragment.
   */
  private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;
  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder>
      changePasswordDialogBuilder;
  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;
  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder>
      chooseHourtimeDialogBuilder;
  private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
  /**
   * Mapped to SearchHomeFragment.
   */
  private Provider<SearchHomeFragmentSubcomponent.Builder> searchFragmentBuilder;
  private Provider<MainActivitySubcomponent.Builder> mainActivityProvider;
  /**
   * Mapped to tv.cybedex.tucano.feature.search.results.EpgFragment. The map entry uses the fully
   * qualified name because the simple name EpgFragment already refers to the live EPG class.
   */
  private Provider<SearchEpgFragmentSubcomponent.Builder> searchResultFactory;
  private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;
  /**
   * Mapped to the search results VodFragment.
   */
  private Provider<SearchVodFragmentSubcomponent.Builder> searchSuggestionsBuilder;
  private Provider<ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivityProvider;
  /**
   * Mapped to ProfileListFragment.
   */
  private Provider<ProfileListFragmentSubcomponent.Builder> myProfilesFragmentProvider;
  private Provider<LiveDetailsActivitySubcomponent.Builder> liveDetailsActivityProvider;
  private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogBuilder;
  private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
  /**
   * Mapped to EditProfileFragment. profileEditBuilder is mapped to CreateProfileFragment, so these
   * two fields are easy to swap by mistake.
   */
  private Provider<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;
  private Provider<MovieListActivitySubcomponent.Builder> movieListActivityProvider;
  /**
   * Mapped to CreateProfileFragment.
   */
  private Provider<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;
  private Provider<SimpleMovieListActivitySubcomponent.Builder> simpleMovieListActivityProvider;
  /**
   * Mapped to OnNowFragment.
   */
  private Provider<OnNowFragmentSubcomponent.Builder> searchFilterBuilder;
  private Provider<CategoryListActivitySubcomponent.Builder> categoryListActivityProvider;
  private Provider<ParentalControlDialogFragmentSubcomponent.Builder>
      parentalControlDialogBuilder;
  private Provider<VODPlayerActivitySubcomponent.Builder> vodPlayerActivityProvider;
  /**
   * Mapped to FaqListFragment.
   */
  private Provider<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;
  private Provider<ContinueWatchingActivitySubcomponent.Builder>
      continueWatchingActivityProvider;
  /**
   * Mapped to FaqAnswerFragment.
   */
  private Provider<FaqAnswerFragmentSubcomponent.Builder> faqFragment2Provider;
  private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;
  /**
   * Mapped to AvatarChooserFragment.
   */
  private Provider<AvatarChooserFragmentSubcomponent.Builder> faqFragment3Provider;
  private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
  private Provider<RecommendationsFragmentSubcomponent.Builder> recommendationsFragmentBuilder;
  private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
  /**
   * Mapped to RecommendationsGridFragment. recommendationsFragmentBuilder serves
   * RecommendationsFragment.
   */
  private Provider<RecommendationsGridFragmentSubcomponent.Builder>
      recommendationsFragment2Provider;
  private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
  /**
   * Mapped to PictureQualityPreferenceFragment.
   */
  private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder>
      preferencesFragmentProvider;
  private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
  private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder>
      updateParentalControlDialogBuilder;
  private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
  /**
   * Mapped to the search results CatchUpFragment, whose name differs only in letter case from the
   * catch-up feature's CatchupFragment.
   */
  private Provider<SearchCatchUpFragmentSubcomponent.Builder> searchHistoryBuilder;
  private Provider<CatchupMovieListActivitySubcomponent.Builder>
      catchupMovieListActivityProvider;
  private Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;
  private Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;
  private Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;
  private Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;
  private Provider<RecommendationsListActivitySubcomponent.Builder>
      recommendationsListActivityProvider;
  /**
   * Mapped to MySubscriptionDetailActivity. SubscriptionDetailSubcomponentBuilder below is a
   * builder of this same subcomponent type.
   */
  private Provider<MySubscriptionDetailActivitySubcomponent.Builder>
      mySubscriptionDetailActivityProvider;
  private Provider<BeemixPreferenceActivitySubcomponent.Builder>
      beemixPreferenceActivityProvider;

  private Application application;

  /**
   * Builds the catch-up home fragment subcomponent. The caller must pass a non-null fragment to
   * seedInstance before calling build.
   */
  private final class CatchupHomeFragmentSubcomponentBuilder
      extends CatchupHomeFragmentSubcomponent.Builder {
    /**
     * Stays null until seedInstance is called, and build checks for that.
     */
    private CatchupHomeFragment seedInstance;

    @Override
    public CatchupHomeFragmentSubcomponent build() {
      // Fails with Dagger's builder-requirement error when seedInstance was never called, instead
      // of producing a subcomponent with no fragment.
      Preconditions.checkBuilderRequirement(seedInstance, CatchupHomeFragment.class);
      // Each build call creates a new subcomponent around the stored fragment. Two build calls
      // give two instances that share the same seed.
      return new CatchupHomeFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(CatchupHomeFragment seedInstance) {
      // checkNotNull throws NullPointerException on a null argument, so this method cannot reset
      // the stored seed to null. A second call replaces the earlier fragment.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Uses the same seed-then-build pattern for MySubscriptionDetailActivity. Its product is
   * SubscriptionDetailSubcomponentImpl, whose constructor is private but reachable here because
   * both are nested in the same outer class.
   */
  private final class SubscriptionDetailSubcomponentBuilder
      extends MySubscriptionDetailActivitySubcomponent.Builder {
    private MySubscriptionDetailActivity seedInstance;

    @Override
    public MySubscriptionDetailActivitySubcomponent build() {
      // Throws when no activity was seeded, so SubscriptionDetailSubcomponentImpl is only
      // constructed with a seed present.
      Preconditions.checkBuilderRequirement(seedInstance, MySubscriptionDetailActivity.class);
      // A new subcomponent is created on every build call. It keeps no state between calls.
      return new SubscriptionDetailSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(MySubscriptionDetailActivity seedInstance) {
      // Rejects null immediately, so a missing activity shows up here rather than later inside
      // build.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects one MySubscriptionDetailActivity. It keeps no fields of its own and builds its
   * collaborators fresh on each inject call from the outer component's providers.
   */
  private final class SubscriptionDetailSubcomponentImpl
      implements MySubscriptionDetailActivitySubcomponent {
    private SubscriptionDetailSubcomponentImpl(
        MySubscriptionDetailActivity seedInstance) {
    }

    /**
     * Creates a new MySubscriptionsViewModelFactory on every call, passing it whatever
     * accountManagerProvider.get() returns at that moment. The provider is read through the outer
     * instance, so it must be assigned before the first injection.
     */
    private MySubscriptionsViewModelFactory createMySubscriptionsViewModelFactory() {
      return new MySubscriptionsViewModelFactory((AccountManager) accountManagerProvider.get());
    }

    // Only class-keyed injector factories are registered; the string-keyed map stays empty.
    private DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
      // The returned dispatcher resolves an injection request by the instance's runtime class
      // against injectorFactories(). Because the string-keyed map is empty, a class missing from
      // the class-keyed map has no other entry to fall back on. A new map and dispatcher are built
      // on every call.
      return DispatchingAndroidInjector_Factory.newInstance(
          injectorFactories(), Collections.emptyMap());
    }

    /**
     * Each provider field is typed with its own Builder. A Provider<XBuilder> is not a
     * Provider<AndroidInjector.Factory<?>> under Java's invariant generics, even though each
     * builder is a factory. The raw MapBuilder lets all of them go into one map of the declared
     * value type, and the suppression covers that unchecked step.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      // The expected size of 69 matches the put calls below: 28 activity classes followed by 41
      // fragment classes. It only pre-sizes the map, so keep it in step when entries are added or
      // removed, for example 70 after adding one screen.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(69);
      // Keys are Class objects, so classes that share a simple name or differ only in letter case
      // stay separate entries, as with the two EpgFragment classes and with CatchupFragment and
      // CatchUpFragment. Each value is the provider object read from its field at the moment this
      // method runs, so a field reassigned later only affects maps built afterwards.
      return mapBuilder
          .put(SplashScreenActivity.class, splashScreenActivityProvider)
          .put(MainActivity.class, mainActivityProvider)
          .put(LoginActivity.class, loginActivityProvider)
          .put(ForgotPasswordActivity.class, forgotPasswordActivityProvider)
          .put(LiveDetailsActivity.class, liveDetailsActivityProvider)
          .put(VodDetailsActivity.class, vodDetailsActivityProvider)
          .put(MovieListActivity.class, movieListActivityProvider)
          .put(SimpleMovieListActivity.class, simpleMovieListActivityProvider)
          .put(CategoryListActivity.class, categoryListActivityProvider)
          .put(VODPlayerActivity.class, vodPlayerActivityProvider)
          .put(ContinueWatchingActivity.class, continueWatchingActivityProvider)
          .put(VodActivity.class, vodActivityProvider)
          .put(LiveChannelsActivity.class, liveChannelsActivityProvider)
          .put(LicenseActivity.class, licenseActivityProvider)
          .put(MyDevicesSingleActivity.class, myDevicesSingleActivityProvider)
          .put(EpgChannelsActivity.class, epgChannelsActivityProvider)
          .put(CatchupHomeActivity.class, catchupHomeActivityProvider)
          .put(CatchupMovieListActivity.class, catchupMovieListActivityProvider)
          .put(EPGChooseHoursActivity.class, epgChooseHoursActivityProvider)
          .put(SearchActivity.class, searchActivityProvider)
          .put(ProfileActivity.class, profileActivityProvider)
          .put(FAQAnswerActivity.class, faqAnswerActivityProvider)
          .put(RecommendationsListActivity.class, recommendationsListActivityProvider)
          .put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider)
          .put(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider)
          .put(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider)
          .put(YoutubePlayerActivity.class, youtubePlayerActivityProvider)
          .put(VimeoPlayerActivity.class, vimeoPlayerActivityProvider)
          .put(VodItemFragment.class, vodFragmentProvider)
          .put(NavigationFragment.class, navigationFragmentProvider)
          .put(ForgotPasswordFragment.class, forgotPasswordFragmentProvider)
          .put(ForgotPasswordSuccessFragment.class, forgotPasswordDialogProvider)
          .put(VodHomeFragment.class, vodHomeFragmentBuilder)
          .put(ContinueWatchingFragment.class, continueWatchingFragmentBuilder)
          .put(FavoritesFragment.class, favoritesFragmentProvider)
          .put(EpgFragment.class, epgFragmentBuilder)
          .put(LiveChannelsFragment.class, liveChannelsFragmentBuilder)
          .put(MyAccountFragment.class, myAccountFragmentBuilder)
          .put(MyDevicesFragment.class, myDevicesFragmentBuilder)
          .put(MySubscriptionsFragment.class, mySubscriptionsFragmentBuilder)
          .put(SettingsFragment.class, mediaFragmentInjector)
          .put(LivePlayerFragment.class, liveDetailsPageBuilder)
          .put(CatchupFragment.class, catchupFragmentBuilder)
          .put(LicenseFragment.class, licenseFragmentBuilder)
          .put(VodDetailsFragment.class, vodDetailsFragmentBuilder)
          .put(EpgChannelsFragment.class, epgChannelsChannelBuilder)
          .put(EpgPageFragment.class, epgChannelsPageBuilder)
          .put(CatchupHomeFragment.class, catchupFragment2Provider)
          .put(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider)
          .put(ChangePasswordDialogFragment.class, changePasswordDialogBuilder)
          .put(ChooseDaytimeDialogFragment.class, chooseDaytimeDialogBuilder)
          .put(ChooseHourtimeDialogFragment.class, chooseHourtimeDialogBuilder)
          .put(SearchHomeFragment.class, searchFragmentBuilder)
          .put(tv.cybedex.tucano.feature.search.results.EpgFragment.class, searchResultFactory)
          .put(VodFragment.class, searchSuggestionsBuilder)
          .put(ProfileListFragment.class, myProfilesFragmentProvider)
          .put(SelectProfileDialogFragment.class, selectProfileDialogBuilder)
          .put(EditProfileFragment.class, profileFragmentBuilder)
          .put(CreateProfileFragment.class, profileEditBuilder)
          .put(OnNowFragment.class, searchFilterBuilder)
          .put(ParentalControlDialogFragment.class, parentalControlDialogBuilder)
          .put(FaqListFragment.class, faqFragmentBuilder)
          .put(FaqAnswerFragment.class, faqFragment2Provider)
          .put(AvatarChooserFragment.class, faqFragment3Provider)
          .put(RecommendationsFragment.class, recommendationsFragmentBuilder)
          .put(RecommendationsGridFragment.class, recommendationsFragment2Provider)
          .put(PictureQualityPreferenceFragment.class, preferencesFragmentProvider)
          .put(UpdateParentalControlDialogFragment.class, updateParentalControlDialogBuilder)
          .put(CatchUpFragment.class, searchHistoryBuilder)
          .build();
    }

    /**
     * Entry point required by MySubscriptionDetailActivitySubcomponent. It delegates to the
     * private helper and discards the instance that helper returns.
     */
    @Override
    public void inject(MySubscriptionDetailActivity activity) {
      injectMySubscriptionDetailActivity(activity);
    }

    /**
     * Sets the activity's members in a fixed order: first the support fragment injector through
     * BaseActivityMembersInjector, then the view model factory through
     * MySubscriptionDetailActivityInjector. Both are assigned only after this call, so the
     * activity can rely on them only once inject has returned.
     */
    private MySubscriptionDetailActivity injectMySubscriptionDetailActivity(
        MySubscriptionDetailActivity instance) {
      // Each injected activity gets its own dispatcher instance. Fragments hosted by two different
      // activities therefore go through separate dispatchers built from the same shared providers.
      BaseActivityMembersInjector.injectSupportFragmentInjector(
          instance, supportFragmentInjector());
      // The factory passed here is newly created for this activity by
      // createMySubscriptionsViewModelFactory and is not reused by other injections.
      MySubscriptionDetailActivityInjector.injectMembers(
          instance, createMySubscriptionsViewModelFactory());
      // Returns the same object it received. The inject method above ignores this result.
      return instance;
    }
  }
}
