/*
 * Wires dagger.android injection for the app: the outer component keeps one Provider per
 * subcomponent builder, and the nested builder and subcomponent use those providers to inject
 * EPGChooseHoursActivity. Callers seed the builder with b(activity) and then call a() to get a
 * subcomponent. Calling a(activity) on that subcomponent puts every provider field into a map
 * keyed by activity or fragment class. The map is wrapped in a
 * DispatchingAndroidInjector<Fragment>, which is handed to the activity. Both nested classes are
 * inner classes, so they read the provider fields of the enclosing component instance directly;
 * the fields are the state they share.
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
import tv.cybedex.tucano.common.media.MediaFragment;
import tv.cybedex.tucano.settings.SettingsFragment;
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
import tv.cybedex.tucano.di.components.ForgotPasswordView;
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
import tv.cybedex.tucano.di.components.MyAccountView;
import tv.cybedex.tucano.di.components.MyDevicesSingleActivitySubcomponent;
import tv.cybedex.tucano.di.components.MyDevicesView;
import tv.cybedex.tucano.di.components.MyProfilesSubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionDetailActivitySubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionsSubcomponent;
import tv.cybedex.tucano.di.components.NavigationSubcomponent;
import tv.cybedex.tucano.di.components.ParentalControlSubcomponent;
import tv.cybedex.tucano.injection.components.PictureQualityPreferenceFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ProfileActivitySubcomponent;
import tv.cybedex.tucano.di.components.RecommendationDetailsSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsSubcomponent;
import tv.cybedex.tucano.di.components.SearchActivitySubcomponent;
import tv.cybedex.tucano.injection.components.SearchCatchUpFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchEpgFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchOnNowFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SearchSubcomponent;
import tv.cybedex.tucano.injection.components.SearchVodFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SettingsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SimpleMovieListSubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.VODPlayerView;
import tv.cybedex.tucano.di.components.VimeoPlayerSubcomponent;
import tv.cybedex.tucano.di.components.VodActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.VodDetailsSubcomponent;
import tv.cybedex.tucano.injection.components.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.YoutubePlayerSubcomponent;

/**
 * Top-level component. Its nested classes are non-static, so each one belongs to a single
 * DaggerAppComponent instance and sees that instance's provider fields.
 */
public final class DaggerAppComponent implements ApplicationInjector {
  private Application application;

  /**
   * Each Provider field below supplies a builder for one subcomponent. buildInjectorMap reads the
   * field's current value every time it runs, so a later reassignment only affects maps built
   * after it. This provider is registered under CatchupCategoryListActivity.
   */
  private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;

  private Provider<YoutubePlayerSubcomponent.Builder> youtubePlayerActivityProvider;

  private Provider<VimeoPlayerSubcomponent.Builder> vimeoPlayerActivityProvider;

  /**
   * Registered in buildInjectorMap under MediaFragment.
   */
  private Provider<MediaSubcomponent.Builder> vodFragmentProvider;

  private Provider<NavigationSubcomponent.Builder> navigationFragmentProvider;

  private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;

  /**
   * This provider's type is ForgotPasswordView.Base rather than a Builder type. The raw cast in
   * buildInjectorMap still lets it go in the map, under ForgotPasswordSuccessFragment.
   */
  private Provider<ForgotPasswordView.Base> forgotPasswordDialogProvider;

  private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;

  private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;

  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;

  private Provider<EpgFragmentSubcomponent.Builder> epgFragmentBuilder;

  private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;

  /**
   * Registered under MyAccountFragment. Like the MyDevicesView and VODPlayerView fields, its
   * element type is a Base type, not a Builder.
   */
  private Provider<MyAccountView.Base> myAccountFragmentBuilder;

  private Provider<MyDevicesView.Base> myDevicesFragmentBuilder;

  private Provider<MySubscriptionsSubcomponent.Builder> mySubscriptionsFragmentBuilder;

  /**
   * Registered in buildInjectorMap under SettingsFragment.
   */
  private Provider<SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;

  /**
   * Registered in buildInjectorMap under LivePlayerFragment.
   */
  private Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;

  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;

  private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;

  private Provider<VodDetailsSubcomponent.Builder> vodDetailsFragmentBuilder;

  /**
   * Registered under EpgChannelsFragment. The page builder on the next field goes under
   * EpgPageFragment.
   */
  private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;

  private Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;

  private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentProvider;

  private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;

  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;

  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;

  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder>
      chooseHourtimeDialogBuilder;

  private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;

  /**
   * Registered under SearchHomeFragment.
   */
  private Provider<SearchSubcomponent.Builder> searchFragmentBuilder;

  private Provider<MainSubcomponent.Builder> mainActivityProvider;

  /**
   * Registered under the EpgFragment in the search results package, not the live EPG one.
   */
  private Provider<SearchEpgFragmentSubcomponent.Builder> searchResultFactory;

  /**
   * Registered in buildInjectorMap under the search results VodFragment.
   */
  private Provider<SearchVodFragmentSubcomponent.Builder> searchSuggestionsBuilder;

  private Provider<LoginSubcomponent.Builder> loginActivityProvider;

  /**
   * Registered in buildInjectorMap under ProfileListFragment.
   */
  private Provider<MyProfilesSubcomponent.Builder> myProfilesFragmentProvider;

  private Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordActivityProvider;

  private Provider<SelectProfileDialogFragmentSubcomponent.Builder>
      selectProfileDialogBuilder;

  private Provider<LiveDetailsSubcomponent.Builder> liveDetailsActivityProvider;

  /**
   * Registered under EditProfileFragment. The profileEditBuilder field further down goes under
   * CreateProfileFragment.
   */
  private Provider<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;

  private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;

  private Provider<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;

  private Provider<MovieListSubcomponent.Builder> movieListActivityProvider;

  /**
   * Registered in buildInjectorMap under OnNowFragment.
   */
  private Provider<SearchOnNowFragmentSubcomponent.Builder> searchFilterBuilder;

  private Provider<SimpleMovieListSubcomponent.Builder> simpleMovieListActivityProvider;

  private Provider<ParentalControlSubcomponent.Builder> parentalControlDialogBuilder;

  private Provider<CategoryListSubcomponent.Builder> categoryListActivityProvider;

  /**
   * Registered under FaqListFragment. The FaqSubcomponent builder on faqAnswerFragmentProvider
   * goes under FaqAnswerFragment.
   */
  private Provider<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;

  private Provider<VODPlayerView.Base> vodPlayerActivityProvider;

  private Provider<FaqSubcomponent.Builder> faqAnswerFragmentProvider;

  private Provider<ContinueWatchingActivitySubcomponent.Builder>
      continueWatchingActivityProvider;

  private Provider<AvatarChooserFragmentSubcomponent.Builder> avatarChooserFragmentProvider;

  private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;

  /**
   * Registered under RecommendationsFragment. The RecommendationsSubcomponent builder on
   * recommendationsGridFragmentProvider goes under RecommendationsGridFragment.
   */
  private Provider<RecommendationDetailsSubcomponent.Builder> recommendationsFragmentBuilder;

  private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;

  private Provider<RecommendationsSubcomponent.Builder> recommendationsGridFragmentProvider;

  private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;

  /**
   * Registered in buildInjectorMap under PictureQualityPreferenceFragment.
   */
  private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> preferencesFragmentProvider;

  private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;

  private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder>
      updateParentalControlDialogBuilder;

  private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;

  private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;

  /**
   * Registered under the search results CatchUpFragment, which is a different class from the
   * CatchupFragment in the catchup feature.
   */
  private Provider<SearchCatchUpFragmentSubcomponent.Builder> searchHistoryBuilder;

  private Provider<CatchupMovieListActivitySubcomponent.Builder>
      catchupMovieListActivityProvider;

  /**
   * Registered in buildInjectorMap under EPGChooseHoursActivity.
   */
  private Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;

  private Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;

  private Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;

  private Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;

  private Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;

  private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;

  private Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;

  /**
   * Subcomponent for one EPGChooseHoursActivity. It keeps no state of its own: all it injects
   * comes from the outer component's provider fields at the moment of injection.
   */
  private final class EpgChooseHoursSubcomponentImpl implements EPGChooseHoursActivitySubcomponent {
    /**
     * The activity passed here is not stored. The instance to inject arrives again as the argument
     * of a(...).
     */
    private EpgChooseHoursSubcomponentImpl(EPGChooseHoursActivity activity) {

    }

    /**
     * Entry point for injection. It delegates to injectEpgChooseHoursActivity and drops the
     * returned instance, since the caller already holds it.
     */
    @Override
    public void a(EPGChooseHoursActivity activity) {
      injectEpgChooseHoursActivity(activity);
    }

    /**
     * Builds a new map and a new dispatcher on every call, so no dispatcher is shared between
     * injections. The second argument to the factory is the string-keyed factory map of
     * dagger.android. Passing an empty map means fragments are resolved only through the
     * class-keyed entries.
     */
    private DispatchingAndroidInjector<Fragment> createFragmentInjectors() {
      return DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap(), Collections.emptyMap());
    }

    // Maps every injectable activity and fragment class to the provider of its subcomponent builder.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> buildInjectorMap() {
      // The expected size of 69 matches the 69 put calls below: 28 activity entries followed by 41
      // fragment entries. Keep it in step when an entry is added or removed.
      MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> mapBuilder = MapBuilder.newMapBuilder(69);
      // The raw Provider cast is needed because Java generics are invariant. A Provider of a
      // specific Builder type is not a Provider<AndroidInjector.Factory<?>> even if the Builder
      // implements that factory, so the cast drops the compile-time check. A field whose type does
      // not actually produce a factory would only fail when the entry is used.
      mapBuilder.put(SplashScreenActivity.class, (Provider) splashScreenActivityProvider);
      mapBuilder.put(MainActivity.class, (Provider) mainActivityProvider);
      mapBuilder.put(LoginActivity.class, (Provider) loginActivityProvider);
      mapBuilder.put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityProvider);
      mapBuilder.put(LiveDetailsActivity.class, (Provider) liveDetailsActivityProvider);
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
      // Fragment keys start here. The dispatcher built from this map is typed for Fragment, so
      // dagger.android resolves a fragment by its exact runtime class name. A subclass of a listed
      // fragment finds no entry, and inject then throws IllegalArgumentException.
      mapBuilder.put(MediaFragment.class, (Provider) vodFragmentProvider);
      mapBuilder.put(NavigationFragment.class, (Provider) navigationFragmentProvider);
      mapBuilder.put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentProvider);
      // ForgotPasswordSuccessFragment takes the ForgotPasswordView.Base provider, not a Builder
      // provider. Because of the raw cast, this type difference is not checked when the map is
      // built.
      mapBuilder.put(ForgotPasswordSuccessFragment.class, (Provider) forgotPasswordDialogProvider);
      mapBuilder.put(VodHomeFragment.class, (Provider) vodHomeFragmentBuilder);
      mapBuilder.put(ContinueWatchingFragment.class, (Provider) continueWatchingFragmentBuilder);
      mapBuilder.put(FavoritesFragment.class, (Provider) favoritesFragmentProvider);
      // This key is the live EPG EpgFragment imported at the top. The search results class with
      // the same simple name is keyed separately further down.
      mapBuilder.put(EpgFragment.class, (Provider) epgFragmentBuilder);
      mapBuilder.put(LiveChannelsFragment.class, (Provider) liveChannelsFragmentBuilder);
      mapBuilder.put(MyAccountFragment.class, (Provider) myAccountFragmentBuilder);
      mapBuilder.put(MyDevicesFragment.class, (Provider) myDevicesFragmentBuilder);
      mapBuilder.put(MySubscriptionsFragment.class, (Provider) mySubscriptionsFragmentBuilder);
      mapBuilder.put(SettingsFragment.class, (Provider) mediaFragmentInjector);
      mapBuilder.put(LivePlayerFragment.class, (Provider) liveDetailsPageBuilder);
      mapBuilder.put(CatchupFragment.class, (Provider) catchupFragmentProvider);
      mapBuilder.put(LicenseFragment.class, (Provider) licenseFragmentBuilder);
      mapBuilder.put(VodDetailsFragment.class, (Provider) vodDetailsFragmentBuilder);
      mapBuilder.put(EpgChannelsFragment.class, (Provider) epgChannelsChannelBuilder);
      mapBuilder.put(EpgPageFragment.class, (Provider) epgChannelsPageBuilder);
      mapBuilder.put(CatchupHomeFragment.class, (Provider) catchupHomeFragmentProvider);
      mapBuilder.put(CatchupHomeSubFragment.class, (Provider) catchupHomeSubFragmentProvider);
      mapBuilder.put(ChangePasswordDialogFragment.class, (Provider) changePasswordDialogBuilder);
      mapBuilder.put(ChooseDaytimeDialogFragment.class, (Provider) chooseDaytimeDialogBuilder);
      mapBuilder.put(ChooseHourtimeDialogFragment.class, (Provider) chooseHourtimeDialogBuilder);
      mapBuilder.put(SearchHomeFragment.class, (Provider) searchFragmentBuilder);
      // Written fully qualified because the simple name EpgFragment already refers to the imported
      // live EPG class. Being two different Class objects, the two keys do not overwrite each
      // other.
      mapBuilder.put(tv.cybedex.tucano.feature.search.results.EpgFragment.class, (Provider) searchResultFactory);
      mapBuilder.put(VodFragment.class, (Provider) searchSuggestionsBuilder);
      mapBuilder.put(ProfileListFragment.class, (Provider) myProfilesFragmentProvider);
      mapBuilder.put(SelectProfileDialogFragment.class, (Provider) selectProfileDialogBuilder);
      mapBuilder.put(EditProfileFragment.class, (Provider) profileFragmentBuilder);
      mapBuilder.put(CreateProfileFragment.class, (Provider) profileEditBuilder);
      mapBuilder.put(OnNowFragment.class, (Provider) searchFilterBuilder);
      mapBuilder.put(ParentalControlDialogFragment.class, (Provider) parentalControlDialogBuilder);
      mapBuilder.put(FaqListFragment.class, (Provider) faqFragmentBuilder);
      mapBuilder.put(FaqAnswerFragment.class, (Provider) faqAnswerFragmentProvider);
      mapBuilder.put(AvatarChooserFragment.class, (Provider) avatarChooserFragmentProvider);
      mapBuilder.put(RecommendationsFragment.class, (Provider) recommendationsFragmentBuilder);
      mapBuilder.put(RecommendationsGridFragment.class, (Provider) recommendationsGridFragmentProvider);
      mapBuilder.put(PictureQualityPreferenceFragment.class, (Provider) preferencesFragmentProvider);
      mapBuilder.put(UpdateParentalControlDialogFragment.class, (Provider) updateParentalControlDialogBuilder);
      // CatchUpFragment from search results differs from the catchup feature's CatchupFragment
      // only in letter case. They are separate classes and separate keys.
      mapBuilder.put(CatchUpFragment.class, (Provider) searchHistoryBuilder);
      // Returns the finished map, which createFragmentInjectors passes straight into the
      // dispatcher factory.
      return mapBuilder.build();
    }

    /**
     * Performs the member injection: it builds a fresh fragment dispatcher and hands it to the
     * activity through BaseActivityMembersInjector. It returns the same instance it received.
     */
    private EPGChooseHoursActivity injectEpgChooseHoursActivity(EPGChooseHoursActivity instance) {
      // The map is assembled here, at injection time, so it reflects the provider fields as they
      // are when the activity is injected, not when the subcomponent was created.
      BaseActivityMembersInjector.injectFragmentInjector(instance, createFragmentInjectors());
      return instance;
    }
  }

  /**
   * Creates EpgChooseHoursSubcomponentImpl instances. It must be seeded with b(activity) before
   * a() is called. Being an inner class, it can only be created through a DaggerAppComponent
   * instance, and the subcomponents it builds share that instance's providers.
   */
  private final class EpgChooseHoursSubcomponentBuilder extends EPGChooseHoursActivitySubcomponent.Builder {
    /**
     * Stays null until b is called with a non-null activity.
     */
    private EPGChooseHoursActivity activity;

    // Seeds the activity after a null check.
    @Override
    public void b(EPGChooseHoursActivity activity) {
      // A null argument throws NullPointerException here, before assignment, so a builder that was
      // seeded earlier keeps its previous activity.
      Preconditions.checkNotNull(activity);
      this.activity = activity;
    }

    // Requires the activity to have been seeded before building.
    @Override
    public EPGChooseHoursActivitySubcomponent a() {
      // If b was never called, this throws IllegalStateException naming EPGChooseHoursActivity.
      // Once seeded, the builder can be called again, and each call returns a new subcomponent for
      // the same activity.
      Preconditions.checkBuilderRequirement(activity, EPGChooseHoursActivity.class);
      // The new subcomponent receives the activity but does not keep it, so the activity is
      // injected only when a(...) is called on the result.
      return new EpgChooseHoursSubcomponentImpl(activity);
    }
  }
}
