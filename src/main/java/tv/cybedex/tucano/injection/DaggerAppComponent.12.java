/*
 * Assembles the dependency graph for the app's screens and injects it into a SearchActivity. The
 * outer component keeps the Application plus Provider fields: one per screen-level subcomponent
 * builder, and one per shared service such as the APIs, the user service and the account manager.
 * SearchSubcomponentBuilder2 receives the activity through b and then creates
 * SearchSubcomponentImpl2 through a. Calling a on that impl gives the activity two things: a
 * fragment injector, backed by a map of the outer builder providers keyed by class, and a
 * SearchViewModelFactory. The services behind that factory are built anew on each injection, while
 * their APIs and account manager come from the outer providers, so b must be called before either
 * a.
 */
package tv.cybedex.tucano.injection;

import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.core.base.BaseActivity_MembersInjector;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.data.remote.rest.EpgApi;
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
import tv.cybedex.tucano.feature.faq.FAQAnswerActivity;
import tv.cybedex.tucano.feature.faq.FaqAnswerFragment;
import tv.cybedex.tucano.feature.faq.FaqFragment;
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
import tv.cybedex.tucano.feature.preferences.PreferencesFragment;
import tv.cybedex.tucano.feature.profile.CreateProfileFragment;
import tv.cybedex.tucano.feature.profile.EditProfileFragment;
import tv.cybedex.tucano.feature.profile.ProfileActivity;
import tv.cybedex.tucano.feature.search.SearchActivity;
import tv.cybedex.tucano.feature.search.SearchActivity_MembersInjector;
import tv.cybedex.tucano.feature.search.SearchHomeFragment;
import tv.cybedex.tucano.feature.search.results.OnNowFragment;
import tv.cybedex.tucano.feature.search.results.SearchCatchupFragment;
import tv.cybedex.tucano.feature.search.results.SearchEpgFragment;
import tv.cybedex.tucano.feature.search.results.SearchVodFragment;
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
import tv.cybedex.tucano.injection.components.FaqFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.FaqListFragmentSubcomponent;
import tv.cybedex.tucano.di.components.FaqSubcomponent;
import tv.cybedex.tucano.injection.components.FavoritesFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.ForgotPasswordFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ForgotPasswordSubcomponent;
import tv.cybedex.tucano.injection.components.ForgotPasswordSuccessFragmentSubcomponent;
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
import tv.cybedex.tucano.injection.components.MyAccountFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.MyDevicesFragmentSubcomponent;
import tv.cybedex.tucano.di.components.MyDevicesSingleActivitySubcomponent;
import tv.cybedex.tucano.di.components.MyProfilesSubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionDetailActivitySubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionsSubcomponent;
import tv.cybedex.tucano.di.components.NavigationSubcomponent;
import tv.cybedex.tucano.injection.components.OnNowFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ParentalControlSubcomponent;
import tv.cybedex.tucano.injection.components.PreferencesFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ProfileActivitySubcomponent;
import tv.cybedex.tucano.di.components.RecommendationDetailsSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsSubcomponent;
import tv.cybedex.tucano.di.components.SearchActivitySubcomponent;
import tv.cybedex.tucano.injection.components.SearchCatchupFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchEpgFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SearchSubcomponent;
import tv.cybedex.tucano.injection.components.SearchVodFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SettingsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SimpleMovieListSubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.VODPlayerSubcomponent;
import tv.cybedex.tucano.di.components.VimeoPlayerSubcomponent;
import tv.cybedex.tucano.di.components.VodActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.VodDetailsSubcomponent;
import tv.cybedex.tucano.injection.components.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.YoutubePlayerSubcomponent;
import tv.cybedex.tucano.feature.search.results.VodFragment;
import tv.cybedex.tucano.settings.SettingsFragment;

/**
 * Root of the graph: every nested class reaches the shared providers and the Application through
 * DaggerAppComponent.this, so they all read one set of fields per component instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only by epgServiceImpl, which passes it as the third constructor argument of
   * EpgServiceImpl.
   */
  private final Application application;

  /**
   * Stores the Application passed in; the Provider fields below are separate and are read later by
   * the nested classes.
   */
  private DaggerAppComponent(Application application) {
    this.application = application;
  }

  /**
   * Each of these builder Provider fields serves one screen. getMapOfClassOfAndProviderOfFactoryOf
   * puts each one into the injector map under an Activity or Fragment class, so a field's value is
   * what a screen of that class gets injected from. Renaming or removing a field also means
   * changing the matching put call.
   */
  private javax.inject.Provider<SplashScreenActivitySubcomponent.Builder>
      splashScreenActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<MainSubcomponent.Builder> mainSubcomponentBuilderProvider;

  private javax.inject.Provider<LoginSubcomponent.Builder> loginSubcomponentBuilderProvider;

  private javax.inject.Provider<ForgotPasswordSubcomponent.Builder>
      forgotPasswordSubcomponentBuilderProvider;

  private javax.inject.Provider<LiveDetailsSubcomponent.Builder>
      liveDetailsSubcomponentBuilderProvider;

  private javax.inject.Provider<VodDetailsActivitySubcomponent.Builder>
      vodDetailsActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<MovieListSubcomponent.Builder>
      movieListSubcomponentBuilderProvider;

  private javax.inject.Provider<SimpleMovieListSubcomponent.Builder>
      simpleMovieListSubcomponentBuilderProvider;

  private javax.inject.Provider<CategoryListSubcomponent.Builder>
      categoryListSubcomponentBuilderProvider;

  private javax.inject.Provider<VODPlayerSubcomponent.Builder>
      vodPlayerSubcomponentBuilderProvider;

  private javax.inject.Provider<ContinueWatchingActivitySubcomponent.Builder>
      continueWatchingActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<VodActivitySubcomponent.Builder>
      vodActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<LiveChannelsActivitySubcomponent.Builder>
      liveChannelsActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<LicenseActivitySubcomponent.Builder>
      licenseActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<MyDevicesSingleActivitySubcomponent.Builder>
      myDevicesSingleActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<EpgChannelsActivitySubcomponent.Builder>
      epgChannelsActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<CatchupHomeActivitySubcomponent.Builder>
      catchupHomeActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<CatchupMovieListActivitySubcomponent.Builder>
      catchupMovieListActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<EPGChooseHoursActivitySubcomponent.Builder>
      ePGChooseHoursActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<FAQAnswerActivitySubcomponent.Builder>
      fAQAnswerActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<RecommendationsListActivitySubcomponent.Builder>
      recommendationsListActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<MySubscriptionDetailActivitySubcomponent.Builder>
      mySubscriptionDetailActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<BeemixPreferenceActivitySubcomponent.Builder>
      beemixPreferenceActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<CatchupCategoryListActivitySubcomponent.Builder>
      catchupCategoryListActivitySubcomponentBuilderProvider;

  private javax.inject.Provider<YoutubePlayerSubcomponent.Builder>
      youtubePlayerSubcomponentBuilderProvider;

  private javax.inject.Provider<VimeoPlayerSubcomponent.Builder>
      vimeoPlayerSubcomponentBuilderProvider;

  private javax.inject.Provider<MediaSubcomponent.Builder>
      mediaSubcomponentBuilderProvider;

  private javax.inject.Provider<NavigationSubcomponent.Builder>
      navigationSubcomponentBuilderProvider;

  private javax.inject.Provider<ForgotPasswordFragmentSubcomponent.Builder>
      forgotPasswordFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder>
      forgotPasswordSuccessFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<VodHomeFragmentSubcomponent.Builder>
      vodHomeFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<ContinueWatchingFragmentSubcomponent.Builder>
      continueWatchingFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<FavoritesFragmentSubcomponent.Builder>
      favoritesFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<EpgFragmentSubcomponent.Builder>
      epgFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<LiveChannelsFragmentSubcomponent.Builder>
      liveChannelsFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<MyAccountFragmentSubcomponent.Builder>
      myAccountFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<MyDevicesFragmentSubcomponent.Builder>
      myDevicesFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<MySubscriptionsSubcomponent.Builder>
      mySubscriptionsSubcomponentBuilderProvider;

  private javax.inject.Provider<SettingsFragmentSubcomponent.Builder>
      settingsFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<LivePlayerFragmentSubcomponent.Builder>
      livePlayerFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<CatchupFragmentSubcomponent.Builder>
      catchupFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<LicenseFragmentSubcomponent.Builder>
      licenseFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<VodDetailsSubcomponent.Builder>
      vodDetailsSubcomponentBuilderProvider;

  private javax.inject.Provider<EpgChannelsFragmentSubcomponent.Builder>
      epgChannelsFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<EpgPageFragmentSubcomponent.Builder>
      epgPageFragmentSubcomponentBuilderProvider;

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

  private javax.inject.Provider<SearchSubcomponent.Builder>
      searchSubcomponentBuilderProvider;

  private javax.inject.Provider<SearchEpgFragmentSubcomponent.Builder>
      searchEpgFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<SearchVodFragmentSubcomponent.Builder>
      searchVodFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<MyProfilesSubcomponent.Builder>
      myProfilesSubcomponentBuilderProvider;

  private javax.inject.Provider<SelectProfileDialogFragmentSubcomponent.Builder>
      selectProfileDialogFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<EditProfileFragmentSubcomponent.Builder>
      editProfileFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<CreateProfileFragmentSubcomponent.Builder>
      createProfileFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<OnNowFragmentSubcomponent.Builder>
      onNowFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<ParentalControlSubcomponent.Builder>
      parentalControlSubcomponentBuilderProvider;

  private javax.inject.Provider<FaqListFragmentSubcomponent.Builder>
      faqListFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<FaqSubcomponent.Builder> faqSubcomponentBuilderProvider;

  private javax.inject.Provider<FaqFragmentSubcomponent.Builder>
      faqFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<RecommendationsSubcomponent.Builder>
      recommendationsSubcomponentBuilderProvider;

  private javax.inject.Provider<RecommendationDetailsSubcomponent.Builder>
      recommendationDetailsSubcomponentBuilderProvider;

  private javax.inject.Provider<PreferencesFragmentSubcomponent.Builder>
      preferencesFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder>
      updateParentalControlDialogFragmentSubcomponentBuilderProvider;

  private javax.inject.Provider<SearchCatchupFragmentSubcomponent.Builder>
      searchCatchupFragmentSubcomponentBuilderProvider;

  /**
   * Shared by both service factories: it is the last argument of EpgServiceImpl and the second
   * argument of SearchServiceImpl.
   */
  private javax.inject.Provider<UserService> userServiceProvider;

  /**
   * Read only by epgServiceImpl, as the second constructor argument of EpgServiceImpl.
   */
  private javax.inject.Provider<TucanoApi> tucanoApiProvider;

  /**
   * Read only by epgServiceImpl, as the first constructor argument of EpgServiceImpl.
   */
  private javax.inject.Provider<EpgApi> epgApiProvider;

  /**
   * Read only by searchViewModelFactory, which puts the account manager between the search and EPG
   * services.
   */
  private javax.inject.Provider<AccountManager> accountManagerProvider;

  /**
   * Read only by searchServiceImpl, as the first constructor argument of SearchServiceImpl.
   */
  private javax.inject.Provider<SearchApi> provideSearchApiProvider;

  /**
   * Graph for a single SearchActivity injection. It is an inner, non-static class because every
   * factory method reaches the outer component's providers through DaggerAppComponent.this. It
   * holds no fields of its own, so each factory call below builds its objects from scratch.
   */
  private final class SearchSubcomponentImpl2
      implements SearchActivitySubcomponent {
    /**
     * The activity given here is not stored; the instance that actually gets injected is the one
     * later passed to a.
     */
    private SearchSubcomponentImpl2(SearchActivity activity) {
    }

    /**
     * Builds a fresh fragment injector on each call from two maps: the class-keyed factory map
     * below and an empty string-keyed map. With dagger.android, a fragment is looked up by its
     * class, so injecting a fragment whose class has no key in the class-keyed map fails.
     */
    private dagger.android.DispatchingAndroidInjector<Fragment> fragmentMembersInjector() {
      // The empty map means that only the class-keyed entries can ever match a lookup.
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Fills the two injected members of the activity in place and returns that same instance. The
     * fragment injector is set before the view model, and each member gets newly built objects on
     * each call.
     */
    private SearchActivity injectSearchActivity(SearchActivity activity) {
      // Hands the activity the fragment injector, which BaseActivity's members injector stores;
      // fragments that later ask this activity for injection go through it.
      BaseActivity_MembersInjector.injectFragmentMembersInjector(activity, fragmentMembersInjector());
      // Gives the activity a newly built SearchViewModelFactory, so the search, account and EPG
      // services behind it are tied to this one injection.
      SearchActivity_MembersInjector.injectViewModel(activity, searchViewModelFactory());
      return activity;
    }

    /**
     * Builds a new EpgServiceImpl on each call, so the search view model gets an EPG service that
     * no other injection shares. The argument order (EPG API, Tucano API, Application, user
     * service) must match the constructor's parameter order.
     */
    private EpgServiceImpl epgServiceImpl() {
      // Each get() reads the outer component's provider at call time, so those providers must
      // already be set before the activity is injected.
      return new EpgServiceImpl(DaggerAppComponent.this.epgApiProvider.get(),
          DaggerAppComponent.this.tucanoApiProvider.get(), DaggerAppComponent.this.application,
          DaggerAppComponent.this.userServiceProvider.get());
    }

    // Injector factories keyed by the Activity or Fragment class they inject.
    private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 69 equals the number of put calls below, so adding or removing an
      // entry means updating this count as well. Lookups go by exact class, so a subclass does not
      // match the entry of its parent.
      dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(69);
      // Activity classes and fragment classes share one map here, even though the dispatcher built
      // from it is typed for Fragment; a lookup only ever matches the exact class being injected.
      mapBuilder.put(SplashScreenActivity.class, DaggerAppComponent.this.splashScreenActivitySubcomponentBuilderProvider);
      mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainSubcomponentBuilderProvider);
      mapBuilder.put(LoginActivity.class, DaggerAppComponent.this.loginSubcomponentBuilderProvider);
      mapBuilder.put(ForgotPasswordActivity.class, DaggerAppComponent.this.forgotPasswordSubcomponentBuilderProvider);
      mapBuilder.put(LiveDetailsActivity.class, DaggerAppComponent.this.liveDetailsSubcomponentBuilderProvider);
      mapBuilder.put(VodDetailsActivity.class, DaggerAppComponent.this.vodDetailsActivitySubcomponentBuilderProvider);
      mapBuilder.put(MovieListActivity.class, DaggerAppComponent.this.movieListSubcomponentBuilderProvider);
      mapBuilder.put(SimpleMovieListActivity.class, DaggerAppComponent.this.simpleMovieListSubcomponentBuilderProvider);
      mapBuilder.put(CategoryListActivity.class, DaggerAppComponent.this.categoryListSubcomponentBuilderProvider);
      mapBuilder.put(VODPlayerActivity.class, DaggerAppComponent.this.vodPlayerSubcomponentBuilderProvider);
      mapBuilder.put(ContinueWatchingActivity.class, DaggerAppComponent.this.continueWatchingActivitySubcomponentBuilderProvider);
      mapBuilder.put(VodActivity.class, DaggerAppComponent.this.vodActivitySubcomponentBuilderProvider);
      mapBuilder.put(LiveChannelsActivity.class, DaggerAppComponent.this.liveChannelsActivitySubcomponentBuilderProvider);
      mapBuilder.put(LicenseActivity.class, DaggerAppComponent.this.licenseActivitySubcomponentBuilderProvider);
      mapBuilder.put(MyDevicesSingleActivity.class, DaggerAppComponent.this.myDevicesSingleActivitySubcomponentBuilderProvider);
      mapBuilder.put(EpgChannelsActivity.class, DaggerAppComponent.this.epgChannelsActivitySubcomponentBuilderProvider);
      mapBuilder.put(CatchupHomeActivity.class, DaggerAppComponent.this.catchupHomeActivitySubcomponentBuilderProvider);
      mapBuilder.put(CatchupMovieListActivity.class, DaggerAppComponent.this.catchupMovieListActivitySubcomponentBuilderProvider);
      mapBuilder.put(EPGChooseHoursActivity.class, DaggerAppComponent.this.ePGChooseHoursActivitySubcomponentBuilderProvider);
      // The search screen's own class has an entry too, pointing at the outer search-activity
      // builder provider and not at this impl's builder.
      mapBuilder.put(SearchActivity.class, DaggerAppComponent.this.searchActivitySubcomponentBuilderProvider);
      mapBuilder.put(ProfileActivity.class, DaggerAppComponent.this.profileActivitySubcomponentBuilderProvider);
      mapBuilder.put(FAQAnswerActivity.class, DaggerAppComponent.this.fAQAnswerActivitySubcomponentBuilderProvider);
      mapBuilder.put(RecommendationsListActivity.class, DaggerAppComponent.this.recommendationsListActivitySubcomponentBuilderProvider);
      mapBuilder.put(MySubscriptionDetailActivity.class, DaggerAppComponent.this.mySubscriptionDetailActivitySubcomponentBuilderProvider);
      mapBuilder.put(BeemixPreferenceActivity.class, DaggerAppComponent.this.beemixPreferenceActivitySubcomponentBuilderProvider);
      mapBuilder.put(CatchupCategoryListActivity.class, DaggerAppComponent.this.catchupCategoryListActivitySubcomponentBuilderProvider);
      mapBuilder.put(YoutubePlayerActivity.class, DaggerAppComponent.this.youtubePlayerSubcomponentBuilderProvider);
      mapBuilder.put(VimeoPlayerActivity.class, DaggerAppComponent.this.vimeoPlayerSubcomponentBuilderProvider);
      // Keys and field names do not always pair by name: VodFragment maps to the media builder,
      // SearchHomeFragment to the search builder, ProfileListFragment to the profiles builder,
      // FaqAnswerFragment to the FAQ builder and RecommendationsGridFragment to the
      // recommendation-details builder. When changing a screen, go by the key class, not the field
      // name.
      mapBuilder.put(VodFragment.class, DaggerAppComponent.this.mediaSubcomponentBuilderProvider);
      mapBuilder.put(NavigationFragment.class, DaggerAppComponent.this.navigationSubcomponentBuilderProvider);
      mapBuilder.put(ForgotPasswordFragment.class, DaggerAppComponent.this.forgotPasswordFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ForgotPasswordSuccessFragment.class, DaggerAppComponent.this.forgotPasswordSuccessFragmentSubcomponentBuilderProvider);
      mapBuilder.put(VodHomeFragment.class, DaggerAppComponent.this.vodHomeFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ContinueWatchingFragment.class, DaggerAppComponent.this.continueWatchingFragmentSubcomponentBuilderProvider);
      mapBuilder.put(FavoritesFragment.class, DaggerAppComponent.this.favoritesFragmentSubcomponentBuilderProvider);
      mapBuilder.put(EpgFragment.class, DaggerAppComponent.this.epgFragmentSubcomponentBuilderProvider);
      mapBuilder.put(LiveChannelsFragment.class, DaggerAppComponent.this.liveChannelsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(MyAccountFragment.class, DaggerAppComponent.this.myAccountFragmentSubcomponentBuilderProvider);
      mapBuilder.put(MyDevicesFragment.class, DaggerAppComponent.this.myDevicesFragmentSubcomponentBuilderProvider);
      mapBuilder.put(MySubscriptionsFragment.class, DaggerAppComponent.this.mySubscriptionsSubcomponentBuilderProvider);
      mapBuilder.put(SettingsFragment.class, DaggerAppComponent.this.settingsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(LivePlayerFragment.class, DaggerAppComponent.this.livePlayerFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CatchupFragment.class, DaggerAppComponent.this.catchupFragmentSubcomponentBuilderProvider);
      mapBuilder.put(LicenseFragment.class, DaggerAppComponent.this.licenseFragmentSubcomponentBuilderProvider);
      mapBuilder.put(VodDetailsFragment.class, DaggerAppComponent.this.vodDetailsSubcomponentBuilderProvider);
      mapBuilder.put(EpgChannelsFragment.class, DaggerAppComponent.this.epgChannelsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(EpgPageFragment.class, DaggerAppComponent.this.epgPageFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CatchupHomeFragment.class, DaggerAppComponent.this.catchupHomeFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CatchupHomeSubFragment.class, DaggerAppComponent.this.catchupHomeSubFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ChangePasswordDialogFragment.class, DaggerAppComponent.this.changePasswordDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ChooseDaytimeDialogFragment.class, DaggerAppComponent.this.chooseDaytimeDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ChooseHourtimeDialogFragment.class, DaggerAppComponent.this.chooseHourtimeDialogFragmentSubcomponentBuilderProvider);
      // SearchHomeFragment uses searchSubcomponentBuilderProvider. The result fragments below
      // (EPG, VOD, on-now, catch-up) each have a separate builder field.
      mapBuilder.put(SearchHomeFragment.class, DaggerAppComponent.this.searchSubcomponentBuilderProvider);
      mapBuilder.put(SearchEpgFragment.class, DaggerAppComponent.this.searchEpgFragmentSubcomponentBuilderProvider);
      mapBuilder.put(SearchVodFragment.class, DaggerAppComponent.this.searchVodFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ProfileListFragment.class, DaggerAppComponent.this.myProfilesSubcomponentBuilderProvider);
      mapBuilder.put(SelectProfileDialogFragment.class, DaggerAppComponent.this.selectProfileDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(EditProfileFragment.class, DaggerAppComponent.this.editProfileFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CreateProfileFragment.class, DaggerAppComponent.this.createProfileFragmentSubcomponentBuilderProvider);
      mapBuilder.put(OnNowFragment.class, DaggerAppComponent.this.onNowFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ParentalControlDialogFragment.class, DaggerAppComponent.this.parentalControlSubcomponentBuilderProvider);
      mapBuilder.put(FaqListFragment.class, DaggerAppComponent.this.faqListFragmentSubcomponentBuilderProvider);
      // FaqAnswerFragment uses the general FAQ builder, while FaqListFragment and FaqFragment have
      // separate builder fields.
      mapBuilder.put(FaqAnswerFragment.class, DaggerAppComponent.this.faqSubcomponentBuilderProvider);
      mapBuilder.put(FaqFragment.class, DaggerAppComponent.this.faqFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RecommendationsFragment.class, DaggerAppComponent.this.recommendationsSubcomponentBuilderProvider);
      // The grid fragment is served by the recommendation-details builder, not by the one used for
      // RecommendationsFragment.
      mapBuilder.put(RecommendationsGridFragment.class, DaggerAppComponent.this.recommendationDetailsSubcomponentBuilderProvider);
      mapBuilder.put(PreferencesFragment.class, DaggerAppComponent.this.preferencesFragmentSubcomponentBuilderProvider);
      mapBuilder.put(UpdateParentalControlDialogFragment.class, DaggerAppComponent.this.updateParentalControlDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(SearchCatchupFragment.class, DaggerAppComponent.this.searchCatchupFragmentSubcomponentBuilderProvider);
      // Each call returns a new map, because fragmentMembersInjector calls this method each time
      // it builds a dispatcher.
      return mapBuilder.build();
    }

    /**
     * Builds a new SearchServiceImpl on each call from the search API and the shared user service.
     * It is called only from searchViewModelFactory.
     */
    private SearchServiceImpl searchServiceImpl() {
      // The search API provider is read at call time, like the user service provider, so both must
      // already be set when the injection runs.
      return new SearchServiceImpl(DaggerAppComponent.this.provideSearchApiProvider.get(),
          DaggerAppComponent.this.userServiceProvider.get());
    }

    /**
     * Combines three services into the view-model factory: a newly built search service, the
     * account manager from the outer provider, and a newly built EPG service. Two calls give two
     * factories that share no service instances built here.
     */
    private SearchViewModelFactory searchViewModelFactory() {
      // The argument order (search service, account manager, EPG service) must match
      // SearchViewModelFactory's constructor.
      return new SearchViewModelFactory(searchServiceImpl(),
          DaggerAppComponent.this.accountManagerProvider.get(), epgServiceImpl());
    }

    /**
     * This is the entry point that injects the activity. It passes the activity to
     * injectSearchActivity and discards the returned instance, because members are set on the
     * object passed in.
     */
    @Override
    public void a(SearchActivity activity) {
      // Runs both member injections at once, so calling this again on the same activity replaces
      // its fragment injector and view-model factory with new ones.
      injectSearchActivity(activity);
    }
  }

  /**
   * Seeds a SearchActivity and creates its graph. The order is b with the activity, then a to get
   * the subcomponent; calling a with no seed fails.
   */
  private final class SearchSubcomponentBuilder2
      extends SearchActivitySubcomponent.Builder {
    /**
     * Null until b is called. b overwrites it on each call, so a always uses the most recently
     * seeded activity.
     */
    private SearchActivity seedInstance;

    /**
     * Checks that an activity was seeded, then creates a new SearchSubcomponentImpl2 for it. Each
     * call returns a separate instance, even when the seed has not changed.
     */
    @Override
    public SearchActivitySubcomponent a() {
      // Throws IllegalStateException that names SearchActivity when b was never called, so a
      // missing seed fails here and not during injection.
      dagger.internal.Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      // The seed is passed to the constructor, which does not keep it; a on the returned object
      // still needs the activity to inject.
      return new SearchSubcomponentImpl2(seedInstance);
    }

    /**
     * Records the activity that a will use. Calling b twice keeps only the second activity.
     */
    @Override
    public void b(SearchActivity activity) {
      // Rejects a null activity at once with a NullPointerException, so seedInstance can only be
      // null if b has not been called yet.
      dagger.internal.Preconditions.checkNotNull(activity);
      // Stored only once the null check has passed; a relies on this field being set.
      this.seedInstance = activity;
    }
  }
}
