/*
 * Wires dependency injection for the simple movie list activity: on injection it gets a fragment
 * injector that dispatches over 69 class-keyed subcomponent builders, plus a view model factory
 * backed by a new VodRepositoryImpl. The enclosing component holds one provider field per screen
 * class and per shared service. The inner subcomponent reads those fields through
 * DaggerAppComponent.this each time it builds something, instead of copying them when it is
 * created. The builder must receive the activity through b() before a() builds the subcomponent;
 * the subcomponent's own a(activity) then runs injectActivity, which assembles the fragment
 * injector first and the view model factory second.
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
import tv.cybedex.tucano.di.components.AvatarChooserFragmentSubcomponent;
import tv.cybedex.tucano.di.components.BeemixPreferenceActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupCategoryListActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeSubFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupListFragmentSubcomponent;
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
import tv.cybedex.tucano.di.components.ParentalControlSubcomponent;
import tv.cybedex.tucano.di.components.PictureQualityPreferenceFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ProfileActivitySubcomponent;
import tv.cybedex.tucano.di.components.RecommendationDetailsSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsSubcomponent;
import tv.cybedex.tucano.di.components.SearchActivitySubcomponent;
import tv.cybedex.tucano.di.components.SearchFilterFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SearchHistoryFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SearchResultsFragmentSubcomponent;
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
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.catchup.CatchupListFragment;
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
import tv.cybedex.tucano.feature.search.SearchFragment;
import tv.cybedex.tucano.feature.search.panels.SearchFilterFragment;
import tv.cybedex.tucano.feature.search.panels.SearchHistoryFragment;
import tv.cybedex.tucano.feature.search.panels.SearchResultsFragment;
import tv.cybedex.tucano.feature.search.panels.SearchSuggestionsFragment;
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
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivityMembersInjector;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListViewModelFactory;
import tv.cybedex.tucano.feature.search.results.VodFragment;
import tv.cybedex.tucano.settings.SettingsFragment;

// Part of a larger generated component: the fields that hold the providers for the
// activity and fragment subcomponents, and the simple movie list subcomponent with its builder.
public final class DaggerAppComponent
        implements ApplicationInjector {
    /**
     * Holds the provider of the CatchupCategoryListActivity subcomponent builder; injectorMap
     * registers it under that activity class. Field order here differs from map order, so match
     * fields to classes by the put calls, not by position.
     */
    private javax.inject.Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;
    /**
     * Service providers, not screen builders: this one and the VodApi, TucanoApi and
     * AccountManager providers below are read only by createPresenter and createDataSource, and
     * get() is called on each of them again for every injected activity.
     */
    private javax.inject.Provider<UserService> userServiceProvider;
    private javax.inject.Provider<YoutubePlayerSubcomponent.Builder> youtubePlayerActivityProvider;
    private javax.inject.Provider<VodApi> vodApiProvider;
    private javax.inject.Provider<VimeoPlayerSubcomponent.Builder> vimeoPlayerActivityProvider;
    private javax.inject.Provider<TucanoApi> tucanoApiProvider;
    /**
     * Despite its name, this MediaSubcomponent builder provider is the one registered for
     * VodFragment.
     */
    private javax.inject.Provider<MediaSubcomponent.Builder> vodFragmentProvider;
    private javax.inject.Provider<NavigationSubcomponent.Builder> navigationFragmentProvider;
    private javax.inject.Provider<AccountManager> accountManagerProvider;
    private javax.inject.Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
    /**
     * Registered for ForgotPasswordSuccessFragment, not for a dialog class, even though its type
     * is ForgotPasswordView.Builder.
     */
    private javax.inject.Provider<ForgotPasswordView.Builder> forgotPasswordDialogProvider;
    private javax.inject.Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;
    private javax.inject.Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;
    private javax.inject.Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
    private javax.inject.Provider<EpgFragmentSubcomponent.Builder> epgFragmentBuilder;
    private javax.inject.Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;
    /**
     * MyAccountView.Builder serves MyAccountFragment, and the next field's MyDevicesView.Builder
     * serves MyDevicesFragment.
     */
    private javax.inject.Provider<MyAccountView.Builder> myAccountFragmentBuilder;
    private javax.inject.Provider<MyDevicesView.Builder> myDevicesFragmentBuilder;
    private javax.inject.Provider<MySubscriptionsSubcomponent.Builder> mySubscriptionsFragmentBuilder;
    /**
     * Registered under SettingsFragment; the field name does not match the key it is stored under,
     * so changing one without the other breaks SettingsFragment injection.
     */
    private javax.inject.Provider<SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;
    /**
     * Registered under LivePlayerFragment, not under LiveDetailsActivity, which uses
     * liveDetailsActivityProvider instead.
     */
    private javax.inject.Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;
    private javax.inject.Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;
    private javax.inject.Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;
    private javax.inject.Provider<VodDetailsSubcomponent.Builder> vodDetailsFragmentBuilder;
    /**
     * Serves EpgChannelsFragment; the next field serves EpgPageFragment.
     */
    private javax.inject.Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;
    private javax.inject.Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;
    /**
     * Serves CatchupListFragment, the list page kept apart from CatchupFragment, which uses
     * catchupFragmentProvider.
     */
    private javax.inject.Provider<CatchupListFragmentSubcomponent.Builder> catchupFragment2Provider;
    private javax.inject.Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;
    private javax.inject.Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;
    private javax.inject.Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;
    private javax.inject.Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;
    private javax.inject.Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
    /**
     * Serves SearchFragment; SearchActivity has its own builder in searchActivityProvider.
     */
    private javax.inject.Provider<SearchSubcomponent.Builder> searchFragmentBuilder;
    /**
     * Serves MainActivity through MainSubcomponent; the login and forgot password activities below
     * follow the same pattern with LoginSubcomponent and ForgotPasswordSubcomponent.
     */
    private javax.inject.Provider<MainSubcomponent.Builder> mainActivityProvider;
    private javax.inject.Provider<SearchResultsFragmentSubcomponent.Builder> searchResultFactory;
    private javax.inject.Provider<LoginSubcomponent.Builder> loginActivityProvider;
    private javax.inject.Provider<SearchSuggestionsFragmentSubcomponent.Builder> searchSuggestionsBuilder;
    private javax.inject.Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordActivityProvider;
    /**
     * Serves ProfileListFragment.
     */
    private javax.inject.Provider<MyProfilesSubcomponent.Builder> myProfilesFragmentProvider;
    private javax.inject.Provider<LiveDetailsSubcomponent.Builder> liveDetailsActivityProvider;
    private javax.inject.Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogBuilder;
    private javax.inject.Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
    /**
     * Serves EditProfileFragment, while profileEditBuilder further down serves
     * CreateProfileFragment; the two names are easy to swap by mistake.
     */
    private javax.inject.Provider<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;
    private javax.inject.Provider<MovieListSubcomponent.Builder> movieListActivityProvider;
    private javax.inject.Provider<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;
    /**
     * The provider of SimpleMovieListSubcomponent.Builder, the builder defined at the end of this
     * class, registered under SimpleMovieListActivity.
     */
    private javax.inject.Provider<SimpleMovieListSubcomponent.Builder> simpleMovieListActivityProvider;
    private javax.inject.Provider<SearchFilterFragmentSubcomponent.Builder> searchFilterBuilder;
    private javax.inject.Provider<CategoryListSubcomponent.Builder> categoryListActivityProvider;
    /**
     * Serves ParentalControlDialogFragment; UpdateParentalControlDialogFragment uses
     * updateParentalControlDialogBuilder.
     */
    private javax.inject.Provider<ParentalControlSubcomponent.Builder> parentalControlDialogBuilder;
    /**
     * Serves VODPlayerActivity; the YouTube and Vimeo player activities have separate builders.
     */
    private javax.inject.Provider<VODPlayerView.Builder> vodPlayerActivityProvider;
    /**
     * Serves FaqListFragment; faqFragment2Provider serves FaqAnswerFragment and
     * faqFragment3Provider serves AvatarChooserFragment.
     */
    private javax.inject.Provider<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;
    private javax.inject.Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
    private javax.inject.Provider<FaqSubcomponent.Builder> faqFragment2Provider;
    private javax.inject.Provider<VodActivitySubcomponent.Builder> vodActivityProvider;
    private javax.inject.Provider<AvatarChooserFragmentSubcomponent.Builder> faqFragment3Provider;
    private javax.inject.Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
    /**
     * Serves RecommendationsFragment; recommendationsFragment2Provider serves
     * RecommendationsGridFragment.
     */
    private javax.inject.Provider<RecommendationDetailsSubcomponent.Builder> recommendationsFragmentBuilder;
    private javax.inject.Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
    private javax.inject.Provider<RecommendationsSubcomponent.Builder> recommendationsFragment2Provider;
    private javax.inject.Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
    /**
     * Serves PictureQualityPreferenceFragment.
     */
    private javax.inject.Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> preferencesFragmentProvider;
    private javax.inject.Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
    private javax.inject.Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogBuilder;
    private javax.inject.Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
    private javax.inject.Provider<SearchHistoryFragmentSubcomponent.Builder> searchHistoryBuilder;
    private javax.inject.Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
    private javax.inject.Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;
    private javax.inject.Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;
    private javax.inject.Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;
    private javax.inject.Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;
    private javax.inject.Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;
    private javax.inject.Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
    private javax.inject.Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;
    /**
     * The Application passed as the third argument of every VodRepositoryImpl built by
     * createDataSource.
     */
    private Application application;

    /**
     * Subcomponent for one SimpleMovieListActivity; it keeps no state of its own and builds every
     * collaborator on demand from the enclosing component's providers.
     */
    private final class SimpleMovieListSubcomponentImpl implements SimpleMovieListSubcomponent {
        private SimpleMovieListSubcomponentImpl(SimpleMovieListActivity arg) {}

        /**
         * Builds a fresh DispatchingAndroidInjector on every call, so each injected activity gets
         * its own instance over a newly built map. The second, empty map means only the
         * class-keyed entries can match. The lookup uses the exact class of the object being
         * injected, so a subclass of a registered fragment is not covered by its parent's entry.
         */
        private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }

        /**
         * Pairs each screen class with the provider of its subcomponent builder. The values are
         * read from the enclosing fields at the moment of the call, so those fields must already
         * hold their providers before any SimpleMovieListActivity is injected.
         */
        private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMap() {
            // 69 is the expected entry count, and it matches the puts below: 28 activity classes
            // followed by 41 fragment classes. Adding or removing a binding means updating this
            // number too.
            dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(69);
            // Activity keys start here and run through VimeoPlayerActivity. Each class appears
            // exactly once in this list.
            mapBuilder.put(SplashScreenActivity.class, DaggerAppComponent.this.splashScreenActivityProvider);
            mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivityProvider);
            mapBuilder.put(LoginActivity.class, DaggerAppComponent.this.loginActivityProvider);
            mapBuilder.put(ForgotPasswordActivity.class, DaggerAppComponent.this.forgotPasswordActivityProvider);
            mapBuilder.put(LiveDetailsActivity.class, DaggerAppComponent.this.liveDetailsActivityProvider);
            mapBuilder.put(VodDetailsActivity.class, DaggerAppComponent.this.vodDetailsActivityProvider);
            mapBuilder.put(MovieListActivity.class, DaggerAppComponent.this.movieListActivityProvider);
            // The activity being injected also has its own entry, pointing at
            // simpleMovieListActivityProvider.
            mapBuilder.put(SimpleMovieListActivity.class, DaggerAppComponent.this.simpleMovieListActivityProvider);
            mapBuilder.put(CategoryListActivity.class, DaggerAppComponent.this.categoryListActivityProvider);
            mapBuilder.put(VODPlayerActivity.class, DaggerAppComponent.this.vodPlayerActivityProvider);
            mapBuilder.put(ContinueWatchingActivity.class, DaggerAppComponent.this.continueWatchingActivityProvider);
            mapBuilder.put(VodActivity.class, DaggerAppComponent.this.vodActivityProvider);
            mapBuilder.put(LiveChannelsActivity.class, DaggerAppComponent.this.liveChannelsActivityProvider);
            mapBuilder.put(LicenseActivity.class, DaggerAppComponent.this.licenseActivityProvider);
            mapBuilder.put(MyDevicesSingleActivity.class, DaggerAppComponent.this.myDevicesSingleActivityProvider);
            mapBuilder.put(EpgChannelsActivity.class, DaggerAppComponent.this.epgChannelsActivityProvider);
            mapBuilder.put(CatchupHomeActivity.class, DaggerAppComponent.this.catchupHomeActivityProvider);
            mapBuilder.put(CatchupMovieListActivity.class, DaggerAppComponent.this.catchupMovieListActivityProvider);
            mapBuilder.put(EPGChooseHoursActivity.class, DaggerAppComponent.this.epgChooseHoursActivityProvider);
            mapBuilder.put(SearchActivity.class, DaggerAppComponent.this.searchActivityProvider);
            mapBuilder.put(ProfileActivity.class, DaggerAppComponent.this.profileActivityProvider);
            mapBuilder.put(FAQAnswerActivity.class, DaggerAppComponent.this.faqAnswerActivityProvider);
            mapBuilder.put(RecommendationsListActivity.class, DaggerAppComponent.this.recommendationsListActivityProvider);
            mapBuilder.put(MySubscriptionDetailActivity.class, DaggerAppComponent.this.mySubscriptionDetailActivityProvider);
            mapBuilder.put(BeemixPreferenceActivity.class, DaggerAppComponent.this.beemixPreferenceActivityProvider);
            mapBuilder.put(CatchupCategoryListActivity.class, DaggerAppComponent.this.catchupCategoryListActivityProvider);
            mapBuilder.put(YoutubePlayerActivity.class, DaggerAppComponent.this.youtubePlayerActivityProvider);
            mapBuilder.put(VimeoPlayerActivity.class, DaggerAppComponent.this.vimeoPlayerActivityProvider);
            // Fragment keys start here and run to the end of the map. Only these can match a
            // Fragment passed to the injector built by fragmentInjector, because the lookup uses
            // the fragment's own class.
            mapBuilder.put(VodFragment.class, DaggerAppComponent.this.vodFragmentProvider);
            mapBuilder.put(NavigationFragment.class, DaggerAppComponent.this.navigationFragmentProvider);
            mapBuilder.put(ForgotPasswordFragment.class, DaggerAppComponent.this.forgotPasswordFragmentProvider);
            mapBuilder.put(ForgotPasswordSuccessFragment.class, DaggerAppComponent.this.forgotPasswordDialogProvider);
            mapBuilder.put(VodHomeFragment.class, DaggerAppComponent.this.vodHomeFragmentBuilder);
            mapBuilder.put(ContinueWatchingFragment.class, DaggerAppComponent.this.continueWatchingFragmentBuilder);
            mapBuilder.put(FavoritesFragment.class, DaggerAppComponent.this.favoritesFragmentProvider);
            mapBuilder.put(EpgFragment.class, DaggerAppComponent.this.epgFragmentBuilder);
            mapBuilder.put(LiveChannelsFragment.class, DaggerAppComponent.this.liveChannelsFragmentBuilder);
            mapBuilder.put(MyAccountFragment.class, DaggerAppComponent.this.myAccountFragmentBuilder);
            mapBuilder.put(MyDevicesFragment.class, DaggerAppComponent.this.myDevicesFragmentBuilder);
            mapBuilder.put(MySubscriptionsFragment.class, DaggerAppComponent.this.mySubscriptionsFragmentBuilder);
            // SettingsFragment is keyed to mediaFragmentInjector, a SettingsFragmentSubcomponent
            // builder provider despite the field's name.
            mapBuilder.put(SettingsFragment.class, DaggerAppComponent.this.mediaFragmentInjector);
            mapBuilder.put(LivePlayerFragment.class, DaggerAppComponent.this.liveDetailsPageBuilder);
            mapBuilder.put(CatchupFragment.class, DaggerAppComponent.this.catchupFragmentProvider);
            mapBuilder.put(LicenseFragment.class, DaggerAppComponent.this.licenseFragmentBuilder);
            mapBuilder.put(VodDetailsFragment.class, DaggerAppComponent.this.vodDetailsFragmentBuilder);
            mapBuilder.put(EpgChannelsFragment.class, DaggerAppComponent.this.epgChannelsChannelBuilder);
            mapBuilder.put(EpgPageFragment.class, DaggerAppComponent.this.epgChannelsPageBuilder);
            mapBuilder.put(CatchupListFragment.class, DaggerAppComponent.this.catchupFragment2Provider);
            mapBuilder.put(CatchupHomeSubFragment.class, DaggerAppComponent.this.catchupHomeSubFragmentProvider);
            mapBuilder.put(ChangePasswordDialogFragment.class, DaggerAppComponent.this.changePasswordDialogBuilder);
            mapBuilder.put(ChooseDaytimeDialogFragment.class, DaggerAppComponent.this.chooseDaytimeDialogBuilder);
            mapBuilder.put(ChooseHourtimeDialogFragment.class, DaggerAppComponent.this.chooseHourtimeDialogBuilder);
            mapBuilder.put(SearchFragment.class, DaggerAppComponent.this.searchFragmentBuilder);
            mapBuilder.put(SearchResultsFragment.class, DaggerAppComponent.this.searchResultFactory);
            mapBuilder.put(SearchSuggestionsFragment.class, DaggerAppComponent.this.searchSuggestionsBuilder);
            mapBuilder.put(ProfileListFragment.class, DaggerAppComponent.this.myProfilesFragmentProvider);
            mapBuilder.put(SelectProfileDialogFragment.class, DaggerAppComponent.this.selectProfileDialogBuilder);
            // EditProfileFragment maps to profileFragmentBuilder and CreateProfileFragment maps to
            // profileEditBuilder, crosswise to what the names suggest.
            mapBuilder.put(EditProfileFragment.class, DaggerAppComponent.this.profileFragmentBuilder);
            mapBuilder.put(CreateProfileFragment.class, DaggerAppComponent.this.profileEditBuilder);
            mapBuilder.put(SearchFilterFragment.class, DaggerAppComponent.this.searchFilterBuilder);
            mapBuilder.put(ParentalControlDialogFragment.class, DaggerAppComponent.this.parentalControlDialogBuilder);
            mapBuilder.put(FaqListFragment.class, DaggerAppComponent.this.faqFragmentBuilder);
            mapBuilder.put(FaqAnswerFragment.class, DaggerAppComponent.this.faqFragment2Provider);
            mapBuilder.put(AvatarChooserFragment.class, DaggerAppComponent.this.faqFragment3Provider);
            mapBuilder.put(RecommendationsFragment.class, DaggerAppComponent.this.recommendationsFragmentBuilder);
            mapBuilder.put(RecommendationsGridFragment.class, DaggerAppComponent.this.recommendationsFragment2Provider);
            mapBuilder.put(PictureQualityPreferenceFragment.class, DaggerAppComponent.this.preferencesFragmentProvider);
            mapBuilder.put(UpdateParentalControlDialogFragment.class, DaggerAppComponent.this.updateParentalControlDialogBuilder);
            mapBuilder.put(SearchHistoryFragment.class, DaggerAppComponent.this.searchHistoryBuilder);
            // Returns the finished map; a new one is built on every fragmentInjector call, and
            // nothing here caches it.
            return mapBuilder.build();
        }

        /**
         * Sets the fields the activity needs in a fixed order: first the fragment injector through
         * the base activity injector, then the view model factory through the activity's own
         * injector. It returns the same instance it was given.
         */
        private SimpleMovieListActivity injectActivity(SimpleMovieListActivity instance) {
            // Calls fragmentInjector once per injection, which also rebuilds all 69 map entries
            // for this activity.
            BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // Each injection gets its own view model factory, because createPresenter constructs a
            // new one on every call.
            SimpleMovieListActivityMembersInjector.injectViewModelFactory(instance, createPresenter());
            return instance;
        }

        /**
         * Combines the AccountManager from its provider with a repository from createDataSource.
         * The factory and repository are new objects each time, but whether the manager is shared
         * depends on what accountManagerProvider returns.
         */
        private SimpleMovieListViewModelFactory createPresenter() {
            return new SimpleMovieListViewModelFactory(DaggerAppComponent.this.accountManagerProvider.get(), createDataSource());
        }

        /**
         * Constructs the repository from three providers and the stored Application, in the
         * constructor's argument order: VodApi, UserService, Application, TucanoApi. Reordering
         * these arguments is only safe if the VodRepositoryImpl constructor changes to match.
         */
        private VodRepositoryImpl createDataSource() {
            return new VodRepositoryImpl(DaggerAppComponent.this.vodApiProvider.get(), DaggerAppComponent.this.userServiceProvider.get(), DaggerAppComponent.this.application, DaggerAppComponent.this.tucanoApiProvider.get());
        }

        /**
         * Injection entry point for the subcomponent: it delegates to injectActivity and discards
         * the returned instance, because the activity's fields are set in place.
         */
        @Override
        public void a(SimpleMovieListActivity arg) {
            injectActivity(arg);
        }
    }

    /**
     * Collects the activity that the subcomponent is built for. The builder can be reused: each
     * a() call returns a new SimpleMovieListSubcomponentImpl from whatever activity b() stored
     * last.
     */
    private final class SimpleMovieListSubcomponentBuilder extends SimpleMovieListSubcomponent.Builder {
        /**
         * Stays null until b() is called; a() depends on it being set.
         */
        private SimpleMovieListActivity arg;

        /**
         * The stored instance and its expected class are passed to dagger.internal.Preconditions.a before the
         * subcomponent is built from the stored instance.
         */
        @Override
        public SimpleMovieListSubcomponent a() {
            // Throws an IllegalStateException naming SimpleMovieListActivity if b() was never
            // called, so a build cannot go ahead without its activity.
            dagger.internal.Preconditions.checkBuilderRequirement(this.arg, SimpleMovieListActivity.class);
            // Hands the stored activity to the subcomponent's constructor; injection itself
            // happens only when the subcomponent's a(activity) is called.
            return new SimpleMovieListSubcomponentImpl(this.arg);
        }

        /**
         * The incoming instance is passed to dagger.internal.Preconditions.a before it is stored, so a later call
         * replaces the earlier value.
         */
        @Override
        public void b(SimpleMovieListActivity instance) {
            // Rejects a null activity with a NullPointerException right away, so a null never
            // reaches the field and the later build check cannot be satisfied by mistake.
            dagger.internal.Preconditions.checkNotNull(instance);
            // Keeps only a reference to the activity; the builder does not inject it or read
            // anything from it here.
            this.arg = instance;
        }
    }
}
