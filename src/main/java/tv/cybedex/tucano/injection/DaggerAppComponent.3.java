/*
 * Connects the app's fragments and dialogs to their dependencies. Each nested builder takes one
 * fragment through seedInstance, refuses to build until it has one, and returns a subcomponent
 * whose inject method fills that fragment in place. The subcomponents for search results, the
 * profile list, the FAQ screens and the hour picker assemble a view-model factory or repository on
 * every inject call. They draw it from the enclosing component's provider fields (APIs,
 * UserService, AccountManager) plus the directly held Application, so no two inject calls share a
 * factory object. Calls must run in the order seedInstance, build, inject, and building before
 * seeding throws.
 */
package tv.cybedex.tucano.injection;

import android.app.Application;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;
import javax.inject.Provider;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.util2.AuthTokenStore;
import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.analytics.rest.LiveTvApi;
import tv.cybedex.tucano.analytics.rest.SearchApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.analytics.rest.VodApi;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.SearchServiceImpl;
import tv.cybedex.tucano.data.service.VodServiceImpl;
import tv.cybedex.tucano.feature.catchup.CatchupFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeFragment;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.faq.AvatarChooserFragment;
import tv.cybedex.tucano.feature.faq.FaqAnswerFragment;
import tv.cybedex.tucano.feature.faq.FaqAnswerFragmentInjector;
import tv.cybedex.tucano.feature.faq.FaqListFragment;
import tv.cybedex.tucano.feature.faq.FaqListFragmentInjector;
import tv.cybedex.tucano.feature.faq.viewmodel.FaqRepository;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment_MembersInjector;
import tv.cybedex.tucano.feature.live.epg.viewmodel.EpgViewModelFactory;
import tv.cybedex.tucano.feature.myprofiles.ProfileFragmentMembersInjector;
import tv.cybedex.tucano.feature.myprofiles.ProfileListFragment;
import tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModelFactory;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;
import tv.cybedex.tucano.feature.profile.CreateProfileFragment;
import tv.cybedex.tucano.feature.profile.EditProfileFragment;
import tv.cybedex.tucano.feature.search.SearchHomeFragment;
import tv.cybedex.tucano.feature.search.results.EpgFragment;
import tv.cybedex.tucano.feature.search.results.OnNowFragment;
import tv.cybedex.tucano.feature.search.results.SearchFragmentMembersInjector;
import tv.cybedex.tucano.feature.search.results.VodFragment;
import tv.cybedex.tucano.feature.search.viewmodel.SearchViewModelFactory;
import tv.cybedex.tucano.injection.components.AvatarChooserFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.CatchupFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.CatchupHomeFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CatchupHomeSubFragmentSubcomponent;
import tv.cybedex.tucano.di.components.CategoryListSubcomponent;
import tv.cybedex.tucano.di.components.ChooseHourtimeDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ContinueWatchingActivitySubcomponent;
import tv.cybedex.tucano.injection.components.CreateProfileFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.EditProfileFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.EpgFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.FaqListFragmentSubcomponent;
import tv.cybedex.tucano.di.components.FaqSubcomponent;
import tv.cybedex.tucano.di.components.ForgotPasswordSubcomponent;
import tv.cybedex.tucano.di.components.LiveChannelsActivitySubcomponent;
import tv.cybedex.tucano.di.components.MyProfilesSubcomponent;
import tv.cybedex.tucano.injection.components.OnNowFragmentSubcomponent;
import tv.cybedex.tucano.di.components.ParentalControlSubcomponent;
import tv.cybedex.tucano.injection.components.PreferenceActivitySubcomponent;
import tv.cybedex.tucano.di.components.SearchSubcomponent;
import tv.cybedex.tucano.di.components.SelectProfileDialogFragmentSubcomponent;
import tv.cybedex.tucano.di.components.SimpleMovieListSubcomponent;
import tv.cybedex.tucano.di.components.SplashScreenActivitySubcomponent;
import tv.cybedex.tucano.di.components.UpdateParentalControlDialogFragmentSubcomponent;
import tv.cybedex.tucano.injection.components.VodFragmentSubcomponent;

/**
 * Root injector: its provider fields are read by the nested subcomponent classes whenever they
 * assemble objects, so every provider they use must be set before any subcomponent's inject runs,
 * or the get() call fails with a NullPointerException.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements ApplicationInjector {
  private Provider<Application> applicationHandle;
  /**
   * Supplies the UserService passed to every SearchServiceImpl, EpgServiceImpl and VodServiceImpl
   * built below; one inject on a search fragment calls get() on it twice, once for each service.
   */
  private Provider<UserService> sessionProvider;
  /**
   * Supplies the AccountManager handed to each SearchViewModelFactory, ProfilesViewModelFactory,
   * EpgViewModelFactory and FaqRepository built below.
   */
  private Provider<AccountManager> accountManagerProvider;
  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;
  private Provider<PreferenceActivitySubcomponent.Builder> preferenceActivityProvider;
  private Provider<AuthTokenStore> authTokenStoreProvider;
  /**
   * Held directly, unlike the other fields. Each EpgServiceImpl and VodServiceImpl built below
   * receives this exact instance directly, not through a provider.
   */
  private Application application;
  /**
   * Yields EpgFragmentSubcomponent builders, the type that SearchDetailComponentBuilder extends.
   */
  private Provider<EpgFragmentSubcomponent.Builder> searchResultFactory;
  private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
  private Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordActivityProvider;
  private Provider<SimpleMovieListSubcomponent.Builder> simpleMovieListActivityProvider;
  private Provider<CategoryListSubcomponent.Builder> categoryListActivityProvider;
  private Provider<AuthHeaders> authHeadersProvider;
  /**
   * Supplies an OkHttp Interceptor.
   */
  private Provider<Interceptor> cacheProvider;
  /**
   * Supplies the OkHttpClient itself.
   */
  private Provider<okhttp3.OkHttpClient> clockProvider;
  /**
   * Supplies OkHttp's HttpLoggingInterceptor.
   */
  private Provider<okhttp3.logging.HttpLoggingInterceptor> retrofitProvider;
  /**
   * Supplies TucanoApi, which EpgServiceImpl takes as its second argument and VodServiceImpl as
   * its fourth.
   */
  private Provider<TucanoApi> tucanoApiProvider;
  private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
  private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
  /**
   * Supplies LiveTvApi, the first argument of each EpgServiceImpl built below.
   */
  private Provider<LiveTvApi> liveTvApiProvider;
  /**
   * Supplies VodApi, the first argument of each VodServiceImpl built below.
   */
  private Provider<VodApi> vodApiProvider;
  /**
   * Supplies SearchApi, the first argument of each SearchServiceImpl built below.
   */
  private Provider<SearchApi> searchApiProvider;
  private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogBuilder;

  /**
   * Collects the EpgFragment for an EpgFragmentSubcomponent; seedInstance has to be called before
   * build.
   */
  private final class SearchDetailComponentBuilder extends EpgFragmentSubcomponent.Builder {
    private EpgFragment epgFragment;

    @Override
    public EpgFragmentSubcomponent build() {
      // checkBuilderRequirement throws IllegalStateException when seedInstance was never called,
      // so no subcomponent is created without its fragment.
      Preconditions.checkBuilderRequirement(epgFragment, EpgFragment.class);
      return new SearchDetailComponentImpl(epgFragment);
    }

    @Override
    public void seedInstance(EpgFragment fragment) {
      // A null fragment fails here with a NullPointerException, so the check in build only catches
      // a seedInstance call that never happened.
      Preconditions.checkNotNull(fragment);
      this.epgFragment = fragment;
    }
  }

  /**
   * Injects an EpgFragment with a SearchViewModelFactory that is rebuilt from the enclosing
   * component's providers on each inject call.
   */
  private final class SearchDetailComponentImpl implements EpgFragmentSubcomponent {
    /**
     * The fragment is accepted but not stored; inject receives the instance it fills.
     */
    private SearchDetailComponentImpl(EpgFragment epgFragment) {

    }

    private EpgServiceImpl createSearchDetailDataSource() {
      // Argument order is LiveTvApi, TucanoApi, Application, UserService. VodServiceImpl takes its
      // APIs and user service in a different order, so the two construction lines cannot be copied
      // into each other.
      return new EpgServiceImpl(liveTvApiProvider.get(), tucanoApiProvider.get(), application, sessionProvider.get());
    }

    private EpgFragment injectSearchDetailFragment(EpgFragment instance) {
      // The whole factory chain is built before injectPresenter is called, so if any provider
      // throws, the fragment is left without a presenter.
      SearchFragmentMembersInjector.injectPresenter(instance, createSearchDetailPresenter());
      return instance;
    }

    private SearchServiceImpl createSearchDetailRepository() {
      return new SearchServiceImpl(searchApiProvider.get(), sessionProvider.get());
    }

    private SearchViewModelFactory createSearchDetailPresenter() {
      // Java evaluates arguments left to right. The provider reads therefore run SearchApi and
      // UserService for the repository, then AccountManager, then LiveTvApi, TucanoApi and
      // UserService for the data source: six get() calls per inject.
      return new SearchViewModelFactory(createSearchDetailRepository(), accountManagerProvider.get(), createSearchDetailDataSource());
    }

    @Override
    public void inject(EpgFragment fragment) {
      // Nothing is returned; the fragment passed in is changed in place.
      injectSearchDetailFragment(fragment);
    }
  }

  /**
   * Same seed-then-build contract as the EpgFragment builder, here holding a VodFragment.
   */
  private final class SearchResultsComponentBuilder extends VodFragmentSubcomponent.Builder {
    private VodFragment searchResultsFragment;

    @Override
    public VodFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(searchResultsFragment, VodFragment.class);
      return new SearchResultsComponentImpl(searchResultsFragment);
    }

    @Override
    public void seedInstance(VodFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.searchResultsFragment = fragment;
    }
  }

  /**
   * Follows the same wiring as the EpgFragment subcomponent and gives the VodFragment an
   * identically assembled SearchViewModelFactory.
   */
  private final class SearchResultsComponentImpl implements VodFragmentSubcomponent {
    private SearchResultsComponentImpl(VodFragment vodFragment) {

    }

    /**
     * This is a separate copy of the EpgServiceImpl construction; a change to that constructor
     * must be repeated at each site in this class that builds one.
     */
    private EpgServiceImpl createSearchResultsDataSource() {
      return new EpgServiceImpl(liveTvApiProvider.get(), tucanoApiProvider.get(), application, sessionProvider.get());
    }

    private VodFragment injectSearchResultsFragment(VodFragment instance) {
      // Uses the same SearchFragmentMembersInjector.injectPresenter as the EpgFragment and
      // OnNowFragment paths, so all three fragment types receive their presenter the same way.
      SearchFragmentMembersInjector.injectPresenter(instance, createSearchResultsPresenter());
      return instance;
    }

    private SearchServiceImpl createSearchResultsRepository() {
      return new SearchServiceImpl(searchApiProvider.get(), sessionProvider.get());
    }

    private SearchViewModelFactory createSearchResultsPresenter() {
      // The repository is built first, then AccountManager is read, then the EpgServiceImpl is
      // built, matching the EpgFragment path call for call.
      return new SearchViewModelFactory(createSearchResultsRepository(), accountManagerProvider.get(), createSearchResultsDataSource());
    }

    @Override
    public void inject(VodFragment fragment) {
      injectSearchResultsFragment(fragment);
    }
  }

  /**
   * Holds the SearchHomeFragment until build; a null or missing fragment is rejected as in the
   * other builders.
   */
  private final class SearchFragmentComponentBuilder extends SearchSubcomponent.Builder {
    private SearchHomeFragment searchHomeFragment;

    @Override
    public SearchSubcomponent build() {
      Preconditions.checkBuilderRequirement(searchHomeFragment, SearchHomeFragment.class);
      return new SearchFragmentComponentImpl(searchHomeFragment);
    }

    @Override
    public void seedInstance(SearchHomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.searchHomeFragment = fragment;
    }
  }

  private final class SearchFragmentComponentImpl implements SearchSubcomponent {
    private SearchFragmentComponentImpl(SearchHomeFragment searchHomeFragment) {

    }

    /**
     * No dependencies are set on the SearchHomeFragment here; calling inject leaves it as it was.
     */
    @Override
    public void inject(SearchHomeFragment fragment) {
    }
  }

  /**
   * Holds the OnNowFragment until build, under the field name searchFragment.
   */
  private final class SearchComponentBuilder extends OnNowFragmentSubcomponent.Builder {
    private OnNowFragment searchFragment;

    @Override
    public OnNowFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(searchFragment, OnNowFragment.class);
      return new SearchComponentImpl(searchFragment);
    }

    @Override
    public void seedInstance(OnNowFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.searchFragment = fragment;
    }
  }

  /**
   * Gives an OnNowFragment the same SearchViewModelFactory chain as the EpgFragment and
   * VodFragment subcomponents, built fresh per inject.
   */
  private final class SearchComponentImpl implements OnNowFragmentSubcomponent {
    private SearchComponentImpl(OnNowFragment onNowFragment) {

    }

    private EpgServiceImpl createSearchDataSource() {
      // A third copy of the EpgServiceImpl argument list: LiveTvApi, TucanoApi, Application,
      // UserService.
      return new EpgServiceImpl(liveTvApiProvider.get(), tucanoApiProvider.get(), application, sessionProvider.get());
    }

    private OnNowFragment injectSearchFragment(OnNowFragment instance) {
      SearchFragmentMembersInjector.injectPresenter(instance, createSearchPresenter());
      return instance;
    }

    private SearchServiceImpl createSearchRepository() {
      return new SearchServiceImpl(searchApiProvider.get(), sessionProvider.get());
    }

    private SearchViewModelFactory createSearchPresenter() {
      // This makes six provider reads per inject, in the same order as the other two search
      // subcomponents.
      return new SearchViewModelFactory(createSearchRepository(), accountManagerProvider.get(), createSearchDataSource());
    }

    @Override
    public void inject(OnNowFragment fragment) {
      injectSearchFragment(fragment);
    }
  }

  /**
   * Holds the ProfileListFragment until build.
   */
  private final class MyProfilesComponentBuilder extends MyProfilesSubcomponent.Builder {
    private ProfileListFragment profileListFragment;

    @Override
    public MyProfilesSubcomponent build() {
      Preconditions.checkBuilderRequirement(profileListFragment, ProfileListFragment.class);
      return new MyProfilesComponentImpl(profileListFragment);
    }

    @Override
    public void seedInstance(ProfileListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.profileListFragment = fragment;
    }
  }

  /**
   * Injects a ProfileListFragment with a ProfilesViewModelFactory backed by its own new
   * VodServiceImpl.
   */
  private final class MyProfilesComponentImpl implements MyProfilesSubcomponent {
    private MyProfilesComponentImpl(ProfileListFragment profileListFragment) {

    }

    private ProfilesViewModelFactory createMyProfilesPresenter() {
      // Arguments run left to right, so AccountManager is read first and then VodApi, UserService
      // and TucanoApi for the data source: four get() calls per inject.
      return new ProfilesViewModelFactory(accountManagerProvider.get(), createMyProfilesDataSource());
    }

    private ProfileListFragment injectMyProfilesFragment(ProfileListFragment instance) {
      // Uses ProfileFragmentMembersInjector rather than the search injector, and the value handed
      // over is a ProfilesViewModelFactory.
      ProfileFragmentMembersInjector.injectPresenter(instance, createMyProfilesPresenter());
      return instance;
    }

    private VodServiceImpl createMyProfilesDataSource() {
      // Argument order is VodApi, UserService, Application, TucanoApi, which differs from
      // EpgServiceImpl's order of LiveTvApi, TucanoApi, Application, UserService.
      return new VodServiceImpl(vodApiProvider.get(), sessionProvider.get(), application, tucanoApiProvider.get());
    }

    @Override
    public void inject(ProfileListFragment fragment) {
      injectMyProfilesFragment(fragment);
    }
  }

  /**
   * Holds the SelectProfileDialogFragment until build; the same null and missing-seed checks
   * apply.
   */
  private final class SelectProfileComponentBuilder extends SelectProfileDialogFragmentSubcomponent.Builder {
    private SelectProfileDialogFragment selectProfileDialogFragment;

    @Override
    public SelectProfileDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(selectProfileDialogFragment, SelectProfileDialogFragment.class);
      return new SelectProfileComponentImpl(selectProfileDialogFragment);
    }

    @Override
    public void seedInstance(SelectProfileDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.selectProfileDialogFragment = fragment;
    }
  }

  private final class SelectProfileComponentImpl implements SelectProfileDialogFragmentSubcomponent {
    private SelectProfileComponentImpl(SelectProfileDialogFragment selectProfileDialogFragment) {

    }

    @Override
    public void inject(SelectProfileDialogFragment fragment) {
    }
  }

  /**
   * Holds the EditProfileFragment until build.
   */
  private final class ProfileFragmentComponentBuilder extends EditProfileFragmentSubcomponent.Builder {
    private EditProfileFragment editProfileFragment;

    @Override
    public EditProfileFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(editProfileFragment, EditProfileFragment.class);
      return new ProfileFragmentComponentImpl(editProfileFragment);
    }

    @Override
    public void seedInstance(EditProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.editProfileFragment = fragment;
    }
  }

  private final class ProfileFragmentComponentImpl implements EditProfileFragmentSubcomponent {
    private ProfileFragmentComponentImpl(EditProfileFragment editProfileFragment) {

    }

    @Override
    public void inject(EditProfileFragment fragment) {
    }
  }

  /**
   * Holds the CreateProfileFragment until build.
   */
  private final class ProfileComponentBuilder extends CreateProfileFragmentSubcomponent.Builder {
    private CreateProfileFragment createProfileFragment;

    @Override
    public CreateProfileFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(createProfileFragment, CreateProfileFragment.class);
      return new ProfileComponentImpl(createProfileFragment);
    }

    @Override
    public void seedInstance(CreateProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.createProfileFragment = fragment;
    }
  }

  private final class ProfileComponentImpl implements CreateProfileFragmentSubcomponent {
    private ProfileComponentImpl(CreateProfileFragment createProfileFragment) {

    }

    @Override
    public void inject(CreateProfileFragment fragment) {
    }
  }

  /**
   * Holds the FaqAnswerFragment for a FaqSubcomponent; build fails until seedInstance has stored
   * one.
   */
  private final class FaqComponentBuilder extends FaqSubcomponent.Builder {
    private FaqAnswerFragment faqAnswerFragment;

    @Override
    public FaqSubcomponent build() {
      Preconditions.checkBuilderRequirement(faqAnswerFragment, FaqAnswerFragment.class);
      return new FaqComponentImpl(faqAnswerFragment);
    }

    @Override
    public void seedInstance(FaqAnswerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.faqAnswerFragment = fragment;
    }
  }

  /**
   * Injects a FaqAnswerFragment with a FaqRepository built on a new VodServiceImpl each time
   * inject runs.
   */
  private final class FaqComponentImpl implements FaqSubcomponent {
    private FaqComponentImpl(FaqAnswerFragment faqAnswerFragment) {

    }

    private FaqRepository createFaqPresenter() {
      // AccountManager is read before the VodServiceImpl's three provider reads, because arguments
      // are evaluated left to right.
      return new FaqRepository(accountManagerProvider.get(), createFaqDataSource());
    }

    private FaqAnswerFragment injectFaqFragment(FaqAnswerFragment instance) {
      // FAQ fragments receive a FaqRepository through injectViewModel, not a view-model factory
      // through injectPresenter as the search and profile fragments do.
      FaqAnswerFragmentInjector.injectViewModel(instance, createFaqPresenter());
      return instance;
    }

    private VodServiceImpl createFaqDataSource() {
      // Same VodServiceImpl argument order as the profile list: VodApi, UserService, Application,
      // TucanoApi.
      return new VodServiceImpl(vodApiProvider.get(), sessionProvider.get(), application, tucanoApiProvider.get());
    }

    @Override
    public void inject(FaqAnswerFragment fragment) {
      injectFaqFragment(fragment);
    }
  }

  /**
   * Holds the FaqListFragment until build.
   */
  private final class FaqHelpComponentBuilder extends FaqListFragmentSubcomponent.Builder {
    private FaqListFragment faqHelpFragment;

    @Override
    public FaqListFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(faqHelpFragment, FaqListFragment.class);
      return new FaqHelpComponentImpl(faqHelpFragment);
    }

    @Override
    public void seedInstance(FaqListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.faqHelpFragment = fragment;
    }
  }

  /**
   * Mirrors the FaqAnswerFragment subcomponent for FaqListFragment, using FaqListFragmentInjector
   * for the hand-off.
   */
  private final class FaqHelpComponentImpl implements FaqListFragmentSubcomponent {
    private FaqHelpComponentImpl(FaqListFragment faqHelpFragment) {

    }

    private FaqRepository createFaqHelpPresenter() {
      return new FaqRepository(accountManagerProvider.get(), createFaqHelpDataSource());
    }

    private FaqListFragment injectFaqHelpFragment(FaqListFragment instance) {
      FaqListFragmentInjector.injectViewModel(instance, createFaqHelpPresenter());
      return instance;
    }

    private VodServiceImpl createFaqHelpDataSource() {
      // Another copy of the VodServiceImpl construction; it must stay in step with the profile
      // list and FAQ answer versions.
      return new VodServiceImpl(vodApiProvider.get(), sessionProvider.get(), application, tucanoApiProvider.get());
    }

    @Override
    public void inject(FaqListFragment fragment) {
      injectFaqHelpFragment(fragment);
    }
  }

  /**
   * Holds an AvatarChooserFragment until build, under the field name faqFragment.
   */
  private final class FaqFragmentComponentBuilder extends AvatarChooserFragmentSubcomponent.Builder {
    private AvatarChooserFragment faqFragment;

    @Override
    public AvatarChooserFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(faqFragment, AvatarChooserFragment.class);
      return new FaqFragmentComponentImpl(faqFragment);
    }

    @Override
    public void seedInstance(AvatarChooserFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.faqFragment = fragment;
    }
  }

  private final class FaqFragmentComponentImpl implements AvatarChooserFragmentSubcomponent {
    private FaqFragmentComponentImpl(AvatarChooserFragment faqFragment) {

    }

    @Override
    public void inject(AvatarChooserFragment fragment) {
    }
  }

  /**
   * Holds the ChooseHourtimeDialogFragment until build.
   */
  private final class ChooseHourtimeComponentBuilder extends ChooseHourtimeDialogFragmentSubcomponent.Builder {
    private ChooseHourtimeDialogFragment chooseHourtimeDialogFragment;

    @Override
    public ChooseHourtimeDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(chooseHourtimeDialogFragment, ChooseHourtimeDialogFragment.class);
      return new ChooseHourtimeComponentImpl(chooseHourtimeDialogFragment);
    }

    @Override
    public void seedInstance(ChooseHourtimeDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.chooseHourtimeDialogFragment = fragment;
    }
  }

  /**
   * Injects the hour-picker dialog with an EpgViewModelFactory backed by a new EpgServiceImpl per
   * inject.
   */
  private final class ChooseHourtimeComponentImpl implements ChooseHourtimeDialogFragmentSubcomponent {
    private ChooseHourtimeComponentImpl(ChooseHourtimeDialogFragment chooseHourtimeDialogFragment) {

    }

    private EpgViewModelFactory createChooseHourtimePresenter() {
      // EpgViewModelFactory takes the data source first and AccountManager second, the reverse of
      // ProfilesViewModelFactory and FaqRepository. Because arguments run left to right, the
      // EpgServiceImpl's three provider reads happen before AccountManager is read.
      return new EpgViewModelFactory(createChooseHourtimeDataSource(), accountManagerProvider.get());
    }

    private ChooseHourtimeDialogFragment injectChooseHourtimeFragment(ChooseHourtimeDialogFragment instance) {
      // The dialog's own members injector receives the EpgViewModelFactory through a method named
      // injectComponent.
      ChooseHourtimeDialogFragment_MembersInjector.injectComponent(instance, createChooseHourtimePresenter());
      return instance;
    }

    private EpgServiceImpl createChooseHourtimeDataSource() {
      // A fourth EpgServiceImpl construction with the same argument order as the three search
      // subcomponents.
      return new EpgServiceImpl(liveTvApiProvider.get(), tucanoApiProvider.get(), application, sessionProvider.get());
    }

    @Override
    public void inject(ChooseHourtimeDialogFragment fragment) {
      injectChooseHourtimeFragment(fragment);
    }
  }

  /**
   * Holds the ParentalControlDialogFragment until build.
   */
  private final class ParentalControlComponentBuilder extends ParentalControlSubcomponent.Builder {
    private ParentalControlDialogFragment parentalControlDialogFragment;

    @Override
    public ParentalControlSubcomponent build() {
      Preconditions.checkBuilderRequirement(parentalControlDialogFragment, ParentalControlDialogFragment.class);
      return new ParentalControlComponentImpl(parentalControlDialogFragment);
    }

    @Override
    public void seedInstance(ParentalControlDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.parentalControlDialogFragment = fragment;
    }
  }

  private final class ParentalControlComponentImpl implements ParentalControlSubcomponent {
    private ParentalControlComponentImpl(ParentalControlDialogFragment parentalControlDialogFragment) {

    }

    @Override
    public void inject(ParentalControlDialogFragment fragment) {
    }
  }

  /**
   * Holds the CatchupFragment and, once it is seeded, builds it into a CatchupPageSubcomponent.
   */
  private final class CatchupComponentBuilder extends CatchupFragmentSubcomponent.Builder {
    private CatchupFragment catchupListFragment;

    @Override
    public CatchupFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(catchupListFragment, CatchupFragment.class);
      return new CatchupPageSubcomponent(catchupListFragment);
    }

    @Override
    public void seedInstance(CatchupFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.catchupListFragment = fragment;
    }
  }

  /**
   * Holds the CatchupHomeFragment and, once it is seeded, builds it into a CatchupSubcomponent.
   */
  private final class CatchupSubcomponentBuilder extends CatchupHomeFragmentSubcomponent.Builder {
    private CatchupHomeFragment catchupFragment;

    @Override
    public CatchupHomeFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(catchupFragment, CatchupHomeFragment.class);
      return new CatchupSubcomponent(catchupFragment);
    }

    @Override
    public void seedInstance(CatchupHomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.catchupFragment = fragment;
    }
  }

  /**
   * Holds the CatchupHomeSubFragment and, once it is seeded, builds it into a
   * CatchupHomeSubcomponent; the null and missing-seed checks match every other builder in this
   * class.
   */
  private final class CatchupHomeSubFragmentComponentBuilder extends CatchupHomeSubFragmentSubcomponent.Builder {
    private CatchupHomeSubFragment catchupHomeSubFragment;

    @Override
    public CatchupHomeSubFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(catchupHomeSubFragment, CatchupHomeSubFragment.class);
      return new CatchupHomeSubcomponent(catchupHomeSubFragment);
    }

    @Override
    public void seedInstance(CatchupHomeSubFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.catchupHomeSubFragment = fragment;
    }
  }
}
