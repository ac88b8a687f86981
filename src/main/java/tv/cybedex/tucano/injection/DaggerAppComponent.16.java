/*
 * Supplies member injection for the app's screens from one set of provider fields, one per screen
 * class, each yielding a builder or factory for that screen's subcomponent. For an
 * EpgChannelsActivity, the caller seeds the builder with the activity, builds the subcomponent and
 * calls inject. The subcomponent then reads every provider field into a map keyed by screen class,
 * wraps the map in a DispatchingAndroidInjector and passes it to the activity. The activity's
 * fragments are resolved through that injector. The provider fields are the only state shared
 * between the outer component and its inner classes, and they are read each time the map is built.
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
import tv.cybedex.tucano.feature.search.results.OnNowFragment;
import tv.cybedex.tucano.feature.search.sections.SearchHistoryFragment;
import tv.cybedex.tucano.feature.search.sections.SearchResultFragment;
import tv.cybedex.tucano.feature.search.sections.SearchSuggestionsFragment;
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
import tv.cybedex.tucano.di.components.AvatarChooserFragmentSubcomponent;
import tv.cybedex.tucano.di.components.BeemixPreferenceActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupCategoryListActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeSubFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupMovieListActivitySubcomponent;
import tv.cybedex.tucano.di.components.CategoryListSubcomponent;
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
import tv.cybedex.tucano.di.components.FaqListFragmentSubcomponent;
import tv.cybedex.tucano.di.components.FaqSubcomponent;
import tv.cybedex.tucano.di.components.FavoritesFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ForgotPasswordFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ForgotPasswordSubcomponent;
import tv.cybedex.tucano.di.components.ForgotPasswordView;
import tv.cybedex.tucano.di.components.LicenseActivitySubcomponent;
import tv.cybedex.tucano.di.components.LicenseFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LiveChannelsActivitySubcomponent;
import tv.cybedex.tucano.di.components.LiveChannelsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LiveDetailsSubcomponent;
import tv.cybedex.tucano.di.components.LivePlayerFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LoginSubcomponent;
import tv.cybedex.tucano.di.components.MainSubcomponent;
import tv.cybedex.tucano.di.components.MediaSubcomponent;
import tv.cybedex.tucano.di.components.MovieListSubcomponent;
import tv.cybedex.tucano.di.components.MyAccountView;
import tv.cybedex.tucano.di.components.MyDevicesSingleActivitySubcomponent;
import tv.cybedex.tucano.di.components.MyDevicesView;
import tv.cybedex.tucano.di.components.MyProfilesSubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionDetailActivitySubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionsSubcomponent;
import tv.cybedex.tucano.di.components.NavigationSubcomponent;
import tv.cybedex.tucano.di.components.OnNowFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ParentalControlSubcomponent;
import tv.cybedex.tucano.di.components.PictureQualityPreferenceFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ProfileActivitySubcomponent;
import tv.cybedex.tucano.di.components.RecommendationDetailsSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsSubcomponent;
import tv.cybedex.tucano.di.components.SearchActivitySubcomponent;
import tv.cybedex.tucano.di.components.SearchHistoryFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SearchResultFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SearchSubcomponent;
import tv.cybedex.tucano.di.components.SearchSuggestionsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SettingsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SimpleMovieListSubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.VODPlayerView;
import tv.cybedex.tucano.di.components.VimeoPlayerSubcomponent;
import tv.cybedex.tucano.di.components.VodActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsSubcomponent;
import tv.cybedex.tucano.di.components.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.YoutubePlayerSubcomponent;
import tv.cybedex.tucano.settings.SettingsFragment;
import tv.cybedex.tucano.feature.search.results.VodFragment;

/**
 * Suppressing these warnings covers the raw (Provider) casts in the map builder. Each field's
 * declared type is a Provider of one specific Builder or Base type, while the map's value type is
 * Provider<AndroidInjector.Factory<?>>, so each value must pass through the raw type to fit.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements ApplicationInjector {
  // The Application instance held by the component; the shown inner classes do not read it.
  private Application application;

  // Each Provider field below is stored under exactly one class key in fragmentInjectorMap. The
  // field name does not always match that key, so check the map before renaming or reusing a
  // field. Here the key is CatchupCategoryListActivity.
  private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;

  private Provider<YoutubePlayerSubcomponent.Builder> youtubePlayerActivityProvider;

  private Provider<VimeoPlayerSubcomponent.Builder> vimeoPlayerActivityProvider;

  // Registered under VodFragment, the one imported from the search.results package, not a VOD home
  // or details screen, although its value is a MediaSubcomponent builder.
  private Provider<MediaSubcomponent.Builder> vodFragmentProvider;

  private Provider<NavigationSubcomponent.Builder> navigationFragmentProvider;

  private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;

  // Registered under ForgotPasswordSuccessFragment, despite the dialog wording of the name. Its
  // type is ForgotPasswordView.Base rather than a Builder, but it enters the map through the same
  // raw cast.
  private Provider<ForgotPasswordView.Base> forgotPasswordDialogProvider;

  private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;

  private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;

  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;

  private Provider<EpgFragmentSubcomponent.Builder> epgFragmentBuilder;

  private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;

  // Registered under MyAccountFragment. Like the next field, it is typed as a View.Base rather
  // than a subcomponent Builder.
  private Provider<MyAccountView.Base> myAccountFragmentBuilder;

  // Registered under MyDevicesFragment.
  private Provider<MyDevicesView.Base> myDevicesFragmentBuilder;

  private Provider<MySubscriptionsSubcomponent.Builder> mySubscriptionsFragmentBuilder;

  // Registered under SettingsFragment, even though the name says media. The value type is
  // SettingsFragmentSubcomponent.Builder.
  private Provider<SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;

  // Registered under LivePlayerFragment, the page shown inside the live details flow.
  private Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;

  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;

  private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;

  private Provider<VodDetailsSubcomponent.Builder> vodDetailsFragmentBuilder;

  // Registered under EpgChannelsFragment. The next field goes under EpgPageFragment, so the two
  // differ only in the last word of their names.
  private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;

  private Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;

  private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentProvider;

  private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;

  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;

  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;

  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;

  private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;

  // Registered under SearchHomeFragment, with a SearchSubcomponent builder as its value.
  private Provider<SearchSubcomponent.Builder> searchFragmentBuilder;

  private Provider<MainSubcomponent.Builder> mainActivityProvider;

  // Registered under SearchResultFragment.
  private Provider<SearchResultFragmentSubcomponent.Builder> searchResultFactory;

  private Provider<LoginSubcomponent.Builder> loginActivityProvider;

  private Provider<SearchSuggestionsFragmentSubcomponent.Builder> searchSuggestionsBuilder;

  private Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordActivityProvider;

  private Provider<MyProfilesSubcomponent.Builder> myProfilesFragmentProvider;

  private Provider<LiveDetailsSubcomponent.Builder> liveDetailsActivityProvider;

  private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogBuilder;

  private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;

  // Registered under EditProfileFragment. The field two below, profileEditBuilder, is the one
  // registered under CreateProfileFragment, so the names read the opposite way round from the
  // keys.
  private Provider<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;

  private Provider<MovieListSubcomponent.Builder> movieListActivityProvider;

  // Registered under CreateProfileFragment; see the note on profileFragmentBuilder.
  private Provider<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;

  private Provider<SimpleMovieListSubcomponent.Builder> simpleMovieListActivityProvider;

  // Registered under OnNowFragment, despite the filter wording of the name.
  private Provider<OnNowFragmentSubcomponent.Builder> searchFilterBuilder;

  private Provider<CategoryListSubcomponent.Builder> categoryListActivityProvider;

  private Provider<ParentalControlSubcomponent.Builder> parentalControlDialogBuilder;

  // Registered under VODPlayerActivity and typed as VODPlayerView.Base, the third View.Base
  // provider in the map.
  private Provider<VODPlayerView.Base> vodPlayerActivityProvider;

  private Provider<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;

  private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;

  // Registered under FaqAnswerFragment with a FaqSubcomponent builder. FAQAnswerActivity has its
  // own provider, faqAnswerActivityProvider.
  private Provider<FaqSubcomponent.Builder> faqAnswerFragmentProvider;

  private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;

  private Provider<AvatarChooserFragmentSubcomponent.Builder> avatarChooserFragmentProvider;

  private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;

  // Registered under RecommendationsFragment with a RecommendationDetailsSubcomponent builder. The
  // next field goes under RecommendationsGridFragment with a RecommendationsSubcomponent builder.
  private Provider<RecommendationDetailsSubcomponent.Builder> recommendationsFragmentBuilder;

  private Provider<RecommendationsSubcomponent.Builder> recommendationsGridFragmentProvider;

  // Registered under PictureQualityPreferenceFragment.
  private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> preferencesFragmentProvider;

  private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;

  private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogBuilder;

  private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;

  // Registered under EpgChannelsActivity. This is the map entry for the same activity that the
  // inner subcomponent and builder below serve.
  private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;

  private Provider<SearchHistoryFragmentSubcomponent.Builder> searchHistoryBuilder;

  private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;

  private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;

  private Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;

  private Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;

  private Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;

  private Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;

  private Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;

  private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;

  // Last provider field; it is registered under BeemixPreferenceActivity.
  private Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;

  // An inner (non-static) class, so every map built here reads the enclosing component's provider
  // fields. It cannot exist without an outer DaggerAppComponent instance.
  private final class EpgChannelsSubcomponentImpl implements EpgChannelsActivitySubcomponent {
    /**
     * The activity argument is not stored. The subcomponent keeps no per-activity state, and what
     * inject does depends only on the outer provider fields.
     */
    private EpgChannelsSubcomponentImpl(EpgChannelsActivity activity) {
    }

    /**
     * Creates a new injector on each call, so each injected activity gets its own instance, built
     * from the provider fields' values at that moment.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      // The second map, for entries keyed by class name as a string, is empty, so only the
      // class-keyed entries from fragmentInjectorMap take part in lookup.
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
    }

    // Injector builders keyed by the activity or fragment class they inject.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
      // The size hint of 69 equals the number of put calls that follow. Adding or removing an
      // entry without changing the hint only affects the initial capacity, not correctness. Each
      // lookup matches on a key class, so a screen class with no entry here has no factory in this
      // injector. Entries are chained in one expression and sealed by build(), and the order in
      // which they are added does not affect lookup.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(69).put(SplashScreenActivity.class, (Provider) splashScreenActivityProvider).put(MainActivity.class, (Provider) mainActivityProvider).put(LoginActivity.class, (Provider) loginActivityProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityProvider).put(LiveDetailsActivity.class, (Provider) liveDetailsActivityProvider).put(VodDetailsActivity.class, (Provider) vodDetailsActivityProvider).put(MovieListActivity.class, (Provider) movieListActivityProvider).put(SimpleMovieListActivity.class, (Provider) simpleMovieListActivityProvider).put(CategoryListActivity.class, (Provider) categoryListActivityProvider).put(VODPlayerActivity.class, (Provider) vodPlayerActivityProvider).put(ContinueWatchingActivity.class, (Provider) continueWatchingActivityProvider).put(VodActivity.class, (Provider) vodActivityProvider).put(LiveChannelsActivity.class, (Provider) liveChannelsActivityProvider).put(LicenseActivity.class, (Provider) licenseActivityProvider).put(MyDevicesSingleActivity.class, (Provider) myDevicesSingleActivityProvider).put(EpgChannelsActivity.class, (Provider) epgChannelsActivityProvider).put(CatchupHomeActivity.class, (Provider) catchupHomeActivityProvider).put(CatchupMovieListActivity.class, (Provider) catchupMovieListActivityProvider).put(EPGChooseHoursActivity.class, (Provider) epgChooseHoursActivityProvider).put(SearchActivity.class, (Provider) searchActivityProvider).put(ProfileActivity.class, (Provider) profileActivityProvider).put(FAQAnswerActivity.class, (Provider) faqAnswerActivityProvider).put(RecommendationsListActivity.class, (Provider) recommendationsListActivityProvider).put(MySubscriptionDetailActivity.class, (Provider) mySubscriptionDetailActivityProvider).put(BeemixPreferenceActivity.class, (Provider) beemixPreferenceActivityProvider).put(CatchupCategoryListActivity.class, (Provider) catchupCategoryListActivityProvider).put(YoutubePlayerActivity.class, (Provider) youtubePlayerActivityProvider).put(VimeoPlayerActivity.class, (Provider) vimeoPlayerActivityProvider).put(VodFragment.class, (Provider) vodFragmentProvider).put(NavigationFragment.class, (Provider) navigationFragmentProvider).put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentProvider).put(ForgotPasswordSuccessFragment.class, (Provider) forgotPasswordDialogProvider).put(VodHomeFragment.class, (Provider) vodHomeFragmentBuilder).put(ContinueWatchingFragment.class, (Provider) continueWatchingFragmentBuilder).put(FavoritesFragment.class, (Provider) favoritesFragmentProvider).put(EpgFragment.class, (Provider) epgFragmentBuilder).put(LiveChannelsFragment.class, (Provider) liveChannelsFragmentBuilder).put(MyAccountFragment.class, (Provider) myAccountFragmentBuilder).put(MyDevicesFragment.class, (Provider) myDevicesFragmentBuilder).put(MySubscriptionsFragment.class, (Provider) mySubscriptionsFragmentBuilder).put(SettingsFragment.class, (Provider) mediaFragmentInjector).put(LivePlayerFragment.class, (Provider) liveDetailsPageBuilder).put(CatchupFragment.class, (Provider) catchupFragmentProvider).put(LicenseFragment.class, (Provider) licenseFragmentBuilder).put(VodDetailsFragment.class, (Provider) vodDetailsFragmentBuilder).put(EpgChannelsFragment.class, (Provider) epgChannelsChannelBuilder).put(EpgPageFragment.class, (Provider) epgChannelsPageBuilder).put(CatchupHomeFragment.class, (Provider) catchupHomeFragmentProvider).put(CatchupHomeSubFragment.class, (Provider) catchupHomeSubFragmentProvider).put(ChangePasswordDialogFragment.class, (Provider) changePasswordDialogBuilder).put(ChooseDaytimeDialogFragment.class, (Provider) chooseDaytimeDialogBuilder).put(ChooseHourtimeDialogFragment.class, (Provider) chooseHourtimeDialogBuilder).put(SearchHomeFragment.class, (Provider) searchFragmentBuilder).put(SearchResultFragment.class, (Provider) searchResultFactory).put(SearchSuggestionsFragment.class, (Provider) searchSuggestionsBuilder).put(ProfileListFragment.class, (Provider) myProfilesFragmentProvider).put(SelectProfileDialogFragment.class, (Provider) selectProfileDialogBuilder).put(EditProfileFragment.class, (Provider) profileFragmentBuilder).put(CreateProfileFragment.class, (Provider) profileEditBuilder).put(OnNowFragment.class, (Provider) searchFilterBuilder).put(ParentalControlDialogFragment.class, (Provider) parentalControlDialogBuilder).put(FaqListFragment.class, (Provider) faqFragmentBuilder).put(FaqAnswerFragment.class, (Provider) faqAnswerFragmentProvider).put(AvatarChooserFragment.class, (Provider) avatarChooserFragmentProvider).put(RecommendationsFragment.class, (Provider) recommendationsFragmentBuilder).put(RecommendationsGridFragment.class, (Provider) recommendationsGridFragmentProvider).put(PictureQualityPreferenceFragment.class, (Provider) preferencesFragmentProvider).put(UpdateParentalControlDialogFragment.class, (Provider) updateParentalControlDialogBuilder).put(SearchHistoryFragment.class, (Provider) searchHistoryBuilder).build();
    }

    /**
     * Performs the actual member injection and returns the same instance it was given, so a caller
     * could chain on it. Only the fragment injector is set here; the shown code injects no other
     * members.
     */
    private EpgChannelsActivity injectEpgChannelsActivity(EpgChannelsActivity instance) {
      // A new dispatching injector is built and passed in on every call. Injecting the same
      // activity twice hands it a second injector built from a new map.
      BaseActivityMembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Entry point called with an activity seeded through the builder. The instance passed here is
     * the one injected, whatever was given to seedInstance.
     */
    @Override
    public void inject(EpgChannelsActivity instance) {
      // Delegates so that the injection steps live in one method that also returns the instance.
      injectEpgChannelsActivity(instance);
    }
  }

  // Also an inner class, because build() must construct the inner EpgChannelsSubcomponentImpl,
  // which needs the enclosing component. Call seedInstance before build.
  private final class EpgChannelsSubcomponentBuilderImpl extends EpgChannelsActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance is called. A second call replaces the earlier activity, so the
     * last one seeded wins.
     */
    private EpgChannelsActivity seedInstance;

    /**
     * Each call returns a new subcomponent, so one builder can build more than once once it has
     * been seeded.
     */
    @Override
    public EpgChannelsActivitySubcomponent build() {
      // Dagger's checkBuilderRequirement throws IllegalStateException naming EpgChannelsActivity
      // when seedInstance was never called. For example, build() on a new builder fails here
      // before any subcomponent exists.
      Preconditions.checkBuilderRequirement(seedInstance, EpgChannelsActivity.class);
      // The seeded activity is passed to a constructor that discards it, so the check above is the
      // only place the seed has any effect.
      return new EpgChannelsSubcomponentImpl(seedInstance);
    }

    /**
     * Must be called before build(). A null argument fails immediately instead of surfacing later
     * during build().
     */
    @Override
    public void seedInstance(EpgChannelsActivity instance) {
      // Dagger's checkNotNull throws NullPointerException for a null activity and otherwise
      // returns its argument. That is why the assignment and the check fit in one statement.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

}
