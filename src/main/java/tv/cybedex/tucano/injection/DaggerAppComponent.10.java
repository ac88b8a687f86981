/*
 * Builds the recommendations list screen's dependencies and hands it a dispatcher for injecting
 * other screens. The outer class holds one Provider field per screen builder, a few shared service
 * providers, and the Application passed to its constructor. A caller gives a
 * RecommendationsListActivity to RecommendationsListActivityBuilder through b, then calls a to get
 * a RecommendationsListActivityComponent, and that component's a method injects the activity.
 * Injection sets two values on the activity: a dispatching injector that later routes each mapped
 * activity or fragment to its builder by exact class, and a RecommendationsViewModel over a
 * freshly built VodRepositoryImpl. The inner classes are non-static, so they read the outer
 * provider fields and the Application directly, and those fields must hold their values before any
 * injection runs.
 */
package tv.cybedex.tucano.injection;
import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.base.ui.BaseActivityMembersInjector;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.analytics.rest.VodApi;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingActivity;
import tv.cybedex.tucano.feature.faq.AvatarChooserFragment;
import tv.cybedex.tucano.feature.faq.FAQAnswerActivity;
import tv.cybedex.tucano.feature.faq.FaqAnswerFragment;
import tv.cybedex.tucano.feature.faq.FaqListFragment;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordFragment;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordSuccessFragment;
import tv.cybedex.tucano.feature.license.LicenseActivity;
import tv.cybedex.tucano.feature.license.LicenseFragment;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.details.page.LivePlayerFragment;
import tv.cybedex.tucano.feature.live.epg.EPGChooseHoursActivity;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment;
import tv.cybedex.tucano.feature.live.epgchannels.page.EpgPageFragment;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsActivity;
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
import tv.cybedex.tucano.feature.splash.SplashScreenActivity;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsFragment;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsGridFragment;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity_MembersInjector;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.voddetails.fragment.VodDetailsFragment;
import tv.cybedex.tucano.feature.vod.voddetails.page.viewmodel.RecommendationsViewModel;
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
import tv.cybedex.tucano.ui.media.MediaFragment;
import tv.cybedex.tucano.settings.SettingsFragment;

/**
 * Implements ApplicationInjector. Its state is the Provider fields below plus the Application, and
 * every inner component created from this instance shares them, so one outer object serves every
 * screen injection it makes.
 */
public final class DaggerAppComponent implements ApplicationInjector {
    /**
     * Each Provider field holding a subcomponent Builder is only read when fragmentInjectorMap
     * runs. Its get is called later, and only when an object of the matching class asks the
     * dispatcher to be injected, so an unused screen never creates a builder.
     */
    private javax.inject.Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;
    /**
     * Supplies the UserService passed as the second constructor argument of every
     * VodRepositoryImpl built by recommendationsRepository. It is read again on each repository
     * build.
     */
    private javax.inject.Provider<UserService> sessionProvider;
    private javax.inject.Provider<YoutubePlayerSubcomponent.Builder> youtubePlayerActivityProvider;
    /**
     * Supplies the VodApi passed as the first argument of each VodRepositoryImpl. get is called
     * once per repository.
     */
    private javax.inject.Provider<VodApi> vodApiProvider;
    private javax.inject.Provider<VimeoPlayerSubcomponent.Builder> vimeoPlayerActivityProvider;
    /**
     * Supplies the TucanoApi passed as the last argument of each VodRepositoryImpl. get is called
     * once per repository.
     */
    private javax.inject.Provider<TucanoApi> tucanoApiProvider;
    private javax.inject.Provider<MediaSubcomponent.Builder> vodFragmentProvider;
    private javax.inject.Provider<NavigationSubcomponent.Builder> navigationFragmentProvider;
    /**
     * Feeds the second constructor argument of every RecommendationsViewModel. get is called once
     * for each view model built, so one screen injection makes exactly one call.
     */
    private javax.inject.Provider<AccountManager> accountManagerProvider;
    private javax.inject.Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
    private javax.inject.Provider<ForgotPasswordView.Builder> forgotPasswordDialogProvider;
    private javax.inject.Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;
    private javax.inject.Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;
    private javax.inject.Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
    private javax.inject.Provider<EpgFragmentSubcomponent.Builder> epgFragmentBuilder;
    private javax.inject.Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;
    private javax.inject.Provider<MyAccountView.Builder> myAccountFragmentBuilder;
    private javax.inject.Provider<MyDevicesView.Builder> myDevicesFragmentBuilder;
    private javax.inject.Provider<MySubscriptionsSubcomponent.Builder> mySubscriptionsFragmentBuilder;
    /**
     * Mapped to SettingsFragment in fragmentInjectorMap, not to MediaFragment, whose entry uses
     * vodFragmentProvider. The map, not the field name, decides which screen each builder serves,
     * so check the put calls before renaming or reusing a field.
     */
    private javax.inject.Provider<SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;
    private javax.inject.Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;
    private javax.inject.Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentBuilder;
    private javax.inject.Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;
    private javax.inject.Provider<VodDetailsSubcomponent.Builder> vodDetailsFragmentBuilder;
    private javax.inject.Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;
    private javax.inject.Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;
    private javax.inject.Provider<CatchupHomeFragmentSubcomponent.Builder> catchupFragment2Provider;
    private javax.inject.Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;
    private javax.inject.Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;
    private javax.inject.Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;
    private javax.inject.Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;
    private javax.inject.Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
    private javax.inject.Provider<SearchSubcomponent.Builder> searchFragmentBuilder;
    private javax.inject.Provider<MainSubcomponent.Builder> mainActivityProvider;
    /**
     * The search results fragments map as follows: EpgFragment to searchResultFactory, VodFragment
     * to searchSuggestionsBuilder, OnNowFragment to searchFilterBuilder and CatchUpFragment to
     * searchHistoryBuilder.
     */
    private javax.inject.Provider<SearchEpgFragmentSubcomponent.Builder> searchResultFactory;
    private javax.inject.Provider<LoginSubcomponent.Builder> loginActivityProvider;
    private javax.inject.Provider<SearchVodFragmentSubcomponent.Builder> searchSuggestionsBuilder;
    private javax.inject.Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordActivityProvider;
    private javax.inject.Provider<MyProfilesSubcomponent.Builder> myProfilesFragmentProvider;
    private javax.inject.Provider<LiveDetailsSubcomponent.Builder> liveDetailsActivityProvider;
    private javax.inject.Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogBuilder;
    private javax.inject.Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
    private javax.inject.Provider<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;
    private javax.inject.Provider<MovieListSubcomponent.Builder> movieListActivityProvider;
    private javax.inject.Provider<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;
    private javax.inject.Provider<SimpleMovieListSubcomponent.Builder> simpleMovieListActivityProvider;
    private javax.inject.Provider<SearchOnNowFragmentSubcomponent.Builder> searchFilterBuilder;
    private javax.inject.Provider<CategoryListSubcomponent.Builder> categoryListActivityProvider;
    private javax.inject.Provider<ParentalControlSubcomponent.Builder> parentalControlDialogBuilder;
    private javax.inject.Provider<VODPlayerView.Builder> vodPlayerActivityProvider;
    private javax.inject.Provider<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;
    private javax.inject.Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
    private javax.inject.Provider<FaqSubcomponent.Builder> faqFragment2Provider;
    private javax.inject.Provider<VodActivitySubcomponent.Builder> vodActivityProvider;
    /**
     * Serves AvatarChooserFragment in fragmentInjectorMap. faqFragment2Provider serves
     * FaqAnswerFragment and faqFragmentBuilder serves FaqListFragment, so the numbered names do
     * not follow the screens.
     */
    private javax.inject.Provider<AvatarChooserFragmentSubcomponent.Builder> faqFragment3Provider;
    private javax.inject.Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
    private javax.inject.Provider<RecommendationDetailsSubcomponent.Builder> recommendationsFragmentBuilder;
    private javax.inject.Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
    private javax.inject.Provider<RecommendationsSubcomponent.Builder> recommendationsFragment2Provider;
    private javax.inject.Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
    private javax.inject.Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> preferencesFragmentProvider;
    private javax.inject.Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
    private javax.inject.Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogBuilder;
    private javax.inject.Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
    private javax.inject.Provider<SearchCatchUpFragmentSubcomponent.Builder> searchHistoryBuilder;
    private javax.inject.Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
    private javax.inject.Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;
    private javax.inject.Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;
    private javax.inject.Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;
    private javax.inject.Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;
    /**
     * Registered under RecommendationsListActivity.class in the injector map. The dispatcher
     * handed to any screen can therefore reach this builder for a new recommendations list
     * activity.
     */
    private javax.inject.Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;
    private javax.inject.Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
    private javax.inject.Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;
    /**
     * Passed as the third argument to every VodRepositoryImpl. It is set once in the constructor
     * and never reassigned.
     */
    private final Application application;

    /**
     * Package-private, so only code in this package can create the graph. It stores only the
     * Application, so the provider fields must be assigned separately before the first call to an
     * inner component's a.
     */
    DaggerAppComponent(Application application) {
        this.application = application;
    }

    /**
     * Two-step builder: b records the activity, then a turns it into a component. Calling a before
     * b throws IllegalStateException, and passing null to b throws NullPointerException and leaves
     * any earlier activity in place. The activity stays stored after a returns, so a second call
     * to a gives a second component for the same activity.
     */
    private final class RecommendationsListActivityBuilder extends RecommendationsListActivitySubcomponent.Builder {
        /**
         * Null until b succeeds; a checks it before building.
         */
        private RecommendationsListActivity activity;

        @Override
        public RecommendationsListActivitySubcomponent a() {
            // Enforces the b-then-a order. Example: a new builder whose a is called directly still
            // has a null activity, so checkBuilderRequirement throws and no component is created.
            dagger.internal.Preconditions.checkBuilderRequirement(activity, RecommendationsListActivity.class);
            return new RecommendationsListActivityComponent(activity);
        }

        @Override
        public void b(RecommendationsListActivity activity) {
            // Rejects null immediately, so the field can only become non-null through this method.
            dagger.internal.Preconditions.checkNotNull(activity);
            this.activity = activity;
        }
    }

    /**
     * Keeps no fields; each injection builds its dependencies anew. Two calls to a on the same
     * component give the activity two separate view models and two separate dispatchers.
     */
    private final class RecommendationsListActivityComponent implements RecommendationsListActivitySubcomponent {
        private RecommendationsListActivityComponent(RecommendationsListActivity activity) {}

        @Override
        public void a(RecommendationsListActivity activity) {
            // The returned instance is the same object passed in, so dropping the return value
            // loses nothing.
            injectRecommendationsListActivity(activity);
        }

        /**
         * Builds a new DispatchingAndroidInjector on every call, from a freshly built class-keyed
         * map and an empty string-keyed map. Lookups therefore go by class only, and an object
         * whose exact class has no entry in fragmentInjectorMap is not served by this dispatcher.
         */
        private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
        }

        // Injector factories for every activity and fragment, keyed by their class
        private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> fragmentInjectorMap() {
            // Sized for the 69 put calls below, so keep the count in step when adding or removing
            // a screen. Every key is a distinct class, so no entry overwrites another.
            dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(69);
            // Activities come first, then fragments. The order of the puts does not affect lookup
            // by class.
            mapBuilder.put(SplashScreenActivity.class, splashScreenActivityProvider);
            mapBuilder.put(MainActivity.class, mainActivityProvider);
            mapBuilder.put(LoginActivity.class, loginActivityProvider);
            mapBuilder.put(ForgotPasswordActivity.class, forgotPasswordActivityProvider);
            mapBuilder.put(LiveDetailsActivity.class, liveDetailsActivityProvider);
            mapBuilder.put(VodDetailsActivity.class, vodDetailsActivityProvider);
            mapBuilder.put(MovieListActivity.class, movieListActivityProvider);
            mapBuilder.put(SimpleMovieListActivity.class, simpleMovieListActivityProvider);
            mapBuilder.put(CategoryListActivity.class, categoryListActivityProvider);
            mapBuilder.put(VODPlayerActivity.class, vodPlayerActivityProvider);
            mapBuilder.put(ContinueWatchingActivity.class, continueWatchingActivityProvider);
            mapBuilder.put(VodActivity.class, vodActivityProvider);
            mapBuilder.put(LiveChannelsActivity.class, liveChannelsActivityProvider);
            mapBuilder.put(LicenseActivity.class, licenseActivityProvider);
            mapBuilder.put(MyDevicesSingleActivity.class, myDevicesSingleActivityProvider);
            mapBuilder.put(EpgChannelsActivity.class, epgChannelsActivityProvider);
            mapBuilder.put(CatchupHomeActivity.class, catchupHomeActivityProvider);
            mapBuilder.put(CatchupMovieListActivity.class, catchupMovieListActivityProvider);
            mapBuilder.put(EPGChooseHoursActivity.class, epgChooseHoursActivityProvider);
            mapBuilder.put(SearchActivity.class, searchActivityProvider);
            mapBuilder.put(ProfileActivity.class, profileActivityProvider);
            mapBuilder.put(FAQAnswerActivity.class, faqAnswerActivityProvider);
            mapBuilder.put(RecommendationsListActivity.class, recommendationsListActivityProvider);
            mapBuilder.put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider);
            mapBuilder.put(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider);
            mapBuilder.put(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider);
            mapBuilder.put(YoutubePlayerActivity.class, youtubePlayerActivityProvider);
            mapBuilder.put(VimeoPlayerActivity.class, vimeoPlayerActivityProvider);
            // Fragment entries start here. The values are Provider objects, so a fragment's
            // builder is only created when a fragment of that class is injected.
            mapBuilder.put(MediaFragment.class, vodFragmentProvider);
            mapBuilder.put(NavigationFragment.class, navigationFragmentProvider);
            mapBuilder.put(ForgotPasswordFragment.class, forgotPasswordFragmentProvider);
            mapBuilder.put(ForgotPasswordSuccessFragment.class, forgotPasswordDialogProvider);
            mapBuilder.put(VodHomeFragment.class, vodHomeFragmentBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.continuewatching.ContinueWatchingFragment.class, continueWatchingFragmentBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.favorites.FavoritesFragment.class, favoritesFragmentProvider);
            // Fully qualified because search.results also declares an EpgFragment. The two classes
            // share a simple name but are distinct keys with different builders, so an import
            // would make one of them ambiguous.
            mapBuilder.put(tv.cybedex.tucano.feature.live.epg.EpgFragment.class, epgFragmentBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.live.livechannels.LiveChannelsFragment.class, liveChannelsFragmentBuilder);
            mapBuilder.put(MyAccountFragment.class, myAccountFragmentBuilder);
            mapBuilder.put(MyDevicesFragment.class, myDevicesFragmentBuilder);
            mapBuilder.put(MySubscriptionsFragment.class, mySubscriptionsFragmentBuilder);
            // The builder type here is SettingsFragmentSubcomponent.Builder, so the key and the
            // value type agree even though the field name suggests another screen.
            mapBuilder.put(SettingsFragment.class, mediaFragmentInjector);
            mapBuilder.put(LivePlayerFragment.class, liveDetailsPageBuilder);
            mapBuilder.put(CatchupFragment.class, catchupFragmentBuilder);
            mapBuilder.put(LicenseFragment.class, licenseFragmentBuilder);
            mapBuilder.put(VodDetailsFragment.class, vodDetailsFragmentBuilder);
            mapBuilder.put(EpgChannelsFragment.class, epgChannelsChannelBuilder);
            mapBuilder.put(EpgPageFragment.class, epgChannelsPageBuilder);
            mapBuilder.put(CatchupHomeFragment.class, catchupFragment2Provider);
            mapBuilder.put(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider);
            mapBuilder.put(ChangePasswordDialogFragment.class, changePasswordDialogBuilder);
            mapBuilder.put(ChooseDaytimeDialogFragment.class, chooseDaytimeDialogBuilder);
            mapBuilder.put(ChooseHourtimeDialogFragment.class, chooseHourtimeDialogBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.search.SearchHomeFragment.class, searchFragmentBuilder);
            // Search results fragments are written with their full package so they stay apart from
            // the live EpgFragment key above.
            mapBuilder.put(tv.cybedex.tucano.feature.search.results.EpgFragment.class, searchResultFactory);
            mapBuilder.put(tv.cybedex.tucano.feature.search.results.VodFragment.class, searchSuggestionsBuilder);
            mapBuilder.put(ProfileListFragment.class, myProfilesFragmentProvider);
            mapBuilder.put(SelectProfileDialogFragment.class, selectProfileDialogBuilder);
            mapBuilder.put(EditProfileFragment.class, profileFragmentBuilder);
            mapBuilder.put(CreateProfileFragment.class, profileEditBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.search.results.OnNowFragment.class, searchFilterBuilder);
            mapBuilder.put(ParentalControlDialogFragment.class, parentalControlDialogBuilder);
            mapBuilder.put(FaqListFragment.class, faqFragmentBuilder);
            mapBuilder.put(FaqAnswerFragment.class, faqFragment2Provider);
            mapBuilder.put(AvatarChooserFragment.class, faqFragment3Provider);
            mapBuilder.put(RecommendationsFragment.class, recommendationsFragmentBuilder);
            mapBuilder.put(RecommendationsGridFragment.class, recommendationsFragment2Provider);
            mapBuilder.put(PictureQualityPreferenceFragment.class, preferencesFragmentProvider);
            mapBuilder.put(UpdateParentalControlDialogFragment.class, updateParentalControlDialogBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.search.results.CatchUpFragment.class, searchHistoryBuilder);
            // The map holds the Provider objects the fields hold at this moment. A field assigned
            // after this call is not seen by the returned map, but it is seen by the next call,
            // which builds a new map.
            return mapBuilder.build();
        }

        /**
         * Creates a new view model on each call, with a new repository and whatever
         * accountManagerProvider returns at that moment. No instance is cached in this component,
         * so sharing across screens depends only on what the providers return.
         */
        private RecommendationsViewModel recommendationsPresenter() {
            return new RecommendationsViewModel(recommendationsRepository(), accountManagerProvider.get());
        }

        /**
         * Sets the dispatcher first, then the view model, and returns the same instance. Example:
         * one call to the component's a builds one 69-entry map, one DispatchingAndroidInjector,
         * one VodRepositoryImpl and one RecommendationsViewModel, and makes one get call on each
         * of the four service providers.
         */
        private RecommendationsListActivity injectRecommendationsListActivity(RecommendationsListActivity instance) {
            // The dispatcher covers all 69 mapped classes, not only fragments this activity shows,
            // so the activity can inject any of them through it.
            BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
            RecommendationsListActivity_MembersInjector.injectViewModel(instance, recommendationsPresenter());
            return instance;
        }

        /**
         * Arguments go in the order VodApi, UserService, Application, TucanoApi. Each call reads
         * all three providers again, so repositories share an API or session object only when a
         * provider returns one.
         */
        private VodRepositoryImpl recommendationsRepository() {
            return new VodRepositoryImpl(vodApiProvider.get(), sessionProvider.get(), application, tucanoApiProvider.get());
        }
    }
}
