/*
 * Wires dependency injection for the forgot-password activity and the catchup home fragment with
 * dagger.android. A builder receives the instance to inject through seedInstance, and build then
 * checks that the instance was supplied and returns a subcomponent. The forgot-password
 * subcomponent's inject gives the activity a dispatching fragment injector and a session
 * repository. The dispatcher is built from a map keyed by class, whose values are the outer
 * component's provider fields. The builders and the subcomponent are inner classes, so every map
 * and injection reads the same provider fields of one enclosing component instance, and those
 * fields must be set before inject runs.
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
import tv.cybedex.tucano.data.repository.SessionRepository;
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
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivityInjector;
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
import tv.cybedex.tucano.feature.search.results.SearchResultFragment;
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
import tv.cybedex.tucano.injection.components.*;
import tv.cybedex.tucano.settings.SettingsFragment;
import tv.cybedex.tucano.ui.vod.VodBrowseFragment;

// Part of the injector component: the builder and subcomponent for the forgot-password screen,
// the builder for the catchup home fragment, and the map of injectors the subcomponent uses.
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements ApplicationInjector {
  private Application application;
  /**
   * Each Provider field here yields a subcomponent builder for one screen class. The pairing made
   * in fragmentInjectorMap, not the field name, decides which builder serves which class. For
   * example, vodFragmentProvider is registered under VodBrowseFragment.class.
   */
  private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;
  private Provider<YoutubePlayerActivitySubcomponent.Builder> youtubePlayerActivityProvider;
  private Provider<VimeoPlayerActivitySubcomponent.Builder> vimeoPlayerActivityProvider;
  private Provider<VodBrowseFragmentSubcomponent.Builder> vodFragmentProvider;
  private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;
  /**
   * Read only in injectForgotPasswordActivity, which calls get() on every injection instead of
   * keeping the repository in the subcomponent.
   */
  private Provider<SessionRepository> sessionRepositoryProvider;
  private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
  private Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordDialogProvider;
  private Provider<VodHomeFragmentSubcomponent.Builder> vodHomeFragmentBuilder;
  private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilder;
  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
  private Provider<EpgFragmentSubcomponent.Builder> epgFragmentBuilder;
  private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilder;
  private Provider<MyAccountFragmentSubcomponent.Builder> myAccountFragmentBuilder;
  private Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentBuilder;
  private Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentBuilder;
  /**
   * Despite its name, this holds the SettingsFragment builder, and fragmentInjectorMap registers
   * it under SettingsFragment.class.
   */
  private Provider<SettingsFragmentSubcomponent.Builder> mediaFragmentInjector;
  private Provider<LivePlayerFragmentSubcomponent.Builder> liveDetailsPageBuilder;
  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;
  private Provider<LicenseFragmentSubcomponent.Builder> licenseFragmentBuilder;
  private Provider<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentBuilder;
  private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelBuilder;
  private Provider<EpgPageFragmentSubcomponent.Builder> epgChannelsPageBuilder;
  /**
   * CatchupSubcomponentBuilder below extends the same builder type this provider yields.
   */
  private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupFragment2Provider;
  private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;
  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogBuilder;
  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogBuilder;
  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogBuilder;
  private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
  private Provider<SearchHomeFragmentSubcomponent.Builder> searchFragmentBuilder;
  private Provider<MainActivitySubcomponent.Builder> mainActivityProvider;
  private Provider<SearchResultFragmentSubcomponent.Builder> searchResultFactory;
  private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;
  private Provider<VodFragmentSubcomponent.Builder> searchSuggestionsBuilder;
  /**
   * ForgotPasswordComponentBuilder below extends the same builder type this provider yields.
   */
  private Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordActivityProvider;
  private Provider<ProfileListFragmentSubcomponent.Builder> myProfilesFragmentProvider;
  private Provider<LiveDetailsActivitySubcomponent.Builder> liveDetailsActivityProvider;
  private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogBuilder;
  private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
  private Provider<EditProfileFragmentSubcomponent.Builder> profileFragmentBuilder;
  private Provider<MovieListActivitySubcomponent.Builder> movieListActivityProvider;
  private Provider<CreateProfileFragmentSubcomponent.Builder> profileEditBuilder;
  private Provider<SimpleMovieListActivitySubcomponent.Builder> simpleMovieListActivityProvider;
  private Provider<OnNowFragmentSubcomponent.Builder> searchFilterBuilder;
  private Provider<CategoryListActivitySubcomponent.Builder> categoryListActivityProvider;
  private Provider<ParentalControlDialogFragmentSubcomponent.Builder> parentalControlDialogBuilder;
  private Provider<VodPlayerActivitySubcomponent.Builder> vodPlayerActivityProvider;
  private Provider<FaqListFragmentSubcomponent.Builder> faqFragmentBuilder;
  private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
  private Provider<FaqAnswerFragmentSubcomponent.Builder> faqFragment2Provider;
  private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;
  private Provider<AvatarChooserFragmentSubcomponent.Builder> faqFragment3Provider;
  private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
  private Provider<RecommendationsFragmentSubcomponent.Builder> recommendationsFragmentBuilder;
  private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
  private Provider<RecommendationsGridFragmentSubcomponent.Builder> recommendationsFragment2Provider;
  private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
  private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> preferencesFragmentProvider;
  private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
  private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogBuilder;
  private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
  private Provider<CatchUpFragmentSubcomponent.Builder> searchHistoryBuilder;
  private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
  private Provider<EpgChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;
  private Provider<SearchActivitySubcomponent.Builder> searchActivityProvider;
  private Provider<ProfileActivitySubcomponent.Builder> profileActivityProvider;
  private Provider<FaqAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;
  private Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;
  private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
  private Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;

  /**
   * Two-step builder: seedInstance stores the activity and build turns it into a subcomponent. The
   * dagger.android Builder.create(instance) runs these two calls in that order. Being an inner
   * class, it can only be created through an enclosing DaggerAppComponent.
   */
  private final class ForgotPasswordComponentBuilder
      extends ForgotPasswordSubcomponent.Builder {
    /**
     * Null until seedInstance runs. A second seedInstance call replaces the earlier activity, and
     * build uses whichever was stored last.
     */
    private ForgotPasswordActivity activity;

    @Override
    public ForgotPasswordSubcomponent build() {
      // Throws IllegalStateException naming ForgotPasswordActivity when build is called before
      // seedInstance, so a subcomponent is never created without its activity.
      Preconditions.checkBuilderRequirement(activity, ForgotPasswordActivity.class);
      // Returns a new subcomponent on every build call; nothing is cached between builds.
      return new ForgotPasswordComponentImpl(activity);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity activity) {
      // Rejects null here with a NullPointerException, so a null activity fails at seeding rather
      // than later at build.
      Preconditions.checkNotNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Performs member injection for one ForgotPasswordActivity. It hands the activity a fragment
   * dispatcher and a session repository, both taken from the enclosing component.
   */
  private final class ForgotPasswordComponentImpl
      implements
          ForgotPasswordSubcomponent {
    private ForgotPasswordComponentImpl(ForgotPasswordActivity activity) {
    }

    /**
     * Wraps the class-keyed map in a DispatchingAndroidInjector. When asked to inject a fragment,
     * it looks up the entry for that fragment's class, gets a builder from the provider, and uses
     * it. Each call builds a fresh map and dispatcher, so separate injections never share a
     * dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> buildFragmentInjectorMap() {
      // The second map, keyed by class name strings, is empty, so lookups rely only on the class
      // keys from fragmentInjectorMap.
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(),
   Collections.emptyMap());
    }

    /**
     * Collects every screen class the dispatcher can serve, mapped to the provider of that class's
     * subcomponent builder. Values are providers, not builders, so no builder is created until a
     * lookup actually needs one.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
      // The size 69 equals the number of put calls below, 28 activity entries plus 41 fragment
      // entries. It only presizes the map, so keep it in step when adding or removing entries.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(69);
      // Activity entries run from here through VimeoPlayerActivity. Each key is a distinct class,
      // so no put replaces an earlier one.
      mapBuilder.put(SplashScreenActivity.class,
          DaggerAppComponent.this.splashScreenActivityProvider);
      mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivityProvider);
      mapBuilder.put(LoginActivity.class, DaggerAppComponent.this.loginActivityProvider);
      mapBuilder.put(ForgotPasswordActivity.class,
          DaggerAppComponent.this.forgotPasswordActivityProvider);
      mapBuilder.put(LiveDetailsActivity.class,
          DaggerAppComponent.this.liveDetailsActivityProvider);
      mapBuilder.put(VodDetailsActivity.class,
          DaggerAppComponent.this.vodDetailsActivityProvider);
      mapBuilder.put(MovieListActivity.class,
          DaggerAppComponent.this.movieListActivityProvider);
      mapBuilder.put(SimpleMovieListActivity.class,
          DaggerAppComponent.this.simpleMovieListActivityProvider);
      mapBuilder.put(CategoryListActivity.class,
          DaggerAppComponent.this.categoryListActivityProvider);
      mapBuilder.put(VODPlayerActivity.class,
          DaggerAppComponent.this.vodPlayerActivityProvider);
      mapBuilder.put(ContinueWatchingActivity.class,
          DaggerAppComponent.this.continueWatchingActivityProvider);
      mapBuilder.put(VodActivity.class, DaggerAppComponent.this.vodActivityProvider);
      mapBuilder.put(LiveChannelsActivity.class,
          DaggerAppComponent.this.liveChannelsActivityProvider);
      mapBuilder.put(LicenseActivity.class, DaggerAppComponent.this.licenseActivityProvider);
      mapBuilder.put(MyDevicesSingleActivity.class,
          DaggerAppComponent.this.myDevicesSingleActivityProvider);
      mapBuilder.put(EpgChannelsActivity.class,
          DaggerAppComponent.this.epgChannelsActivityProvider);
      mapBuilder.put(CatchupHomeActivity.class,
          DaggerAppComponent.this.catchupHomeActivityProvider);
      mapBuilder.put(CatchupMovieListActivity.class,
          DaggerAppComponent.this.catchupMovieListActivityProvider);
      mapBuilder.put(EPGChooseHoursActivity.class,
          DaggerAppComponent.this.epgChooseHoursActivityProvider);
      mapBuilder.put(SearchActivity.class, DaggerAppComponent.this.searchActivityProvider);
      mapBuilder.put(ProfileActivity.class, DaggerAppComponent.this.profileActivityProvider);
      mapBuilder.put(FAQAnswerActivity.class,
          DaggerAppComponent.this.faqAnswerActivityProvider);
      mapBuilder.put(RecommendationsListActivity.class,
          DaggerAppComponent.this.recommendationsListActivityProvider);
      mapBuilder.put(MySubscriptionDetailActivity.class,
          DaggerAppComponent.this.mySubscriptionDetailActivityProvider);
      mapBuilder.put(BeemixPreferenceActivity.class,
          DaggerAppComponent.this.beemixPreferenceActivityProvider);
      mapBuilder.put(CatchupCategoryListActivity.class,
          DaggerAppComponent.this.catchupCategoryListActivityProvider);
      mapBuilder.put(YoutubePlayerActivity.class,
          DaggerAppComponent.this.youtubePlayerActivityProvider);
      mapBuilder.put(VimeoPlayerActivity.class,
          DaggerAppComponent.this.vimeoPlayerActivityProvider);
      // Fragment and dialog-fragment entries start here and run to the end of the method.
      mapBuilder.put(VodBrowseFragment.class, DaggerAppComponent.this.vodFragmentProvider);
      mapBuilder.put(NavigationFragment.class,
          DaggerAppComponent.this.navigationFragmentProvider);
      mapBuilder.put(ForgotPasswordFragment.class,
          DaggerAppComponent.this.forgotPasswordFragmentProvider);
      // ForgotPasswordSuccessFragment is served by forgotPasswordDialogProvider, whose builder
      // type is ForgotPasswordSuccessFragmentSubcomponent.Builder.
      mapBuilder.put(ForgotPasswordSuccessFragment.class,
          DaggerAppComponent.this.forgotPasswordDialogProvider);
      mapBuilder.put(VodHomeFragment.class,
          DaggerAppComponent.this.vodHomeFragmentBuilder);
      mapBuilder.put(ContinueWatchingFragment.class,
          DaggerAppComponent.this.continueWatchingFragmentBuilder);
      mapBuilder.put(FavoritesFragment.class,
          DaggerAppComponent.this.favoritesFragmentProvider);
      mapBuilder.put(EpgFragment.class,
          DaggerAppComponent.this.epgFragmentBuilder);
      mapBuilder.put(LiveChannelsFragment.class,
          DaggerAppComponent.this.liveChannelsFragmentBuilder);
      mapBuilder.put(MyAccountFragment.class,
          DaggerAppComponent.this.myAccountFragmentBuilder);
      mapBuilder.put(MyDevicesFragment.class,
          DaggerAppComponent.this.myDevicesFragmentBuilder);
      mapBuilder.put(MySubscriptionsFragment.class,
          DaggerAppComponent.this.mySubscriptionsFragmentBuilder);
      mapBuilder.put(SettingsFragment.class,
          DaggerAppComponent.this.mediaFragmentInjector);
      mapBuilder.put(LivePlayerFragment.class,
          DaggerAppComponent.this.liveDetailsPageBuilder);
      mapBuilder.put(CatchupFragment.class,
          DaggerAppComponent.this.catchupFragmentProvider);
      mapBuilder.put(LicenseFragment.class,
          DaggerAppComponent.this.licenseFragmentBuilder);
      mapBuilder.put(VodDetailsFragment.class,
          DaggerAppComponent.this.vodDetailsFragmentBuilder);
      mapBuilder.put(EpgChannelsFragment.class,
          DaggerAppComponent.this.epgChannelsChannelBuilder);
      mapBuilder.put(EpgPageFragment.class,
          DaggerAppComponent.this.epgChannelsPageBuilder);
      // CatchupHomeFragment is served by catchupFragment2Provider, the provider of the
      // CatchupHomeFragmentSubcomponent builder type that CatchupSubcomponentBuilder extends.
      mapBuilder.put(CatchupHomeFragment.class,
          DaggerAppComponent.this.catchupFragment2Provider);
      mapBuilder.put(CatchupHomeSubFragment.class,
          DaggerAppComponent.this.catchupHomeSubFragmentProvider);
      mapBuilder.put(ChangePasswordDialogFragment.class,
          DaggerAppComponent.this.changePasswordDialogBuilder);
      mapBuilder.put(ChooseDaytimeDialogFragment.class,
          DaggerAppComponent.this.chooseDaytimeDialogBuilder);
      mapBuilder.put(ChooseHourtimeDialogFragment.class,
          DaggerAppComponent.this.chooseHourtimeDialogBuilder);
      mapBuilder.put(SearchHomeFragment.class,
          DaggerAppComponent.this.searchFragmentBuilder);
      mapBuilder.put(SearchResultFragment.class,
          DaggerAppComponent.this.searchResultFactory);
      // This VodFragment, from the search results package, is a different key from
      // VodBrowseFragment above. The two entries coexist, and each maps to its own builder
      // provider.
      mapBuilder.put(VodFragment.class,
          DaggerAppComponent.this.searchSuggestionsBuilder);
      mapBuilder.put(ProfileListFragment.class,
          DaggerAppComponent.this.myProfilesFragmentProvider);
      mapBuilder.put(SelectProfileDialogFragment.class,
          DaggerAppComponent.this.selectProfileDialogBuilder);
      mapBuilder.put(EditProfileFragment.class,
          DaggerAppComponent.this.profileFragmentBuilder);
      mapBuilder.put(CreateProfileFragment.class,
          DaggerAppComponent.this.profileEditBuilder);
      mapBuilder.put(OnNowFragment.class,
          DaggerAppComponent.this.searchFilterBuilder);
      mapBuilder.put(ParentalControlDialogFragment.class,
          DaggerAppComponent.this.parentalControlDialogBuilder);
      mapBuilder.put(FaqListFragment.class,
          DaggerAppComponent.this.faqFragmentBuilder);
      mapBuilder.put(FaqAnswerFragment.class,
          DaggerAppComponent.this.faqFragment2Provider);
      // AvatarChooserFragment is paired with faqFragment3Provider, whose builder type is
      // AvatarChooserFragmentSubcomponent.Builder.
      mapBuilder.put(AvatarChooserFragment.class,
          DaggerAppComponent.this.faqFragment3Provider);
      mapBuilder.put(RecommendationsFragment.class,
          DaggerAppComponent.this.recommendationsFragmentBuilder);
      mapBuilder.put(RecommendationsGridFragment.class,
          DaggerAppComponent.this.recommendationsFragment2Provider);
      mapBuilder.put(PictureQualityPreferenceFragment.class,
          DaggerAppComponent.this.preferencesFragmentProvider);
      mapBuilder.put(UpdateParentalControlDialogFragment.class,
          DaggerAppComponent.this.updateParentalControlDialogBuilder);
      // CatchUpFragment, from search results, is a different class from CatchupFragment in the
      // catchup package. Both keys stay in the map, each with its own provider.
      mapBuilder.put(CatchUpFragment.class,
          DaggerAppComponent.this.searchHistoryBuilder);
      // The built map holds all 69 entries. The dispatcher consults it only when a lookup happens,
      // not while it is being assembled.
      return mapBuilder.build();
    }

    /**
     * Fills the activity's injected members and returns the same instance. inject ignores the
     * return value.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(
        ForgotPasswordActivity instance) {
      // Gives the activity a dispatcher over the map above, so fragments it hosts can later be
      // injected through their own subcomponent builders.
      BaseActivityMembersInjector.injectFragmentInjector(instance, buildFragmentInjectorMap());
      // Fetches the repository from the enclosing component's provider at injection time. This
      // throws if sessionRepositoryProvider has not been set on the component.
      ForgotPasswordActivityInjector.injectSession(instance, DaggerAppComponent.this.sessionRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      // The activity passed here is the one injected; the constructor argument taken from the
      // builder plays no part in injection.
      injectForgotPasswordActivity(activity);
    }
  }

  /**
   * Builder for the catchup home fragment's subcomponent. It follows the same seed-then-build
   * order as the forgot-password builder.
   */
  private final class CatchupSubcomponentBuilder
      extends CatchupHomeFragmentSubcomponent.Builder {
    /**
     * Null until seedInstance runs; a later seedInstance replaces it.
     */
    private CatchupHomeFragment catchupFragment;

    @Override
    public CatchupHomeFragmentSubcomponent build() {
      // Throws IllegalStateException naming CatchupHomeFragment if build runs before a fragment
      // was seeded.
      Preconditions.checkBuilderRequirement(catchupFragment, CatchupHomeFragment.class);
      // Creates a new subcomponent for the seeded fragment on each build call.
      return new CatchupSubcomponent(catchupFragment);
    }

    @Override
    public void seedInstance(CatchupHomeFragment fragment) {
      // A null fragment fails here with a NullPointerException instead of reaching build.
      Preconditions.checkNotNull(fragment);
      this.catchupFragment = fragment;
    }
  }
}
