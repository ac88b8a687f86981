package tv.cybedex.tucano.injection;

import android.app.Activity;
import android.app.Application;

import co.belnetra.platform.Reporter;

import java.util.Collections;

import javax.inject.Provider;

import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.TucanoApplicationMembersInjector;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.AccountManagerFactory;
import tv.cybedex.tucano.account2.HomeContentService;
import tv.cybedex.tucano.account2.HomeContentServiceFactory;
import tv.cybedex.tucano.analytics.rest.AnalyticsApi;
import tv.cybedex.tucano.analytics.rest.HomeContentApi;
import tv.cybedex.tucano.analytics.rest.LiveTvApi;
import tv.cybedex.tucano.analytics.rest.SearchApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.analytics.rest.VodApi;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.util2.AuthTokenStore;
import tv.cybedex.tucano.di.components.AppModule;
import tv.cybedex.tucano.di.components.BeemixPreferenceActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupCategoryListActivitySubcomponent;
import tv.cybedex.tucano.injection.components.CatchupFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeSubFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.CatchupListSubcomponent;
import tv.cybedex.tucano.di.components.CatchupMovieListActivitySubcomponent;
import tv.cybedex.tucano.di.components.CategoryListSubcomponent;
import tv.cybedex.tucano.di.components.ChangePasswordDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseDaytimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseHourtimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ContinueWatchingActivitySubcomponent;
import tv.cybedex.tucano.injection.components.ContinueWatchingFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EPGChooseHoursActivitySubcomponent;
import tv.cybedex.tucano.di.components.EpgChannelsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.EpgChannelsChannelSubcomponent;
import tv.cybedex.tucano.injection.components.EpgChannelsPageSubcomponent;
import tv.cybedex.tucano.di.components.FAQAnswerActivitySubcomponent;
import tv.cybedex.tucano.injection.components.FaqHelpSubcomponent;
import tv.cybedex.tucano.injection.components.FaqListSubcomponent;
import tv.cybedex.tucano.di.components.FaqSubcomponent;
import tv.cybedex.tucano.injection.components.FavoritesFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.ForgotPasswordFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ForgotPasswordSubcomponent;
import tv.cybedex.tucano.di.components.ForgotPasswordView;
import tv.cybedex.tucano.di.components.LicenseActivitySubcomponent;
import tv.cybedex.tucano.injection.components.LicenseFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LiveChannelsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.LiveChannelsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.LiveDetailsPageSubcomponent;
import tv.cybedex.tucano.injection.components.LiveDetailsSubcomponent;
import tv.cybedex.tucano.injection.components.LiveEpgFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LoginSubcomponent;
import tv.cybedex.tucano.di.components.MainSubcomponent;
import tv.cybedex.tucano.injection.components.MediaDetailsSubcomponent;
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
import tv.cybedex.tucano.injection.components.PreferencesSubcomponent;
import tv.cybedex.tucano.di.components.ProfileActivitySubcomponent;
import tv.cybedex.tucano.injection.components.ProfileEditSubcomponent;
import tv.cybedex.tucano.injection.components.ProfileFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ProvideAccountServiceFactory;
import tv.cybedex.tucano.injection.components.ProvideAnalyticsApiFactory;
import tv.cybedex.tucano.di.components.ProvideAuthInterceptorFactory;
import tv.cybedex.tucano.di.components.ProvideContentServiceFactory;
import tv.cybedex.tucano.di.components.ProvideGsonFactory;
import tv.cybedex.tucano.injection.components.ProvideHomeContentApiFactory;
import tv.cybedex.tucano.injection.components.ProvideHttpClientFactory;
import tv.cybedex.tucano.di.components.ProvideLoggingInterceptorFactory;
import tv.cybedex.tucano.di.components.ProvidePreferencesFactory;
import tv.cybedex.tucano.di.components.ProvideProfileServiceFactory;
import tv.cybedex.tucano.di.components.ProvideReporterFactory;
import tv.cybedex.tucano.di.components.ProvideRepositoryFactory;
import tv.cybedex.tucano.injection.components.ProvideRetrofitFactory;
import tv.cybedex.tucano.injection.components.ProvideTucanoApiFactory;
import tv.cybedex.tucano.injection.components.ProvideUserServiceFactory;
import tv.cybedex.tucano.di.components.RecommendationDetailsSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsSubcomponent;
import tv.cybedex.tucano.di.components.SearchActivitySubcomponent;
import tv.cybedex.tucano.injection.components.SearchFilterSubcomponent;
import tv.cybedex.tucano.injection.components.SearchHistorySubcomponent;
import tv.cybedex.tucano.injection.components.SearchResultSubcomponent;
import tv.cybedex.tucano.di.components.SearchSubcomponent;
import tv.cybedex.tucano.injection.components.SearchSuggestionsSubcomponent;
import tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ServiceModule;
import tv.cybedex.tucano.di.components.SimpleMovieListSubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.injection.components.TucanoApiModule;
import tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.VODPlayerView;
import tv.cybedex.tucano.di.components.VimeoPlayerSubcomponent;
import tv.cybedex.tucano.di.components.VodActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.VodDetailsSubcomponent;
import tv.cybedex.tucano.injection.components.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.YoutubePlayerSubcomponent;

/**
 * Application-wide injector. initialize fills its providers: one builder provider per screen
 * subcomponent, then a chain of application-level bindings, each built from providers assigned
 * before it.
 */
public final class DaggerAppComponent implements ApplicationInjector {
  private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;
  private Provider<UserService> sessionProvider;
  private Provider<YoutubePlayerSubcomponent.Builder> youtubePlayerActivityProvider;
  private Provider<AnalyticsApi> analyticsApiProvider;
  private Provider<VimeoPlayerSubcomponent.Builder> vimeoPlayerActivityProvider;
  private Provider<TucanoApi> tucanoApiProvider;
  private Provider<MediaSubcomponent.Builder> vodFragmentProvider;
  private Provider<VodApi> vodApiProvider;
  private Provider<NavigationSubcomponent.Builder> navigationFragmentProvider;
  private Provider<AccountManager> accountManagerProvider;
  private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
  private Provider<Reporter> reporterProvider;
  private Provider<ForgotPasswordView.Base> forgotPasswordDialogProvider;
  private Provider<HomeContentApi> userProvider;
  private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;
  private Provider<HomeContentService> epgPresenterProvider;
  private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;
  private Provider<LiveTvApi> channelRepositoryProvider;
  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
  private Provider<SearchApi> searchApiProvider;
  private Provider<LiveEpgFragmentSubcomponent.Builder> epgFragmentBuilder;
  private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;
  private Provider<MyAccountView.Base> myAccountFragmentBuilder;
  private Provider<MyDevicesView.Base> myDevicesFragmentBuilder;
  private Provider<MySubscriptionsSubcomponent.Builder> mySubscriptionsFragmentBuilder;
  private Provider<MediaDetailsSubcomponent.Builder> mediaFragmentInjector;
  private Provider<LiveDetailsPageSubcomponent.Builder> liveDetailsPageBuilder;
  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;
  private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;
  private Provider<VodDetailsSubcomponent.Builder> vodDetailsFragmentBuilder;
  private Provider<EpgChannelsChannelSubcomponent.Builder> epgChannelsChannelBuilder;
  private Provider<EpgChannelsPageSubcomponent.Builder> epgChannelsPageBuilder;
  private Provider<CatchupListSubcomponent.Builder> catchupFragment2Provider;
  private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;
  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;
  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;
  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;
  private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
  private Provider<SearchSubcomponent.Builder> searchFragmentBuilder;
  private Provider<MainSubcomponent.Builder> mainActivityProvider;
  private Provider<SearchResultSubcomponent.Builder> searchResultFactory;
  private Provider<LoginSubcomponent.Builder> loginActivityProvider;
  private Provider<SearchSuggestionsSubcomponent.Builder> searchSuggestionsBuilder;
  private Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordActivityProvider;
  private Provider<MyProfilesSubcomponent.Builder> myProfilesFragmentProvider;
  private Provider<LiveDetailsSubcomponent.Builder> liveDetailsActivityProvider;
  private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogBuilder;
  private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
  private Provider<ProfileFragmentSubcomponent.Builder> profileFragmentBuilder;
  private Provider<MovieListSubcomponent.Builder> movieListActivityProvider;
  private Provider<ProfileEditSubcomponent.Builder> profileEditBuilder;
  private Provider<SimpleMovieListSubcomponent.Builder> simpleMovieListActivityProvider;
  private Provider<SearchFilterSubcomponent.Builder> searchFilterBuilder;
  private Provider<CategoryListSubcomponent.Builder> categoryListActivityProvider;
  private Provider<ParentalControlSubcomponent.Builder> parentalControlDialogBuilder;
  private Provider<VODPlayerView.Base> vodPlayerActivityProvider;
  private Provider<FaqHelpSubcomponent.Builder> faqFragmentBuilder;
  private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
  private Provider<FaqSubcomponent.Builder> faqFragment2Provider;
  private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;
  private Provider<FaqListSubcomponent.Builder> faqFragment3Provider;
  private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
  private Provider<RecommendationDetailsSubcomponent.Builder> recommendationsFragmentBuilder;
  private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
  private Provider<RecommendationsSubcomponent.Builder> recommendationsFragment2Provider;
  private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
  private Provider<PreferencesSubcomponent.Builder> preferencesFragmentProvider;
  private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
  private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogBuilder;
  private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
  private Provider<SearchHistorySubcomponent.Builder> searchHistoryBuilder;
  private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
  private Provider<okhttp3.logging.HttpLoggingInterceptor> retrofitProvider;
  private Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;
  private Provider<Application> applicationHandle;
  private Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;
  private Provider<AuthTokenStore> apiServiceProvider;
  private Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;
  private Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;
  /**
   * Application instance this component was created for. initialize receives it separately as
   * applicationParam, and the bindings use the applicationHandle wrapper rather than this field.
   */
  private final Application application;

  // Sets up the subcomponent builder providers and the scoped application-level bindings.
  private void initialize(
      final ServiceModule serviceModuleParam,
      final AppModule applicationModuleParam,
      final TucanoApiModule tucanoApiModuleParam,
      final Application applicationParam) {
    // Every builder provider below returns a fresh builder on each get() call. Builders therefore
    // never share state between two injections of the same screen type. These providers only
    // construct builders and read no other field, so their relative order does not matter.
    this.splashScreenActivityProvider =
        new Provider<SplashScreenActivitySubcomponent.Builder>() {
          @Override
          public SplashScreenActivitySubcomponent.Builder get() {
            return new SplashScreenSubcomponentBuilder();
          }
        };
    this.mainActivityProvider =
        new Provider<MainSubcomponent.Builder>() {
          @Override
          public MainSubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.loginActivityProvider =
        new Provider<LoginSubcomponent.Builder>() {
          @Override
          public LoginSubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.forgotPasswordActivityProvider =
        new Provider<ForgotPasswordSubcomponent.Builder>() {
          @Override
          public ForgotPasswordSubcomponent.Builder get() {
            return new ForgotPasswordComponentBuilder();
          }
        };
    this.liveDetailsActivityProvider =
        new Provider<LiveDetailsSubcomponent.Builder>() {
          @Override
          public LiveDetailsSubcomponent.Builder get() {
            return new LiveDetailsComponentBuilder();
          }
        };
    this.vodDetailsActivityProvider =
        new Provider<VodDetailsActivitySubcomponent.Builder>() {
          @Override
          public VodDetailsActivitySubcomponent.Builder get() {
            return new VodDetailsSubcomponentBuilder();
          }
        };
    this.movieListActivityProvider =
        new Provider<MovieListSubcomponent.Builder>() {
          @Override
          public MovieListSubcomponent.Builder get() {
            return new MovieListSubcomponentBuilder();
          }
        };
    this.simpleMovieListActivityProvider =
        new Provider<SimpleMovieListSubcomponent.Builder>() {
          @Override
          public SimpleMovieListSubcomponent.Builder get() {
            return new SimpleMovieListSubcomponentBuilder();
          }
        };
    this.categoryListActivityProvider =
        new Provider<CategoryListSubcomponent.Builder>() {
          @Override
          public CategoryListSubcomponent.Builder get() {
            return new CategoryListSubcomponentBuilder();
          }
        };
    this.vodPlayerActivityProvider =
        new Provider<VODPlayerView.Base>() {
          @Override
          public VODPlayerView.Base get() {
            return new VodPlayerSubcomponentBuilder();
          }
        };
    this.continueWatchingActivityProvider =
        new Provider<ContinueWatchingActivitySubcomponent.Builder>() {
          @Override
          public ContinueWatchingActivitySubcomponent.Builder get() {
            return new ContinueWatchingSubcomponentBuilder();
          }
        };
    this.vodActivityProvider =
        new Provider<VodActivitySubcomponent.Builder>() {
          @Override
          public VodActivitySubcomponent.Builder get() {
            return new VodActivitySubcomponentBuilder();
          }
        };
    this.liveChannelsActivityProvider =
        new Provider<LiveChannelsActivitySubcomponent.Builder>() {
          @Override
          public LiveChannelsActivitySubcomponent.Builder get() {
            return new ActivityInjectorBuilder();
          }
        };
    this.licenseActivityProvider =
        new Provider<LicenseActivitySubcomponent.Builder>() {
          @Override
          public LicenseActivitySubcomponent.Builder get() {
            return new LicenseActivitySubcomponentBuilder();
          }
        };
    this.myDevicesSingleActivityProvider =
        new Provider<MyDevicesSingleActivitySubcomponent.Builder>() {
          @Override
          public MyDevicesSingleActivitySubcomponent.Builder get() {
            return new MyDevicesSingleActivitySubcomponentBuilder();
          }
        };
    this.epgChannelsActivityProvider =
        new Provider<EpgChannelsActivitySubcomponent.Builder>() {
          @Override
          public EpgChannelsActivitySubcomponent.Builder get() {
            return new EpgChannelsSubcomponentBuilderImpl();
          }
        };
    this.catchupHomeActivityProvider =
        new Provider<CatchupHomeActivitySubcomponent.Builder>() {
          @Override
          public CatchupHomeActivitySubcomponent.Builder get() {
            return new CatchupHomeActivityBuilder();
          }
        };
    this.catchupMovieListActivityProvider =
        new Provider<CatchupMovieListActivitySubcomponent.Builder>() {
          @Override
          public CatchupMovieListActivitySubcomponent.Builder get() {
            return new CatchupMovieListSubcomponentBuilder();
          }
        };
    this.epgChooseHoursActivityProvider =
        new Provider<EPGChooseHoursActivitySubcomponent.Builder>() {
          @Override
          public EPGChooseHoursActivitySubcomponent.Builder get() {
            return new EpgChooseHoursSubcomponentBuilder();
          }
        };
    this.searchActivityProvider =
        new Provider<SearchActivitySubcomponent.Builder>() {
          @Override
          public SearchActivitySubcomponent.Builder get() {
            return new SearchSubcomponentBuilder2();
          }
        };
    this.profileActivityProvider =
        new Provider<ProfileActivitySubcomponent.Builder>() {
          @Override
          public ProfileActivitySubcomponent.Builder get() {
            return new ProfileSubcomponentBuilder();
          }
        };
    this.faqAnswerActivityProvider =
        new Provider<FAQAnswerActivitySubcomponent.Builder>() {
          @Override
          public FAQAnswerActivitySubcomponent.Builder get() {
            return new FAQAnswerActivitySubcomponentBuilderImpl();
          }
        };
    this.recommendationsListActivityProvider =
        new Provider<RecommendationsListActivitySubcomponent.Builder>() {
          @Override
          public RecommendationsListActivitySubcomponent.Builder get() {
            return new RecommendationsListActivityBuilder();
          }
        };
    this.mySubscriptionDetailActivityProvider =
        new Provider<MySubscriptionDetailActivitySubcomponent.Builder>() {
          @Override
          public MySubscriptionDetailActivitySubcomponent.Builder get() {
            return new SubscriptionDetailSubcomponentBuilderImpl();
          }
        };
    this.beemixPreferenceActivityProvider =
        new Provider<BeemixPreferenceActivitySubcomponent.Builder>() {
          @Override
          public BeemixPreferenceActivitySubcomponent.Builder get() {
            return new BeemixPreferenceSubcomponentBuilder();
          }
        };
    this.catchupCategoryListActivityProvider =
        new Provider<CatchupCategoryListActivitySubcomponent.Builder>() {
          @Override
          public CatchupCategoryListActivitySubcomponent.Builder get() {
            return new CatchupCategoryListComponentBuilder();
          }
        };
    this.youtubePlayerActivityProvider =
        new Provider<YoutubePlayerSubcomponent.Builder>() {
          @Override
          public YoutubePlayerSubcomponent.Builder get() {
            return new YoutubePlayerActivitySubcomponentBuilder();
          }
        };
    this.vimeoPlayerActivityProvider =
        new Provider<VimeoPlayerSubcomponent.Builder>() {
          @Override
          public VimeoPlayerSubcomponent.Builder get() {
            return new VimeoPlayerActivitySubcomponentBuilder();
          }
        };
    this.vodFragmentProvider =
        new Provider<MediaSubcomponent.Builder>() {
          @Override
          public MediaSubcomponent.Builder get() {
            return new VodFragmentComponentBuilder();
          }
        };
    this.navigationFragmentProvider =
        new Provider<NavigationSubcomponent.Builder>() {
          @Override
          public NavigationSubcomponent.Builder get() {
            return new NavigationFragmentComponentBuilder();
          }
        };
    this.forgotPasswordFragmentProvider =
        new Provider<ForgotPasswordFragmentSubcomponent.Builder>() {
          @Override
          public ForgotPasswordFragmentSubcomponent.Builder get() {
            return new ForgotPasswordComponentBuilder2();
          }
        };
    this.forgotPasswordDialogProvider =
        new Provider<ForgotPasswordView.Base>() {
          @Override
          public ForgotPasswordView.Base get() {
            return new ForgotPasswordComponentBuilder3();
          }
        };
    this.vodHomeFragmentBuilder =
        new Provider<VodHomeFragmentSubcomponent.Builder>() {
          @Override
          public VodHomeFragmentSubcomponent.Builder get() {
            return new VodHomeComponentBuilder();
          }
        };
    this.continueWatchingFragmentBuilder =
        new Provider<ContinueWatchingFragmentSubcomponent.Builder>() {
          @Override
          public ContinueWatchingFragmentSubcomponent.Builder get() {
            return new ContinueWatchingComponentBuilder();
          }
        };
    this.favoritesFragmentProvider =
        new Provider<FavoritesFragmentSubcomponent.Builder>() {
          @Override
          public FavoritesFragmentSubcomponent.Builder get() {
            return new FavoritesComponentBuilder();
          }
        };
    this.epgFragmentBuilder =
        new Provider<LiveEpgFragmentSubcomponent.Builder>() {
          @Override
          public LiveEpgFragmentSubcomponent.Builder get() {
            return new EpgComponentBuilder();
          }
        };
    this.liveChannelsFragmentBuilder =
        new Provider<LiveChannelsFragmentSubcomponent.Builder>() {
          @Override
          public LiveChannelsFragmentSubcomponent.Builder get() {
            return new LiveChannelsComponentBuilder();
          }
        };
    this.myAccountFragmentBuilder =
        new Provider<MyAccountView.Base>() {
          @Override
          public MyAccountView.Base get() {
            return new AccountComponentBuilder();
          }
        };
    this.myDevicesFragmentBuilder =
        new Provider<MyDevicesView.Base>() {
          @Override
          public MyDevicesView.Base get() {
            return new DevicesComponentBuilder();
          }
        };
    this.mySubscriptionsFragmentBuilder =
        new Provider<MySubscriptionsSubcomponent.Builder>() {
          @Override
          public MySubscriptionsSubcomponent.Builder get() {
            return new SubscriptionsComponentBuilder();
          }
        };
    this.mediaFragmentInjector =
        new Provider<MediaDetailsSubcomponent.Builder>() {
          @Override
          public MediaDetailsSubcomponent.Builder get() {
            return new DetailsComponentBuilder();
          }
        };
    this.liveDetailsPageBuilder =
        new Provider<LiveDetailsPageSubcomponent.Builder>() {
          @Override
          public LiveDetailsPageSubcomponent.Builder get() {
            return new LiveDetailsPageComponentBuilder();
          }
        };
    this.catchupFragmentProvider =
        new Provider<CatchupFragmentSubcomponent.Builder>() {
          @Override
          public CatchupFragmentSubcomponent.Builder get() {
            return new CatchupComponentBuilder();
          }
        };
    this.licenseFragmentBuilder =
        new Provider<LicenseFragmentSubcomponent.Builder>() {
          @Override
          public LicenseFragmentSubcomponent.Builder get() {
            return new LicenseSubcomponentBuilder();
          }
        };
    this.vodDetailsFragmentBuilder =
        new Provider<VodDetailsSubcomponent.Builder>() {
          @Override
          public VodDetailsSubcomponent.Builder get() {
            return new VodDetailsSubcomponentBuilder2();
          }
        };
    this.epgChannelsChannelBuilder =
        new Provider<EpgChannelsChannelSubcomponent.Builder>() {
          @Override
          public EpgChannelsChannelSubcomponent.Builder get() {
            return new EpgChannelSubcomponentBuilder();
          }
        };
    this.epgChannelsPageBuilder =
        new Provider<EpgChannelsPageSubcomponent.Builder>() {
          @Override
          public EpgChannelsPageSubcomponent.Builder get() {
            return new EpgPageSubcomponentBuilder();
          }
        };
    this.catchupFragment2Provider =
        new Provider<CatchupListSubcomponent.Builder>() {
          @Override
          public CatchupListSubcomponent.Builder get() {
            return new CatchupSubcomponentBuilder();
          }
        };
    this.catchupHomeSubFragmentProvider =
        new Provider<CatchupHomeSubFragmentSubcomponent.Builder>() {
          @Override
          public CatchupHomeSubFragmentSubcomponent.Builder get() {
            return new CatchupHomeSubFragmentComponentBuilder();
          }
        };
    this.changePasswordDialogBuilder =
        new Provider<ChangePasswordDialogFragmentSubcomponent.Builder>() {
          @Override
          public ChangePasswordDialogFragmentSubcomponent.Builder get() {
            return new PasswordDialogSubcomponentBuilder();
          }
        };
    this.chooseDaytimeDialogBuilder =
        new Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder>() {
          @Override
          public ChooseDaytimeDialogFragmentSubcomponent.Builder get() {
            return new EpgDaytimeSubcomponentBuilder();
          }
        };
    this.chooseHourtimeDialogBuilder =
        new Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder>() {
          @Override
          public ChooseHourtimeDialogFragmentSubcomponent.Builder get() {
            return new ChooseHourtimeComponentBuilder();
          }
        };
    this.searchFragmentBuilder =
        new Provider<SearchSubcomponent.Builder>() {
          @Override
          public SearchSubcomponent.Builder get() {
            return new SearchFragmentComponentBuilder();
          }
        };
    this.searchResultFactory =
        new Provider<SearchResultSubcomponent.Builder>() {
          @Override
          public SearchResultSubcomponent.Builder get() {
            return new SearchDetailComponentBuilder();
          }
        };
    this.searchSuggestionsBuilder =
        new Provider<SearchSuggestionsSubcomponent.Builder>() {
          @Override
          public SearchSuggestionsSubcomponent.Builder get() {
            return new SearchResultsComponentBuilder();
          }
        };
    this.myProfilesFragmentProvider =
        new Provider<MyProfilesSubcomponent.Builder>() {
          @Override
          public MyProfilesSubcomponent.Builder get() {
            return new MyProfilesComponentBuilder();
          }
        };
    this.selectProfileDialogBuilder =
        new Provider<SelectProfileDialogFragmentSubcomponent.Builder>() {
          @Override
          public SelectProfileDialogFragmentSubcomponent.Builder get() {
            return new SelectProfileComponentBuilder();
          }
        };
    this.profileFragmentBuilder =
        new Provider<ProfileFragmentSubcomponent.Builder>() {
          @Override
          public ProfileFragmentSubcomponent.Builder get() {
            return new ProfileFragmentComponentBuilder();
          }
        };
    this.profileEditBuilder =
        new Provider<ProfileEditSubcomponent.Builder>() {
          @Override
          public ProfileEditSubcomponent.Builder get() {
            return new ProfileComponentBuilder();
          }
        };
    this.searchFilterBuilder =
        new Provider<SearchFilterSubcomponent.Builder>() {
          @Override
          public SearchFilterSubcomponent.Builder get() {
            return new SearchComponentBuilder();
          }
        };
    this.parentalControlDialogBuilder =
        new Provider<ParentalControlSubcomponent.Builder>() {
          @Override
          public ParentalControlSubcomponent.Builder get() {
            return new ParentalControlComponentBuilder();
          }
        };
    this.faqFragmentBuilder =
        new Provider<FaqHelpSubcomponent.Builder>() {
          @Override
          public FaqHelpSubcomponent.Builder get() {
            return new FaqHelpComponentBuilder();
          }
        };
    this.faqFragment2Provider =
        new Provider<FaqSubcomponent.Builder>() {
          @Override
          public FaqSubcomponent.Builder get() {
            return new FaqComponentBuilder();
          }
        };
    this.faqFragment3Provider =
        new Provider<FaqListSubcomponent.Builder>() {
          @Override
          public FaqListSubcomponent.Builder get() {
            return new FaqFragmentComponentBuilder();
          }
        };
    this.recommendationsFragmentBuilder =
        new Provider<RecommendationDetailsSubcomponent.Builder>() {
          @Override
          public RecommendationDetailsSubcomponent.Builder get() {
            return new RecommendationsSubcomponentBuilder();
          }
        };
    this.recommendationsFragment2Provider =
        new Provider<RecommendationsSubcomponent.Builder>() {
          @Override
          public RecommendationsSubcomponent.Builder get() {
            return new RecommendationsListSubcomponentBuilder();
          }
        };
    this.preferencesFragmentProvider =
        new Provider<PreferencesSubcomponent.Builder>() {
          @Override
          public PreferencesSubcomponent.Builder get() {
            return new PreferenceComponentBuilder();
          }
        };
    this.updateParentalControlDialogBuilder =
        new Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder>() {
          @Override
          public UpdateParentalControlDialogFragmentSubcomponent.Builder get() {
            return new UpdateParentalControlSubcomponentBuilder();
          }
        };
    this.searchHistoryBuilder =
        new Provider<SearchHistorySubcomponent.Builder>() {
          @Override
          public SearchHistorySubcomponent.Builder get() {
            return new SearchSubcomponentBuilder();
          }
        };

    // From here on, order matters. Each binding passes providers assigned earlier in this method
    // to its factory. Moving a line above one of its inputs would hand the factory a field that is
    // still null.
    this.retrofitProvider =
        dagger.internal.DoubleCheck.a(ProvideLoggingInterceptorFactory.create(applicationModuleParam));
    // Wraps the Application argument so factories can take it as a Provider, like their other
    // inputs. apiServiceProvider, sessionProvider and both account and home content services read
    // it.
    this.applicationHandle = dagger.internal.InstanceFactory.create(applicationParam);
    // Needs applicationHandle, so it must stay below it.
    this.apiServiceProvider =
        dagger.internal.DoubleCheck.a(ProvidePreferencesFactory.create(applicationModuleParam, applicationHandle));
    // Built from apiServiceProvider, the AuthTokenStore binding. This is the start of the client
    // chain that every service factory below receives.
    this.clientProvider =
        dagger.internal.DoubleCheck.a(ProvideRepositoryFactory.create(applicationModuleParam, apiServiceProvider));
    // Consumes clientProvider, and feeds clockProvider.
    this.cacheProvider =
        dagger.internal.DoubleCheck.a(ProvideAuthInterceptorFactory.create(applicationModuleParam, clientProvider));
    // Combines the two earlier chains: retrofitProvider from the module alone and cacheProvider
    // from the token store chain. Both must be assigned first.
    this.clockProvider =
        dagger.internal.DoubleCheck.a(
            ProvideHttpClientFactory.create(applicationModuleParam, retrofitProvider, cacheProvider));
    // Needs only the module. It is placed here because forgotPasswordProvider, right below, takes
    // it as input.
    this.appCacheProvider =
        dagger.internal.DoubleCheck.a(ProvideGsonFactory.create(applicationModuleParam));
    // Joins clockProvider and appCacheProvider. The result, forgotPasswordProvider, is the first
    // argument of every ServiceModule API factory below.
    this.forgotPasswordProvider =
        dagger.internal.DoubleCheck.a(
            ProvideRetrofitFactory.create(applicationModuleParam, clockProvider, appCacheProvider));
    // The UserService binding takes the Application handle where the later API factories take
    // sessionProvider. It must therefore precede analyticsApiProvider, vodApiProvider,
    // userProvider, channelRepositoryProvider, searchApiProvider and accountManagerProvider.
    this.sessionProvider =
        dagger.internal.DoubleCheck.a(
            ProvideUserServiceFactory.create(
                serviceModuleParam, forgotPasswordProvider, clientProvider, applicationHandle));
    // Same four inputs as vodApiProvider, userProvider, channelRepositoryProvider and
    // searchApiProvider: the module, forgotPasswordProvider, clientProvider and sessionProvider.
    // Any of these five can be reordered among themselves, but not above sessionProvider.
    this.analyticsApiProvider =
        dagger.internal.DoubleCheck.a(
            ProvideAnalyticsApiFactory.create(
                serviceModuleParam, forgotPasswordProvider, clientProvider, sessionProvider));
    // Takes only TucanoApiModule and no other provider. It must still precede
    // accountManagerProvider and epgPresenterProvider, which read it.
    this.tucanoApiProvider =
        dagger.internal.DoubleCheck.a(ProvideTucanoApiFactory.create(tucanoApiModuleParam));
    // The VodApi field is filled from ProvideContentServiceFactory. The field's type, not the
    // factory name, decides where it gets injected.
    this.vodApiProvider =
        dagger.internal.DoubleCheck.a(
            ProvideContentServiceFactory.create(
                serviceModuleParam, forgotPasswordProvider, clientProvider, sessionProvider));
    // Needs sessionProvider, applicationHandle and tucanoApiProvider, the last of which is
    // assigned just above.
    this.accountManagerProvider =
        dagger.internal.DoubleCheck.provider(
            AccountManagerFactory.create(sessionProvider, applicationHandle, tucanoApiProvider));
    // Depends on nothing but ServiceModule and could sit anywhere in this chain.
    this.reporterProvider =
        dagger.internal.DoubleCheck.a(ProvideReporterFactory.create(serviceModuleParam));
    // The HomeContentApi binding, stored in userProvider. epgPresenterProvider below reads it, so
    // this line must stay above it.
    this.userProvider =
        dagger.internal.DoubleCheck.a(
            ProvideHomeContentApiFactory.create(
                serviceModuleParam, forgotPasswordProvider, clientProvider, sessionProvider));
    // The HomeContentService binding is built from the HomeContentApi just above plus the
    // Application handle and TucanoApi. It follows the same pattern as AccountManager, with
    // userProvider in place of sessionProvider.
    this.epgPresenterProvider =
        dagger.internal.DoubleCheck.a(
            HomeContentServiceFactory.create(userProvider, applicationHandle, tucanoApiProvider));
    // The LiveTvApi field is filled from ProvideAccountServiceFactory, and the SearchApi field
    // below from ProvideProfileServiceFactory. Match by the field type when tracing where a
    // binding comes from.
    this.channelRepositoryProvider =
        dagger.internal.DoubleCheck.a(
            ProvideAccountServiceFactory.create(
                serviceModuleParam, forgotPasswordProvider, clientProvider, sessionProvider));
    this.searchApiProvider =
        dagger.internal.DoubleCheck.a(
            ProvideProfileServiceFactory.create(
                serviceModuleParam, forgotPasswordProvider, clientProvider, sessionProvider));
  }

  /**
   * Builds the activity injector from activityInjectors() with an empty second map. A new instance
   * is made on every call; nothing here caches it.
   */
  private dagger.android.DispatchingAndroidInjector<Activity> activityInjector() {
    // The empty map is created with Collections.emptyMap(), which is immutable. Anything passed
    // this map gets no extra entries from this component.
    return dagger.android.DispatchingAndroidInjector_Factory.a(activityInjectors(), Collections.emptyMap());
  }

  /**
   * Members injection for the application. It sets only the activity injector and returns the same
   * instance that was passed in, so callers may chain on the result.
   */
  private TucanoApplication injectApplication(TucanoApplication instance) {
    // activityInjector() is evaluated here at injection time. The builder providers from
    // initialize must already be assigned by then, or the injector is built from null entries.
    TucanoApplicationMembersInjector.injectActivityInjector(instance, activityInjector());
    return instance;
  }
}
