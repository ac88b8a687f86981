package tv.cybedex.tucano.injection;

import android.app.Application;

import androidx.fragment.app.Fragment;

import c.c.b_2;
import c.c.c_2;
import c.c.d_2;
import c.d.e_2;
import c.d.f_2;
import e.a.a_2;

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
 * Holds one field per injectable activity or fragment. The nested EPGChooseHoursActivity
 * subcomponent reads these fields to build a map from screen class to builder, so every screen
 * that needs injection must have a field here and an entry in that map.
 */
public final class DaggerAppComponent implements ApplicationInjector {
  private final Application application;

  private a_2<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;

  private a_2<YoutubePlayerSubcomponent.Builder> youtubePlayerActivityProvider;

  private a_2<VimeoPlayerSubcomponent.Builder> vimeoPlayerActivityProvider;

  /**
   * The field names don't always match the screen they serve, so go by the map. This field is
   * registered for MediaFragment, not a VOD fragment.
   */
  private a_2<MediaSubcomponent.Builder> vodFragmentProvider;

  private a_2<NavigationSubcomponent.Builder> navigationFragmentProvider;

  private a_2<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;

  /**
   * This field and three others (myAccountFragmentBuilder, myDevicesFragmentBuilder,
   * vodPlayerActivityProvider) are typed with a Base nested type rather than a Builder. They still
   * go into the same map through the raw cast.
   */
  private a_2<ForgotPasswordView.Base> forgotPasswordDialogProvider;

  private a_2<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;

  private a_2<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;

  private a_2<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;

  private a_2<EpgFragmentSubcomponent.Builder> epgFragmentBuilder;

  private a_2<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;

  private a_2<MyAccountView.Base> myAccountFragmentBuilder;

  private a_2<MyDevicesView.Base> myDevicesFragmentBuilder;

  private a_2<MySubscriptionsSubcomponent.Builder> mySubscriptionsFragmentBuilder;

  /**
   * Despite its name, this field is registered for SettingsFragment, not MediaFragment.
   */
  private a_2<SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;

  private a_2<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;

  private a_2<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;

  private a_2<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;

  private a_2<VodDetailsSubcomponent.Builder> vodDetailsFragmentBuilder;

  private a_2<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;

  private a_2<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;

  private a_2<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentProvider;

  private a_2<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;

  private a_2<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;

  private a_2<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;

  private a_2<ChooseHourtimeDialogFragmentSubcomponent.Builder>
      chooseHourtimeDialogBuilder;

  private a_2<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;

  private a_2<SearchSubcomponent.Builder> searchFragmentBuilder;

  private a_2<MainSubcomponent.Builder> mainActivityProvider;

  /**
   * This field is registered for the search-results EpgFragment, not the live EPG EpgFragment.
   */
  private a_2<SearchEpgFragmentSubcomponent.Builder> searchResultFactory;

  /**
   * This field is registered for the search-results VodFragment.
   */
  private a_2<SearchVodFragmentSubcomponent.Builder> searchSuggestionsBuilder;

  private a_2<LoginSubcomponent.Builder> loginActivityProvider;

  private a_2<MyProfilesSubcomponent.Builder> myProfilesFragmentProvider;

  private a_2<ForgotPasswordSubcomponent.Builder> forgotPasswordActivityProvider;

  private a_2<SelectProfileDialogFragmentSubcomponent.Builder>
      selectProfileDialogBuilder;

  private a_2<LiveDetailsSubcomponent.Builder> liveDetailsActivityProvider;

  /**
   * This field is registered for EditProfileFragment, while profileEditBuilder is registered for
   * CreateProfileFragment. The names are the reverse of what they serve.
   */
  private a_2<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;

  private a_2<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;

  private a_2<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;

  private a_2<MovieListSubcomponent.Builder> movieListActivityProvider;

  /**
   * This field is registered for the search-results OnNowFragment.
   */
  private a_2<SearchOnNowFragmentSubcomponent.Builder> searchFilterBuilder;

  private a_2<SimpleMovieListSubcomponent.Builder> simpleMovieListActivityProvider;

  private a_2<ParentalControlSubcomponent.Builder> parentalControlDialogBuilder;

  private a_2<CategoryListSubcomponent.Builder> categoryListActivityProvider;

  private a_2<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;

  private a_2<VODPlayerView.Base> vodPlayerActivityProvider;

  private a_2<FaqSubcomponent.Builder> faqAnswerFragmentProvider;

  private a_2<ContinueWatchingActivitySubcomponent.Builder>
      continueWatchingActivityProvider;

  private a_2<AvatarChooserFragmentSubcomponent.Builder> avatarChooserFragmentProvider;

  private a_2<VodActivitySubcomponent.Builder> vodActivityProvider;

  private a_2<RecommendationDetailsSubcomponent.Builder> recommendationsFragmentBuilder;

  private a_2<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;

  private a_2<RecommendationsSubcomponent.Builder> recommendationsGridFragmentProvider;

  private a_2<LicenseActivitySubcomponent.Builder> licenseActivityProvider;

  private a_2<PictureQualityPreferenceFragmentSubcomponent.Builder> preferencesFragmentProvider;

  private a_2<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;

  private a_2<UpdateParentalControlDialogFragmentSubcomponent.Builder>
      updateParentalControlDialogBuilder;

  private a_2<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;

  private a_2<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;

  /**
   * This field is registered for the search-results CatchUpFragment. That class is distinct from
   * the catchup feature's CatchupFragment.
   */
  private a_2<SearchCatchUpFragmentSubcomponent.Builder> searchHistoryBuilder;

  private a_2<CatchupMovieListActivitySubcomponent.Builder>
      catchupMovieListActivityProvider;

  private a_2<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;

  private a_2<SearchActivitySubcomponent.Builder> searchActivityProvider;

  private a_2<ProfileActivitySubcomponent.Builder> profileActivityProvider;

  private a_2<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;

  private a_2<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;

  private a_2<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;

  private a_2<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;

  /**
   * This is the injector used for one EPGChooseHoursActivity instance. Its only job is to hand the
   * activity a fragment injector built from the outer component's fields.
   */
  private final class EpgChooseHoursSubcomponentImpl implements EPGChooseHoursActivitySubcomponent {
    /**
     * The activity argument is not stored. Injection receives the instance again through a(), so
     * the constructor argument only records which activity the builder was seeded with.
     */
    private EpgChooseHoursSubcomponentImpl(EPGChooseHoursActivity activity) {

    }

    @Override
    public void a(EPGChooseHoursActivity activity) {
      // The return value of the helper is dropped, because the interface method returns nothing.
      injectEpgChooseHoursActivity(activity);
    }

    /**
     * The first map supplies builders keyed by class. The second argument is an empty map, so no
     * entries are keyed any other way.
     */
    private c_2<Fragment> createFragmentInjectors() {
      return d_2.a(buildInjectorMap(), Collections.emptyMap());
    }

    // Maps every injectable activity and fragment class to the provider of its subcomponent builder.
    private Map<Class<?>, a_2<b_2.b_3<?>>> buildInjectorMap() {
      // The number 69 equals the count of entries added below, from SplashScreenActivity through
      // CatchUpFragment. Keep the two in step when adding or removing a screen.
      e_2<Class<?>, a_2<b_2.b_3<?>>> mapBuilder = e_2.a(69);
      // The raw cast is needed because each field's declared builder type differs from the map's
      // shared value type. The compiler cannot check that a key's class matches its builder, so a
      // mismatched pair compiles and only misbehaves at injection time.
      mapBuilder.a(SplashScreenActivity.class, (a_2) splashScreenActivityProvider);
      mapBuilder.a(MainActivity.class, (a_2) mainActivityProvider);
      mapBuilder.a(LoginActivity.class, (a_2) loginActivityProvider);
      mapBuilder.a(ForgotPasswordActivity.class, (a_2) forgotPasswordActivityProvider);
      mapBuilder.a(LiveDetailsActivity.class, (a_2) liveDetailsActivityProvider);
      mapBuilder.a(VodDetailsActivity.class, (a_2) vodDetailsActivityProvider);
      mapBuilder.a(MovieListActivity.class, (a_2) movieListActivityProvider);
      mapBuilder.a(SimpleMovieListActivity.class, (a_2) simpleMovieListActivityProvider);
      mapBuilder.a(CategoryListActivity.class, (a_2) categoryListActivityProvider);
      mapBuilder.a(VODPlayerActivity.class, (a_2) vodPlayerActivityProvider);
      mapBuilder.a(ContinueWatchingActivity.class, (a_2) continueWatchingActivityProvider);
      mapBuilder.a(VodActivity.class, (a_2) vodActivityProvider);
      mapBuilder.a(LiveChannelsActivity.class, (a_2) liveChannelsActivityProvider);
      mapBuilder.a(LicenseActivity.class, (a_2) licenseActivityProvider);
      mapBuilder.a(MyDevicesSingleActivity.class, (a_2) myDevicesSingleActivityProvider);
      mapBuilder.a(EpgChannelsActivity.class, (a_2) epgChannelsActivityProvider);
      mapBuilder.a(CatchupHomeActivity.class, (a_2) catchupHomeActivityProvider);
      mapBuilder.a(CatchupMovieListActivity.class, (a_2) catchupMovieListActivityProvider);
      mapBuilder.a(EPGChooseHoursActivity.class, (a_2) epgChooseHoursActivityProvider);
      mapBuilder.a(SearchActivity.class, (a_2) searchActivityProvider);
      mapBuilder.a(ProfileActivity.class, (a_2) profileActivityProvider);
      mapBuilder.a(FAQAnswerActivity.class, (a_2) faqAnswerActivityProvider);
      mapBuilder.a(RecommendationsListActivity.class, (a_2) recommendationsListActivityProvider);
      mapBuilder.a(MySubscriptionDetailActivity.class, (a_2) mySubscriptionDetailActivityProvider);
      mapBuilder.a(BeemixPreferenceActivity.class, (a_2) beemixPreferenceActivityProvider);
      mapBuilder.a(CatchupCategoryListActivity.class, (a_2) catchupCategoryListActivityProvider);
      mapBuilder.a(YoutubePlayerActivity.class, (a_2) youtubePlayerActivityProvider);
      mapBuilder.a(VimeoPlayerActivity.class, (a_2) vimeoPlayerActivityProvider);
      // Fragment entries start here. Activities are registered too, even though this map is handed
      // to an activity as its fragment injector.
      mapBuilder.a(MediaFragment.class, (a_2) vodFragmentProvider);
      mapBuilder.a(NavigationFragment.class, (a_2) navigationFragmentProvider);
      mapBuilder.a(ForgotPasswordFragment.class, (a_2) forgotPasswordFragmentProvider);
      mapBuilder.a(ForgotPasswordSuccessFragment.class, (a_2) forgotPasswordDialogProvider);
      mapBuilder.a(VodHomeFragment.class, (a_2) vodHomeFragmentBuilder);
      mapBuilder.a(ContinueWatchingFragment.class, (a_2) continueWatchingFragmentBuilder);
      mapBuilder.a(FavoritesFragment.class, (a_2) favoritesFragmentProvider);
      mapBuilder.a(EpgFragment.class, (a_2) epgFragmentBuilder);
      mapBuilder.a(LiveChannelsFragment.class, (a_2) liveChannelsFragmentBuilder);
      mapBuilder.a(MyAccountFragment.class, (a_2) myAccountFragmentBuilder);
      mapBuilder.a(MyDevicesFragment.class, (a_2) myDevicesFragmentBuilder);
      mapBuilder.a(MySubscriptionsFragment.class, (a_2) mySubscriptionsFragmentBuilder);
      mapBuilder.a(SettingsFragment.class, (a_2) mediaFragmentInjector);
      mapBuilder.a(LivePlayerFragment.class, (a_2) liveDetailsPageBuilder);
      mapBuilder.a(CatchupFragment.class, (a_2) catchupFragmentProvider);
      mapBuilder.a(LicenseFragment.class, (a_2) licenseFragmentBuilder);
      mapBuilder.a(VodDetailsFragment.class, (a_2) vodDetailsFragmentBuilder);
      mapBuilder.a(EpgChannelsFragment.class, (a_2) epgChannelsChannelBuilder);
      mapBuilder.a(EpgPageFragment.class, (a_2) epgChannelsPageBuilder);
      mapBuilder.a(CatchupHomeFragment.class, (a_2) catchupHomeFragmentProvider);
      mapBuilder.a(CatchupHomeSubFragment.class, (a_2) catchupHomeSubFragmentProvider);
      mapBuilder.a(ChangePasswordDialogFragment.class, (a_2) changePasswordDialogBuilder);
      mapBuilder.a(ChooseDaytimeDialogFragment.class, (a_2) chooseDaytimeDialogBuilder);
      mapBuilder.a(ChooseHourtimeDialogFragment.class, (a_2) chooseHourtimeDialogBuilder);
      mapBuilder.a(SearchHomeFragment.class, (a_2) searchFragmentBuilder);
      // This key is fully qualified because the imported EpgFragment is the live EPG one. Both
      // classes share the simple name, and each must map to its own builder.
      mapBuilder.a(tv.cybedex.tucano.feature.search.results.EpgFragment.class, (a_2) searchResultFactory);
      mapBuilder.a(VodFragment.class, (a_2) searchSuggestionsBuilder);
      mapBuilder.a(ProfileListFragment.class, (a_2) myProfilesFragmentProvider);
      mapBuilder.a(SelectProfileDialogFragment.class, (a_2) selectProfileDialogBuilder);
      mapBuilder.a(EditProfileFragment.class, (a_2) profileFragmentBuilder);
      mapBuilder.a(CreateProfileFragment.class, (a_2) profileEditBuilder);
      mapBuilder.a(OnNowFragment.class, (a_2) searchFilterBuilder);
      mapBuilder.a(ParentalControlDialogFragment.class, (a_2) parentalControlDialogBuilder);
      mapBuilder.a(FaqListFragment.class, (a_2) faqFragmentBuilder);
      mapBuilder.a(FaqAnswerFragment.class, (a_2) faqAnswerFragmentProvider);
      mapBuilder.a(AvatarChooserFragment.class, (a_2) avatarChooserFragmentProvider);
      mapBuilder.a(RecommendationsFragment.class, (a_2) recommendationsFragmentBuilder);
      mapBuilder.a(RecommendationsGridFragment.class, (a_2) recommendationsGridFragmentProvider);
      mapBuilder.a(PictureQualityPreferenceFragment.class, (a_2) preferencesFragmentProvider);
      mapBuilder.a(UpdateParentalControlDialogFragment.class, (a_2) updateParentalControlDialogBuilder);
      // CatchUpFragment, with a capital U, is the search-results class. CatchupFragment,
      // registered above, is a different class.
      mapBuilder.a(CatchUpFragment.class, (a_2) searchHistoryBuilder);
      // The map is rebuilt from the current field values on every call. A field that is still null
      // at that moment is stored as null.
      return mapBuilder.a();
    }

    /**
     * Each injection builds a fresh map and fragment injector. Nothing is cached between activity
     * instances.
     */
    private EPGChooseHoursActivity injectEpgChooseHoursActivity(EPGChooseHoursActivity instance) {
      BaseActivityMembersInjector.injectFragmentInjector(instance, createFragmentInjectors());
      return instance;
    }
  }

  /**
   * Builds one EpgChooseHoursSubcomponentImpl. The builder holds a single activity, so calling b()
   * a second time replaces the earlier one.
   */
  private final class EpgChooseHoursSubcomponentBuilder extends EPGChooseHoursActivitySubcomponent.Builder {
    private EPGChooseHoursActivity activity;

    // Seeds the activity after a null check.
    @Override
    public void b(EPGChooseHoursActivity activity) {
      f_2.a(activity);
      this.activity = activity;
    }

    // Requires the activity to have been seeded before building.
    @Override
    public EPGChooseHoursActivitySubcomponent a() {
      // The class literal accompanies the check on the seeded activity, so building fails here
      // rather than creating a subcomponent for no activity.
      f_2.a(activity, EPGChooseHoursActivity.class);
      return new EpgChooseHoursSubcomponentImpl(activity);
    }
  }
}
