/*
 * Connects Android activities and fragments to the injector factories that fill their fields,
 * using Dagger's Android support. The outer component holds one provider field per screen, plus
 * the shared service providers and the Application. The nested subcomponent reads all of these
 * through its enclosing instance, and only when it injects. Injecting a CatchupMovieListActivity
 * takes one path: the builder is seeded with the activity and built, then inject() sets a fragment
 * injector that dispatches by fragment class over a map of every screen provider, then sets a view
 * model factory backed by a new repository.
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
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.analytics.rest.VodApi;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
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
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivityMembersInjector;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListViewModelFactory;

// Application component: holds the injector providers for every screen, and the
// subcomponent that injects the catch-up movie list screen.
public final class DaggerAppComponent implements ApplicationInjector {
    /**
     * Each provider field below holds the factory that injects one activity or fragment.
     * injectorMap() is the only place in this class that reads these screen providers and pairs
     * each with the class it serves. Adding a screen therefore means adding a field here and a
     * matching put call there.
     */
    private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;

    /**
     * Read by provideInteractor() as the UserService argument of each new VodRepositoryImpl, with
     * one get() call per injected activity.
     */
    private Provider<UserService> sessionProvider;

    private Provider<YoutubePlayerSubcomponent.Builder> youtubePlayerActivityProvider;

    /**
     * Supplies the first constructor argument of VodRepositoryImpl in provideInteractor(), with
     * one get() call per injection.
     */
    private Provider<VodApi> vodApiProvider;

    private Provider<VimeoPlayerSubcomponent.Builder> vimeoPlayerActivityProvider;

    /**
     * Supplies the last constructor argument of VodRepositoryImpl in provideInteractor(), after
     * the Application.
     */
    private Provider<TucanoApi> tucanoApiProvider;

    private Provider<MediaSubcomponent.Builder> vodFragmentProvider;

    private Provider<NavigationSubcomponent.Builder> navigationFragmentProvider;

    /**
     * Handed to each new SimpleMovieListViewModelFactory in providePresenter(). Whether callers
     * share one AccountManager depends on how this provider was bound, because get() is fully
     * delegated.
     */
    private Provider<AccountManager> accountManagerProvider;

    private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;

    /**
     * Declared as ForgotPasswordView.Base rather than a subcomponent builder, yet keyed under
     * ForgotPasswordSuccessFragment in injectorMap(). The raw Provider cast there lets it share
     * the map with the Builder providers, and at dispatch time it is used as an
     * AndroidInjector.Factory.
     */
    private Provider<ForgotPasswordView.Base> forgotPasswordDialogProvider;

    private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;

    private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;

    private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;

    private Provider<EpgFragmentSubcomponent.Builder> epgFragmentBuilder;

    private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;

    /**
     * Declared as a Base type like the forgot password and player providers, and keyed under
     * MyAccountFragment in injectorMap().
     */
    private Provider<MyAccountView.Base> myAccountFragmentBuilder;

    private Provider<MyDevicesView.Base> myDevicesFragmentBuilder;

    private Provider<MySubscriptionsSubcomponent.Builder> mySubscriptionsFragmentBuilder;

    /**
     * Keyed under SettingsFragment in injectorMap(). The key class, not the field name, decides
     * which screen a provider injects.
     */
    private Provider<SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;

    /**
     * Keyed under LivePlayerFragment in injectorMap(), so changes to that fragment's injection
     * belong to this provider.
     */
    private Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;

    private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentBuilder;

    private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;

    private Provider<VodDetailsSubcomponent.Builder> vodDetailsFragmentBuilder;

    private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;

    private Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;

    private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupFragment2Provider;

    private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;

    private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;

    private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;

    private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;

    private Provider<SearchSubcomponent.Builder> searchFragmentBuilder;

    /**
     * Keyed under the search results EpgFragment. That class is distinct from the live EpgFragment
     * served by epgFragmentBuilder, so both keys coexist in the map.
     */
    private Provider<SearchEpgFragmentSubcomponent.Builder> searchResultFactory;

    /**
     * Keyed under the search results VodFragment in injectorMap().
     */
    private Provider<SearchVodFragmentSubcomponent.Builder> searchSuggestionsBuilder;

    private Provider<MyProfilesSubcomponent.Builder> myProfilesFragmentProvider;

    private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogBuilder;

    /**
     * Keyed under EditProfileFragment, while profileEditBuilder serves CreateProfileFragment. Pair
     * these providers with their screens by map key, not by field name.
     */
    private Provider<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;

    private Provider<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;

    /**
     * Keyed under the search results OnNowFragment in injectorMap().
     */
    private Provider<OnNowFragmentSubcomponent.Builder> searchFilterBuilder;

    private Provider<ParentalControlSubcomponent.Builder> parentalControlDialogBuilder;

    private Provider<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;

    /**
     * Keyed under FaqAnswerFragment, and faqFragment3Provider below is keyed under
     * AvatarChooserFragment.
     */
    private Provider<FaqSubcomponent.Builder> faqFragment2Provider;

    private Provider<AvatarChooserFragmentSubcomponent.Builder> faqFragment3Provider;

    private Provider<RecommendationDetailsSubcomponent.Builder> recommendationsFragmentBuilder;

    private Provider<RecommendationsSubcomponent.Builder> recommendationsFragment2Provider;

    private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> preferencesFragmentProvider;

    private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogBuilder;

    /**
     * Keyed under the search results CatchUpFragment in injectorMap().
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
     * Declared as VODPlayerView.Base and keyed under VODPlayerActivity. Like the other Base-typed
     * fields, it enters the map through a raw cast.
     */
    private Provider<VODPlayerView.Base> vodPlayerActivityProvider;

    private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;

    private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;

    private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;

    private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;

    private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;

    private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;

    private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;

    /**
     * Keyed under CatchupMovieListActivity in injectorMap(). Its type is the one
     * CatchupMovieListSubcomponentBuilder extends.
     */
    private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;

    private Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;

    private Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;

    private Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;

    private Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;

    private Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;

    private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;

    private Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;

    /**
     * Passed unchanged into every VodRepositoryImpl. It must be assigned before any inject() call,
     * because nothing between here and the repository checks it.
     */
    private Application application;

    /**
     * Non-static inner class, so every provider and the application it reads belong to the
     * enclosing component. It keeps no state of its own and rebuilds the injector map and view
     * model objects on each inject call.
     */
    private final class CatchupMovieListSubcomponent implements CatchupMovieListActivitySubcomponent {
        private CatchupMovieListSubcomponent(CatchupMovieListActivity activity) {
        }

        /**
         * Wraps the class-keyed map in a DispatchingAndroidInjector for fragments. The empty
         * second map means there are no string-keyed factories, so lookup uses the fragment's
         * class alone. A fragment whose class has no entry makes the dispatcher's inject throw
         * IllegalArgumentException instead of skipping it. A new map and dispatcher are created on
         * every call, which is once per injected activity.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjectorMap() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }

        // Injector factories keyed by the class they inject.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            // Presized for 69 entries, matching the put calls below. Values are stored as
            // providers and not invoked: get() runs only when the dispatcher looks up that class.
            // Each raw Provider cast fits differently typed builders into one value type, so a
            // provider holding the wrong kind of object fails only when its class is injected.
            // Fully qualified keys keep same-named classes, such as the two EpgFragments, as
            // separate entries. A repeated key would replace the earlier provider.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(69)
                    .put(SplashScreenActivity.class, (Provider) splashScreenActivityProvider)
                    .put(MainActivity.class, (Provider) mainActivityProvider)
                    .put(LoginActivity.class, (Provider) loginActivityProvider)
                    .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityProvider)
                    .put(LiveDetailsActivity.class, (Provider) liveDetailsActivityProvider)
                    .put(VodDetailsActivity.class, (Provider) vodDetailsActivityProvider)
                    .put(MovieListActivity.class, (Provider) movieListActivityProvider)
                    .put(SimpleMovieListActivity.class, (Provider) simpleMovieListActivityProvider)
                    .put(CategoryListActivity.class, (Provider) categoryListActivityProvider)
                    .put(VODPlayerActivity.class, (Provider) vodPlayerActivityProvider)
                    .put(ContinueWatchingActivity.class, (Provider) continueWatchingActivityProvider)
                    .put(VodActivity.class, (Provider) vodActivityProvider)
                    .put(LiveChannelsActivity.class, (Provider) liveChannelsActivityProvider)
                    .put(LicenseActivity.class, (Provider) licenseActivityProvider)
                    .put(MyDevicesSingleActivity.class, (Provider) myDevicesSingleActivityProvider)
                    .put(EpgChannelsActivity.class, (Provider) epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, (Provider) catchupHomeActivityProvider)
                    .put(CatchupMovieListActivity.class, (Provider) catchupMovieListActivityProvider)
                    .put(EPGChooseHoursActivity.class, (Provider) epgChooseHoursActivityProvider)
                    .put(SearchActivity.class, (Provider) searchActivityProvider)
                    .put(ProfileActivity.class, (Provider) profileActivityProvider)
                    .put(FAQAnswerActivity.class, (Provider) faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, (Provider) recommendationsListActivityProvider)
                    .put(MySubscriptionDetailActivity.class, (Provider) mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, (Provider) beemixPreferenceActivityProvider)
                    .put(CatchupCategoryListActivity.class, (Provider) catchupCategoryListActivityProvider)
                    .put(YoutubePlayerActivity.class, (Provider) youtubePlayerActivityProvider)
                    .put(VimeoPlayerActivity.class, (Provider) vimeoPlayerActivityProvider)
                    .put(tv.cybedex.tucano.ui.home.HomeFragment.class, (Provider) vodFragmentProvider)
                    .put(NavigationFragment.class, (Provider) navigationFragmentProvider)
                    .put(tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentProvider)
                    .put(tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordSuccessFragment.class, (Provider) forgotPasswordDialogProvider)
                    .put(tv.cybedex.tucano.feature.vod.vodhome.VodHomeFragment.class, (Provider) vodHomeFragmentBuilder)
                    .put(tv.cybedex.tucano.feature.continuewatching.ContinueWatchingFragment.class, (Provider) continueWatchingFragmentBuilder)
                    .put(tv.cybedex.tucano.feature.favorites.FavoritesFragment.class, (Provider) favoritesFragmentProvider)
                    .put(tv.cybedex.tucano.feature.live.epg.EpgFragment.class, (Provider) epgFragmentBuilder)
                    .put(tv.cybedex.tucano.feature.live.livechannels.LiveChannelsFragment.class, (Provider) liveChannelsFragmentBuilder)
                    .put(tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment.class, (Provider) myAccountFragmentBuilder)
                    .put(tv.cybedex.tucano.feature.mydevices.MyDevicesFragment.class, (Provider) myDevicesFragmentBuilder)
                    .put(tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionsFragment.class, (Provider) mySubscriptionsFragmentBuilder)
                    .put(tv.cybedex.tucano.settings.SettingsFragment.class, (Provider) mediaFragmentInjector)
                    .put(tv.cybedex.tucano.feature.live.details.page.LivePlayerFragment.class, (Provider) liveDetailsPageBuilder)
                    .put(tv.cybedex.tucano.feature.catchup.CatchupFragment.class, (Provider) catchupFragmentBuilder)
                    .put(tv.cybedex.tucano.feature.license.LicenseFragment.class, (Provider) licenseFragmentBuilder)
                    .put(tv.cybedex.tucano.feature.vod.voddetails.fragment.VodDetailsFragment.class, (Provider) vodDetailsFragmentBuilder)
                    .put(tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment.class, (Provider) epgChannelsChannelBuilder)
                    .put(tv.cybedex.tucano.feature.live.epgchannels.page.EpgPageFragment.class, (Provider) epgChannelsPageBuilder)
                    .put(tv.cybedex.tucano.feature.catchup.CatchupHomeFragment.class, (Provider) catchupFragment2Provider)
                    .put(CatchupHomeSubFragment.class, (Provider) catchupHomeSubFragmentProvider)
                    .put(ChangePasswordDialogFragment.class, (Provider) changePasswordDialogBuilder)
                    .put(ChooseDaytimeDialogFragment.class, (Provider) chooseDaytimeDialogBuilder)
                    .put(ChooseHourtimeDialogFragment.class, (Provider) chooseHourtimeDialogBuilder)
                    .put(tv.cybedex.tucano.feature.search.SearchHomeFragment.class, (Provider) searchFragmentBuilder)
                    .put(tv.cybedex.tucano.feature.search.results.EpgFragment.class, (Provider) searchResultFactory)
                    .put(tv.cybedex.tucano.feature.search.results.VodFragment.class, (Provider) searchSuggestionsBuilder)
                    .put(tv.cybedex.tucano.feature.myprofiles.ProfileListFragment.class, (Provider) myProfilesFragmentProvider)
                    .put(SelectProfileDialogFragment.class, (Provider) selectProfileDialogBuilder)
                    .put(tv.cybedex.tucano.feature.profile.EditProfileFragment.class, (Provider) profileFragmentBuilder)
                    .put(tv.cybedex.tucano.feature.profile.CreateProfileFragment.class, (Provider) profileEditBuilder)
                    .put(tv.cybedex.tucano.feature.search.results.OnNowFragment.class, (Provider) searchFilterBuilder)
                    .put(ParentalControlDialogFragment.class, (Provider) parentalControlDialogBuilder)
                    .put(tv.cybedex.tucano.feature.faq.FaqListFragment.class, (Provider) faqFragmentBuilder)
                    .put(tv.cybedex.tucano.feature.faq.FaqAnswerFragment.class, (Provider) faqFragment2Provider)
                    .put(tv.cybedex.tucano.feature.faq.AvatarChooserFragment.class, (Provider) faqFragment3Provider)
                    .put(tv.cybedex.tucano.feature.vod.recommendations.RecommendationsFragment.class, (Provider) recommendationsFragmentBuilder)
                    .put(tv.cybedex.tucano.feature.vod.recommendations.RecommendationsGridFragment.class, (Provider) recommendationsFragment2Provider)
                    .put(tv.cybedex.tucano.feature.preferences.PictureQualityPreferenceFragment.class, (Provider) preferencesFragmentProvider)
                    .put(UpdateParentalControlDialogFragment.class, (Provider) updateParentalControlDialogBuilder)
                    .put(tv.cybedex.tucano.feature.search.results.CatchUpFragment.class, (Provider) searchHistoryBuilder)
                    .build();
        }

        /**
         * Sets both injected members on the given activity in place and returns the same instance.
         * The fragment injector goes in through BaseActivityMembersInjector. The view model
         * factory goes in through SimpleMovieListActivityMembersInjector, which accepts this
         * activity type, so the catch-up list uses the simple movie list's factory member.
         */
        private CatchupMovieListActivity injectCatchupMovieListActivity(CatchupMovieListActivity instance) {
            // Builds a new dispatcher for this activity. Fragments the activity hosts are injected
            // through it by their class.
            BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorMap());
            // Each call creates a new factory and repository, and nothing is cached in this
            // subcomponent between activities.
            SimpleMovieListActivityMembersInjector.injectViewModelFactory(instance, providePresenter());
            return instance;
        }

        /**
         * Combines the account manager from the enclosing component with a repository built for
         * this one factory.
         */
        private SimpleMovieListViewModelFactory providePresenter() {
            return new SimpleMovieListViewModelFactory((AccountManager) accountManagerProvider.get(), provideInteractor());
        }

        /**
         * Constructor argument order is VodApi, UserService, Application, then the API client.
         * Three providers are called for each repository, and the application field is passed
         * directly, so it must already be set.
         */
        private VodRepositoryImpl provideInteractor() {
            return new VodRepositoryImpl((VodApi) vodApiProvider.get(), (UserService) sessionProvider.get(), application, (TucanoApi) tucanoApiProvider.get());
        }

        /**
         * Entry point the dispatcher calls for CatchupMovieListActivity. The returned instance is
         * dropped because the members are set on the object passed in.
         */
        @Override
        public void inject(CatchupMovieListActivity activity) {
            injectCatchupMovieListActivity(activity);
        }
    }

    /**
     * seedInstance must run before build(), which is the order AndroidInjector.Builder's create
     * follows. Calling build() again on the same builder returns another subcomponent for the last
     * seeded activity.
     */
    private final class CatchupMovieListSubcomponentBuilder extends CatchupMovieListActivitySubcomponent.Builder {
        /**
         * Stays null until seedInstance runs, and build() rejects that state.
         */
        private CatchupMovieListActivity activity;

        @Override
        public CatchupMovieListActivitySubcomponent build() {
            // Throws IllegalStateException naming CatchupMovieListActivity when build() is called
            // on a builder that was never seeded.
            Preconditions.checkBuilderRequirement(activity, CatchupMovieListActivity.class);
            return new CatchupMovieListSubcomponent(activity);
        }

        @Override
        public void seedInstance(CatchupMovieListActivity instance) {
            // checkNotNull throws NullPointerException on a null instance, so this field is either
            // unset or holds a non-null activity.
            activity = Preconditions.checkNotNull(instance);
        }
    }
}
