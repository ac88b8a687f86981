/*
 * Builds the app's object graph. A builder collects the Application and three module instances and
 * creates the component. Per-screen subcomponent builders each take one activity or fragment
 * through seedInstance, check it in build and return a subcomponent whose inject call fills that
 * screen's fields. Each subcomponent builds new EpgServiceImpl, VodRepositoryImpl or
 * AnalyticsReporter objects from the outer providers and the stored Application, then wraps them,
 * usually with AppRepository, in a view-model factory. The outer providers and application field
 * are shared by the inner classes, so they must hold values before any inject call reaches them.
 */
package tv.cybedex.tucano.injection;

import android.app.Application;

import co.belnetra.platform.Reporter;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tv.cybedex.tucano.data.local.LocalStorage;
import tv.cybedex.tucano.data.remote.api.ChannelApi;
import tv.cybedex.tucano.data.remote.api.EpgApi;
import tv.cybedex.tucano.data.remote.api.SessionService;
import tv.cybedex.tucano.analytics.rest.VodApi;
import tv.cybedex.tucano.account2.AnalyticsReporter;
import tv.cybedex.tucano.data.repository.AppRepository;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.di.components.AppModule;
import tv.cybedex.tucano.di.components.BeemixPreferenceActivitySubcomponent;
import tv.cybedex.tucano.di.components.CatchupCategoryListActivitySubcomponent;
import tv.cybedex.tucano.injection.components.CatchupFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.CatchupHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeSubFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CategoryListSubcomponent;
import tv.cybedex.tucano.di.components.ChangePasswordDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseDaytimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ChooseHourtimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ContinueWatchingActivitySubcomponent;
import tv.cybedex.tucano.injection.components.DataModule;
import tv.cybedex.tucano.di.components.EPGChooseHoursActivitySubcomponent;
import tv.cybedex.tucano.injection.components.EpgChannelsFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.EpgPageFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ForgotPasswordSubcomponent;
import tv.cybedex.tucano.injection.components.LicenseFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LiveChannelsActivitySubcomponent;
import tv.cybedex.tucano.injection.components.LivePlayerFragmentSubcomponent;
import tv.cybedex.tucano.di.components.LoginSubcomponent;
import tv.cybedex.tucano.injection.components.PreferencesFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.SearchResultsSubcomponent;
import tv.cybedex.tucano.di.components.ServiceModule;
import tv.cybedex.tucano.di.components.SimpleMovieListSubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.di.components.VodActivitySubcomponent;
import tv.cybedex.tucano.injection.components.VodDetailsSubcomponent;
import tv.cybedex.tucano.feature.catchup.CatchupFragment;
import tv.cybedex.tucano.feature.catchup.CatchupFragment_MembersInjector;
import tv.cybedex.tucano.feature.catchup.CatchupHomeFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeFragmentInjector;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.catchup.viewmodel.CatchupViewModelFactory;
import tv.cybedex.tucano.feature.catchup.viewmodel.ChannelGridViewModelFactory;
import tv.cybedex.tucano.feature.license.LicenseFragment;
import tv.cybedex.tucano.feature.license.LicenseFragmentInjector;
import tv.cybedex.tucano.feature.license.viewmodel.LicenseViewModelFactory;
import tv.cybedex.tucano.feature.live.details.page.EpgDetailsMembersInjector;
import tv.cybedex.tucano.feature.live.details.page.EpgDetailsViewModelFactory;
import tv.cybedex.tucano.feature.live.details.page.LivePlayerFragment;
import tv.cybedex.tucano.feature.live.details.page.ReporterMembersInjector;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment_MembersInjector;
import tv.cybedex.tucano.feature.live.epg.viewmodel.EpgViewModelFactory;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragmentInjector;
import tv.cybedex.tucano.feature.live.epgchannels.page.EpgPageFragment;
import tv.cybedex.tucano.feature.live.epgchannels.page.PageFragmentMembersInjector;
import tv.cybedex.tucano.feature.live.epgchannels.page.viewmodel.ChannelEpgViewModelFactory;
import tv.cybedex.tucano.feature.live.epgchannels.page.viewmodel.EpgPageViewModelFactory;
import tv.cybedex.tucano.feature.myaccount.myaccount.ChangePasswordDialogFragment;
import tv.cybedex.tucano.feature.preferences.BeemixPreferenceActivity;
import tv.cybedex.tucano.feature.search.results.CatchUpFragment;
import tv.cybedex.tucano.feature.vod.voddetails.fragment.VodDetailsFragment;
import tv.cybedex.tucano.feature.vod.voddetails.fragment.VodDetailsInjector;
import tv.cybedex.tucano.feature.vod.voddetails.overview.viewmodel.VodDetailsViewModelFactory;
import tv.cybedex.tucano.live.epg.viewmodel.EpgChannelsViewModelFactory;
import tv.cybedex.tucano.ui.live.epg.viewmodel.EpgListViewModelFactory;
import tv.cybedex.tucano.live.player.PlayerViewModelFactory;

/**
 * Implements ApplicationInjector. Its provider fields and application are read by the inner
 * subcomponents through DaggerAppComponent.this, so every get() made during injection resolves
 * against this one instance.
 */
public final class DaggerAppComponent implements ApplicationInjector {
    private Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;

    /**
     * Passed straight into every EpgServiceImpl, VodRepositoryImpl and EpgDetailsViewModelFactory
     * built below. Inner classes read this field directly rather than through a provider, so they
     * all receive the same Application object.
     */
    private Application application;

    /**
     * Typed for SearchResultsSubcomponent builders, the type that SearchSubcomponentBuilder below
     * extends. That builder is seeded with a CatchUpFragment.
     */
    private Provider<SearchResultsSubcomponent.Builder> searchHistoryBuilder;

    private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;

    private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;

    private Provider<LoginSubcomponent.Builder> loginProvider;

    private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;

    private Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;

    private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;

    private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;

    private Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordProvider;

    private Provider<CategoryListSubcomponent.Builder> categoryListProvider;

    private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;

    private Provider<SimpleMovieListSubcomponent.Builder> simpleMovieListProvider;

    private Provider<PreferencesFragmentSubcomponent.Builder> preferencesFragmentProvider;

    private Provider<SearchFragmentSubcomponent.Builder> searchFragmentProvider;

    /**
     * Each get() on these providers runs at the moment a subcomponent builds an object, not when
     * the subcomponent is created. If one is still null, injection fails with a
     * NullPointerException at that point.
     */
    private Provider<SessionService> sessionProvider;

    private Provider<VodApi> vodApiProvider;

    private Provider<LocalStorage> localStorageProvider;

    private Provider<EpgApi> epgApiProvider;

    private Provider<AppRepository> appRepositoryProvider;

    /**
     * Only LiveDetailsSubcomponent reads this provider. It hands the value to the player fragment
     * through ReporterMembersInjector.
     */
    private Provider<Reporter> reporterProvider;

    /**
     * Supplies a ChannelApi. Its only reader is createLiveDetailsDataSource, which feeds it into
     * AnalyticsReporter.
     */
    private Provider<ChannelApi> channelRepositoryProvider;

    /**
     * Holds the one BeemixPreferenceActivity this subcomponent needs. seedInstance must run before
     * build, or build throws.
     */
    private final class BeemixPreferenceSubcomponentBuilder extends BeemixPreferenceActivitySubcomponent.Builder {
        private BeemixPreferenceActivity activity;

        @Override
        public BeemixPreferenceActivitySubcomponent build() {
            // Throws IllegalStateException naming BeemixPreferenceActivity when seedInstance was
            // never called. Because of this check, the impl is never constructed with a null
            // activity.
            Preconditions.checkBuilderRequirement(activity, BeemixPreferenceActivity.class);
            return new BeemixPreferenceComponentImpl(activity);
        }

        @Override
        public void seedInstance(BeemixPreferenceActivity activity) {
            // checkNotNull refuses a null activity here with a NullPointerException. The later
            // build check therefore catches only a missing seedInstance call, not a null argument.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Being static, it needs no enclosing DaggerAppComponent, which is what lets build() create
     * the first one. The field names do not match the types: dataModule holds a ServiceModule,
     * networkModule an AppModule and dataModule2 a DataModule.
     */
    private static final class AppComponentBuilder implements ApplicationInjector.Builder {
        private ServiceModule dataModule;
        private AppModule networkModule;
        private DataModule dataModule2;
        private Application application;

        @Override
        public Builder setApplication(Application application) {
            return withApplication(application);
        }

        public AppComponentBuilder withApplication(Application application) {
            // A null Application is refused here at once. Leaving it unset is caught later, when
            // build runs its requirement check.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        // Modules that were not supplied fall back to default instances.
        @Override
        public ApplicationInjector build() {
            if (dataModule == null) {
                this.dataModule = new ServiceModule();
            }
            if (networkModule == null) {
                this.networkModule = new AppModule();
            }
            if (dataModule2 == null) {
                this.dataModule2 = new DataModule();
            }
            // Runs after the module defaults are filled in. With no Application, build throws
            // IllegalStateException and no component is created, but the default modules stay
            // assigned to this builder.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Arguments go in the order ServiceModule, AppModule, DataModule, Application.
            return new DaggerAppComponent(dataModule, networkModule, dataModule2, application);
        }
    }

    /**
     * Injects the day-choosing dialog with an EpgViewModelFactory. Each inject call builds a new
     * EpgServiceImpl and a new factory; AppRepository comes from the shared provider.
     */
    private final class EpgDaytimeSubcomponent implements ChooseDaytimeDialogFragmentSubcomponent {
        private EpgDaytimeSubcomponent(ChooseDaytimeDialogFragment fragment) {
        }

        private EpgViewModelFactory createEpgPresenter() {
            // Java evaluates arguments left to right, so the data source is built before
            // AppRepository is fetched. Provider reads happen in this order: epg API, local
            // storage, session, then repository.
            return new EpgViewModelFactory(createDaytimeDataSource(), DaggerAppComponent.this.appRepositoryProvider.get());
        }

        private ChooseDaytimeDialogFragment injectFragment(ChooseDaytimeDialogFragment fragment) {
            // Passes a freshly built factory, so two inject calls on the same dialog give it two
            // distinct factory objects.
            ChooseDaytimeDialogFragment_MembersInjector.injectComponent(fragment, createEpgPresenter());

            return fragment;
        }

        private EpgServiceImpl createDaytimeDataSource() {
            // EpgServiceImpl takes its arguments as API, storage, Application, session. The
            // Application is the outer field, so it is the same object in every subcomponent.
            return new EpgServiceImpl(DaggerAppComponent.this.epgApiProvider.get(), DaggerAppComponent.this.localStorageProvider.get(),
                    application, DaggerAppComponent.this.sessionProvider.get());
        }

        @Override
        public void inject(ChooseDaytimeDialogFragment fragment) {
            injectFragment(fragment);
        }
    }

    private final class EpgDaytimeSubcomponentBuilder extends ChooseDaytimeDialogFragmentSubcomponent.Builder {
        private ChooseDaytimeDialogFragment fragment;

        @Override
        public ChooseDaytimeDialogFragmentSubcomponent build() {
            // Same seed-then-build contract as the other builders. A null seed throws
            // NullPointerException; a missing seed makes build throw IllegalStateException.
            Preconditions.checkBuilderRequirement(fragment, ChooseDaytimeDialogFragment.class);
            return new EpgDaytimeSubcomponent(fragment);
        }

        @Override
        public void seedInstance(ChooseDaytimeDialogFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    private final class PasswordDialogSubcomponent implements ChangePasswordDialogFragmentSubcomponent {
        private PasswordDialogSubcomponent(ChangePasswordDialogFragment fragment) {
        }

        @Override
        public void inject(ChangePasswordDialogFragment fragment) {
        }
    }

    private final class PasswordDialogSubcomponentBuilder extends ChangePasswordDialogFragmentSubcomponent.Builder {
        private ChangePasswordDialogFragment fragment;

        @Override
        public ChangePasswordDialogFragmentSubcomponent build() {
            // Guards construction of PasswordDialogSubcomponent exactly as the other builders do,
            // naming ChangePasswordDialogFragment in the exception.
            Preconditions.checkBuilderRequirement(fragment, ChangePasswordDialogFragment.class);
            return new PasswordDialogSubcomponent(fragment);
        }

        @Override
        public void seedInstance(ChangePasswordDialogFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }


    private final class CatchupHomeSubcomponent implements CatchupHomeSubFragmentSubcomponent {
        private CatchupHomeSubcomponent(CatchupHomeSubFragment fragment) {
        }

        @Override
        public void inject(CatchupHomeSubFragment fragment) {
        }
    }

    private final class CatchupHomeSubFragmentComponentBuilder extends CatchupHomeSubFragmentSubcomponent.Builder {
        private CatchupHomeSubFragment catchupHomeSubFragment;

        @Override
        public CatchupHomeSubFragmentSubcomponent build() {
            // Fails with IllegalStateException naming CatchupHomeSubFragment when seedInstance did
            // not run before build.
            Preconditions.checkBuilderRequirement(catchupHomeSubFragment, CatchupHomeSubFragment.class);
            return new CatchupHomeSubcomponent(catchupHomeSubFragment);
        }

        @Override
        public void seedInstance(CatchupHomeSubFragment fragment) {
            this.catchupHomeSubFragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Serves CatchupHomeFragment, while CatchupFragment is handled by CatchupPageSubcomponent. It
     * gives the fragment a ChannelGridViewModelFactory built from a new VodRepositoryImpl, a new
     * EpgServiceImpl and the shared AppRepository.
     */
    private final class CatchupSubcomponent implements CatchupHomeFragmentSubcomponent {
        private CatchupSubcomponent(CatchupHomeFragment fragment) {
        }

        private ChannelGridViewModelFactory createCatchupPresenter() {
            // Argument order is VOD repository, then EPG service, then AppRepository. Reordering
            // would not compile only if the types differ, so keep the order matched to the
            // factory's parameters.
            return new ChannelGridViewModelFactory(createCatchupRepository(), createCatchupDataSource(),
                    DaggerAppComponent.this.appRepositoryProvider.get());
        }

        private CatchupHomeFragment injectFragment(CatchupHomeFragment fragment) {
            // Each call creates a new factory together with new VOD and EPG services.
            CatchupHomeFragmentInjector.injectViewModel(fragment, createCatchupPresenter());
            return fragment;
        }

        private EpgServiceImpl createCatchupDataSource() {
            return new EpgServiceImpl(DaggerAppComponent.this.epgApiProvider.get(), DaggerAppComponent.this.localStorageProvider.get(),
                    application, DaggerAppComponent.this.sessionProvider.get());
        }

        private VodRepositoryImpl createCatchupRepository() {
            // VodRepositoryImpl takes vod API, session, Application, storage in that order. This
            // differs from EpgServiceImpl's order of API, storage, Application, session, so the
            // two constructor calls are not interchangeable.
            return new VodRepositoryImpl(DaggerAppComponent.this.vodApiProvider.get(), DaggerAppComponent.this.sessionProvider.get(),
                    application, DaggerAppComponent.this.localStorageProvider.get());
        }

        @Override
        public void inject(CatchupHomeFragment fragment) {
            injectFragment(fragment);
        }
    }

    private final class CatchupSubcomponentBuilder extends CatchupHomeFragmentSubcomponent.Builder {
        private CatchupHomeFragment catchupFragment;

        @Override
        public CatchupHomeFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(catchupFragment, CatchupHomeFragment.class);
            return new CatchupSubcomponent(catchupFragment);
        }

        @Override
        public void seedInstance(CatchupHomeFragment fragment) {
            this.catchupFragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Injects two separate factories into EpgPageFragment. One inject builds one EpgServiceImpl
     * inside the ChannelEpgViewModelFactory and one VodRepositoryImpl inside the
     * EpgPageViewModelFactory.
     */
    private final class EpgPageSubcomponent implements EpgPageFragmentSubcomponent {
        private EpgPageSubcomponent(EpgPageFragment fragment) {
        }

        private EpgPageViewModelFactory createEpgPagePresenter() {
            // Here AppRepository is the first argument and the VodRepositoryImpl the second, the
            // reverse of the argument order in the other factories in this class.
            return new EpgPageViewModelFactory(DaggerAppComponent.this.appRepositoryProvider.get(), this.createEpgPageDataSource());
        }

        private EpgPageFragment injectFragment(EpgPageFragment fragment) {
            // The presenter is injected before the view-model factory. They are independent
            // objects, so if the second step throws, the fragment keeps only the first value.
            PageFragmentMembersInjector.injectPresenter(fragment, createEpgPageRepository());
            PageFragmentMembersInjector.injectViewModelFactory(fragment, createEpgPagePresenter());

            return fragment;
        }

        private EpgServiceImpl createDataSource() {
            return new EpgServiceImpl(DaggerAppComponent.this.epgApiProvider.get(), DaggerAppComponent.this.localStorageProvider.get(),
                    application, DaggerAppComponent.this.sessionProvider.get());
        }

        private ChannelEpgViewModelFactory createEpgPageRepository() {
            // Takes the EpgServiceImpl from createDataSource and AppRepository, in that order, to
            // build the ChannelEpgViewModelFactory that injectPresenter stores.
            return new ChannelEpgViewModelFactory(createDataSource(), DaggerAppComponent.this.appRepositoryProvider.get());
        }

        private VodRepositoryImpl createEpgPageDataSource() {
            return new VodRepositoryImpl(DaggerAppComponent.this.vodApiProvider.get(), DaggerAppComponent.this.sessionProvider.get(),
                    application, DaggerAppComponent.this.localStorageProvider.get());
        }

        @Override
        public void inject(EpgPageFragment fragment) {
            injectFragment(fragment);
        }
    }

    private final class EpgPageSubcomponentBuilder extends EpgPageFragmentSubcomponent.Builder {
        private EpgPageFragment fragment;

        @Override
        public EpgPageFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, EpgPageFragment.class);
            return new EpgPageSubcomponent(fragment);
        }

        @Override
        public void seedInstance(EpgPageFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Gives EpgChannelsFragment an EpgListViewModelFactory and an EpgChannelsViewModelFactory.
     * createDataSource is called once for each factory, so the two never share an EpgServiceImpl.
     */
    private final class EpgChannelSubcomponent implements EpgChannelsFragmentSubcomponent {
        private EpgChannelSubcomponent(EpgChannelsFragment fragment) {
        }

        private EpgChannelsViewModelFactory createChannelPresenter() {
            // Argument order is VodRepositoryImpl, EpgServiceImpl, AppRepository. One inject thus
            // builds one VOD repository and two EPG services in total.
            return new EpgChannelsViewModelFactory(createRepository(), createDataSource(), DaggerAppComponent.this.appRepositoryProvider.get());
        }

        private EpgChannelsFragment injectFragment(EpgChannelsFragment fragment) {
            // The EpgListViewModelFactory from createChannelDataSource goes in through
            // injectPresenter, before the view-model factory is set.
            EpgChannelsFragmentInjector.injectPresenter(fragment, createChannelDataSource());
            EpgChannelsFragmentInjector.injectViewModelFactory(fragment, createChannelPresenter());

            return fragment;
        }

        private EpgListViewModelFactory createChannelDataSource() {
            return new EpgListViewModelFactory(createDataSource(), DaggerAppComponent.this.appRepositoryProvider.get());
        }

        private EpgServiceImpl createDataSource() {
            return new EpgServiceImpl(DaggerAppComponent.this.epgApiProvider.get(), DaggerAppComponent.this.localStorageProvider.get(),
                    application, DaggerAppComponent.this.sessionProvider.get());
        }

        private VodRepositoryImpl createRepository() {
            return new VodRepositoryImpl(DaggerAppComponent.this.vodApiProvider.get(), DaggerAppComponent.this.sessionProvider.get(),
                    application, DaggerAppComponent.this.localStorageProvider.get());
        }

        @Override
        public void inject(EpgChannelsFragment fragment) {
            injectFragment(fragment);
        }
    }

    private final class EpgChannelSubcomponentBuilder extends EpgChannelsFragmentSubcomponent.Builder {
        private EpgChannelsFragment fragment;

        @Override
        public EpgChannelsFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, EpgChannelsFragment.class);
            return new EpgChannelSubcomponent(fragment);
        }

        @Override
        public void seedInstance(EpgChannelsFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Seeded with the CatchUpFragment from the search results package, not the catch-up feature's
     * CatchupFragment. The field named searchModule holds that fragment.
     */
    private final class SearchSubcomponentBuilder extends SearchResultsSubcomponent.Builder {
        private CatchUpFragment searchModule;

        @Override
        public SearchResultsSubcomponent build() {
            Preconditions.checkBuilderRequirement(searchModule, CatchUpFragment.class);
            // Hands the checked fragment to SearchSubcomponentImpl. Reaching this line requires a
            // prior non-null seedInstance.
            return new SearchSubcomponentImpl(searchModule);
        }

        @Override
        public void seedInstance(CatchUpFragment fragment) {
            this.searchModule = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Builds one VodRepositoryImpl and takes the shared AppRepository to make a
     * VodDetailsViewModelFactory on each inject.
     */
    private final class VodDetailsSubcomponentImpl implements VodDetailsSubcomponent {
        private VodDetailsSubcomponentImpl(VodDetailsFragment fragment) {
        }

        private VodDetailsViewModelFactory createVodPresenter() {
            return new VodDetailsViewModelFactory(createRepository(), DaggerAppComponent.this.appRepositoryProvider.get());
        }

        private VodDetailsFragment injectFragment(VodDetailsFragment fragment) {
            // Each injection gets a new factory and a new VOD repository; nothing is cached
            // between calls.
            VodDetailsInjector.injectViewModel(fragment, createVodPresenter());

            return fragment;
        }

        private VodRepositoryImpl createRepository() {
            return new VodRepositoryImpl(DaggerAppComponent.this.vodApiProvider.get(), DaggerAppComponent.this.sessionProvider.get(),
                    application, DaggerAppComponent.this.localStorageProvider.get());
        }

        @Override
        public void inject(VodDetailsFragment fragment) {
            injectFragment(fragment);
        }
    }

    private final class VodDetailsSubcomponentBuilder extends VodDetailsSubcomponent.Builder {
        private VodDetailsFragment fragment;

        @Override
        public VodDetailsSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, VodDetailsFragment.class);
            return new VodDetailsSubcomponentImpl(fragment);
        }

        @Override
        public void seedInstance(VodDetailsFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Needs no data source: its factory is built only from AppRepository, so this subcomponent
     * reads just one outer provider.
     */
    private final class LicenseSubcomponent implements LicenseFragmentSubcomponent {
        private LicenseSubcomponent(LicenseFragment fragment) {
        }

        private LicenseViewModelFactory createLicensePresenter() {
            // A new LicenseViewModelFactory is created per inject, around whatever
            // appRepositoryProvider returns at that moment.
            return new LicenseViewModelFactory(DaggerAppComponent.this.appRepositoryProvider.get());
        }

        private LicenseFragment injectFragment(LicenseFragment fragment) {
            LicenseFragmentInjector.injectPresenter(fragment, createLicensePresenter());

            return fragment;
        }

        @Override
        public void inject(LicenseFragment fragment) {
            injectFragment(fragment);
        }
    }

    private final class LicenseSubcomponentBuilder extends LicenseFragmentSubcomponent.Builder {
        private LicenseFragment fragment;

        @Override
        public LicenseFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(fragment, LicenseFragment.class);
            return new LicenseSubcomponent(fragment);
        }

        @Override
        public void seedInstance(LicenseFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Uses the same dependency set as CatchupSubcomponent but builds a CatchupViewModelFactory for
     * CatchupFragment.
     */
    private final class CatchupPageSubcomponent implements CatchupFragmentSubcomponent {
        private CatchupPageSubcomponent(CatchupFragment fragment) {
        }

        private CatchupViewModelFactory createCatchupPagePresenter() {
            // Argument order is VodRepositoryImpl, EpgServiceImpl, AppRepository, so one inject
            // creates one of each service.
            return new CatchupViewModelFactory(createCatchupPageRepository(), createCatchupPageDataSource(),
                    DaggerAppComponent.this.appRepositoryProvider.get());
        }

        private CatchupFragment injectFragment(CatchupFragment fragment) {
            CatchupFragment_MembersInjector.injectPresenter(fragment, createCatchupPagePresenter());

            return fragment;
        }

        private EpgServiceImpl createCatchupPageDataSource() {
            return new EpgServiceImpl(DaggerAppComponent.this.epgApiProvider.get(), DaggerAppComponent.this.localStorageProvider.get(),
                    application, DaggerAppComponent.this.sessionProvider.get());
        }

        private VodRepositoryImpl createCatchupPageRepository() {
            return new VodRepositoryImpl(DaggerAppComponent.this.vodApiProvider.get(), DaggerAppComponent.this.sessionProvider.get(),
                    application, DaggerAppComponent.this.localStorageProvider.get());
        }

        @Override
        public void inject(CatchupFragment fragment) {
            injectFragment(fragment);
        }
    }

    private final class CatchupComponentBuilder extends CatchupFragmentSubcomponent.Builder {
        private CatchupFragment catchupListFragment;

        @Override
        public CatchupFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(catchupListFragment, CatchupFragment.class);
            // Stores nothing itself; the checked fragment goes straight to
            // CatchupPageSubcomponent.
            return new CatchupPageSubcomponent(catchupListFragment);
        }

        @Override
        public void seedInstance(CatchupFragment fragment) {
            this.catchupListFragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * The player fragment receives a view-model factory, a PlayerViewModelFactory helper and a
     * Reporter. Both factories are built separately, so one inject creates two EpgServiceImpl and
     * two AnalyticsReporter objects.
     */
    private final class LiveDetailsSubcomponent implements LivePlayerFragmentSubcomponent {
        private LiveDetailsSubcomponent(LivePlayerFragment fragment) {
        }

        private AnalyticsReporter createLiveDetailsDataSource() {
            // Built from channel API, storage and session, in that order. Unlike the EPG and VOD
            // services, it takes no Application.
            return new AnalyticsReporter(DaggerAppComponent.this.channelRepositoryProvider.get(), DaggerAppComponent.this.localStorageProvider.get(),
                    DaggerAppComponent.this.sessionProvider.get());
        }

        private LivePlayerFragment injectFragment(LivePlayerFragment fragment) {
            // Fields are set in the order view-model factory, helper, reporter. A failing provider
            // stops injection partway, and the fields already set stay set.
            EpgDetailsMembersInjector.injectViewModelFactory(fragment, createLiveDetailsPresenter());
            EpgDetailsMembersInjector.injectHelper(fragment, createLiveDetailsRepository());
            ReporterMembersInjector.injectReporter(fragment, DaggerAppComponent.this.reporterProvider.get());

            return fragment;
        }

        private EpgDetailsViewModelFactory createLiveDetailsPresenter() {
            // The Application goes first here, ahead of the EPG service, AppRepository and the
            // analytics reporter. This is the only factory in this class that receives the
            // Application directly.
            return new EpgDetailsViewModelFactory(application, this.createDataSource(), DaggerAppComponent.this.appRepositoryProvider.get(),
                    this.createLiveDetailsDataSource());
        }

        private PlayerViewModelFactory createLiveDetailsRepository() {
            // Takes the same three kinds of input as the presenter minus the Application, each
            // built anew. It shares no instance with the factory from createLiveDetailsPresenter.
            return new PlayerViewModelFactory(this.createDataSource(),
                    DaggerAppComponent.this.appRepositoryProvider.get(), this.createLiveDetailsDataSource());
        }

        private EpgServiceImpl createDataSource() {
            // Called twice per inject, once by each factory, so each call yields an independent
            // EpgServiceImpl.
            return new EpgServiceImpl(DaggerAppComponent.this.epgApiProvider.get(), DaggerAppComponent.this.localStorageProvider.get(),
                    application, DaggerAppComponent.this.sessionProvider.get());
        }

        @Override
        public void inject(LivePlayerFragment fragment) {
            injectFragment(fragment);
        }
    }
}
