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
 * Root injector for the app: it holds one field per screen-level subcomponent builder, plus shared
 * API, session and account fields that every nested subcomponent reads directly.
 */
public final class DaggerAppComponent implements ApplicationInjector {
    /**
     * Each builder field here is the value registered for one activity or fragment class in
     * injectorMap(). A field left unassigned when injection runs leaves that screen without an
     * injector.
     */
    private e.a.a_2<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;
    private e.a.a_2<UserService> sessionProvider;
    private e.a.a_2<YoutubePlayerSubcomponent.Builder> youtubePlayerActivityProvider;
    private e.a.a_2<VodApi> vodApiProvider;
    private e.a.a_2<VimeoPlayerSubcomponent.Builder> vimeoPlayerActivityProvider;
    private e.a.a_2<TucanoApi> tucanoApiProvider;
    private e.a.a_2<tv.cybedex.tucano.di.components.MediaSubcomponent.Builder> vodFragmentProvider;
    private e.a.a_2<NavigationSubcomponent.Builder> navigationFragmentProvider;
    /**
     * Read by CategoryListSubcomponentImpl.createViewModel() each time a CategoryListActivity is
     * injected.
     */
    private e.a.a_2<tv.cybedex.tucano.account2.AccountManager> accountManagerProvider;
    private e.a.a_2<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
    private e.a.a_2<ForgotPasswordView.Base> forgotPasswordDialogProvider;
    private e.a.a_2<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;
    private e.a.a_2<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;
    private e.a.a_2<tv.cybedex.tucano.di.components.FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
    private e.a.a_2<tv.cybedex.tucano.di.components.EpgFragmentSubcomponent.Builder> epgFragmentBuilder;
    private e.a.a_2<tv.cybedex.tucano.di.components.LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;
    private e.a.a_2<tv.cybedex.tucano.di.components.MyAccountView.Base> myAccountFragmentBuilder;
    private e.a.a_2<tv.cybedex.tucano.di.components.MyDevicesView.Base> myDevicesFragmentBuilder;
    private e.a.a_2<tv.cybedex.tucano.di.components.MySubscriptionsSubcomponent.Builder> mySubscriptionsFragmentBuilder;
    private e.a.a_2<tv.cybedex.tucano.di.components.SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;
    private e.a.a_2<tv.cybedex.tucano.di.components.LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;
    private e.a.a_2<CatchupFragmentSubcomponent.Builder> catchupFragmentBuilder;
    private e.a.a_2<tv.cybedex.tucano.di.components.LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;
    private e.a.a_2<tv.cybedex.tucano.di.components.VodDetailsSubcomponent.Builder> vodDetailsFragmentBuilder;
    private e.a.a_2<tv.cybedex.tucano.di.components.EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;
    private e.a.a_2<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;
    private e.a.a_2<CatchupHomeFragmentSubcomponent.Builder> catchupFragment2Provider;
    private e.a.a_2<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;
    private e.a.a_2<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;
    private e.a.a_2<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;
    private e.a.a_2<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;
    private e.a.a_2<SearchSubcomponent.Builder> searchFragmentBuilder;
    private e.a.a_2<SearchEpgFragmentSubcomponent.Builder> searchResultFactory;
    private e.a.a_2<SearchVodFragmentSubcomponent.Builder> searchSuggestionsBuilder;
    private e.a.a_2<MyProfilesSubcomponent.Builder> myProfilesFragmentProvider;
    private e.a.a_2<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogBuilder;
    private e.a.a_2<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;
    private e.a.a_2<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;
    private e.a.a_2<OnNowFragmentSubcomponent.Builder> searchFilterBuilder;
    private e.a.a_2<ParentalControlSubcomponent.Builder> parentalControlDialogBuilder;
    private e.a.a_2<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;
    private e.a.a_2<FaqSubcomponent.Builder> faqFragment2Provider;
    private e.a.a_2<AvatarChooserFragmentSubcomponent.Builder> faqFragment3Provider;
    private e.a.a_2<RecommendationDetailsSubcomponent.Builder> recommendationsFragmentBuilder;
    private e.a.a_2<RecommendationsSubcomponent.Builder> recommendationsFragment2Provider;
    private e.a.a_2<PictureQualityPreferenceFragmentSubcomponent.Builder> preferencesFragmentProvider;
    private e.a.a_2<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogBuilder;
    private e.a.a_2<SearchCatchUpFragmentSubcomponent.Builder> searchHistoryBuilder;
    private e.a.a_2<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
    private e.a.a_2<MainSubcomponent.Builder> mainActivityProvider;
    private e.a.a_2<LoginSubcomponent.Builder> loginActivityProvider;
    private e.a.a_2<tv.cybedex.tucano.di.components.ForgotPasswordSubcomponent.Builder> forgotPasswordActivityProvider;
    private e.a.a_2<tv.cybedex.tucano.di.components.LiveDetailsSubcomponent.Builder> liveDetailsActivityProvider;
    private e.a.a_2<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
    private e.a.a_2<MovieListSubcomponent.Builder> movieListActivityProvider;
    private e.a.a_2<SimpleMovieListSubcomponent.Builder> simpleMovieListActivityProvider;
    private e.a.a_2<tv.cybedex.tucano.di.components.CategoryListSubcomponent.Builder> categoryListActivityProvider;
    private e.a.a_2<VODPlayerView.Base> vodPlayerActivityProvider;
    private e.a.a_2<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
    private e.a.a_2<VodActivitySubcomponent.Builder> vodActivityProvider;
    private e.a.a_2<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
    private e.a.a_2<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
    private e.a.a_2<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
    private e.a.a_2<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
    private e.a.a_2<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
    private e.a.a_2<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
    private e.a.a_2<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;
    private e.a.a_2<SearchActivitySubcomponent.Builder> searchActivityProvider;
    private e.a.a_2<ProfileActivitySubcomponent.Builder> profileActivityProvider;
    private e.a.a_2<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;
    private e.a.a_2<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;
    private e.a.a_2<tv.cybedex.tucano.di.components.MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
    private e.a.a_2<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;
    /**
     * Final and shared with every subcomponent. createRepository() passes it to each
     * VodRepositoryImpl it builds.
     */
    private final Application application;

    /**
     * Subcomponent that injects one CategoryListActivity. It keeps no state of its own, so every
     * object it supplies is rebuilt on each call.
     */
    private final class CategoryListSubcomponentImpl implements tv.cybedex.tucano.di.components.CategoryListSubcomponent {
        private CategoryListSubcomponentImpl(CategoryListActivity activity) {
        }

        /**
         * Builds a new factory, and through createRepository() a new repository, on every call.
         * Two injections therefore never share a view model factory or a repository.
         */
        private tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListViewModelFactory createViewModel() {
            return new tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListViewModelFactory(accountManagerProvider.get(), createRepository());
        }

        /**
         * The map is rebuilt on each call, so it reflects the outer provider fields as they stand
         * at injection time. The second argument is always an empty map.
         */
        private c.c.c_2<Fragment> fragmentInjector() {
            return c.c.d_2.a(injectorMap(), Collections.emptyMap());
        }

        /**
         * The fragment injector is set before the view model factory. Keep that order if either
         * step starts to depend on the other, for example if the factory is used while fragments
         * attach.
         */
        private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
            tv.cybedex.tucano.base.ui.BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
            tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivityMembersInjector.injectViewModelFactory(instance, createViewModel());
            return instance;
        }

        // Injector factories for every activity and fragment, keyed by their class
        private Map<Class<?>, e.a.a_2<c.c.b_2.b_3<?>>> injectorMap() {
            // 69 is the number of entries that follow: 28 activity classes and then 41 fragment
            // classes. Adjust it whenever an entry is added or removed so the count stays equal.
            return c.d.e_2.a(69)
                    .a(SplashScreenActivity.class, splashScreenActivityProvider)
                    .a(MainActivity.class, mainActivityProvider)
                    .a(LoginActivity.class, loginActivityProvider)
                    .a(ForgotPasswordActivity.class, forgotPasswordActivityProvider)
                    .a(LiveDetailsActivity.class, liveDetailsActivityProvider)
                    .a(VodDetailsActivity.class, vodDetailsActivityProvider)
                    .a(MovieListActivity.class, movieListActivityProvider)
                    .a(SimpleMovieListActivity.class, simpleMovieListActivityProvider)
                    .a(CategoryListActivity.class, categoryListActivityProvider)
                    .a(VODPlayerActivity.class, vodPlayerActivityProvider)
                    .a(ContinueWatchingActivity.class, continueWatchingActivityProvider)
                    .a(VodActivity.class, vodActivityProvider)
                    .a(LiveChannelsActivity.class, liveChannelsActivityProvider)
                    .a(LicenseActivity.class, licenseActivityProvider)
                    .a(MyDevicesSingleActivity.class, myDevicesSingleActivityProvider)
                    .a(EpgChannelsActivity.class, epgChannelsActivityProvider)
                    .a(CatchupHomeActivity.class, catchupHomeActivityProvider)
                    .a(CatchupMovieListActivity.class, catchupMovieListActivityProvider)
                    .a(EPGChooseHoursActivity.class, epgChooseHoursActivityProvider)
                    .a(SearchActivity.class, searchActivityProvider)
                    .a(ProfileActivity.class, profileActivityProvider)
                    .a(FAQAnswerActivity.class, faqAnswerActivityProvider)
                    .a(RecommendationsListActivity.class, recommendationsListActivityProvider)
                    .a(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider)
                    .a(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider)
                    .a(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider)
                    .a(YoutubePlayerActivity.class, youtubePlayerActivityProvider)
                    .a(VimeoPlayerActivity.class, vimeoPlayerActivityProvider)
                    .a(MediaFragment.class, vodFragmentProvider)
                    .a(NavigationFragment.class, navigationFragmentProvider)
                    .a(ForgotPasswordFragment.class, forgotPasswordFragmentProvider)
                    .a(ForgotPasswordSuccessFragment.class, forgotPasswordDialogProvider)
                    .a(VodHomeFragment.class, vodHomeFragmentBuilder)
                    .a(ContinueWatchingFragment.class, continueWatchingFragmentBuilder)
                    .a(FavoritesFragment.class, favoritesFragmentProvider)
                    .a(EpgFragment.class, epgFragmentBuilder)
                    .a(LiveChannelsFragment.class, liveChannelsFragmentBuilder)
                    .a(MyAccountFragment.class, myAccountFragmentBuilder)
                    .a(MyDevicesFragment.class, myDevicesFragmentBuilder)
                    .a(MySubscriptionsFragment.class, mySubscriptionsFragmentBuilder)
                    .a(SettingsFragment.class, mediaFragmentInjector)
                    .a(LivePlayerFragment.class, liveDetailsPageBuilder)
                    .a(CatchupFragment.class, catchupFragmentBuilder)
                    .a(LicenseFragment.class, licenseFragmentBuilder)
                    .a(VodDetailsFragment.class, vodDetailsFragmentBuilder)
                    .a(EpgChannelsFragment.class, epgChannelsChannelBuilder)
                    .a(EpgPageFragment.class, epgChannelsPageBuilder)
                    .a(CatchupHomeFragment.class, catchupFragment2Provider)
                    .a(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider)
                    .a(ChangePasswordDialogFragment.class, changePasswordDialogBuilder)
                    .a(ChooseDaytimeDialogFragment.class, chooseDaytimeDialogBuilder)
                    .a(ChooseHourtimeDialogFragment.class, chooseHourtimeDialogBuilder)
                    .a(SearchHomeFragment.class, searchFragmentBuilder)
                    .a(tv.cybedex.tucano.feature.search.results.EpgFragment.class, searchResultFactory)
                    .a(VodFragment.class, searchSuggestionsBuilder)
                    .a(ProfileListFragment.class, myProfilesFragmentProvider)
                    .a(SelectProfileDialogFragment.class, selectProfileDialogBuilder)
                    .a(EditProfileFragment.class, profileFragmentBuilder)
                    .a(CreateProfileFragment.class, profileEditBuilder)
                    .a(OnNowFragment.class, searchFilterBuilder)
                    .a(ParentalControlDialogFragment.class, parentalControlDialogBuilder)
                    .a(FaqListFragment.class, faqFragmentBuilder)
                    .a(FaqAnswerFragment.class, faqFragment2Provider)
                    .a(AvatarChooserFragment.class, faqFragment3Provider)
                    .a(RecommendationsFragment.class, recommendationsFragmentBuilder)
                    .a(RecommendationsGridFragment.class, recommendationsFragment2Provider)
                    .a(PictureQualityPreferenceFragment.class, preferencesFragmentProvider)
                    .a(UpdateParentalControlDialogFragment.class, updateParentalControlDialogBuilder)
                    .a(CatchUpFragment.class, searchHistoryBuilder)
                    .a();
        }

        /**
         * The four dependencies are passed in this order: VOD API, session, application, then
         * Tucano API. Each provider's get() is called once per repository.
         */
        private tv.cybedex.tucano.account2.VodRepositoryImpl createRepository() {
            return new tv.cybedex.tucano.account2.VodRepositoryImpl(vodApiProvider.get(), sessionProvider.get(), application, tucanoApiProvider.get());
        }

        /**
         * Entry point used by the activity's injection path. It fills the fields on the given
         * instance and does not keep a reference to it.
         */
        @Override
        public void inject(CategoryListActivity activity) {
            injectCategoryListActivity(activity);
        }
    }

    /**
     * Collects the activity through setActivity() before build() is called. A new builder instance
     * is expected for each injection, since the bound activity stays in the field.
     */
    private final class CategoryListSubcomponentBuilderImpl extends tv.cybedex.tucano.di.components.CategoryListSubcomponent.Builder {
        private CategoryListActivity activity;

        /**
         * The stored activity and its class go to c.d.f_2.a before the subcomponent is created. A
         * builder whose setActivity() was never called therefore reaches that step with a null
         * activity.
         */
        @Override
        public tv.cybedex.tucano.di.components.CategoryListSubcomponent build() {
            c.d.f_2.a(activity, CategoryListActivity.class);
            return new CategoryListSubcomponentImpl(activity);
        }

        /**
         * The argument goes to c.d.f_2.a before it is stored. Calling this again replaces the
         * previously bound activity.
         */
        @Override
        public void setActivity(CategoryListActivity activity) {
            c.d.f_2.a(activity);
            this.activity = (CategoryListActivity)activity;
        }
    }
}
