/*
 * Creates per-screen injectors for fragments and activities. Each nested builder takes one screen
 * instance through a setter and checks it in build(). It then returns a subcomponent whose inject
 * method gives that screen a newly made view model factory. The factories get an AccountManager
 * from accountManagerProvider; the live channels, EPG, favorites, continue-watching and VOD home
 * factories also get a new EpgServiceImpl or VodRepositoryImpl built from the API providers,
 * sessionProvider and application. Every nested class is an inner class, so it reads the outer
 * component's fields when inject runs, and those fields must be assigned before any such call.
 */
package tv.cybedex.tucano.injection;

import android.app.Application;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.analytics.rest.LiveTvApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.analytics.rest.VodApi;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.di.components.BeemixPreferenceActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupCategoryListActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeSubFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseHourtimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ContinueWatchingActivitySubcomponent;
import tv.cybedex.tucano.di.components.ContinueWatchingFragmentSubcomponent;
import tv.cybedex.tucano.di.components.EPGChooseHoursActivitySubcomponent;
import tv.cybedex.tucano.di.components.EpgChannelsActivitySubcomponent;
import tv.cybedex.tucano.di.components.EpgFragmentSubcomponent;
import tv.cybedex.tucano.di.components.FAQAnswerActivitySubcomponent;
import tv.cybedex.tucano.di.components.FaqSubcomponent;
import tv.cybedex.tucano.di.components.FavoritesFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ForgotPasswordView;
import tv.cybedex.tucano.di.components.LiveChannelsActivitySubcomponent;
import tv.cybedex.tucano.di.components.LiveChannelsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LivePlayerFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LoginSubcomponent;
import tv.cybedex.tucano.di.components.MainSubcomponent;
import tv.cybedex.tucano.di.components.MovieListSubcomponent;
import tv.cybedex.tucano.di.components.MyAccountView;
import tv.cybedex.tucano.di.components.MyDevicesView;
import tv.cybedex.tucano.di.components.MySubscriptionsSubcomponent;
import tv.cybedex.tucano.di.components.PictureQualityPreferenceFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SettingsFragmentSubcomponent;
import tv.cybedex.tucano.di.components.VodHomeFragmentSubcomponent;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingFragment;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingFragment_MembersInjector;
import tv.cybedex.tucano.feature.continuewatching.viewmodel.ContinueWatchingViewModelFactory;
import tv.cybedex.tucano.feature.favorites.FavoritesFragment;
import tv.cybedex.tucano.feature.favorites.FavoritesFragmentInjector;
import tv.cybedex.tucano.feature.favorites.viewmodel.FavoritesViewModelFactory;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordSuccessFragment;
import tv.cybedex.tucano.feature.live.details.page.LivePlayerFragment;
import tv.cybedex.tucano.feature.live.epg.EpgFragment;
import tv.cybedex.tucano.feature.live.epg.EpgFragmentMembersInjector;
import tv.cybedex.tucano.feature.live.epg.viewmodel.EpgViewModelFactory;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsFragment;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsFragmentMembersInjector;
import tv.cybedex.tucano.feature.live.livechannels.viewmodel.LiveChannelsViewModelFactory;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragmentInjector;
import tv.cybedex.tucano.feature.mydevices.MyDevicesFragment;
import tv.cybedex.tucano.feature.mydevices.MyDevicesFragmentMembersInjector;
import tv.cybedex.tucano.feature.mydevices.viewmodel.MyDevicesViewModelFactory;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionsFragment;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionsFragmentInjector;
import tv.cybedex.tucano.feature.mysubscriptions.viewmodel.MySubscriptionsViewModelFactory;
import tv.cybedex.tucano.feature.preferences.BeemixPreferenceActivity;
import tv.cybedex.tucano.feature.preferences.PictureQualityPreferenceFragment;
import tv.cybedex.tucano.feature.vod.vodhome.VodHomeFragment;
import tv.cybedex.tucano.feature.vod.vodhome.VodHomeFragmentInjector;
import tv.cybedex.tucano.feature.vod.vodhome.viewmodel.VodViewModelFactory;
import tv.cybedex.tucano.settings.SettingsFragment;
import tv.cybedex.tucano.ui.settings.SettingsFragment_MembersInjector;
import tv.cybedex.tucano.settings.viewmodel.SettingsViewModelFactory;

// Generated dependency injection wiring: builders and subcomponents that create the
// screens' view model factories and repositories.
public final class DaggerAppComponent implements ApplicationInjector {
    /**
     * Supplies the UserService given to every EpgServiceImpl and VodRepositoryImpl built below.
     * get() is called once per repository, so whether screens share one UserService depends on how
     * this provider is bound.
     */
    private Provider<UserService> sessionProvider;
    /**
     * Read only when a VodRepositoryImpl is built, for the favorites, continue-watching and VOD
     * home screens.
     */
    private Provider<VodApi> vodApiProvider;
    /**
     * Read by both repository kinds, at different argument positions: second for EpgServiceImpl,
     * last for VodRepositoryImpl.
     */
    private Provider<TucanoApi> tucanoApiProvider;
    /**
     * Read only when an EpgServiceImpl is built, for the live channels and EPG screens.
     */
    private Provider<LiveTvApi> liveTvApiProvider;
    /**
     * Read by every view model factory creation in this component; the casts at each get() call
     * name the provider's own type and change nothing.
     */
    private Provider<AccountManager> accountManagerProvider;
    private Provider<MovieListSubcomponent.Builder> movieListSubcomponentBuilderProvider;
    private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivitySubcomponentBuilderProvider;
    private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentSubcomponentBuilderProvider;
    private Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivitySubcomponentBuilderProvider;
    private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivitySubcomponentBuilderProvider;
    private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivitySubcomponentBuilderProvider;
    private Provider<LoginSubcomponent.Builder> loginSubcomponentBuilderProvider;
    private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivitySubcomponentBuilderProvider;
    private Provider<MainSubcomponent.Builder> mainSubcomponentBuilderProvider;
    private Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivitySubcomponentBuilderProvider;
    private Provider<FaqSubcomponent.Builder> faqSubcomponentBuilderProvider;
    private Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivitySubcomponentBuilderProvider;
    private Provider<retrofit2.Retrofit> retrofitProvider;
    /**
     * Passed unchanged as the third argument of every EpgServiceImpl and VodRepositoryImpl. It is
     * read at inject time, so it must be set before the first repository-backed screen is
     * injected.
     */
    private Application application;

    /**
     * Holds the PictureQualityPreferenceFragment for its subcomponent; setPreferences must run
     * before build, because build rejects a builder whose fragment was never set.
     */
    private final class PreferenceComponentBuilder extends PictureQualityPreferenceFragmentSubcomponent.Builder {
        private PictureQualityPreferenceFragment preferences;

        @Override
        public PictureQualityPreferenceFragmentSubcomponent build() {
            // Dagger's checkBuilderRequirement throws IllegalStateException naming
            // PictureQualityPreferenceFragment while preferences is still null, so a build()
            // without setPreferences fails here instead of returning a component.
            Preconditions.checkBuilderRequirement(preferences, PictureQualityPreferenceFragment.class);
            return new PreferenceComponentImpl(preferences);
        }

        @Override
        public void setPreferences(PictureQualityPreferenceFragment preferences) {
            // Null is rejected at once with a NullPointerException, so the field is either unset
            // or a real fragment; a second call replaces the first.
            Preconditions.checkNotNull(preferences);
            // The cast is to the parameter's own type and has no effect; the same holds for the
            // casts in the other setters.
            this.preferences = (PictureQualityPreferenceFragment) preferences;
        }
    }

    private final class PreferenceComponentImpl implements PictureQualityPreferenceFragmentSubcomponent {
        /**
         * The fragment is accepted but not kept, so the component holds no screen state; inject
         * receives the instance itself.
         */
        private PreferenceComponentImpl(PictureQualityPreferenceFragment preferences) {}

        /**
         * Returns without touching the fragment, so injecting through this subcomponent changes
         * nothing.
         */
        @Override
        public void inject(PictureQualityPreferenceFragment arg0) {
        }
    }

    /**
     * Follows the same set-then-build order as the other builders; build wraps the stored fragment
     * in a CatchupHomeSubcomponent.
     */
    private final class CatchupHomeSubFragmentComponentBuilder extends CatchupHomeSubFragmentSubcomponent.Builder {
        private CatchupHomeSubFragment catchupHomeSubFragment;

        @Override
        public CatchupHomeSubFragmentSubcomponent build() {
            // Throws IllegalStateException if setFragment was never called.
            Preconditions.checkBuilderRequirement(catchupHomeSubFragment, CatchupHomeSubFragment.class);
            return new CatchupHomeSubcomponent(catchupHomeSubFragment);
        }

        @Override
        public void setFragment(CatchupHomeSubFragment fragment) {
            Preconditions.checkNotNull(fragment);
            this.catchupHomeSubFragment = (CatchupHomeSubFragment) fragment;
        }
    }

    /**
     * The setter here is named seedFragment, but it plays the same part: it must be called with a
     * non-null fragment before build.
     */
    private final class CatchupSubcomponentBuilder extends CatchupHomeFragmentSubcomponent.Builder {
        private CatchupHomeFragment catchupFragment;

        @Override
        public CatchupHomeFragmentSubcomponent build() {
            // Fails with IllegalStateException if seedFragment was never called.
            Preconditions.checkBuilderRequirement(catchupFragment, CatchupHomeFragment.class);
            return new CatchupSubcomponent(catchupFragment);
        }

        @Override
        public void seedFragment(CatchupHomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            this.catchupFragment = (CatchupHomeFragment) fragment;
        }
    }

    /**
     * Serves CatchupFragment, kept in catchupListFragment; build wraps it in
     * CatchupPageSubcomponent.
     */
    private final class CatchupComponentBuilder extends CatchupFragmentSubcomponent.Builder {
        private CatchupFragment catchupListFragment;

        @Override
        public CatchupFragmentSubcomponent build() {
            // Fails with IllegalStateException if seedFragment was never called.
            Preconditions.checkBuilderRequirement(catchupListFragment, CatchupFragment.class);
            return new CatchupPageSubcomponent(catchupListFragment);
        }

        @Override
        public void seedFragment(CatchupFragment fragment) {
            Preconditions.checkNotNull(fragment);
            this.catchupListFragment = (CatchupFragment) fragment;
        }
    }

    /**
     * Activity-level builder with the same contract: a null activity is rejected by setActivity,
     * and an unset one by build.
     */
    private final class CatchupCategoryListComponentBuilder extends CatchupCategoryListActivitySubcomponent.Builder {
        private CatchupCategoryListActivity activity;

        @Override
        public CatchupCategoryListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(activity, CatchupCategoryListActivity.class);
            return new CatchupCategoryListSubcomponentImpl(activity);
        }

        @Override
        public void setActivity(CatchupCategoryListActivity activity) {
            Preconditions.checkNotNull(activity);
            this.activity = (CatchupCategoryListActivity) activity;
        }
    }

    /**
     * Created for BeemixPreferenceActivity but sets nothing on it: the constructor argument is not
     * kept and inject returns at once.
     */
    private final class BeemixPreferenceComponentImpl implements BeemixPreferenceActivitySubcomponent {
        private BeemixPreferenceComponentImpl(BeemixPreferenceActivity activity) {
        }

        @Override
        public void inject(BeemixPreferenceActivity arg0) {
        }
    }

    /**
     * Takes the LivePlayerFragment through setDetailsPage; build returns a LiveDetailsSubcomponent
     * for it and fails if the fragment was never set.
     */
    private final class LiveDetailsPageComponentBuilder extends LivePlayerFragmentSubcomponent.Builder {
        private LivePlayerFragment detailsPage;

        @Override
        public LivePlayerFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(detailsPage, LivePlayerFragment.class);
            return new LiveDetailsSubcomponent(detailsPage);
        }

        @Override
        public void setDetailsPage(LivePlayerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            this.detailsPage = (LivePlayerFragment) fragment;
        }
    }

    /**
     * Despite the Details names, this builder serves SettingsFragment: setDetails stores the
     * settings fragment and build returns a DetailsComponentImpl for it.
     */
    private final class DetailsComponentBuilder extends SettingsFragmentSubcomponent.Builder {
        private SettingsFragment details;

        @Override
        public SettingsFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(details, SettingsFragment.class);
            return new DetailsComponentImpl(details);
        }

        @Override
        public void setDetails(SettingsFragment details) {
            Preconditions.checkNotNull(details);
            this.details = (SettingsFragment) details;
        }
    }

    /**
     * Injects SettingsFragment with a SettingsViewModelFactory; no other dependency is needed.
     */
    private final class DetailsComponentImpl implements SettingsFragmentSubcomponent {
        private DetailsComponentImpl(SettingsFragment details) {}

        /**
         * Makes a new SettingsViewModelFactory on every call from the current AccountManager;
         * nothing is cached, so each inject gives the fragment its own factory.
         */
        private SettingsViewModelFactory createDetailsProvider() {
            return new SettingsViewModelFactory((AccountManager) accountManagerProvider.get());
        }

        @Override
        public void inject(SettingsFragment arg0) {
            // The fragment returned by injectMembers is dropped, because injection changes the
            // instance in place.
            injectMembers(arg0);
        }

        private SettingsFragment injectMembers(SettingsFragment instance) {
            // The factory is created here, at inject time, and SettingsFragment_MembersInjector
            // writes it into the fragment; accountManagerProvider must already be set, or get()
            // fails.
            SettingsFragment_MembersInjector.injectViewModel(instance, this.createDetailsProvider());
            return instance;
        }
    }

    /**
     * Takes the MySubscriptionsFragment through setSubscriptionsView; build fails with
     * IllegalStateException if it is still unset.
     */
    private final class SubscriptionsComponentBuilder extends MySubscriptionsSubcomponent.Builder {
        private MySubscriptionsFragment subscriptionsView;

        @Override
        public MySubscriptionsSubcomponent build() {
            Preconditions.checkBuilderRequirement(subscriptionsView, MySubscriptionsFragment.class);
            return new SubscriptionsComponentImpl(subscriptionsView);
        }

        @Override
        public void setSubscriptionsView(MySubscriptionsFragment view) {
            Preconditions.checkNotNull(view);
            this.subscriptionsView = (MySubscriptionsFragment)view;
        }
    }

    private final class SubscriptionsComponentImpl implements MySubscriptionsSubcomponent {
        private SubscriptionsComponentImpl(MySubscriptionsFragment subscriptionsView) {
        }

        /**
         * Builds a new MySubscriptionsViewModelFactory from AccountManager alone, once per inject
         * call.
         */
        private MySubscriptionsViewModelFactory createSubscriptionsProvider() {
            return new MySubscriptionsViewModelFactory((AccountManager) accountManagerProvider.get());
        }

        @Override
        public void inject(MySubscriptionsFragment arg0) {
            injectMembers(arg0);
        }

        private MySubscriptionsFragment injectMembers(MySubscriptionsFragment instance) {
            // MySubscriptionsFragmentInjector hands the factory to the fragment; the returned
            // instance is the same object that was passed in.
            MySubscriptionsFragmentInjector.injectFactory(instance, this.createSubscriptionsProvider());
            return instance;
        }
    }

    /**
     * Extends MyDevicesView.Base rather than a nested Builder, but keeps the same order:
     * setDevices with a non-null fragment, then build.
     */
    private final class DevicesComponentBuilder extends MyDevicesView.Base {
        private MyDevicesFragment devices;

        @Override
        public MyDevicesView build() {
            Preconditions.checkBuilderRequirement(devices, MyDevicesFragment.class);
            return new DevicesComponentImpl(devices);
        }

        @Override
        public void setDevices(MyDevicesFragment devices) {
            Preconditions.checkNotNull(devices);
            this.devices = (MyDevicesFragment) devices;
        }
    }

    private final class DevicesComponentImpl implements MyDevicesView {
        private DevicesComponentImpl(MyDevicesFragment devices) {
        }

        /**
         * A new MyDevicesViewModelFactory per call, built from the AccountManager the provider
         * returns at that moment.
         */
        private MyDevicesViewModelFactory createDevicesProvider() {
            return new MyDevicesViewModelFactory((AccountManager) accountManagerProvider.get());
        }

        @Override
        public void inject(MyDevicesFragment arg0) {
            injectMembers(arg0);
        }

        private MyDevicesFragment injectMembers(MyDevicesFragment instance) {
            // The factory goes in through injectPresenter, so the device screen receives a factory
            // even though the member is named as a presenter.
            MyDevicesFragmentMembersInjector.injectPresenter(instance, this.createDevicesProvider());
            return instance;
        }
    }

    /**
     * Extends MyAccountView.Base; setAccount must receive the MyAccountFragment before build,
     * which otherwise throws IllegalStateException.
     */
    private final class AccountComponentBuilder extends MyAccountView.Base {
        private MyAccountFragment account;

        @Override
        public MyAccountView build() {
            Preconditions.checkBuilderRequirement(account, MyAccountFragment.class);
            return new AccountComponentImpl(account);
        }

        @Override
        public void setAccount(MyAccountFragment account) {
            Preconditions.checkNotNull(account);
            this.account = (MyAccountFragment) account;
        }
    }

    private final class AccountComponentImpl implements MyAccountView {
        private AccountComponentImpl(MyAccountFragment account) {
        }

        /**
         * AccountDetailsViewModelFactory is written with its full package name because it is not
         * imported; it is built from AccountManager alone, once per call.
         */
        private tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.AccountDetailsViewModelFactory createAccountProvider() {
            return new tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.AccountDetailsViewModelFactory((AccountManager) accountManagerProvider.get());
        }

        @Override
        public void inject(MyAccountFragment arg0) {
            injectMembers(arg0);
        }

        private MyAccountFragment injectMembers(MyAccountFragment instance) {
            // MyAccountFragmentInjector sets the factory on the fragment through injectViewModel.
            MyAccountFragmentInjector.injectViewModel(instance, this.createAccountProvider());
            return instance;
        }
    }

    /**
     * Takes the LiveChannelsFragment through setLiveChannels; build returns a
     * LiveChannelsComponentImpl and rejects an unset fragment.
     */
    private final class LiveChannelsComponentBuilder extends LiveChannelsFragmentSubcomponent.Builder {
        private LiveChannelsFragment liveChannelsFragment;

        @Override
        public LiveChannelsFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(liveChannelsFragment, LiveChannelsFragment.class);
            return new LiveChannelsComponentImpl(liveChannelsFragment);
        }

        @Override
        public void setLiveChannels(LiveChannelsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            this.liveChannelsFragment = (LiveChannelsFragment) fragment;
        }
    }

    private final class LiveChannelsComponentImpl implements LiveChannelsFragmentSubcomponent {
        private LiveChannelsComponentImpl(LiveChannelsFragment liveChannelsFragment) {
        }

        /**
         * Builds the repository first, then pairs it with the AccountManager; both the repository
         * and the factory are new on each call.
         */
        private LiveChannelsViewModelFactory createLiveChannelsPresenter() {
            return new LiveChannelsViewModelFactory(createLiveChannelsRepository(), (AccountManager) accountManagerProvider.get());
        }

        @Override
        public void inject(LiveChannelsFragment arg0) {
            // For example, one call runs injectLiveChannels, then createLiveChannelsPresenter,
            // then createLiveChannelsRepository, which makes a new EpgServiceImpl. That becomes a
            // new LiveChannelsViewModelFactory(repository, accountManager), and
            // LiveChannelsFragmentMembersInjector.injectState hands it to the fragment.
            injectLiveChannels(arg0);
        }

        private LiveChannelsFragment injectLiveChannels(LiveChannelsFragment instance) {
            // The factory is passed as the fragment's state member; nothing else is set on the
            // fragment.
            LiveChannelsFragmentMembersInjector.injectState(instance, this.createLiveChannelsPresenter());
            return instance;
        }

        /**
         * Argument order is LiveTvApi, TucanoApi, application, then UserService; each call makes a
         * separate EpgServiceImpl, so two injected LiveChannelsFragments do not share one.
         */
        private EpgServiceImpl createLiveChannelsRepository() {
            return new EpgServiceImpl((LiveTvApi) liveTvApiProvider.get(), (TucanoApi) tucanoApiProvider.get(), application, (UserService) sessionProvider.get());
        }
    }

    /**
     * Takes the EpgFragment through setEpg; build throws IllegalStateException if it was never
     * called.
     */
    private final class EpgComponentBuilder extends EpgFragmentSubcomponent.Builder {
        private EpgFragment epgFragment;

        @Override
        public EpgFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(epgFragment, EpgFragment.class);
            return new EpgComponentImpl(epgFragment);
        }

        @Override
        public void setEpg(EpgFragment fragment) {
            Preconditions.checkNotNull(fragment);
            this.epgFragment = (EpgFragment) fragment;
        }
    }

    private final class EpgComponentImpl implements EpgFragmentSubcomponent {
        private EpgComponentImpl(EpgFragment epgFragment) {}

        /**
         * Builds a new EPG repository and a new EpgViewModelFactory around it on every call,
         * adding the current AccountManager.
         */
        private EpgViewModelFactory createEpgPresenter() {
            return new EpgViewModelFactory(createEpgRepository(), (AccountManager) accountManagerProvider.get());
        }

        @Override
        public void inject(EpgFragment arg0) {
            injectEpg(arg0);
        }

        private EpgFragment injectEpg(EpgFragment instance) {
            // EpgFragmentMembersInjector writes the factory into the fragment's view model member.
            EpgFragmentMembersInjector.injectViewModel(instance, this.createEpgPresenter());
            return instance;
        }
        /**
         * Uses the same wiring and argument order as the live channels repository, but builds its
         * own instance, so the EPG and live channels screens get no shared EpgServiceImpl through
         * this component.
         */
        private EpgServiceImpl createEpgRepository() {
            return new EpgServiceImpl((LiveTvApi) liveTvApiProvider.get(), (TucanoApi) tucanoApiProvider.get(), application,  (UserService) sessionProvider.get());
        }
    }

    /**
     * Takes the FavoritesFragment through setFavorites; the set-then-build order matches the other
     * builders.
     */
    private final class FavoritesComponentBuilder extends FavoritesFragmentSubcomponent.Builder {
        private FavoritesFragment favoritesFragment;

        @Override
        public FavoritesFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(favoritesFragment, FavoritesFragment.class);
            return new FavoritesComponentImpl(favoritesFragment);
        }

        @Override
        public void setFavorites(FavoritesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            this.favoritesFragment = (FavoritesFragment) fragment;
        }
    }

    private final class FavoritesComponentImpl implements FavoritesFragmentSubcomponent {
        private FavoritesComponentImpl(FavoritesFragment favoritesFragment) {}

        /**
         * The favorites factory gets a new VodRepositoryImpl and the current AccountManager on
         * each call.
         */
        private FavoritesViewModelFactory createFavoritesPresenter() {
            return new FavoritesViewModelFactory(createFavoritesRepository(), (AccountManager) accountManagerProvider.get());
        }

        @Override
        public void inject(FavoritesFragment arg0) {
            injectFavorites(arg0);
        }

        private FavoritesFragment injectFavorites(FavoritesFragment instance) {
            // FavoritesFragmentInjector hands the factory to the fragment; the fragment instance
            // is returned unchanged.
            FavoritesFragmentInjector.injectFactory(instance, this.createFavoritesPresenter());
            return instance;
        }

        /**
         * VodRepositoryImpl takes VodApi, UserService, application, then TucanoApi, with TucanoApi
         * last, unlike EpgServiceImpl. No casts are needed because the providers' generic types
         * already match.
         */
        private VodRepositoryImpl createFavoritesRepository() {
            return new VodRepositoryImpl(vodApiProvider.get(), sessionProvider.get(), application, tucanoApiProvider.get());
        }
    }

    /**
     * Takes the ContinueWatchingFragment through setContinueWatching; build rejects an unset
     * fragment with IllegalStateException.
     */
    private final class ContinueWatchingComponentBuilder extends ContinueWatchingFragmentSubcomponent.Builder {
        private ContinueWatchingFragment continueWatchingFragment;

        @Override
        public ContinueWatchingFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(continueWatchingFragment, ContinueWatchingFragment.class);
            return new ContinueWatchingComponentImpl(continueWatchingFragment);
        }

        @Override
        public void setContinueWatching(ContinueWatchingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            this.continueWatchingFragment = (ContinueWatchingFragment) fragment;
        }
    }

    private final class ContinueWatchingComponentImpl implements ContinueWatchingFragmentSubcomponent {
        private ContinueWatchingComponentImpl(ContinueWatchingFragment continueWatchingFragment) {
        }

        /**
         * Wraps a newly built VodRepositoryImpl and the AccountManager in a new
         * ContinueWatchingViewModelFactory.
         */
        private ContinueWatchingViewModelFactory createContinueWatchingPresenter() {
            return new ContinueWatchingViewModelFactory(createContinueWatchingRepository(), (AccountManager) accountManagerProvider.get());
        }

        @Override
        public void inject(ContinueWatchingFragment arg0) {
            injectContinueWatching(arg0);
        }

        private ContinueWatchingFragment injectContinueWatching(ContinueWatchingFragment instance) {
            // The factory goes in through injectPresenter on
            // ContinueWatchingFragment_MembersInjector.
            ContinueWatchingFragment_MembersInjector.injectPresenter(instance, this.createContinueWatchingPresenter());
            return instance;
        }

        /**
         * Same construction as the favorites repository, but a separate object per injection, so
         * continue watching and favorites hold no shared VodRepositoryImpl.
         */
        private VodRepositoryImpl createContinueWatchingRepository() {
            return new VodRepositoryImpl(vodApiProvider.get(), sessionProvider.get(), application, tucanoApiProvider.get());
        }
    }

    /**
     * Takes the VodHomeFragment through setVodHome; build fails if the fragment was never set.
     */
    private final class VodHomeComponentBuilder extends VodHomeFragmentSubcomponent.Builder {
        private VodHomeFragment vodHomeFragment;

        @Override
        public VodHomeFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(vodHomeFragment, VodHomeFragment.class);
            return new VodHomeComponentImpl(vodHomeFragment);
        }

        @Override
        public void setVodHome(VodHomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            this.vodHomeFragment = (VodHomeFragment) fragment;
        }
    }

    private final class VodHomeComponentImpl implements VodHomeFragmentSubcomponent {
        private VodHomeComponentImpl(VodHomeFragment vodHomeFragment) {}

        /**
         * Creates the VOD home factory from a new repository and the current AccountManager, once
         * per inject call.
         */
        private VodViewModelFactory createVodHomePresenter() {
            return new VodViewModelFactory(createVodHomeRepository(), (AccountManager) accountManagerProvider.get());
        }

        @Override
        public void inject(VodHomeFragment arg0) {
            injectVodHome(arg0);
        }

        private VodHomeFragment injectVodHome(VodHomeFragment instance) {
            // VodHomeFragmentInjector writes the factory into the fragment's view model member.
            VodHomeFragmentInjector.injectViewModel(instance, this.createVodHomePresenter());
            return instance;
        }

        /**
         * A third independent VodRepositoryImpl built the same way, with the same argument order
         * as for favorites and continue watching.
         */
        private VodRepositoryImpl createVodHomeRepository() {
            return new VodRepositoryImpl(vodApiProvider.get(), sessionProvider.get(), application, tucanoApiProvider.get());
        }
    }

    /**
     * Declares its setter before build and stores the fragment without a cast; the contract is the
     * same: a non-null fragment first, then build.
     */
    private final class ForgotPasswordComponentBuilder extends ForgotPasswordView.Base {
        private ForgotPasswordSuccessFragment forgotPassword;

        @Override
        public void setForgotPassword(ForgotPasswordSuccessFragment forgotPassword) {
            Preconditions.checkNotNull(forgotPassword);
            this.forgotPassword = forgotPassword;
        }

        @Override
        public ForgotPasswordView build() {
            // Throws IllegalStateException naming ForgotPasswordSuccessFragment if
            // setForgotPassword was never called.
            Preconditions.checkBuilderRequirement(forgotPassword, ForgotPasswordSuccessFragment.class);
            return new ForgotPasswordComponentImpl(forgotPassword);
        }
    }

    /**
     * Built for ForgotPasswordSuccessFragment but holds nothing: the constructor argument is not
     * kept.
     */
    private final class ForgotPasswordComponentImpl implements ForgotPasswordView {
        private ForgotPasswordComponentImpl(ForgotPasswordSuccessFragment forgotPassword) {
        }

        /**
         * Returns at once, so injecting ForgotPasswordSuccessFragment through this component sets
         * none of its members.
         */
        @Override
        public void inject(ForgotPasswordSuccessFragment fragment) {
        }
    }
}
