/*
 * Supplies dependency injection for VodActivity through the Dagger Android pattern: a builder is
 * seeded with the activity, build() returns a subcomponent, and that subcomponent's inject()
 * assembles a DispatchingAndroidInjector from a table that maps 69 activity and fragment classes
 * to builder providers. Those providers are fields of the enclosing DaggerAppComponent, which the
 * nested classes read through DaggerAppComponent.this. The table therefore reflects whatever the
 * fields hold at the moment inject() runs. Calls must go seedInstance, then build, then inject,
 * and build() fails if no activity was seeded. Each inject() call builds a fresh table and a fresh
 * dispatcher.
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
import tv.cybedex.tucano.injection.components.AvatarChooserFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupCategoryListActivitySubcomponent;
import tv.cybedex.tucano.injection.components.CatchupFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.CatchupHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeSubFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CategoryListSubcomponent;
import tv.cybedex.tucano.di.components.ChangePasswordDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseDaytimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseHourtimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.BeemixPreferenceActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupMovieListActivitySubcomponent;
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
import tv.cybedex.tucano.feature.live.details.page.LivePlayerFragment;
import tv.cybedex.tucano.feature.catchup.CatchupFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeFragment;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingFragment;
import tv.cybedex.tucano.feature.favorites.FavoritesFragment;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordFragment;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordSuccessFragment;
import tv.cybedex.tucano.feature.license.LicenseFragment;
import tv.cybedex.tucano.feature.live.epg.EpgFragment;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment;
import tv.cybedex.tucano.feature.live.epgchannels.page.EpgPageFragment;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment;
import tv.cybedex.tucano.feature.mydevices.MyDevicesFragment;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionsFragment;
import tv.cybedex.tucano.feature.myprofiles.ProfileListFragment;
import tv.cybedex.tucano.feature.search.SearchHomeFragment;
import tv.cybedex.tucano.feature.search.results.OnNowFragment;
import tv.cybedex.tucano.feature.profile.EditProfileFragment;
import tv.cybedex.tucano.feature.profile.CreateProfileFragment;
import tv.cybedex.tucano.feature.faq.FaqListFragment;
import tv.cybedex.tucano.feature.faq.FaqAnswerFragment;
import tv.cybedex.tucano.feature.faq.AvatarChooserFragment;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsFragment;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsGridFragment;
import tv.cybedex.tucano.feature.preferences.PictureQualityPreferenceFragment;
import tv.cybedex.tucano.feature.vod.voddetails.fragment.VodDetailsFragment;
import tv.cybedex.tucano.feature.vod.vodhome.VodHomeFragment;
import tv.cybedex.tucano.settings.SettingsFragment;
import tv.cybedex.tucano.ui.home.HomeFragment;

/**
 * The class-wide unchecked suppression covers fragmentInjectorMap, where a raw MapBuilder collects
 * providers of differing builder types and its raw result is returned as a typed map.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements ApplicationInjector {

    private Application application;
    /**
     * Each Provider field below supplies the builder for one screen; four of them are typed as a
     * View's Base type instead of a Builder. In this code fragmentInjectorMap is their only
     * reader, and it files each field under one class key. That key does not always match the
     * field's name, so check the put call before renaming or re-pointing a field.
     */
    private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;

    private Provider<YoutubePlayerSubcomponent.Builder> youtubePlayerActivityProvider;

    private Provider<VimeoPlayerSubcomponent.Builder> vimeoPlayerActivityProvider;

    /**
     * Filed under HomeFragment in the injector table, with a MediaSubcomponent builder.
     */
    private Provider<MediaSubcomponent.Builder> vodFragmentProvider;

    private Provider<NavigationSubcomponent.Builder> navigationFragmentProvider;

    private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;

    /**
     * Filed under ForgotPasswordSuccessFragment; it is typed as ForgotPasswordView.Base rather
     * than a Builder, yet it sits in the same table as the others.
     */
    private Provider<ForgotPasswordView.Base> forgotPasswordDialogProvider;

    private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;

    private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;

    private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;

    private Provider<EpgFragmentSubcomponent.Builder> epgFragmentBuilder;

    private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;

    /**
     * Keyed to MyAccountFragment and typed as MyAccountView.Base.
     */
    private Provider<MyAccountView.Base> myAccountFragmentBuilder;

    /**
     * Keyed to MyDevicesFragment and typed as MyDevicesView.Base.
     */
    private Provider<MyDevicesView.Base> myDevicesFragmentBuilder;

    private Provider<MySubscriptionsSubcomponent.Builder> mySubscriptionsFragmentBuilder;

    /**
     * Keyed to SettingsFragment in the injector table.
     */
    private Provider<SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;

    /**
     * Keyed to LivePlayerFragment.
     */
    private Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;

    private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;

    private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;

    private Provider<VodDetailsSubcomponent.Builder> vodDetailsFragmentBuilder;

    private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;

    private Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;

    private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentProvider;

    private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;

    private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;

    private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;

    private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;

    private Provider<SearchSubcomponent.Builder> searchFragmentBuilder;

    /**
     * Keyed to the EpgFragment in feature.search.results, not to the live EPG screen's
     * EpgFragment.
     */
    private Provider<SearchEpgFragmentSubcomponent.Builder> searchResultFactory;

    /**
     * Keyed to the search results VodFragment.
     */
    private Provider<SearchVodFragmentSubcomponent.Builder> searchSuggestionsBuilder;

    private Provider<MyProfilesSubcomponent.Builder> myProfilesFragmentProvider;

    private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogBuilder;

    /**
     * Keyed to EditProfileFragment, while profileEditBuilder below is keyed to
     * CreateProfileFragment, so each name points at the other screen's key.
     */
    private Provider<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;

    private Provider<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;

    /**
     * Keyed to OnNowFragment.
     */
    private Provider<OnNowFragmentSubcomponent.Builder> searchFilterBuilder;

    private Provider<ParentalControlSubcomponent.Builder> parentalControlDialogBuilder;

    private Provider<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;

    /**
     * Keyed to FaqAnswerFragment, with a FaqSubcomponent builder.
     */
    private Provider<FaqSubcomponent.Builder> faqAnswerFragmentProvider;

    private Provider<AvatarChooserFragmentSubcomponent.Builder> avatarChooserFragmentProvider;

    /**
     * Keyed to RecommendationsFragment with a RecommendationDetailsSubcomponent builder; the field
     * below pairs RecommendationsGridFragment with RecommendationsSubcomponent.
     */
    private Provider<RecommendationDetailsSubcomponent.Builder> recommendationsFragmentBuilder;

    private Provider<RecommendationsSubcomponent.Builder> recommendationsGridFragmentProvider;

    private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> preferencesFragmentProvider;

    private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogBuilder;

    /**
     * Keyed to the search results CatchUpFragment.
     */
    private Provider<SearchCatchUpFragmentSubcomponent.Builder> searchHistoryBuilder;

    private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;

    private Provider<MainSubcomponent.Builder> mainActivityProvider;

    private Provider<LoginSubcomponent.Builder> loginActivityProvider;

    private Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordActivityProvider;

    private Provider<LiveDetailsSubcomponent.Builder> liveDetailsActivityProvider;

    private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;

    private Provider<MovieListSubcomponent.Builder> movieListActivityProvider;

    private Provider<SimpleMovieListSubcomponent.Builder> simpleMovieListActivityProvider;

    private Provider<CategoryListSubcomponent.Builder> categoryListActivityProvider;

    /**
     * Keyed to VODPlayerActivity and typed as VODPlayerView.Base.
     */
    private Provider<VODPlayerView.Base> vodPlayerActivityProvider;

    private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;

    /**
     * Keyed to VodActivity itself, so the table handed to a VodActivity also lists the builder for
     * its own class.
     */
    private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;

    private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;

    private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;

    private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;

    private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;

    private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;

    private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;

    private Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;

    private Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;

    private Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;

    private Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;

    private Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;

    private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;

    private Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;

    /**
     * Holds the one seeded activity between seedInstance and build. AndroidInjector.Builder's
     * create(instance) calls seedInstance and then build, which is the order this class needs.
     */
    private final class VodActivitySubcomponentBuilder extends VodActivitySubcomponent.Builder {

        /**
         * Null until seedInstance runs, and build reads it; a later seedInstance call overwrites
         * it.
         */
        private VodActivity vodActivity;


        /**
         * Second step of the builder sequence. Each call returns a new
         * VodActivitySubcomponentImpl, so two build calls on one seeded builder yield two
         * independent subcomponents.
         */
        @Override
        public VodActivitySubcomponent build() {
            // Throws IllegalStateException naming VodActivity when seedInstance was never called,
            // so an unseeded builder cannot produce a subcomponent.
            Preconditions.checkBuilderRequirement(vodActivity, VodActivity.class);
            // The activity is passed along, but the constructor below does not keep it; the
            // activity to inject arrives again as the argument to inject.
            return new VodActivitySubcomponentImpl(vodActivity);
        }

        /**
         * First step of the sequence; takes the activity that the resulting subcomponent will
         * inject.
         */
        @Override
        public void seedInstance(VodActivity activity) {
            // Rejects null right away with a NullPointerException, so a null activity fails here
            // instead of surfacing later as build's "must be set" error.
            Preconditions.checkNotNull(activity);
            // Storing the reference is all that seeding does; no injection happens until inject is
            // called on the built subcomponent.
            this.vodActivity = activity;
        }
    }

    /**
     * Per-activity subcomponent that holds no state of its own; every provider it uses comes from
     * the enclosing DaggerAppComponent.
     */
    private final class VodActivitySubcomponentImpl implements VodActivitySubcomponent {


        /**
         * Returns a new dispatcher on every call and nothing caches it, so two inject calls give
         * the activity two distinct injectors built from the same provider fields.
         */
        private DispatchingAndroidInjector<Fragment>
        createFragmentInjector() {
            // The first map keys the factories by Class; the second, keyed by class-name strings,
            // is left empty, so every lookup goes through the Class-keyed table. An object whose
            // runtime class has no entry there cannot be injected by this dispatcher.
            return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
        }

        // Injector factories keyed by the activity or fragment class they inject.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>  fragmentInjectorMap() {
            // The expected size of 69 equals the number of put calls below: 28 activities followed
            // by 41 fragments. The argument only sizes the backing map, so keeping it in step with
            // the entries avoids resizing.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(69);
            // Activity classes fill the first 28 entries even though this table backs a Fragment
            // dispatcher. The dispatcher consults only the entry matching the object it is asked
            // to inject.
            mapBuilder.put(SplashScreenActivity.class, DaggerAppComponent.this.splashScreenActivityProvider);
            mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivityProvider);
            mapBuilder.put(LoginActivity.class, DaggerAppComponent.this.loginActivityProvider);
            mapBuilder.put(ForgotPasswordActivity.class, DaggerAppComponent.this.forgotPasswordActivityProvider);
            mapBuilder.put(LiveDetailsActivity.class, DaggerAppComponent.this.liveDetailsActivityProvider);
            mapBuilder.put(VodDetailsActivity.class, DaggerAppComponent.this.vodDetailsActivityProvider);
            mapBuilder.put(MovieListActivity.class, DaggerAppComponent.this.movieListActivityProvider);
            mapBuilder.put(SimpleMovieListActivity.class, DaggerAppComponent.this.simpleMovieListActivityProvider);
            mapBuilder.put(CategoryListActivity.class, DaggerAppComponent.this.categoryListActivityProvider);
            // This entry's provider is typed as VODPlayerView.Base; the raw MapBuilder accepts it
            // alongside the Builder-typed providers.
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
            // Fragment and dialog-fragment keys start here and run to the end of the table.
            mapBuilder.put(HomeFragment.class, DaggerAppComponent.this.vodFragmentProvider);
            mapBuilder.put(NavigationFragment.class, DaggerAppComponent.this.navigationFragmentProvider);
            mapBuilder.put(ForgotPasswordFragment.class, DaggerAppComponent.this.forgotPasswordFragmentProvider);
            // ForgotPasswordFragment and ForgotPasswordSuccessFragment are backed by different
            // provider fields, so each class resolves to its own factory.
            mapBuilder.put(ForgotPasswordSuccessFragment.class, DaggerAppComponent.this.forgotPasswordDialogProvider);
            mapBuilder.put(VodHomeFragment.class, DaggerAppComponent.this.vodHomeFragmentBuilder);
            mapBuilder.put(ContinueWatchingFragment.class, DaggerAppComponent.this.continueWatchingFragmentBuilder);
            mapBuilder.put(FavoritesFragment.class, DaggerAppComponent.this.favoritesFragmentProvider);
            mapBuilder.put(EpgFragment.class, DaggerAppComponent.this.epgFragmentBuilder);
            mapBuilder.put(LiveChannelsFragment.class, DaggerAppComponent.this.liveChannelsFragmentBuilder);
            // This entry and the MyDevicesFragment entry on the next line both use Base-typed
            // providers, stored beside the Builder-typed ones.
            mapBuilder.put(MyAccountFragment.class, DaggerAppComponent.this.myAccountFragmentBuilder);
            mapBuilder.put(MyDevicesFragment.class, DaggerAppComponent.this.myDevicesFragmentBuilder);
            mapBuilder.put(MySubscriptionsFragment.class, DaggerAppComponent.this.mySubscriptionsFragmentBuilder);
            // SettingsFragment is served by the field named mediaFragmentInjector; the key, not
            // the field name, decides which fragment it injects.
            mapBuilder.put(SettingsFragment.class, DaggerAppComponent.this.mediaFragmentInjector);
            mapBuilder.put(LivePlayerFragment.class, DaggerAppComponent.this.liveDetailsPageBuilder);
            mapBuilder.put(CatchupFragment.class, DaggerAppComponent.this.catchupFragmentProvider);
            mapBuilder.put(LicenseFragment.class, DaggerAppComponent.this.licenseFragmentBuilder);
            mapBuilder.put(VodDetailsFragment.class, DaggerAppComponent.this.vodDetailsFragmentBuilder);
            mapBuilder.put(EpgChannelsFragment.class, DaggerAppComponent.this.epgChannelsChannelBuilder);
            mapBuilder.put(EpgPageFragment.class, DaggerAppComponent.this.epgChannelsPageBuilder);
            mapBuilder.put(CatchupHomeFragment.class, DaggerAppComponent.this.catchupHomeFragmentProvider);
            mapBuilder.put(CatchupHomeSubFragment.class, DaggerAppComponent.this.catchupHomeSubFragmentProvider);
            mapBuilder.put(ChangePasswordDialogFragment.class, DaggerAppComponent.this.changePasswordDialogBuilder);
            mapBuilder.put(ChooseDaytimeDialogFragment.class, DaggerAppComponent.this.chooseDaytimeDialogBuilder);
            mapBuilder.put(ChooseHourtimeDialogFragment.class, DaggerAppComponent.this.chooseHourtimeDialogBuilder);
            mapBuilder.put(SearchHomeFragment.class, DaggerAppComponent.this.searchFragmentBuilder);
            // Written fully qualified because the simple name EpgFragment already refers to the
            // imported live EPG fragment used a few entries above. The search results VodFragment
            // and CatchUpFragment use the same form.
            mapBuilder.put(tv.cybedex.tucano.feature.search.results.EpgFragment.class, DaggerAppComponent.this.searchResultFactory);
            mapBuilder.put(tv.cybedex.tucano.feature.search.results.VodFragment.class, DaggerAppComponent.this.searchSuggestionsBuilder);
            mapBuilder.put(ProfileListFragment.class, DaggerAppComponent.this.myProfilesFragmentProvider);
            mapBuilder.put(SelectProfileDialogFragment.class, DaggerAppComponent.this.selectProfileDialogBuilder);
            mapBuilder.put(EditProfileFragment.class, DaggerAppComponent.this.profileFragmentBuilder);
            mapBuilder.put(CreateProfileFragment.class, DaggerAppComponent.this.profileEditBuilder);
            mapBuilder.put(OnNowFragment.class, DaggerAppComponent.this.searchFilterBuilder);
            mapBuilder.put(ParentalControlDialogFragment.class, DaggerAppComponent.this.parentalControlDialogBuilder);
            mapBuilder.put(FaqListFragment.class, DaggerAppComponent.this.faqFragmentBuilder);
            mapBuilder.put(FaqAnswerFragment.class, DaggerAppComponent.this.faqAnswerFragmentProvider);
            mapBuilder.put(AvatarChooserFragment.class, DaggerAppComponent.this.avatarChooserFragmentProvider);
            mapBuilder.put(RecommendationsFragment.class, DaggerAppComponent.this.recommendationsFragmentBuilder);
            mapBuilder.put(RecommendationsGridFragment.class, DaggerAppComponent.this.recommendationsGridFragmentProvider);
            mapBuilder.put(PictureQualityPreferenceFragment.class, DaggerAppComponent.this.preferencesFragmentProvider);
            mapBuilder.put(UpdateParentalControlDialogFragment.class, DaggerAppComponent.this.updateParentalControlDialogBuilder);
            mapBuilder.put(tv.cybedex.tucano.feature.search.results.CatchUpFragment.class, DaggerAppComponent.this.searchHistoryBuilder);
            // Returns the collected entries as a map. A key put twice keeps only the later
            // provider, so each class appears once above.
            return mapBuilder.build();
        }

        /**
         * Injects members into the given activity and returns the same instance. The only member
         * set here is the fragment injector, built fresh by createFragmentInjector.
         */
        private VodActivity injectVodActivity(VodActivity instance) {
            // Hands the newly built dispatcher to the activity through
            // BaseActivityMembersInjector, so the activity holds an injector over the class-keyed
            // table.
            BaseActivityMembersInjector.injectFragmentInjector(instance, createFragmentInjector());
            // Returning the instance lets a caller chain; inject below ignores the return value.
            return instance;
        }

        /**
         * The activity argument is ignored; the subcomponent stores nothing, and inject receives
         * the activity again.
         */
        private VodActivitySubcomponentImpl(VodActivity activity) {
        }

        /**
         * Entry point reached after build(). It delegates to injectVodActivity and drops the
         * returned instance, since the caller already holds the activity.
         */
        @Override
        public void inject(VodActivity activity) {
            injectVodActivity(activity);
        }
    }
}
