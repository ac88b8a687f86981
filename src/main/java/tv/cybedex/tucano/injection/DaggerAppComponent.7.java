/*
 * Injects members into the app's activities and fragments by keeping one provider of a
 * subcomponent builder per screen class and handing those providers to per-activity subcomponents.
 * For the YouTube player, a builder is seeded with the activity, build() checks the seed and
 * creates a subcomponent, and inject() fills in the activity's fragment injector and view-model
 * factory. The fragment injector is a DispatchingAndroidInjector made from a class-to-provider map
 * that reads the outer component's provider fields, so those fields are the state shared by every
 * nested class. The Vimeo player builder seeds and checks its activity the same way. Calls must
 * run in the order seedInstance, then build, then inject.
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
import tv.cybedex.tucano.common.content.ContentFragment;
import tv.cybedex.tucano.common.media.MediaFragment;
import tv.cybedex.tucano.base.ui.BaseActivityMembersInjector;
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
import tv.cybedex.tucano.feature.faq.FaqCategoryFragment;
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
import tv.cybedex.tucano.feature.search.results.SearchHistoryFragment;
import tv.cybedex.tucano.feature.search.results.VodFragment;
import tv.cybedex.tucano.feature.splash.SplashScreenActivity;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivityInjector;
import tv.cybedex.tucano.feature.vod.player.viewmodel.ProgressViewModelFactory;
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
import tv.cybedex.tucano.injection.subcomponents.CatchupFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.CatchupHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeSubFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupMovieListActivitySubcomponent;
import tv.cybedex.tucano.di.components.CategoryListSubcomponent;
import tv.cybedex.tucano.di.components.ChangePasswordDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseDaytimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseHourtimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.ContentFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ContinueWatchingActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.ContinueWatchingFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.CreateProfileFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EPGChooseHoursActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.EditProfileFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EpgChannelsActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.EpgChannelsFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.EpgFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.EpgPageFragmentSubcomponent;
import tv.cybedex.tucano.di.components.FAQAnswerActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.FaqAnswerFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.FaqCategoryFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.FaqListFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.FavoritesFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.ForgotPasswordFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ForgotPasswordSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.ForgotPasswordSuccessFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LicenseActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.LicenseFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LiveChannelsActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.LiveChannelsFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.LiveDetailsSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.LivePlayerFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LoginSubcomponent;
import tv.cybedex.tucano.di.components.MainSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.MediaFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.MovieListSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.MyAccountFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.MyDevicesFragmentSubcomponent;
import tv.cybedex.tucano.di.components.MyDevicesSingleActivitySubcomponent;
import tv.cybedex.tucano.di.components.MySubscriptionDetailActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.MySubscriptionsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.NavigationSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.ParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.PictureQualityPreferenceFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ProfileActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.ProfileListFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.RecommendationsFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.RecommendationsGridFragmentSubcomponent;
import tv.cybedex.tucano.di.components.RecommendationsListActivitySubcomponent;
import tv.cybedex.tucano.di.components.SearchActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.SearchCatchUpFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.SearchHistoryFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.SearchHomeFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.SearchOnNowFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.SearchVodFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SimpleMovieListSubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.VODPlayerActivitySubcomponent;
import tv.cybedex.tucano.di.components.VimeoPlayerSubcomponent;
import tv.cybedex.tucano.di.components.VodActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodDetailsActivitySubcomponent;
import tv.cybedex.tucano.injection.subcomponents.VodDetailsSubcomponent;
import tv.cybedex.tucano.injection.subcomponents.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.YoutubePlayerSubcomponent;

/**
 * Root injector that holds the Application and one builder provider per injectable screen class.
 * The nested builders and subcomponents are inner, non-static classes so they can read these
 * provider fields through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements ApplicationInjector {
    /**
     * Each field below holds the provider of a builder for one screen class. Only the puts in
     * getMapOfClassOfAndProviderOfFactoryOf tie a field to its class, and the name does not always
     * match the key: catchupFragment2Provider is stored under CatchupHomeFragment and
     * forgotPasswordDialogProvider under ForgotPasswordSuccessFragment.
     */
    private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;
    /**
     * Stored under YoutubePlayerActivity, so it is among the entries of the map that
     * YoutubePlayerSubcomponentImpl builds.
     */
    private Provider<YoutubePlayerSubcomponent.Builder> youtubePlayerActivityProvider;
    private Provider<VimeoPlayerSubcomponent.Builder> vimeoPlayerActivityProvider;
    private Provider<MediaFragmentSubcomponent.Builder> mediaFragmentProvider;
    private Provider<NavigationSubcomponent.Builder> navigationFragmentProvider;
    private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
    private Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordDialogProvider;
    /**
     * Fields ending in Builder and fields ending in Provider are the same kind of value, a
     * Provider of a subcomponent builder; the suffix carries no difference in behaviour.
     */
    private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;
    private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;
    private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
    private Provider<EpgFragmentSubcomponent.Builder> epgFragmentBuilder;
    private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;
    private Provider<MyAccountFragmentSubcomponent.Builder> myAccountFragmentBuilder;
    private Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentBuilder;
    private Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentBuilder;
    private Provider<ContentFragmentSubcomponent.Builder> contentFragmentProvider;
    /**
     * Stored under LivePlayerFragment, while liveDetailsActivityProvider below is stored under
     * LiveDetailsActivity; these two similarly named fields serve different classes.
     */
    private Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;
    private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;
    private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;
    private Provider<VodDetailsSubcomponent.Builder> vodDetailsFragmentBuilder;
    private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;
    private Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;
    private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupFragment2Provider;
    private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;
    private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;
    private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;
    private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;
    private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
    private Provider<SearchHomeFragmentSubcomponent.Builder> searchHomeFragmentProvider;
    private Provider<MainSubcomponent.Builder> mainActivityProvider;
    /**
     * Stored under OnNowFragment from the search results package, not under any class with Search
     * in its name.
     */
    private Provider<SearchOnNowFragmentSubcomponent.Builder> searchOnNowFragmentProvider;
    private Provider<LoginSubcomponent.Builder> loginActivityProvider;
    private Provider<SearchVodFragmentSubcomponent.Builder> searchVodFragmentProvider;
    private Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordActivityProvider;
    private Provider<ProfileListFragmentSubcomponent.Builder> profileListFragmentProvider;
    private Provider<LiveDetailsSubcomponent.Builder> liveDetailsActivityProvider;
    private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogBuilder;
    private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
    /**
     * Stored under CreateProfileFragment; the edit screen uses profileEditBuilder, stored under
     * EditProfileFragment.
     */
    private Provider<CreateProfileFragmentSubcomponent.Builder> profileFragmentBuilder;
    private Provider<MovieListSubcomponent.Builder> movieListActivityProvider;
    private Provider<EditProfileFragmentSubcomponent.Builder> profileEditBuilder;
    private Provider<SimpleMovieListSubcomponent.Builder> simpleMovieListActivityProvider;
    /**
     * Stored under CatchUpFragment from the search results package, which is a different class
     * from CatchupFragment in the catchup package that catchupFragmentProvider serves.
     */
    private Provider<SearchCatchUpFragmentSubcomponent.Builder> searchCatchUpFragmentProvider;
    private Provider<CategoryListSubcomponent.Builder> categoryListActivityProvider;
    private Provider<ParentalControlDialogFragmentSubcomponent.Builder> parentalControlDialogBuilder;
    private Provider<VODPlayerActivitySubcomponent.Builder> vodPlayerActivityProvider;
    private Provider<FaqListFragmentSubcomponent.Builder> faqListFragmentProvider;
    private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
    private Provider<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentProvider;
    private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;
    private Provider<FaqCategoryFragmentSubcomponent.Builder> faqCategoryFragmentProvider;
    private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
    private Provider<RecommendationsGridFragmentSubcomponent.Builder> recommendationsGridFragmentProvider;
    private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
    private Provider<RecommendationsFragmentSubcomponent.Builder> recommendationsFragmentProvider;
    private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
    private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> pictureQualityPreferenceFragmentProvider;
    private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
    private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogProvider;
    private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
    private Provider<SearchHistoryFragmentSubcomponent.Builder> searchHistoryFragmentProvider;
    private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
    private Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;
    private Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;
    private Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;
    private Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;
    private Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;
    private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
    private Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;
    /**
     * Set once by the constructor and final, so it cannot be replaced after the component is
     * created.
     */
    private final Application application;

    /**
     * Only records the application. The provider fields are read later, each time a subcomponent
     * builds its injector map, so the map holds the values those fields have at that moment.
     */
    public DaggerAppComponent(Application application) {
        this.application = application;
    }

    /**
     * Builder for the Vimeo player subcomponent. seedInstance stores the activity and build()
     * passes it to VimeoPlayerSubcomponentImpl. One builder holds one seed, and a second
     * seedInstance call replaces the first.
     */
    private final class VimeoPlayerSubcomponentBuilder extends VimeoPlayerSubcomponent.Builder {
        /**
         * Stays null until seedInstance runs; build() refuses to proceed while it is still null.
         */
        private VimeoPlayerActivity seedInstance;

        @Override
        public VimeoPlayerSubcomponent build() {
            // Throws IllegalStateException naming VimeoPlayerActivity if seedInstance was never
            // called, so no subcomponent is created without its activity.
            Preconditions.checkBuilderRequirement(seedInstance, VimeoPlayerActivity.class);
            return new VimeoPlayerSubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(VimeoPlayerActivity activity) {
            // Rejects a null activity with NullPointerException at the point of seeding, so the
            // failure shows where the bad value came in rather than later in build().
            Preconditions.checkNotNull(activity);
            seedInstance = activity;
        }
    }

    /**
     * Subcomponent that injects a YoutubePlayerActivity. The activity passed to the constructor is
     * not kept; inject() works on the instance it receives.
     */
    private final class YoutubePlayerSubcomponentImpl implements YoutubePlayerSubcomponent {
        private YoutubePlayerSubcomponentImpl(YoutubePlayerActivity activity) {}

        /**
         * Builds a new fragment injector on each call. The class-keyed map comes from
         * getMapOfClassOfAndProviderOfFactoryOf and the string-keyed map is empty, so matching is
         * by class only. Because injectYoutubePlayerActivity calls this once per activity, two
         * injected activities never share an injector.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        // Injector builders of every activity and fragment, keyed by the class they inject.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The capacity of 69 equals the number of puts that follow: 28 activity classes, then
            // 41 fragment classes. Adding or removing a screen means changing this count and the
            // list of puts together. The builder is raw, which is why unchecked and rawtypes
            // warnings are suppressed.
            MapBuilder builder = MapBuilder.newMapBuilder(69);
            // Values are providers, not builders. Each put reads the outer component's field as it
            // stands now, and a builder is only obtained when the dispatching injector finds a
            // class and calls get() on its provider.
            builder.put(SplashScreenActivity.class, DaggerAppComponent.this.splashScreenActivityProvider);
            builder.put(MainActivity.class, DaggerAppComponent.this.mainActivityProvider);
            builder.put(LoginActivity.class, DaggerAppComponent.this.loginActivityProvider);
            builder.put(ForgotPasswordActivity.class, DaggerAppComponent.this.forgotPasswordActivityProvider);
            builder.put(LiveDetailsActivity.class, DaggerAppComponent.this.liveDetailsActivityProvider);
            builder.put(VodDetailsActivity.class, DaggerAppComponent.this.vodDetailsActivityProvider);
            builder.put(MovieListActivity.class, DaggerAppComponent.this.movieListActivityProvider);
            builder.put(SimpleMovieListActivity.class, DaggerAppComponent.this.simpleMovieListActivityProvider);
            builder.put(CategoryListActivity.class, DaggerAppComponent.this.categoryListActivityProvider);
            builder.put(VODPlayerActivity.class, DaggerAppComponent.this.vodPlayerActivityProvider);
            builder.put(ContinueWatchingActivity.class, DaggerAppComponent.this.continueWatchingActivityProvider);
            builder.put(VodActivity.class, DaggerAppComponent.this.vodActivityProvider);
            builder.put(LiveChannelsActivity.class, DaggerAppComponent.this.liveChannelsActivityProvider);
            builder.put(LicenseActivity.class, DaggerAppComponent.this.licenseActivityProvider);
            builder.put(MyDevicesSingleActivity.class, DaggerAppComponent.this.myDevicesSingleActivityProvider);
            builder.put(EpgChannelsActivity.class, DaggerAppComponent.this.epgChannelsActivityProvider);
            builder.put(CatchupHomeActivity.class, DaggerAppComponent.this.catchupHomeActivityProvider);
            builder.put(CatchupMovieListActivity.class, DaggerAppComponent.this.catchupMovieListActivityProvider);
            builder.put(EPGChooseHoursActivity.class, DaggerAppComponent.this.epgChooseHoursActivityProvider);
            builder.put(SearchActivity.class, DaggerAppComponent.this.searchActivityProvider);
            builder.put(ProfileActivity.class, DaggerAppComponent.this.profileActivityProvider);
            builder.put(FAQAnswerActivity.class, DaggerAppComponent.this.faqAnswerActivityProvider);
            builder.put(RecommendationsListActivity.class, DaggerAppComponent.this.recommendationsListActivityProvider);
            builder.put(MySubscriptionDetailActivity.class, DaggerAppComponent.this.mySubscriptionDetailActivityProvider);
            builder.put(BeemixPreferenceActivity.class, DaggerAppComponent.this.beemixPreferenceActivityProvider);
            builder.put(CatchupCategoryListActivity.class, DaggerAppComponent.this.catchupCategoryListActivityProvider);
            // The two player activities come last among the activities. Their providers are the
            // ones the outer component uses for YoutubePlayerActivity and VimeoPlayerActivity.
            builder.put(YoutubePlayerActivity.class, DaggerAppComponent.this.youtubePlayerActivityProvider);
            builder.put(VimeoPlayerActivity.class, DaggerAppComponent.this.vimeoPlayerActivityProvider);
            // From here on the keys are fragment classes. The injector built from this map is
            // typed to Fragment, so these are the entries it looks up when a fragment asks to be
            // injected.
            builder.put(MediaFragment.class, DaggerAppComponent.this.mediaFragmentProvider);
            builder.put(NavigationFragment.class, DaggerAppComponent.this.navigationFragmentProvider);
            builder.put(ForgotPasswordFragment.class, DaggerAppComponent.this.forgotPasswordFragmentProvider);
            builder.put(ForgotPasswordSuccessFragment.class, DaggerAppComponent.this.forgotPasswordDialogProvider);
            builder.put(VodHomeFragment.class, DaggerAppComponent.this.vodHomeFragmentBuilder);
            builder.put(ContinueWatchingFragment.class, DaggerAppComponent.this.continueWatchingFragmentBuilder);
            builder.put(FavoritesFragment.class, DaggerAppComponent.this.favoritesFragmentProvider);
            builder.put(EpgFragment.class, DaggerAppComponent.this.epgFragmentBuilder);
            builder.put(LiveChannelsFragment.class, DaggerAppComponent.this.liveChannelsFragmentBuilder);
            builder.put(MyAccountFragment.class, DaggerAppComponent.this.myAccountFragmentBuilder);
            builder.put(MyDevicesFragment.class, DaggerAppComponent.this.myDevicesFragmentBuilder);
            builder.put(MySubscriptionsFragment.class, DaggerAppComponent.this.mySubscriptionsFragmentBuilder);
            builder.put(ContentFragment.class, DaggerAppComponent.this.contentFragmentProvider);
            // LivePlayerFragment is served by liveDetailsPageBuilder, so a change to the live
            // player page's injection starts from that field, not from
            // liveDetailsActivityProvider.
            builder.put(LivePlayerFragment.class, DaggerAppComponent.this.liveDetailsPageBuilder);
            builder.put(CatchupFragment.class, DaggerAppComponent.this.catchupFragmentProvider);
            builder.put(LicenseFragment.class, DaggerAppComponent.this.licenseFragmentBuilder);
            builder.put(VodDetailsFragment.class, DaggerAppComponent.this.vodDetailsFragmentBuilder);
            builder.put(EpgChannelsFragment.class, DaggerAppComponent.this.epgChannelsChannelBuilder);
            builder.put(EpgPageFragment.class, DaggerAppComponent.this.epgChannelsPageBuilder);
            // CatchupHomeFragment is served by catchupFragment2Provider, and
            // CatchupHomeSubFragment on the next line has its own provider. The two fragments
            // therefore get separate builders even though both belong to catchup home.
            builder.put(CatchupHomeFragment.class, DaggerAppComponent.this.catchupFragment2Provider);
            builder.put(CatchupHomeSubFragment.class, DaggerAppComponent.this.catchupHomeSubFragmentProvider);
            builder.put(ChangePasswordDialogFragment.class, DaggerAppComponent.this.changePasswordDialogBuilder);
            builder.put(ChooseDaytimeDialogFragment.class, DaggerAppComponent.this.chooseDaytimeDialogBuilder);
            builder.put(ChooseHourtimeDialogFragment.class, DaggerAppComponent.this.chooseHourtimeDialogBuilder);
            builder.put(SearchHomeFragment.class, DaggerAppComponent.this.searchHomeFragmentProvider);
            builder.put(OnNowFragment.class, DaggerAppComponent.this.searchOnNowFragmentProvider);
            builder.put(VodFragment.class, DaggerAppComponent.this.searchVodFragmentProvider);
            builder.put(ProfileListFragment.class, DaggerAppComponent.this.profileListFragmentProvider);
            builder.put(SelectProfileDialogFragment.class, DaggerAppComponent.this.selectProfileDialogBuilder);
            builder.put(CreateProfileFragment.class, DaggerAppComponent.this.profileFragmentBuilder);
            builder.put(EditProfileFragment.class, DaggerAppComponent.this.profileEditBuilder);
            // This CatchUpFragment is the search results class. It differs from CatchupFragment,
            // keyed earlier, only by the case of the U, so mixing up the imports would route a
            // fragment to the wrong builder.
            builder.put(CatchUpFragment.class, DaggerAppComponent.this.searchCatchUpFragmentProvider);
            builder.put(ParentalControlDialogFragment.class, DaggerAppComponent.this.parentalControlDialogBuilder);
            builder.put(FaqListFragment.class, DaggerAppComponent.this.faqListFragmentProvider);
            builder.put(FaqAnswerFragment.class, DaggerAppComponent.this.faqAnswerFragmentProvider);
            builder.put(FaqCategoryFragment.class, DaggerAppComponent.this.faqCategoryFragmentProvider);
            builder.put(RecommendationsGridFragment.class, DaggerAppComponent.this.recommendationsGridFragmentProvider);
            builder.put(RecommendationsFragment.class, DaggerAppComponent.this.recommendationsFragmentProvider);
            builder.put(PictureQualityPreferenceFragment.class, DaggerAppComponent.this.pictureQualityPreferenceFragmentProvider);
            builder.put(UpdateParentalControlDialogFragment.class, DaggerAppComponent.this.updateParentalControlDialogProvider);
            // Each of the 69 key classes appears exactly once, so no put overwrites an earlier
            // entry. For example, CatchUpFragment and CatchupFragment are distinct Class objects
            // and both stay in the map.
            builder.put(SearchHistoryFragment.class, DaggerAppComponent.this.searchHistoryFragmentProvider);
            // Returns the filled map. Keys keep the order in which they were put, but lookups by
            // the dispatching injector do not depend on that order.
            return builder.build();
        }

        /**
         * Fills in the members declared for the base activity type first, which is the fragment
         * injector, and then the members declared for YoutubePlayerActivity. It returns the same
         * instance it was given.
         */
        private YoutubePlayerActivity injectYoutubePlayerActivity(YoutubePlayerActivity activity) {
            // Hands the activity a fresh dispatching injector, so fragments hosted by this
            // activity are looked up against the 69-entry map.
            BaseActivityMembersInjector.injectFragmentInjector(activity, getDispatchingAndroidInjectorOfFragment());
            // A new ProgressViewModelFactory is created on every injection, so each activity
            // instance gets its own factory instead of a shared one.
            YoutubePlayerActivityInjector.injectViewModelFactory(activity,
                    new ProgressViewModelFactory());
            return activity;
        }

        @Override
        public void inject(YoutubePlayerActivity activity) {
            // Ignores the returned activity because injection changes the passed instance in
            // place.
            injectYoutubePlayerActivity(activity);
        }
    }

    /**
     * Builder for the YouTube player subcomponent, with the same seeding rules as the Vimeo
     * builder: seed first, then build, and one seed per builder, with later calls replacing
     * earlier ones.
     */
    private final class YoutubePlayerSubcomponentBuilder extends YoutubePlayerSubcomponent.Builder {
        /**
         * Stays null until seedInstance runs; build() checks it before creating the subcomponent.
         */
        private YoutubePlayerActivity seedInstance;

        @Override
        public YoutubePlayerSubcomponent build() {
            // Throws IllegalStateException naming YoutubePlayerActivity when seedInstance was
            // skipped. Otherwise it passes the seed to YoutubePlayerSubcomponentImpl, whose
            // constructor does not keep it.
            Preconditions.checkBuilderRequirement(seedInstance, YoutubePlayerActivity.class);
            return new YoutubePlayerSubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(YoutubePlayerActivity activity) {
            // A null activity fails here with NullPointerException, before the field is touched,
            // so an earlier valid seed is left in place.
            Preconditions.checkNotNull(activity);
            seedInstance = activity;
        }
    }
}
