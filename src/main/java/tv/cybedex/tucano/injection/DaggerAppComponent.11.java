/*
 * Builds the Profile screen's activity injector from the app-level dependency graph, and holds the
 * per-screen injector providers that the graph hands out. The outer component keeps one provider
 * field for each screen or dialog. It also keeps four data-layer providers and the application it
 * was created with. A ProfileSubcomponentBuilder is seeded with the activity and then built into a
 * ProfileSubcomponentImpl. Its inject call fills two members of that activity: a dispatching
 * injector for fragments, drawn from a class-keyed table of all 69 screen providers, and a
 * profiles view model factory over a new repository. The subcomponent caches nothing, so each
 * inject call rebuilds the table, the injector, the repository and the factory.
 */
package tv.cybedex.tucano.injection;

import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.base.ui.BaseActivityMembersInjector;
import tv.cybedex.tucano.data.local.LocalDataSource;
import tv.cybedex.tucano.data.remote.service.SessionService;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.data.repository.AccountRepository;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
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
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModelFactory;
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
import tv.cybedex.tucano.feature.profile.ProfileActivityMembersInjector;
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
import tv.cybedex.tucano.injection.components.MyAccountFragmentSubcomponent;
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
import tv.cybedex.tucano.injection.components.SettingsSubcomponent;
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
 * Instances can come only through the private constructor below. The inner classes are non-static
 * and reach these fields through DaggerAppComponent.this, so each subcomponent is tied to the
 * component that created it.
 */
public final class DaggerAppComponent implements ApplicationInjector {
    /**
     * One provider per screen or dialog, each placed exactly once in fragmentFactories under the
     * class it injects. The field name does not always match that class, so read the table to see
     * which screen a field serves. For example, mediaFragmentInjector holds the
     * SettingsSubcomponent builder and is keyed to SettingsFragment, while vodFragmentProvider
     * holds the MediaSubcomponent builder and is keyed to MediaFragment.
     */
    private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;
    private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
    private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentBuilder;
    private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupFragment2Provider;
    private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;
    private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
    private Provider<CategoryListSubcomponent.Builder> categoryListActivityProvider;
    private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;
    private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;
    private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;
    /**
     * Data-layer provider, not a screen builder, so it is not in the injector table.
     * createProfilePresenter calls get() on it each time it builds a view model factory.
     */
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;
    /**
     * This provider and the two service providers below feed only createProfileRepository, which
     * calls get() on each of them once per repository it creates.
     */
    private Provider<LocalDataSource> localDataSourceProvider;
    private Provider<SessionService> sessionProvider;
    private Provider<UserService> userServiceProvider;
    private Provider<EpgFragmentSubcomponent.Builder> epgFragmentBuilder;
    private Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;
    private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
    private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;
    private Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;
    private Provider<FaqSubcomponent.Builder> faqFragment2Provider;
    private Provider<AvatarChooserFragmentSubcomponent.Builder> faqFragment3Provider;
    private Provider<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;
    private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
    private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
    private Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordActivityProvider;
    /**
     * Typed as ForgotPasswordView.Base rather than a Builder, yet it is stored in the same table
     * under ForgotPasswordSuccessFragment. What it yields must therefore still work as an
     * AndroidInjector.Factory, because the dispatching injector reads every table value that way.
     */
    private Provider<ForgotPasswordView.Base> forgotPasswordDialogProvider;
    private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;
    private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
    private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;
    private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;
    private Provider<VodDetailsSubcomponent.Builder> vodDetailsFragmentBuilder;
    private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
    private Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;
    private Provider<LiveDetailsSubcomponent.Builder> liveDetailsActivityProvider;
    private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;
    private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
    private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;
    private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
    private Provider<LoginSubcomponent.Builder> loginActivityProvider;
    private Provider<MainSubcomponent.Builder> mainActivityProvider;
    private Provider<MediaSubcomponent.Builder> vodFragmentProvider;
    private Provider<SettingsSubcomponent.Builder> mediaFragmentInjector;
    private Provider<MyAccountFragmentSubcomponent.Builder> myAccountFragmentBuilder;
    private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
    /**
     * Like the forgot-password entry, a Base type stored in the factory table, here under
     * MyDevicesFragment. It is subject to the same rule that its value be usable as an injector
     * factory.
     */
    private Provider<MyDevicesView.Base> myDevicesFragmentBuilder;
    private Provider<MyProfilesSubcomponent.Builder> myProfilesFragmentProvider;
    private Provider<MySubscriptionsSubcomponent.Builder> mySubscriptionsFragmentBuilder;
    private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
    private Provider<MovieListSubcomponent.Builder> movieListActivityProvider;
    private Provider<NavigationSubcomponent.Builder> navigationFragmentProvider;
    private Provider<ParentalControlSubcomponent.Builder> parentalControlDialogBuilder;
    private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> preferencesFragmentProvider;
    private Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;
    private Provider<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;
    private Provider<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;
    private Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;
    private Provider<RecommendationDetailsSubcomponent.Builder> recommendationsFragmentBuilder;
    private Provider<RecommendationsSubcomponent.Builder> recommendationsFragment2Provider;
    private Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;
    private Provider<SearchCatchUpFragmentSubcomponent.Builder> searchHistoryBuilder;
    private Provider<SearchSubcomponent.Builder> searchFragmentBuilder;
    private Provider<OnNowFragmentSubcomponent.Builder> searchFilterBuilder;
    private Provider<SearchEpgFragmentSubcomponent.Builder> searchResultFactory;
    private Provider<SearchVodFragmentSubcomponent.Builder> searchSuggestionsBuilder;
    private Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;
    private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogBuilder;
    private Provider<SimpleMovieListSubcomponent.Builder> simpleMovieListActivityProvider;
    private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
    private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogBuilder;
    private Provider<VimeoPlayerSubcomponent.Builder> vimeoPlayerActivityProvider;
    /**
     * A third Base-typed provider in the table, keyed to VODPlayerActivity. It sits among the
     * activity entries rather than the fragment ones.
     */
    private Provider<VODPlayerView.Base> vodPlayerActivityProvider;
    private Provider<YoutubePlayerSubcomponent.Builder> youtubePlayerActivityProvider;
    /**
     * Set once in the constructor and passed unchanged to every VodRepositoryImpl that the profile
     * subcomponent creates.
     */
    private final Application application;

    /**
     * Stores only the application. The provider fields are not touched here.
     */
    private DaggerAppComponent(Application application) {
        this.application = application;
    }

    /**
     * Injector for a ProfileActivity. It has no fields of its own and reads the outer component's
     * providers and application directly, so every inject call builds new objects instead of
     * reusing earlier ones.
     */
    private final class ProfileSubcomponentImpl implements ProfileActivitySubcomponent {
        /**
         * Builds a new DispatchingAndroidInjector on each call. That injector looks up the factory
         * for a fragment by the fragment's exact class. If a fragment class is absent from the
         * table, dagger-android's inject throws IllegalArgumentException rather than falling back
         * to a superclass entry.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // The empty second map registers no factories by class name, so the class-keyed table
            // from fragmentFactories is the only source of injectors.
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(fragmentFactories(), Collections.emptyMap());
        }

        /**
         * Each call builds a new table. Its keys are Class objects and its values are the provider
         * objects held by the outer fields at the moment of the call. Lookup trace: a
         * FavoritesFragment passed to the dispatching injector finds favoritesFragmentProvider,
         * and that provider's get() supplies the factory used to inject it. The 28 activity
         * classes share the table with the fragments; they only add keys that fragment lookups
         * never match.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
            // 69 is the exact entry count: 28 activity puts followed by 41 fragment puts. The
            // backing map is sized up front to hold them all. The builder is raw, so the compiler
            // checks neither key nor value types, and a value that is not an injector factory
            // would surface only when an instance of that key's class is injected. A repeated key
            // would replace the earlier provider rather than add a second.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(69);
            // Activity entries run from here through VimeoPlayerActivity.
            mapBuilder.put(SplashScreenActivity.class, DaggerAppComponent.this.splashScreenActivityProvider);
            mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivityProvider);
            mapBuilder.put(LoginActivity.class, DaggerAppComponent.this.loginActivityProvider);
            mapBuilder.put(ForgotPasswordActivity.class, DaggerAppComponent.this.forgotPasswordActivityProvider);
            mapBuilder.put(LiveDetailsActivity.class, DaggerAppComponent.this.liveDetailsActivityProvider);
            mapBuilder.put(VodDetailsActivity.class, DaggerAppComponent.this.vodDetailsActivityProvider);
            mapBuilder.put(MovieListActivity.class, DaggerAppComponent.this.movieListActivityProvider);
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
            // Fragment and dialog entries run from here to the end of the table.
            mapBuilder.put(MediaFragment.class, DaggerAppComponent.this.vodFragmentProvider);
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
            mapBuilder.put(SettingsFragment.class, DaggerAppComponent.this.mediaFragmentInjector);
            // The live player fragment is served by liveDetailsPageBuilder, which holds the
            // LivePlayerFragmentSubcomponent builder, separate from the live details activity's
            // provider above.
            mapBuilder.put(LivePlayerFragment.class, DaggerAppComponent.this.liveDetailsPageBuilder);
            mapBuilder.put(CatchupFragment.class, DaggerAppComponent.this.catchupFragmentBuilder);
            mapBuilder.put(LicenseFragment.class, DaggerAppComponent.this.licenseFragmentBuilder);
            mapBuilder.put(VodDetailsFragment.class, DaggerAppComponent.this.vodDetailsFragmentBuilder);
            mapBuilder.put(EpgChannelsFragment.class, DaggerAppComponent.this.epgChannelsChannelBuilder);
            mapBuilder.put(EpgPageFragment.class, DaggerAppComponent.this.epgChannelsPageBuilder);
            mapBuilder.put(CatchupHomeFragment.class, DaggerAppComponent.this.catchupFragment2Provider);
            mapBuilder.put(CatchupHomeSubFragment.class, DaggerAppComponent.this.catchupHomeSubFragmentProvider);
            mapBuilder.put(ChangePasswordDialogFragment.class, DaggerAppComponent.this.changePasswordDialogBuilder);
            mapBuilder.put(ChooseDaytimeDialogFragment.class, DaggerAppComponent.this.chooseDaytimeDialogBuilder);
            mapBuilder.put(ChooseHourtimeDialogFragment.class, DaggerAppComponent.this.chooseHourtimeDialogBuilder);
            mapBuilder.put(SearchHomeFragment.class, DaggerAppComponent.this.searchFragmentBuilder);
            // Written fully qualified because this search-results EpgFragment shares its simple
            // name with the imported live EPG EpgFragment keyed earlier. They are distinct
            // classes, so they are distinct keys with their own providers: searchResultFactory
            // here, epgFragmentBuilder there.
            mapBuilder.put(tv.cybedex.tucano.feature.search.results.EpgFragment.class, DaggerAppComponent.this.searchResultFactory);
            mapBuilder.put(VodFragment.class, DaggerAppComponent.this.searchSuggestionsBuilder);
            mapBuilder.put(ProfileListFragment.class, DaggerAppComponent.this.myProfilesFragmentProvider);
            mapBuilder.put(SelectProfileDialogFragment.class, DaggerAppComponent.this.selectProfileDialogBuilder);
            mapBuilder.put(EditProfileFragment.class, DaggerAppComponent.this.profileFragmentBuilder);
            mapBuilder.put(CreateProfileFragment.class, DaggerAppComponent.this.profileEditBuilder);
            mapBuilder.put(OnNowFragment.class, DaggerAppComponent.this.searchFilterBuilder);
            mapBuilder.put(ParentalControlDialogFragment.class, DaggerAppComponent.this.parentalControlDialogBuilder);
            mapBuilder.put(FaqListFragment.class, DaggerAppComponent.this.faqFragmentBuilder);
            // FaqAnswerFragment is bound to faqFragment2Provider, which holds the FaqSubcomponent
            // builder. The next entry binds AvatarChooserFragment to faqFragment3Provider.
            mapBuilder.put(FaqAnswerFragment.class, DaggerAppComponent.this.faqFragment2Provider);
            mapBuilder.put(AvatarChooserFragment.class, DaggerAppComponent.this.faqFragment3Provider);
            mapBuilder.put(RecommendationsFragment.class, DaggerAppComponent.this.recommendationsFragmentBuilder);
            mapBuilder.put(RecommendationsGridFragment.class, DaggerAppComponent.this.recommendationsFragment2Provider);
            mapBuilder.put(PictureQualityPreferenceFragment.class, DaggerAppComponent.this.preferencesFragmentProvider);
            mapBuilder.put(UpdateParentalControlDialogFragment.class, DaggerAppComponent.this.updateParentalControlDialogBuilder);
            // Last of the 69 entries. This search-results CatchUpFragment differs only in letter
            // case from the CatchupFragment keyed earlier, so the two are separate keys and both
            // entries stay.
            mapBuilder.put(CatchUpFragment.class, DaggerAppComponent.this.searchHistoryBuilder);
            return mapBuilder.build();
        }

        /**
         * Sets the two members on the given activity and returns that same instance. Each helper
         * runs again on every injection, so one activity injected twice receives two newly built
         * injectors and two newly built view model factories.
         */
        private ProfileActivity injectProfileActivity(ProfileActivity activity) {
            // Neither value depends on the other: the fragment injector comes only from the
            // factory table, and the view model factory only from the data-layer providers. Both
            // are set before the activity is returned.
            BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
            ProfileActivityMembersInjector.injectViewModel(activity, createProfilePresenter());
            return activity;
        }

        /**
         * Creates a new ProfilesViewModelFactory on every call. It combines whatever the account
         * repository provider currently returns with a repository created just for this factory.
         * Whether that account repository is shared between calls is decided by its provider, not
         * by this method.
         */
        private ProfilesViewModelFactory createProfilePresenter() {
            return new ProfilesViewModelFactory(DaggerAppComponent.this.accountRepositoryProvider.get(),
                    createProfileRepository());
        }

        /**
         * Creates a new VodRepositoryImpl on every call. It takes the user service, the session
         * service, the component's application and the local data source, in that order. Each
         * provider's get() runs once per repository.
         */
        private VodRepositoryImpl createProfileRepository() {
            return new VodRepositoryImpl(DaggerAppComponent.this.userServiceProvider.get(),
                    DaggerAppComponent.this.sessionProvider.get(), DaggerAppComponent.this.application,
                    DaggerAppComponent.this.localDataSourceProvider.get());
        }

        /**
         * Accepts the seeded activity so the builder can pass it along, but does not keep it.
         * Injection acts only on the instance later handed to inject.
         */
        private ProfileSubcomponentImpl(ProfileActivity activity) {}

        /**
         * Entry point the dispatching activity injector calls for a ProfileActivity. It delegates
         * all the work to injectProfileActivity.
         */
        @Override
        public void inject(ProfileActivity profileActivity) {
            // The returned activity is not needed here because the caller already holds the same
            // reference.
            injectProfileActivity(profileActivity);
        }
    }

    /**
     * Use in two steps: first call seedInstance with a non-null activity, then call build. Calling
     * build without seeding fails with an exception instead of producing a subcomponent.
     */
    private final class ProfileSubcomponentBuilder extends ProfileActivitySubcomponent.Builder {
        /**
         * Null until seedInstance runs. Nothing clears it, so one builder can be built more than
         * once, and it can be reseeded between builds.
         */
        private ProfileActivity activity;

        @Override
        public ProfileActivitySubcomponent build() {
            // Throws IllegalStateException, naming ProfileActivity, if seedInstance has never been
            // called. Because seedInstance rejects null, this check fails only when seeding was
            // skipped altogether.
            Preconditions.checkBuilderRequirement(activity, ProfileActivity.class);
            // Each build returns a new subcomponent. Two built subcomponents share nothing except
            // the outer component and its providers.
            return new ProfileSubcomponentImpl(activity);
        }

        @Override
        public void seedInstance(ProfileActivity activity) {
            // A null activity is rejected here with a NullPointerException, so the field is never
            // null once seeding has succeeded.
            Preconditions.checkNotNull(activity);
            this.activity = activity;
        }
    }
}
