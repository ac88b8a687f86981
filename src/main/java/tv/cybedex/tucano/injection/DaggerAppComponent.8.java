/*
 * Connects the app's screens to their dependencies through dagger.android. The outer component
 * keeps one provider per screen's subcomponent builder, plus providers for the API, account and
 * session objects, and its inner classes read those fields directly. A builder is seeded with the
 * activity; then build checks that the seed is present and returns a subcomponent whose inject
 * fills the activity's members. For the catchup category list, inject gives the activity a
 * fragment injector backed by a class-keyed map of 69 providers, and a CatchupViewModelFactory
 * built from newly made VOD and EPG services. The preference activity goes through the same
 * builder steps but receives nothing.
 */
package tv.cybedex.tucano.injection;

import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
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
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity_MembersInjector;
import tv.cybedex.tucano.feature.catchup.CatchupFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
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
import tv.cybedex.tucano.injection.components.OnNowFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ParentalControlSubcomponent;
import tv.cybedex.tucano.injection.components.PictureQualityPreferenceFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ProfileActivitySubcomponent;
import tv.cybedex.tucano.di.components.RecommendationDetailsSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsSubcomponent;
import tv.cybedex.tucano.di.components.SearchActivitySubcomponent;
import tv.cybedex.tucano.injection.components.SearchCatchUpFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchEpgFragmentSubcomponent;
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
import tv.cybedex.tucano.ui.media.MediaFragment;
import tv.cybedex.tucano.settings.SettingsFragment;

/**
 * The subcomponent and builder classes below are non-static inner classes, so each one reads this
 * component's provider fields and application at the moment it runs. Those fields must already
 * hold values when an injection happens, because the service providers are dereferenced then and
 * the builder providers are placed into the map then.
 */
public final class DaggerAppComponent implements ApplicationInjector {

    /**
     * Passed to both EpgServiceImpl and VodRepositoryImpl when the catchup presenter is assembled.
     * It is read at injection time, so the services receive whatever value this field holds at
     * that moment.
     */
    private Application application;

    /**
     * Subcomponent for BeemixPreferenceActivity. It is created only through
     * BeemixPreferenceSubcomponentBuilder, whose build checks the seeded activity first.
     */
    private final class BeemixPreferenceComponentImpl implements BeemixPreferenceActivitySubcomponent {

        /**
         * The activity argument matches the builder's call but is not stored, so this subcomponent
         * keeps no per-activity state.
         */
        private BeemixPreferenceComponentImpl(BeemixPreferenceActivity activity) {
        }

        /**
         * Runs when a BeemixPreferenceActivity is dispatched here and returns without touching the
         * instance. Giving the activity an injected member would need a matching assignment in
         * this body.
         */
        @Override
        public void inject(BeemixPreferenceActivity activity) {
            // BeemixPreferenceActivity has no injected members.
        }
    }

    /**
     * Each builder provider from here down to profileFragmentBuilder is placed exactly once as a
     * value in the injector map, 69 in all, keyed by the screen class it serves. The key, not the
     * field name, decides which screen a provider serves. A get() on one yields the builder that
     * creates that screen's subcomponent.
     */
    private Provider<MainSubcomponent.Builder> mainActivityProvider;
    private Provider<LoginSubcomponent.Builder> loginActivityProvider;
    private Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordActivityProvider;
    private Provider<LiveDetailsSubcomponent.Builder> liveDetailsActivityProvider;
    private Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;
    private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;
    private Provider<CategoryListSubcomponent.Builder> categoryListActivityProvider;
    private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
    private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;
    private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
    private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> preferencesFragmentProvider;
    private Provider<VimeoPlayerSubcomponent.Builder> vimeoPlayerActivityProvider;
    private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;
    private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogBuilder;
    private Provider<MovieListSubcomponent.Builder> movieListActivityProvider;
    private Provider<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;
    private Provider<SimpleMovieListSubcomponent.Builder> simpleMovieListActivityProvider;
    private Provider<SearchSubcomponent.Builder> searchFragmentBuilder;
    private Provider<ParentalControlSubcomponent.Builder> parentalControlDialogBuilder;
    private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogBuilder;
    /**
     * This field and the other Base-typed providers (myAccountFragmentBuilder,
     * myDevicesFragmentBuilder, forgotPasswordDialogProvider) hold types named Base rather than
     * Builder. They still go into the same map, keyed by VODPlayerActivity, MyAccountFragment,
     * MyDevicesFragment and ForgotPasswordSuccessFragment respectively.
     */
    private Provider<VODPlayerView.Base> vodPlayerActivityProvider;
    private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
    private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;
    private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
    private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
    private Provider<NavigationSubcomponent.Builder> navigationFragmentProvider;
    private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
    private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
    private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
    private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
    private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
    private Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;
    private Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;
    private Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;
    private Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;
    private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
    private Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;
    private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;
    private Provider<MyAccountView.Base> myAccountFragmentBuilder;
    private Provider<MyDevicesView.Base> myDevicesFragmentBuilder;
    private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;
    private Provider<MySubscriptionsSubcomponent.Builder> mySubscriptionsFragmentBuilder;
    private Provider<EpgFragmentSubcomponent.Builder> epgFragmentBuilder;
    private Provider<VodDetailsSubcomponent.Builder> vodDetailsFragmentBuilder;
    private Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;
    private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;
    private Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;
    private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;
    private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;
    /**
     * Stored in the map under AvatarChooserFragment, not under a FAQ screen. faqFragment2Provider
     * serves FaqAnswerFragment, and faqFragmentBuilder serves FaqListFragment.
     */
    private Provider<AvatarChooserFragmentSubcomponent.Builder> faqFragment3Provider;
    private Provider<MyProfilesSubcomponent.Builder> myProfilesFragmentProvider;
    private Provider<SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;
    private Provider<MediaSubcomponent.Builder> vodFragmentProvider;
    private Provider<YoutubePlayerSubcomponent.Builder> youtubePlayerActivityProvider;
    private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
    private Provider<ForgotPasswordView.Base> forgotPasswordDialogProvider;
    private Provider<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;
    private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentBuilder;
    private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;
    /**
     * The four search-result providers are keyed as follows: searchResultFactory under the search
     * EpgFragment, searchFilterBuilder under OnNowFragment, searchSuggestionsBuilder under
     * VodFragment, and searchHistoryBuilder under CatchUpFragment.
     */
    private Provider<SearchEpgFragmentSubcomponent.Builder> searchResultFactory;
    private Provider<OnNowFragmentSubcomponent.Builder> searchFilterBuilder;
    private Provider<SearchVodFragmentSubcomponent.Builder> searchSuggestionsBuilder;
    private Provider<SearchCatchUpFragmentSubcomponent.Builder> searchHistoryBuilder;
    private Provider<RecommendationDetailsSubcomponent.Builder> recommendationsFragmentBuilder;
    private Provider<RecommendationsSubcomponent.Builder> recommendationsFragment2Provider;
    private Provider<FaqSubcomponent.Builder> faqFragment2Provider;
    private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupFragment2Provider;
    private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;
    private Provider<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;

    /**
     * Service providers are called with get() during catchup injection, and each result goes
     * straight into a new service object. liveTvApiProvider feeds only EpgServiceImpl and
     * vodApiProvider feeds only VodRepositoryImpl. tucanoApiProvider and sessionProvider feed
     * both.
     */
    private Provider<LiveTvApi> liveTvApiProvider;
    private Provider<TucanoApi> tucanoApiProvider;
    private Provider<VodApi> vodApiProvider;
    /**
     * Called once per createPresenter call. Whether repeated injections share one AccountManager
     * depends on what this provider returns.
     */
    private Provider<AccountManager> accountManagerProvider;
    /**
     * Despite its name, this field supplies a UserService. It is called twice per catchup
     * injection, once for each service built.
     */
    private Provider<UserService> sessionProvider;

    /**
     * seedInstance stores the activity; build validates it and constructs the subcomponent.
     * Calling build without a prior seedInstance fails instead of producing a component.
     */
    private final class BeemixPreferenceSubcomponentBuilder extends BeemixPreferenceActivitySubcomponent.Builder {
        /**
         * Stays null until seedInstance runs; build reads it.
         */
        private BeemixPreferenceActivity activity;

        @Override
        public BeemixPreferenceActivitySubcomponent build() {
            // Throws IllegalStateException naming BeemixPreferenceActivity when no activity was
            // seeded, so a missing seed surfaces at build time rather than during injection.
            Preconditions.checkBuilderRequirement(this.activity, BeemixPreferenceActivity.class);
            return new BeemixPreferenceComponentImpl(activity);
        }

        @Override
        public void seedInstance(BeemixPreferenceActivity activity) {
            // A null activity is rejected with NullPointerException before anything is stored, so
            // the field is either unset or non-null. A second call replaces the first seed.
            Preconditions.checkNotNull(activity);
            this.activity = activity;
        }
    }

    /**
     * Subcomponent for CatchupCategoryListActivity. It holds no fields, so each helper builds its
     * objects anew every time it is called, and every inject call produces fresh services, a fresh
     * presenter and a fresh fragment injector.
     */
    private final class CatchupCategoryListSubcomponentImpl implements CatchupCategoryListActivitySubcomponent {

        /**
         * The activity is not stored here; inject receives it again as an argument.
         */
        private CatchupCategoryListSubcomponentImpl(CatchupCategoryListActivity activity) {
        }

        /**
         * Arguments are evaluated left to right, so a new VodRepositoryImpl is built first, then a
         * new EpgServiceImpl, then the AccountManager is fetched. They are passed in that order to
         * the CatchupViewModelFactory constructor.
         */
        private CatchupViewModelFactory createPresenter() {
            return new CatchupViewModelFactory(
                    createRemoteService(),
                    createRepository(),
                    accountManagerProvider.get()
            );
        }

        /**
         * Wraps a newly built injector map in a DispatchingAndroidInjector for fragments. The
         * second argument is an empty string-keyed map, so only the class-keyed entries take part
         * in lookups.
         */
        private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
        }

        /**
         * Performs member injection for the activity and returns the same instance. The fragment
         * injector is assigned through BaseActivityMembersInjector, and the presenter through the
         * activity's own members injector.
         */
        private CatchupCategoryListActivity injectActivity(CatchupCategoryListActivity instance) {
            // Each inject call hands the activity a newly built fragment injector. That injector
            // matches an object by its class against the 69 keys and asks the matching provider
            // for a subcomponent builder.
            BaseActivityMembersInjector.injectFragmentInjector(
                    instance, createFragmentInjector());
            // The presenter member receives a new CatchupViewModelFactory. No object made here is
            // reused by a later injection of another activity instance.
            CatchupCategoryListActivity_MembersInjector.injectPresenter(
                    instance, createPresenter()
            );
            // Returned only to allow chaining; inject ignores the result.
            return instance;
        }

        /**
         * Builds the EPG service from the live TV API, the shared TucanoApi, the application and
         * the session, creating a new instance on every call. Its constructor takes the session
         * last, unlike VodRepositoryImpl's.
         */
        private EpgServiceImpl createRepository() {
            return new EpgServiceImpl(
                    liveTvApiProvider.get(),
                    tucanoApiProvider.get(),
                    application,
                    sessionProvider.get()
            );
        }

        /**
         * Maps each screen class, activities and fragments together, to the provider of its
         * subcomponent builder. The map is rebuilt on every call, so a provider field reassigned
         * on the outer component is picked up by the next injection.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
            // The expected size of 69 equals the number of put calls below, so the backing map is
            // sized for all entries up front; adding a screen means adding a put and raising this
            // number. construct is a raw MapBuilder, so the compiler does not check each provider
            // against the declared value type of the returned map.
            MapBuilder construct = MapBuilder.newMapBuilder(69);
            construct.put(SplashScreenActivity.class, splashScreenActivityProvider);
            construct.put(MainActivity.class, mainActivityProvider);
            construct.put(LoginActivity.class, loginActivityProvider);
            construct.put(ForgotPasswordActivity.class, forgotPasswordActivityProvider);
            construct.put(LiveDetailsActivity.class, liveDetailsActivityProvider);
            construct.put(VodDetailsActivity.class, vodDetailsActivityProvider);
            construct.put(MovieListActivity.class, movieListActivityProvider);
            construct.put(SimpleMovieListActivity.class, simpleMovieListActivityProvider);
            construct.put(CategoryListActivity.class, categoryListActivityProvider);
            construct.put(VODPlayerActivity.class, vodPlayerActivityProvider);
            construct.put(ContinueWatchingActivity.class, continueWatchingActivityProvider);
            construct.put(VodActivity.class, vodActivityProvider);
            construct.put(LiveChannelsActivity.class, liveChannelsActivityProvider);
            construct.put(LicenseActivity.class, licenseActivityProvider);
            construct.put(MyDevicesSingleActivity.class, myDevicesSingleActivityProvider);
            construct.put(EpgChannelsActivity.class, epgChannelsActivityProvider);
            construct.put(CatchupHomeActivity.class, catchupHomeActivityProvider);
            construct.put(CatchupMovieListActivity.class, catchupMovieListActivityProvider);
            construct.put(EPGChooseHoursActivity.class, epgChooseHoursActivityProvider);
            construct.put(SearchActivity.class, searchActivityProvider);
            construct.put(ProfileActivity.class, profileActivityProvider);
            construct.put(FAQAnswerActivity.class, faqAnswerActivityProvider);
            construct.put(RecommendationsListActivity.class, recommendationsListActivityProvider);
            construct.put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider);
            construct.put(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider);
            construct.put(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider);
            construct.put(YoutubePlayerActivity.class, youtubePlayerActivityProvider);
            construct.put(VimeoPlayerActivity.class, vimeoPlayerActivityProvider);
            // MediaFragment is served by vodFragmentProvider, and further down SettingsFragment is
            // served by mediaFragmentInjector. As everywhere in this map, the key class decides
            // the screen.
            construct.put(MediaFragment.class, vodFragmentProvider);
            construct.put(NavigationFragment.class, navigationFragmentProvider);
            construct.put(ForgotPasswordFragment.class, forgotPasswordFragmentProvider);
            construct.put(ForgotPasswordSuccessFragment.class, forgotPasswordDialogProvider);
            construct.put(VodHomeFragment.class, vodHomeFragmentBuilder);
            construct.put(ContinueWatchingFragment.class, continueWatchingFragmentBuilder);
            construct.put(FavoritesFragment.class, favoritesFragmentProvider);
            // This EpgFragment is the imported live EPG class from the epg package.
            construct.put(EpgFragment.class, epgFragmentBuilder);
            construct.put(LiveChannelsFragment.class, liveChannelsFragmentBuilder);
            construct.put(MyAccountFragment.class, myAccountFragmentBuilder);
            construct.put(MyDevicesFragment.class, myDevicesFragmentBuilder);
            construct.put(MySubscriptionsFragment.class, mySubscriptionsFragmentBuilder);
            construct.put(SettingsFragment.class, mediaFragmentInjector);
            construct.put(LivePlayerFragment.class, liveDetailsPageBuilder);
            construct.put(CatchupFragment.class, catchupFragmentBuilder);
            construct.put(LicenseFragment.class, licenseFragmentBuilder);
            construct.put(VodDetailsFragment.class, vodDetailsFragmentBuilder);
            construct.put(EpgChannelsFragment.class, epgChannelsChannelBuilder);
            construct.put(EpgPageFragment.class, epgChannelsPageBuilder);
            construct.put(CatchupHomeFragment.class, catchupFragment2Provider);
            construct.put(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider);
            construct.put(ChangePasswordDialogFragment.class, changePasswordDialogBuilder);
            construct.put(ChooseDaytimeDialogFragment.class, chooseDaytimeDialogBuilder);
            construct.put(ChooseHourtimeDialogFragment.class, chooseHourtimeDialogBuilder);
            construct.put(SearchHomeFragment.class, searchFragmentBuilder);
            // Fully qualified because the imported EpgFragment is the live EPG class keyed above.
            // This key is the search results EpgFragment, a different class, so the two entries
            // have distinct keys.
            construct.put(tv.cybedex.tucano.feature.search.results.EpgFragment.class, searchResultFactory);
            construct.put(VodFragment.class, searchSuggestionsBuilder);
            construct.put(ProfileListFragment.class, myProfilesFragmentProvider);
            construct.put(SelectProfileDialogFragment.class, selectProfileDialogBuilder);
            construct.put(EditProfileFragment.class, profileFragmentBuilder);
            construct.put(CreateProfileFragment.class, profileEditBuilder);
            construct.put(OnNowFragment.class, searchFilterBuilder);
            construct.put(ParentalControlDialogFragment.class, parentalControlDialogBuilder);
            construct.put(FaqListFragment.class, faqFragmentBuilder);
            construct.put(FaqAnswerFragment.class, faqFragment2Provider);
            construct.put(AvatarChooserFragment.class, faqFragment3Provider);
            construct.put(RecommendationsFragment.class, recommendationsFragmentBuilder);
            construct.put(RecommendationsGridFragment.class, recommendationsFragment2Provider);
            construct.put(PictureQualityPreferenceFragment.class, preferencesFragmentProvider);
            construct.put(UpdateParentalControlDialogFragment.class, updateParentalControlDialogBuilder);
            construct.put(CatchUpFragment.class, searchHistoryBuilder);
            // Returns the filled map to createFragmentInjector, which is its only caller here.
            return construct.build();
        }

        /**
         * Builds the VOD repository from the VOD API, the session, the application and the shared
         * TucanoApi, in that order. The order differs from EpgServiceImpl's, so changes here must
         * follow VodRepositoryImpl's own constructor.
         */
        private VodRepositoryImpl createRemoteService() {
            return new VodRepositoryImpl(
                    vodApiProvider.get(),
                    sessionProvider.get(),
                    application,
                    tucanoApiProvider.get()
            );
        }

        /**
         * Entry point for the dispatching injector. It delegates to injectActivity and drops that
         * method's return value.
         */
        @Override
        public void inject(CatchupCategoryListActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Builder for the catchup category list subcomponent, with the same seed-then-build contract
     * as the preference builder.
     */
    private final class CatchupCategoryListComponentBuilder extends CatchupCategoryListActivitySubcomponent.Builder {
        private CatchupCategoryListActivity activity;

        @Override
        public CatchupCategoryListActivitySubcomponent build() {
            // Throws IllegalStateException naming CatchupCategoryListActivity if seedInstance was
            // never called, so the subcomponent is never constructed without a seed.
            Preconditions.checkBuilderRequirement(this.activity, CatchupCategoryListActivity.class);
            return new CatchupCategoryListSubcomponentImpl(activity);
        }

        @Override
        public void seedInstance(CatchupCategoryListActivity activity) {
            // A null activity fails here with NullPointerException before the field changes. A
            // repeated call replaces the earlier activity.
            Preconditions.checkNotNull(activity);
            this.activity = activity;
        }
    }
}
