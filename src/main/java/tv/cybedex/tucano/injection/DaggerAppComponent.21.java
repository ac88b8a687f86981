/*
 * Connects Android screens to their Dagger injectors and gives the category-list activity its
 * dependencies. The enclosing component holds a Provider for each activity or fragment class it
 * can inject, plus four service providers and the Application. CategoryListSubcomponentBuilderImpl
 * takes a CategoryListActivity, checks it and builds CategoryListSubcomponentImpl. That
 * subcomponent's inject() then sets two members on the activity: a DispatchingAndroidInjector for
 * the fragments it hosts, and a CategoryListViewModelFactory backed by a new VodRepositoryImpl.
 * Both are assembled from the outer fields at the moment inject() runs, so those fields must
 * already be set.
 */
package tv.cybedex.tucano.injection;

import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.common.media.MediaFragment;
import tv.cybedex.tucano.settings.SettingsFragment;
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
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.analytics.rest.VodApi;
import tv.cybedex.tucano.di.components.VimeoPlayerSubcomponent;
import tv.cybedex.tucano.di.components.FaqSubcomponent;
import tv.cybedex.tucano.di.components.VodActivitySubcomponent;
import tv.cybedex.tucano.di.components.YoutubePlayerSubcomponent;
import tv.cybedex.tucano.di.components.MyProfilesSubcomponent;
import tv.cybedex.tucano.di.components.NavigationSubcomponent;
import tv.cybedex.tucano.di.components.ParentalControlSubcomponent;
import tv.cybedex.tucano.di.components.LoginSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsSubcomponent;
import tv.cybedex.tucano.di.components.MainSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationDetailsSubcomponent;
import tv.cybedex.tucano.di.components.MovieListSubcomponent;
import tv.cybedex.tucano.di.components.SearchSubcomponent;
import tv.cybedex.tucano.di.components.SimpleMovieListSubcomponent;
import tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent;
import tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.BeemixPreferenceActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupCategoryListActivitySubcomponent;
import tv.cybedex.tucano.di.components.SearchVodFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeActivitySubcomponent;
import tv.cybedex.tucano.di.components.ContinueWatchingFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupMovieListActivitySubcomponent;
import tv.cybedex.tucano.di.components.ContinueWatchingActivitySubcomponent;
import tv.cybedex.tucano.di.components.PictureQualityPreferenceFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EPGChooseHoursActivitySubcomponent;
import tv.cybedex.tucano.di.components.SearchCatchUpFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EpgChannelsActivitySubcomponent;
import tv.cybedex.tucano.di.components.ChangePasswordDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeSubFragmentSubcomponent;
import tv.cybedex.tucano.di.components.FAQAnswerActivitySubcomponent;
import tv.cybedex.tucano.di.components.AvatarChooserFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EpgPageFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LicenseActivitySubcomponent;
import tv.cybedex.tucano.di.components.ChooseDaytimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LiveChannelsActivitySubcomponent;
import tv.cybedex.tucano.di.components.ChooseHourtimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.MyDevicesSingleActivitySubcomponent;
import tv.cybedex.tucano.di.components.CreateProfileFragmentSubcomponent;
import tv.cybedex.tucano.di.components.OnNowFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ProfileActivitySubcomponent;
import tv.cybedex.tucano.di.components.SearchEpgFragmentSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent;
import tv.cybedex.tucano.di.components.EditProfileFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SearchActivitySubcomponent;
import tv.cybedex.tucano.di.components.FaqListFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ForgotPasswordFragmentSubcomponent;
import tv.cybedex.tucano.di.components.VODPlayerView;
import tv.cybedex.tucano.di.components.ForgotPasswordView;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;

/**
 * Root of the graph in this file. Both nested classes are inner (non-static), so they read the
 * provider fields and application of their enclosing instance on every call instead of copying
 * them at construction. Changing a provider field after a subcomponent exists therefore affects
 * that subcomponent's next injection.
 */
public final class DaggerAppComponent implements ApplicationInjector {
    /**
     * Injector-factory providers, one field per screen class. There are 28 activity classes and 41
     * fragment classes, 69 in all, and each of these fields is placed in the map that
     * injectorMap() builds. A field name does not always echo the class it is keyed to;
     * mediaFragmentInjector, for example, is put under SettingsFragment. Trace a screen through
     * the put() calls rather than by field name.
     */
    private javax.inject.Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;
    /**
     * One of the four providers that are not injector factories. sessionProvider, vodApiProvider
     * and tucanoApiProvider feed createRepository(), and accountManagerProvider feeds
     * createViewModel(). None of the four appears in the class-keyed map, so a new service
     * dependency needs its own field here rather than a map entry.
     */
    private javax.inject.Provider<UserService> sessionProvider;
    private javax.inject.Provider<YoutubePlayerSubcomponent.Builder> youtubePlayerActivityProvider;
    private javax.inject.Provider<VodApi> vodApiProvider;
    private javax.inject.Provider<VimeoPlayerSubcomponent.Builder> vimeoPlayerActivityProvider;
    private javax.inject.Provider<TucanoApi> tucanoApiProvider;
    private javax.inject.Provider<tv.cybedex.tucano.di.components.MediaSubcomponent.Builder> vodFragmentProvider;
    private javax.inject.Provider<NavigationSubcomponent.Builder> navigationFragmentProvider;
    private javax.inject.Provider<tv.cybedex.tucano.account2.AccountManager> accountManagerProvider;
    private javax.inject.Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
    private javax.inject.Provider<ForgotPasswordView.Base> forgotPasswordDialogProvider;
    private javax.inject.Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;
    private javax.inject.Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;
    private javax.inject.Provider<tv.cybedex.tucano.di.components.FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
    private javax.inject.Provider<tv.cybedex.tucano.di.components.EpgFragmentSubcomponent.Builder> epgFragmentBuilder;
    private javax.inject.Provider<tv.cybedex.tucano.di.components.LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;
    private javax.inject.Provider<tv.cybedex.tucano.di.components.MyAccountView.Base> myAccountFragmentBuilder;
    private javax.inject.Provider<tv.cybedex.tucano.di.components.MyDevicesView.Base> myDevicesFragmentBuilder;
    private javax.inject.Provider<tv.cybedex.tucano.di.components.MySubscriptionsSubcomponent.Builder> mySubscriptionsFragmentBuilder;
    private javax.inject.Provider<tv.cybedex.tucano.di.components.SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;
    private javax.inject.Provider<tv.cybedex.tucano.di.components.LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;
    private javax.inject.Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentBuilder;
    private javax.inject.Provider<tv.cybedex.tucano.di.components.LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;
    private javax.inject.Provider<tv.cybedex.tucano.di.components.VodDetailsSubcomponent.Builder> vodDetailsFragmentBuilder;
    private javax.inject.Provider<tv.cybedex.tucano.di.components.EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;
    private javax.inject.Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;
    private javax.inject.Provider<CatchupHomeFragmentSubcomponent.Builder> catchupFragment2Provider;
    private javax.inject.Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;
    private javax.inject.Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;
    private javax.inject.Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;
    private javax.inject.Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;
    private javax.inject.Provider<SearchSubcomponent.Builder> searchFragmentBuilder;
    private javax.inject.Provider<SearchEpgFragmentSubcomponent.Builder> searchResultFactory;
    private javax.inject.Provider<SearchVodFragmentSubcomponent.Builder> searchSuggestionsBuilder;
    private javax.inject.Provider<MyProfilesSubcomponent.Builder> myProfilesFragmentProvider;
    private javax.inject.Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogBuilder;
    private javax.inject.Provider<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;
    private javax.inject.Provider<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;
    private javax.inject.Provider<OnNowFragmentSubcomponent.Builder> searchFilterBuilder;
    private javax.inject.Provider<ParentalControlSubcomponent.Builder> parentalControlDialogBuilder;
    private javax.inject.Provider<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;
    private javax.inject.Provider<FaqSubcomponent.Builder> faqFragment2Provider;
    private javax.inject.Provider<AvatarChooserFragmentSubcomponent.Builder> faqFragment3Provider;
    private javax.inject.Provider<RecommendationDetailsSubcomponent.Builder> recommendationsFragmentBuilder;
    private javax.inject.Provider<RecommendationsSubcomponent.Builder> recommendationsFragment2Provider;
    private javax.inject.Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> preferencesFragmentProvider;
    private javax.inject.Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogBuilder;
    private javax.inject.Provider<SearchCatchUpFragmentSubcomponent.Builder> searchHistoryBuilder;
    private javax.inject.Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
    private javax.inject.Provider<MainSubcomponent.Builder> mainActivityProvider;
    private javax.inject.Provider<LoginSubcomponent.Builder> loginActivityProvider;
    private javax.inject.Provider<tv.cybedex.tucano.di.components.ForgotPasswordSubcomponent.Builder> forgotPasswordActivityProvider;
    private javax.inject.Provider<tv.cybedex.tucano.di.components.LiveDetailsSubcomponent.Builder> liveDetailsActivityProvider;
    private javax.inject.Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
    private javax.inject.Provider<MovieListSubcomponent.Builder> movieListActivityProvider;
    private javax.inject.Provider<SimpleMovieListSubcomponent.Builder> simpleMovieListActivityProvider;
    private javax.inject.Provider<tv.cybedex.tucano.di.components.CategoryListSubcomponent.Builder> categoryListActivityProvider;
    private javax.inject.Provider<VODPlayerView.Base> vodPlayerActivityProvider;
    private javax.inject.Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
    private javax.inject.Provider<VodActivitySubcomponent.Builder> vodActivityProvider;
    private javax.inject.Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
    private javax.inject.Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
    private javax.inject.Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
    private javax.inject.Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
    private javax.inject.Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
    private javax.inject.Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
    private javax.inject.Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;
    private javax.inject.Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;
    private javax.inject.Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;
    private javax.inject.Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;
    private javax.inject.Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;
    private javax.inject.Provider<tv.cybedex.tucano.di.components.MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
    private javax.inject.Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;
    /**
     * Shared with every subcomponent. createRepository() passes it to each
     * VodRepositoryImpl it builds.
     */
    private Application application;

    /**
     * Subcomponent for a single CategoryListActivity. It holds no state of its own: each helper
     * rebuilds its result from the outer providers when called, and inject() is the only entry
     * point from outside.
     */
    private final class CategoryListSubcomponentImpl implements tv.cybedex.tucano.di.components.CategoryListSubcomponent {
        private CategoryListSubcomponentImpl(CategoryListActivity activity) {
        }

        /**
         * Builds a new factory on each call and keeps none of them. Java evaluates arguments left
         * to right, so the account manager is fetched from its provider before createRepository()
         * asks the API, session and Tucano providers for theirs. Whether a get() returns a shared
         * or a fresh object depends on how that provider is defined, not on this method.
         */
        private tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListViewModelFactory createViewModel() {
            return new tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListViewModelFactory(accountManagerProvider.get(), createRepository());
        }

        /**
         * Builds a new injector map and a new DispatchingAndroidInjector on every call. The second
         * argument is empty, so no factories are keyed by class name and lookups go only through
         * the class-keyed map. Fragments hosted by the activity later ask this injector for their
         * subcomponent, which is why it must be set on the activity before any such fragment is
         * injected.
         */
        private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }

        /**
         * Sets the activity's members through generated static helpers: first the fragment
         * injector, through the helper named for BaseActivity, then the view-model factory,
         * through the one named for CategoryListActivity. Each helper receives a freshly built
         * object. The same instance is returned, but inject() ignores the return value.
         */
        private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
            tv.cybedex.tucano.base.ui.BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
            tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivityMembersInjector.injectViewModelFactory(instance, createViewModel());
            return instance;
        }

        // Injector factories for every activity and fragment, keyed by their class
        private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMap() {
            // The 69 passed to newMapBuilder is the expected number of entries and matches the
            // put() calls below: 28 activities, then 41 fragments. Keys are exact classes. Two
            // different EpgFragment classes appear, the imported live EPG one and the fully
            // qualified search-results one, and they are separate entries. Under dagger.android, a
            // fragment whose runtime class has no key, including a subclass of a mapped class,
            // makes the dispatching injector throw IllegalArgumentException. Adding a screen means
            // adding a provider field, adding a put() and raising this count.
            return dagger.internal.MapBuilder.newMapBuilder(69)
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
                    .put(MediaFragment.class, vodFragmentProvider)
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
         * Creates a new repository on every call; it is not cached in this class. Its four
         * constructor arguments are read at call time: three provider results plus the outer
         * application field, passed in the order VodRepositoryImpl expects (vod API, session,
         * application, Tucano API). Reordering them would only compile if the parameter types
         * allowed it, so check that constructor before editing.
         */
        private tv.cybedex.tucano.account2.VodRepositoryImpl createRepository() {
            return new tv.cybedex.tucano.account2.VodRepositoryImpl(vodApiProvider.get(), sessionProvider.get(), application, tucanoApiProvider.get());
        }

        /**
         * The single public injection point. It delegates to injectCategoryListActivity(), so
         * every dependency is built anew for each activity passed in, even when one subcomponent
         * injects more than one activity.
         */
        @Override
        public void inject(CategoryListActivity activity) {
            injectCategoryListActivity(activity);
        }
    }

    /**
     * Two-step builder: setActivity() binds the activity and build() creates the subcomponent. It
     * is an inner class like the subcomponent, so the subcomponent it creates reads its providers
     * from the same outer instance as the builder.
     */
    private final class CategoryListSubcomponentBuilderImpl extends tv.cybedex.tucano.di.components.CategoryListSubcomponent.Builder {
        /**
         * Holds the bound activity between setActivity() and build(). It starts as null and
         * build() does not reset it.
         */
        private CategoryListActivity activity;

        /**
         * The stored activity and its class go to dagger.internal.Preconditions.a before the subcomponent is created. A
         * builder whose setActivity() was never called therefore reaches that step with a null
         * activity.
         */
        @Override
        public tv.cybedex.tucano.di.components.CategoryListSubcomponent build() {
            // Dagger's checkBuilderRequirement throws IllegalStateException when the first
            // argument is null. The class argument only names the missing binding in that message.
            // Because setActivity() already rejects null, this check can fail only when
            // setActivity() was skipped.
            dagger.internal.Preconditions.checkBuilderRequirement(activity, CategoryListActivity.class);
            // Each call creates a new subcomponent. The builder keeps its activity afterwards, so
            // calling build() twice yields two independent subcomponents bound to the same
            // activity.
            return new CategoryListSubcomponentImpl(activity);
        }

        /**
         * The argument goes to dagger.internal.Preconditions.a before it is stored. Calling this again replaces the
         * previously bound activity.
         */
        @Override
        public void setActivity(CategoryListActivity activity) {
            // Dagger's checkNotNull throws NullPointerException for a null argument. The throw
            // happens before the assignment, so a failed call leaves any previously stored
            // activity unchanged.
            dagger.internal.Preconditions.checkNotNull(activity);
            this.activity = (CategoryListActivity)activity;
        }
    }
}
