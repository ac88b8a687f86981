/*
 * Builds the dependency wiring for the app's screens. The outer class keeps one provider of
 * subcomponent builders for each injectable activity and fragment type, 69 in all. The nested
 * live-channels subcomponent reads those providers through DaggerAppComponent.this, packs them
 * into a class-keyed map, wraps the map in a dagger.android DispatchingAndroidInjector and hands
 * that dispatcher to the activity. To get a subcomponent, a caller first stores the activity with
 * the builder's b, then calls the builder's a, then calls the subcomponent's a to inject. The
 * provider fields are shared state: each map is built from whatever the fields hold at the moment
 * it is built.
 */
package tv.cybedex.tucano.injection;
import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingActivity;
import tv.cybedex.tucano.feature.faq.FAQAnswerActivity;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity;
import tv.cybedex.tucano.feature.license.LicenseActivity;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.epg.EPGChooseHoursActivity;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsActivity;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.myaccount.myaccount.ChangePasswordDialogFragment;
import tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity;
import tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivity;
import tv.cybedex.tucano.feature.navigation.NavigationFragment;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;
import tv.cybedex.tucano.feature.parentalcontrol.UpdateParentalControlDialogFragment;
import tv.cybedex.tucano.feature.preferences.BeemixPreferenceActivity;
import tv.cybedex.tucano.feature.profile.ProfileActivity;
import tv.cybedex.tucano.feature.search.SearchActivity;
import tv.cybedex.tucano.feature.splash.SplashScreenActivity;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.vodhome.VodActivity;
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
import tv.cybedex.tucano.injection.components.SearchEpgFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchHistoryFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SearchSubcomponent;
import tv.cybedex.tucano.injection.components.SearchVodFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SettingsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SimpleMovieListSubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.VODPlayerView;
import tv.cybedex.tucano.injection.components.VimeoPlayerActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.VodDetailsSubcomponent;
import tv.cybedex.tucano.injection.components.VodFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.YoutubePlayerSubcomponent;

/**
 * The inner classes read the outer provider fields directly at map-building time, not at
 * construction, so a change to a field is seen by every map built after it.
 */
public final class DaggerAppComponent implements ApplicationInjector {
    private final Application application;
    /**
     * One field per injectable activity or fragment type, each read by exactly one put in
     * getMapOfClassOfAndProviderOfFactory. The field's generic type names the subcomponent builder
     * its map entry yields, and that type, not the field name, tells which screen it serves; for
     * example mediaFragmentInjector is typed for SettingsFragmentSubcomponent and keyed by
     * SettingsFragment.
     */
    private javax.inject.Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
    private javax.inject.Provider<MainSubcomponent.Builder> mainActivityProvider;
    private javax.inject.Provider<LoginSubcomponent.Builder> loginActivityProvider;
    private javax.inject.Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordActivityProvider;
    private javax.inject.Provider<LiveDetailsSubcomponent.Builder> liveDetailsActivityProvider;
    private javax.inject.Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
    private javax.inject.Provider<MovieListSubcomponent.Builder> movieListActivityProvider;
    private javax.inject.Provider<SimpleMovieListSubcomponent.Builder> simpleMovieListActivityProvider;
    private javax.inject.Provider<CategoryListSubcomponent.Builder> categoryListActivityProvider;
    private javax.inject.Provider<VODPlayerView.Builder> vodPlayerActivityProvider;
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
    private javax.inject.Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
    private javax.inject.Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;
    private javax.inject.Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;
    private javax.inject.Provider<YoutubePlayerSubcomponent.Builder> youtubePlayerActivityProvider;
    private javax.inject.Provider<VimeoPlayerActivitySubcomponent.Builder> vimeoPlayerActivityProvider;
    /**
     * The fields above are keyed in the map by activity classes, those from here on by fragment
     * and dialog fragment classes; keeping this order matches the order of the puts, which makes
     * adding a screen easier to check.
     */
    private javax.inject.Provider<VodFragmentSubcomponent.Builder> vodFragmentProvider;
    private javax.inject.Provider<NavigationSubcomponent.Builder> navigationFragmentProvider;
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
    private javax.inject.Provider<SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;
    private javax.inject.Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;
    private javax.inject.Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;
    private javax.inject.Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;
    private javax.inject.Provider<VodDetailsSubcomponent.Builder> vodDetailsFragmentBuilder;
    private javax.inject.Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;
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
    private javax.inject.Provider<SearchHistoryFragmentSubcomponent.Builder> searchHistoryBuilder;

    /**
     * Private, so instances can only be made from inside this class; the constructor stores the
     * application and assigns none of the provider fields.
     */
    private DaggerAppComponent(Application application) {
        this.application = application;
    }

    /**
     * Serves a single LiveChannelsActivity; it keeps no state of its own, so all it provides comes
     * from the outer component's fields.
     */
    private final class LiveChannelsActivitySubcomponentImpl implements LiveChannelsActivitySubcomponent {
        private LiveChannelsActivitySubcomponentImpl(LiveChannelsActivity activity) {}

        /**
         * Builds a new DispatchingAndroidInjector on every call, so nothing is cached between
         * injections and each call pays for a full map of 69 entries.
         */
        private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // The first map supplies factories keyed by Class; the second, empty here, would hold
            // factories keyed by class-name string, so only the class-keyed entries can ever
            // match.
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactory(), Collections.emptyMap());
        }

        // Maps every injectable activity and fragment class to the provider of its injector factory.
        private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactory() {
            // The argument is the expected size of the map and equals the 69 put calls below;
            // adding a screen means a new provider field, a new put here, and raising this number
            // to keep them in step.
            dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(69);
            // The dispatcher finds an injector by the exact runtime class of the object being
            // injected, so each key must be the concrete class; a subclass of a listed class has
            // no entry of its own. Each class is put once and each provider field is used once.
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
            // Fragment keys start here. Several are written with full package names because they
            // are not imported, and field names often differ from their key, so check the key
            // class and the field's generic type rather than the name when editing.
            mapBuilder.put(tv.cybedex.tucano.feature.search.results.VodFragment.class, DaggerAppComponent.this.vodFragmentProvider);
            mapBuilder.put(NavigationFragment.class, DaggerAppComponent.this.navigationFragmentProvider);
            mapBuilder.put(tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordFragment.class, DaggerAppComponent.this.forgotPasswordFragmentProvider);
            mapBuilder.put(tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordSuccessFragment.class, DaggerAppComponent.this.forgotPasswordDialogProvider);
            mapBuilder.put(tv.cybedex.tucano.feature.vod.vodhome.VodHomeFragment.class, DaggerAppComponent.this.vodHomeFragmentBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.continuewatching.ContinueWatchingFragment.class, DaggerAppComponent.this.continueWatchingFragmentBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.favorites.FavoritesFragment.class, DaggerAppComponent.this.favoritesFragmentProvider);
            mapBuilder.put(tv.cybedex.tucano.feature.live.epg.EpgFragment.class, DaggerAppComponent.this.epgFragmentBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.live.livechannels.LiveChannelsFragment.class, DaggerAppComponent.this.liveChannelsFragmentBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment.class, DaggerAppComponent.this.myAccountFragmentBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.mydevices.MyDevicesFragment.class, DaggerAppComponent.this.myDevicesFragmentBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionsFragment.class, DaggerAppComponent.this.mySubscriptionsFragmentBuilder);
            // Example of a name that does not match its key: SettingsFragment from the settings
            // package maps to mediaFragmentInjector, whose type is
            // SettingsFragmentSubcomponent.Builder, so the pairing holds by type.
            mapBuilder.put(tv.cybedex.tucano.settings.SettingsFragment.class, DaggerAppComponent.this.mediaFragmentInjector);
            mapBuilder.put(tv.cybedex.tucano.feature.live.details.page.LivePlayerFragment.class, DaggerAppComponent.this.liveDetailsPageBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.catchup.CatchupFragment.class, DaggerAppComponent.this.catchupFragmentProvider);
            mapBuilder.put(tv.cybedex.tucano.feature.license.LicenseFragment.class, DaggerAppComponent.this.licenseFragmentBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.vod.voddetails.fragment.VodDetailsFragment.class, DaggerAppComponent.this.vodDetailsFragmentBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment.class, DaggerAppComponent.this.epgChannelsChannelBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.live.epgchannels.page.EpgPageFragment.class, DaggerAppComponent.this.epgChannelsPageBuilder);
            // CatchupHomeFragment pairs with catchupFragment2Provider, typed
            // CatchupHomeFragmentSubcomponent.Builder, while CatchupFragment above uses
            // catchupFragmentProvider; the two keys and fields are distinct.
            mapBuilder.put(tv.cybedex.tucano.feature.catchup.CatchupHomeFragment.class, DaggerAppComponent.this.catchupFragment2Provider);
            mapBuilder.put(CatchupHomeSubFragment.class, DaggerAppComponent.this.catchupHomeSubFragmentProvider);
            mapBuilder.put(ChangePasswordDialogFragment.class, DaggerAppComponent.this.changePasswordDialogBuilder);
            mapBuilder.put(ChooseDaytimeDialogFragment.class, DaggerAppComponent.this.chooseDaytimeDialogBuilder);
            mapBuilder.put(ChooseHourtimeDialogFragment.class, DaggerAppComponent.this.chooseHourtimeDialogBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.search.SearchHomeFragment.class, DaggerAppComponent.this.searchFragmentBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.search.results.SearchEpgFragment.class, DaggerAppComponent.this.searchResultFactory);
            mapBuilder.put(tv.cybedex.tucano.feature.search.results.SearchVodFragment.class, DaggerAppComponent.this.searchSuggestionsBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.myprofiles.ProfileListFragment.class, DaggerAppComponent.this.myProfilesFragmentProvider);
            mapBuilder.put(SelectProfileDialogFragment.class, DaggerAppComponent.this.selectProfileDialogBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.profile.EditProfileFragment.class, DaggerAppComponent.this.profileFragmentBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.profile.CreateProfileFragment.class, DaggerAppComponent.this.profileEditBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.search.results.OnNowFragment.class, DaggerAppComponent.this.searchFilterBuilder);
            mapBuilder.put(ParentalControlDialogFragment.class, DaggerAppComponent.this.parentalControlDialogBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.faq.FaqListFragment.class, DaggerAppComponent.this.faqFragmentBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.faq.FaqAnswerFragment.class, DaggerAppComponent.this.faqFragment2Provider);
            // AvatarChooserFragment from the faq package pairs with faqFragment3Provider, whose
            // type AvatarChooserFragmentSubcomponent.Builder is what decides the pairing, not the
            // field's faq name.
            mapBuilder.put(tv.cybedex.tucano.feature.faq.AvatarChooserFragment.class, DaggerAppComponent.this.faqFragment3Provider);
            mapBuilder.put(tv.cybedex.tucano.feature.vod.recommendations.RecommendationsFragment.class, DaggerAppComponent.this.recommendationsFragmentBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.vod.recommendations.RecommendationsGridFragment.class, DaggerAppComponent.this.recommendationsFragment2Provider);
            mapBuilder.put(tv.cybedex.tucano.feature.preferences.PictureQualityPreferenceFragment.class, DaggerAppComponent.this.preferencesFragmentProvider);
            mapBuilder.put(UpdateParentalControlDialogFragment.class, DaggerAppComponent.this.updateParentalControlDialogBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.search.results.SearchHistoryFragment.class, DaggerAppComponent.this.searchHistoryBuilder);
            // The result has 69 entries, one per provider field, and is only read by the
            // dispatcher that fragmentInjector creates around it.
            return mapBuilder.build();
        }

        /**
         * Builds the dispatcher first, then passes it to the activity through
         * BaseActivityMembersInjector, and returns the same activity object it was given. Because
         * the dispatcher is built inside this call, the activity gets a map reflecting the
         * provider fields as they stand at injection time.
         */
        private LiveChannelsActivity injectLiveChannelsActivity(LiveChannelsActivity activity) {
            tv.cybedex.tucano.base.ui.BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
            return activity;
        }

        /**
         * Entry point of the subcomponent for injecting a LiveChannelsActivity; callers reach it
         * after the builder's a has produced this instance.
         */
        @Override
        public void a(LiveChannelsActivity activity) {
            // The returned reference is dropped because it is the same object that was passed in.
            injectLiveChannelsActivity(activity);
        }
    }

    /**
     * Collects the activity with b and creates the subcomponent with a. The order is required: b
     * must come before a, and calling b again replaces the stored activity for later calls of a.
     */
    private final class LiveChannelsActivitySubcomponentBuilder extends LiveChannelsActivitySubcomponent.Builder {
        /**
         * Stays null until b succeeds; since b rejects null, a null here means b was never called.
         */
        private LiveChannelsActivity seedInstance;

        /**
         * Checks that an activity has been stored, then builds a fresh subcomponent, so two calls
         * give two separate subcomponents seeded with the same activity.
         */
        @Override
        public LiveChannelsActivitySubcomponent a() {
            // Throws an IllegalStateException naming LiveChannelsActivity when b was never called,
            // before any subcomponent is created.
            dagger.internal.Preconditions.checkBuilderRequirement(seedInstance, LiveChannelsActivity.class);
            return new LiveChannelsActivitySubcomponentImpl(seedInstance);
        }

        /**
         * Stores the activity that later seeds the subcomponent built by a.
         */
        @Override
        public void b(LiveChannelsActivity activity) {
            // The activity goes through dagger.internal.Preconditions.a before it is stored, so the stored value is the
            // one that was just passed to that call.
            dagger.internal.Preconditions.checkNotNull(activity);
            // Only reached with a non-null activity, which is what lets the requirement check in a
            // pass once b has run.
            seedInstance = activity;
        }
    }
}
