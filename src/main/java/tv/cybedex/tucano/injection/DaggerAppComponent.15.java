/*
 * Builds the objects a CatchupHomeActivity needs and hands them over through Dagger's Android
 * injection types. DaggerAppComponent keeps the Application, one Provider per screen builder, and
 * one Provider per shared service (UserService, VodApi, TucanoApi, LiveTvApi, AccountManager). A
 * caller passes the activity to CatchupHomeActivityBuilder.seedInstance, then calls build, then
 * calls inject on the returned subcomponent. inject sets a fragment injector that dispatches on a
 * class-keyed map of 69 builder providers, then sets a CatchupViewModelFactory built from a new
 * VodRepositoryImpl, a new EpgServiceImpl and an AccountManager. The subcomponent keeps no state
 * of its own and reads the outer fields each time it builds something.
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
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.analytics.rest.LiveTvApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.analytics.rest.VodApi;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity_MembersInjector;
import tv.cybedex.tucano.feature.catchup.CatchupHomeFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;
import tv.cybedex.tucano.feature.catchup.viewmodel.CatchupViewModelFactory;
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
import tv.cybedex.tucano.injection.subcomponents.AvatarChooserFragmentSubcomponent;
import tv.cybedex.tucano.di.components.BeemixPreferenceActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupCategoryListActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.CatchupFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.CatchupHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeSubFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupMovieListActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.CategoryListActivitySubcomponent;
import tv.cybedex.tucano.di.components.ChangePasswordDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseDaytimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseHourtimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ContinueWatchingActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.ContinueWatchingFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.CreateProfileFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EPGChooseHoursActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.EditProfileFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EpgChannelsActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.EpgChannelsFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.EpgFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.EpgPageFragmentSubcomponent;
import tv.cybedex.tucano.di.components.FAQAnswerActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.FaqAnswerFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.FaqListFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.FavoritesFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.ForgotPasswordActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.ForgotPasswordFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.ForgotPasswordSuccessFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LicenseActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.LicenseFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LiveChannelsActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.LiveChannelsFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.LiveDetailsActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.LivePlayerFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.LoginActivitySubcomponent;
import tv.cybedex.tucano.injection.MainActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.MovieListActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.MyAccountFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.MyDevicesFragmentSubcomponent;
import tv.cybedex.tucano.di.components.MyDevicesSingleActivitySubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionDetailActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.MySubscriptionsFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.NavigationFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.OnNowFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.ParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.PictureQualityPreferenceFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ProfileActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.ProfileListFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.RecommendationsFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.RecommendationsGridFragmentSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent;
import tv.cybedex.tucano.di.components.SearchActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.SearchCatchUpFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.SearchEpgFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.SearchHomeFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.SearchVodFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.SettingsFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.SimpleMovieListActivitySubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.TitleBarFragmentSubcomponent;
import tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.VODPlayerActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.VimeoPlayerActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.VodDetailsFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.YoutubePlayerActivitySubcomponent;
import tv.cybedex.tucano.ui.common.TitleBarFragment;
import tv.cybedex.tucano.settings.SettingsFragment;

/**
 * Needed because injectorMap casts each builder provider to a raw Provider before filing it in a
 * map of Provider<AndroidInjector.Factory<?>>, and javac reports those casts as unchecked.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements ApplicationInjector {
  /**
   * Passed into every VodRepositoryImpl and EpgServiceImpl the catchup subcomponent creates; it is
   * final and set only by the constructor, so one component always hands out the same Application.
   */
  private final Application application;
  /**
   * Each Provider field whose type argument is a SomethingSubcomponent.Builder is read only inside
   * injectorMap, where it is cast and filed under the class of the screen it serves; 69 such
   * fields feed 69 map entries.
   */
  private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;
  /**
   * Supplies the UserService for both VodRepositoryImpl and EpgServiceImpl; get() is called once
   * per repository, so whether the two share one instance depends on this provider.
   */
  private Provider<UserService> sessionProvider;
  private Provider<YoutubePlayerActivitySubcomponent.Builder> youtubePlayerActivityProvider;
  /**
   * Read only by catchupService, as the first VodRepositoryImpl constructor argument.
   */
  private Provider<VodApi> vodApiProvider;
  private Provider<VimeoPlayerActivitySubcomponent.Builder> vimeoPlayerActivityProvider;
  /**
   * Read by both catchupService and catchupRepository, so each inject call asks this provider for
   * a TucanoApi twice.
   */
  private Provider<TucanoApi> tucanoApiProvider;
  /**
   * Holds the TitleBarFragment builder; to match a field to its screen, go by the type argument
   * and the injectorMap key rather than by the field name.
   */
  private Provider<TitleBarFragmentSubcomponent.Builder> vodFragmentProvider;
  /**
   * Read only by catchupRepository, as the first EpgServiceImpl constructor argument.
   */
  private Provider<LiveTvApi> liveTvApiProvider;
  private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;
  /**
   * Supplies the third CatchupViewModelFactory argument; asked once per catchupPresenter call.
   */
  private Provider<AccountManager> accountManagerProvider;
  private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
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
   * Filed under SettingsFragment in injectorMap, as its type argument shows.
   */
  private Provider<SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;
  private Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;
  /**
   * Serves feature.catchup.CatchupFragment; the search results CatchUpFragment, with a capital U,
   * is a separate class served by searchHistoryBuilder.
   */
  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;
  private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;
  private Provider<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentBuilder;
  private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;
  private Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;
  /**
   * Filed under CatchupHomeFragment, while catchupHomeSubFragmentProvider covers
   * CatchupHomeSubFragment; the two are separate keys.
   */
  private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupFragment2Provider;
  private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;
  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;
  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;
  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;
  private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
  private Provider<SearchHomeFragmentSubcomponent.Builder> searchFragmentBuilder;
  private Provider<MainActivitySubcomponent.Builder> mainActivityProvider;
  /**
   * Serves the search-results EpgFragment, a different class from the live-TV EpgFragment served
   * by epgFragmentBuilder; both fit in injectorMap because their Class keys differ.
   */
  private Provider<SearchEpgFragmentSubcomponent.Builder> searchResultFactory;
  private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;
  /**
   * Filed under the search-results VodFragment in injectorMap.
   */
  private Provider<SearchVodFragmentSubcomponent.Builder> searchSuggestionsBuilder;
  private Provider<ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivityProvider;
  private Provider<ProfileListFragmentSubcomponent.Builder> myProfilesFragmentProvider;
  private Provider<LiveDetailsActivitySubcomponent.Builder> liveDetailsActivityProvider;
  private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogBuilder;
  private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
  private Provider<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;
  private Provider<MovieListActivitySubcomponent.Builder> movieListActivityProvider;
  private Provider<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;
  private Provider<SimpleMovieListActivitySubcomponent.Builder> simpleMovieListActivityProvider;
  /**
   * Filed under OnNowFragment in injectorMap.
   */
  private Provider<OnNowFragmentSubcomponent.Builder> searchFilterBuilder;
  private Provider<CategoryListActivitySubcomponent.Builder> categoryListActivityProvider;
  private Provider<ParentalControlDialogFragmentSubcomponent.Builder> parentalControlDialogBuilder;
  private Provider<VODPlayerActivitySubcomponent.Builder> vodPlayerActivityProvider;
  private Provider<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;
  private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
  private Provider<FaqAnswerFragmentSubcomponent.Builder> faqFragment2Provider;
  private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;
  /**
   * Filed under AvatarChooserFragment in injectorMap.
   */
  private Provider<AvatarChooserFragmentSubcomponent.Builder> faqFragment3Provider;
  private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
  private Provider<RecommendationsFragmentSubcomponent.Builder> recommendationsFragmentBuilder;
  private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
  private Provider<RecommendationsGridFragmentSubcomponent.Builder> recommendationsFragment2Provider;
  private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
  private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> preferencesFragmentProvider;
  private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
  private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogBuilder;
  /**
   * Filed under CatchupHomeActivity in injectorMap, but that map feeds only a Fragment injector,
   * so a lookup by a fragment's class never lands on this or any other activity entry.
   */
  private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
  /**
   * Filed under search.results.CatchUpFragment in injectorMap.
   */
  private Provider<SearchCatchUpFragmentSubcomponent.Builder> searchHistoryBuilder;
  private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
  private Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;
  private Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;
  private Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;
  private Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;
  private Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;
  private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
  private Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;

  /**
   * The Application is the only constructor argument; none of the Provider fields is assigned
   * here.
   */
  public DaggerAppComponent(final Application application) {
    this.application = application;
  }

  /**
   * Follows Dagger's seed-then-build order: seedInstance must receive the activity before build.
   * Each build call makes a new CatchupHomeSubcomponentImpl, so one seeded builder can produce
   * several subcomponents for the same activity.
   */
  private final class CatchupHomeActivityBuilder extends CatchupHomeActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance runs, and build relies on that to detect a builder that was
     * never seeded.
     */
    private CatchupHomeActivity catchupHomeActivity;

    /**
     * Calling this again before build replaces the stored activity, so only the last instance
     * given reaches build.
     */
    @Override
    public void seedInstance(final CatchupHomeActivity instance) {
      // Rejects null with a NullPointerException, so a missing activity fails at seeding instead
      // of inside build or inject.
      Preconditions.checkNotNull( instance );
      this.catchupHomeActivity = instance;
    }

    @Override
    public CatchupHomeActivitySubcomponent build() {
      // Throws IllegalStateException naming CatchupHomeActivity when seedInstance was never
      // called, so an unseeded builder fails here and not later in inject.
      Preconditions.checkBuilderRequirement( catchupHomeActivity, CatchupHomeActivity.class );
      // The seeded activity is handed to a constructor that ignores it; the activity to fill in
      // reaches the subcomponent again through inject.
      return new CatchupHomeSubcomponentImpl( catchupHomeActivity );
    }
  }

  /**
   * An inner class, so it reads the Application and Provider fields of its enclosing
   * DaggerAppComponent directly. It keeps no fields, and each private helper builds new objects on
   * every call.
   */
  private final class CatchupHomeSubcomponentImpl implements CatchupHomeActivitySubcomponent {
    /**
     * The activity argument is neither checked nor stored; nothing here depends on which activity
     * was seeded.
     */
    private CatchupHomeSubcomponentImpl(final CatchupHomeActivity instance) {
    }

    /**
     * Arguments go in this order: a VodRepositoryImpl, an EpgServiceImpl, then the AccountManager.
     * The helper names do not match their return types, so pick helpers by return type when
     * changing this call.
     */
    private CatchupViewModelFactory catchupPresenter() {
      return new CatchupViewModelFactory( catchupService(), catchupRepository(), accountManagerProvider.get() );
    }

    /**
     * Returns a new VodRepositoryImpl on each call, so every CatchupViewModelFactory gets its own
     * repository.
     */
    private VodRepositoryImpl catchupService() {
      // Argument order is VodApi, UserService, Application, TucanoApi, which differs from
      // EpgServiceImpl's order below; keep each order as it stands when editing either call.
      return new VodRepositoryImpl( vodApiProvider.get(), sessionProvider.get(), application, tucanoApiProvider.get() );
    }

    /**
     * Returns a new EpgServiceImpl on each call, built from the same shared providers as the
     * repository above.
     */
    private EpgServiceImpl catchupRepository() {
      // Argument order is LiveTvApi, TucanoApi, Application, UserService; the Application and
      // UserService sit in different positions than in VodRepositoryImpl.
      return new EpgServiceImpl( liveTvApiProvider.get(), tucanoApiProvider.get(), application, sessionProvider.get() );
    }

    /**
     * Sets the fragment injector first and the presenter second. Both helpers build new objects,
     * so the dispatcher and the view-model factory set here are used by this activity alone, and
     * only what the providers return can be shared.
     */
    private CatchupHomeActivity injectCatchupHomeActivity(final CatchupHomeActivity instance) {
      // Sets the DispatchingAndroidInjector on the activity's base class; fragments this activity
      // hosts are then injected through the map built in injectorMap.
      BaseActivityMembersInjector.injectFragmentInjector( instance, fragmentInjector() );
      // Calling catchupPresenter builds a new CatchupViewModelFactory with its own
      // VodRepositoryImpl and EpgServiceImpl.
      CatchupHomeActivity_MembersInjector.injectPresenter( instance, catchupPresenter() );
      // Returns the same activity it received; inject discards the result.
      return instance;
    }

    /**
     * A new dispatcher is made on each call, along with a new map.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // The second argument is the map keyed by class-name strings; leaving it empty makes the
      // class-keyed injectorMap the only source of factories. A fragment whose exact runtime class
      // is not a key there gets no factory, and DispatchingAndroidInjector.inject throws
      // IllegalArgumentException for it.
      return DispatchingAndroidInjector_Factory.newInstance( injectorMap(), Collections.emptyMap() );
    }

    // Injector factories keyed by the activity or fragment class they serve.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The capacity 69 equals the number of put calls below, 28 activity keys and 41 fragment
      // keys; it is only a sizing hint, so a mismatch changes allocation and not the contents.
      // Each cast is raw because a Provider of a specific Builder is not a
      // Provider<AndroidInjector.Factory<?>> under Java generics. The fields are read when this
      // method runs, so the map holds whatever they refer to at that moment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder( 69 )
          .put( SplashScreenActivity.class, (Provider) splashScreenActivityProvider )
          .put( MainActivity.class, (Provider) mainActivityProvider )
          .put( LoginActivity.class, (Provider) loginActivityProvider )
          .put( ForgotPasswordActivity.class, (Provider) forgotPasswordActivityProvider )
          .put( LiveDetailsActivity.class, (Provider) liveDetailsActivityProvider )
          .put( VodDetailsActivity.class, (Provider) vodDetailsActivityProvider )
          .put( MovieListActivity.class, (Provider) movieListActivityProvider )
          .put( SimpleMovieListActivity.class, (Provider) simpleMovieListActivityProvider )
          .put( CategoryListActivity.class, (Provider) categoryListActivityProvider )
          .put( VODPlayerActivity.class, (Provider) vodPlayerActivityProvider )
          .put( ContinueWatchingActivity.class, (Provider) continueWatchingActivityProvider )
          .put( VodActivity.class, (Provider) vodActivityProvider )
          .put( LiveChannelsActivity.class, (Provider) liveChannelsActivityProvider )
          .put( LicenseActivity.class, (Provider) licenseActivityProvider )
          .put( MyDevicesSingleActivity.class, (Provider) myDevicesSingleActivityProvider )
          .put( EpgChannelsActivity.class, (Provider) epgChannelsActivityProvider )
          .put( CatchupHomeActivity.class, (Provider) catchupHomeActivityProvider )
          .put( CatchupMovieListActivity.class, (Provider) catchupMovieListActivityProvider )
          .put( EPGChooseHoursActivity.class, (Provider) epgChooseHoursActivityProvider )
          .put( SearchActivity.class, (Provider) searchActivityProvider )
          .put( ProfileActivity.class, (Provider) profileActivityProvider )
          .put( FAQAnswerActivity.class, (Provider) faqAnswerActivityProvider )
          .put( RecommendationsListActivity.class, (Provider) recommendationsListActivityProvider )
          .put( MySubscriptionDetailActivity.class, (Provider) mySubscriptionDetailActivityProvider )
          .put( BeemixPreferenceActivity.class, (Provider) beemixPreferenceActivityProvider )
          .put( CatchupCategoryListActivity.class, (Provider) catchupCategoryListActivityProvider )
          .put( YoutubePlayerActivity.class, (Provider) youtubePlayerActivityProvider )
          .put( VimeoPlayerActivity.class, (Provider) vimeoPlayerActivityProvider )
          .put( TitleBarFragment.class, (Provider) vodFragmentProvider )
          .put( NavigationFragment.class, (Provider) navigationFragmentProvider )
          .put( ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentProvider )
          .put( ForgotPasswordSuccessFragment.class, (Provider) forgotPasswordDialogProvider )
          .put( VodHomeFragment.class, (Provider) vodHomeFragmentBuilder )
          .put( ContinueWatchingFragment.class, (Provider) continueWatchingFragmentBuilder )
          .put( FavoritesFragment.class, (Provider) favoritesFragmentProvider )
          .put( EpgFragment.class, (Provider) epgFragmentBuilder )
          .put( LiveChannelsFragment.class, (Provider) liveChannelsFragmentBuilder )
          .put( MyAccountFragment.class, (Provider) myAccountFragmentBuilder )
          .put( MyDevicesFragment.class, (Provider) myDevicesFragmentBuilder )
          .put( MySubscriptionsFragment.class, (Provider) mySubscriptionsFragmentBuilder )
          .put( SettingsFragment.class, (Provider) mediaFragmentInjector )
          .put( LivePlayerFragment.class, (Provider) liveDetailsPageBuilder )
          .put( CatchupFragment.class, (Provider) catchupFragmentProvider )
          .put( LicenseFragment.class, (Provider) licenseFragmentBuilder )
          .put( VodDetailsFragment.class, (Provider) vodDetailsFragmentBuilder )
          .put( EpgChannelsFragment.class, (Provider) epgChannelsChannelBuilder )
          .put( EpgPageFragment.class, (Provider) epgChannelsPageBuilder )
          .put( CatchupHomeFragment.class, (Provider) catchupFragment2Provider )
          .put( CatchupHomeSubFragment.class, (Provider) catchupHomeSubFragmentProvider )
          .put( ChangePasswordDialogFragment.class, (Provider) changePasswordDialogBuilder )
          .put( ChooseDaytimeDialogFragment.class, (Provider) chooseDaytimeDialogBuilder )
          .put( ChooseHourtimeDialogFragment.class, (Provider) chooseHourtimeDialogBuilder )
          .put( SearchHomeFragment.class, (Provider) searchFragmentBuilder )
          .put( tv.cybedex.tucano.feature.search.results.EpgFragment.class, (Provider) searchResultFactory )
          .put( VodFragment.class, (Provider) searchSuggestionsBuilder )
          .put( ProfileListFragment.class, (Provider) myProfilesFragmentProvider )
          .put( SelectProfileDialogFragment.class, (Provider) selectProfileDialogBuilder )
          .put( EditProfileFragment.class, (Provider) profileFragmentBuilder )
          .put( CreateProfileFragment.class, (Provider) profileEditBuilder )
          .put( OnNowFragment.class, (Provider) searchFilterBuilder )
          .put( ParentalControlDialogFragment.class, (Provider) parentalControlDialogBuilder )
          .put( FaqListFragment.class, (Provider) faqFragmentBuilder )
          .put( FaqAnswerFragment.class, (Provider) faqFragment2Provider )
          .put( AvatarChooserFragment.class, (Provider) faqFragment3Provider )
          .put( RecommendationsFragment.class, (Provider) recommendationsFragmentBuilder )
          .put( RecommendationsGridFragment.class, (Provider) recommendationsFragment2Provider )
          .put( PictureQualityPreferenceFragment.class, (Provider) preferencesFragmentProvider )
          .put( UpdateParentalControlDialogFragment.class, (Provider) updateParentalControlDialogBuilder )
          .put( CatchUpFragment.class, (Provider) searchHistoryBuilder )
          .build();
    }

    /**
     * Entry point for filling in a CatchupHomeActivity; it hands the activity to
     * injectCatchupHomeActivity, which sets the fragment injector and then the view-model factory.
     */
    @Override
    public void inject(final CatchupHomeActivity instance) {
      injectCatchupHomeActivity( instance );
    }
  }
}
