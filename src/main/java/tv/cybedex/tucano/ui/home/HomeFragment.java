/*
 * Hosts the home screen: a tabbed pager of main content items inside a collapsing app bar, with
 * secondary rows bound into a container below it. The base class gets the injected factory and the
 * HomeViewModel class from this fragment. On view creation the fragment sets up the pager, listens
 * to app bar offsets, styles the toolbar, and then observes the view model's LiveData streams.
 * Each event becomes an activity start, a local broadcast or a call to the host's
 * NavigationListener. Home content loads when the activity-scoped ProfilesViewModel emits a
 * default avatar or a profile switch. The host activity must implement NavigationListener and
 * FlagCallback, and the factory must be injected before onCreateView.
 */
package tv.cybedex.tucano.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.common.view.FlagCallback;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.util2.DeepLinkRouter;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.databinding.FragmentHomeBinding;
import tv.cybedex.tucano.feature.home.secondary.SectionBinder;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.feature.navigation.NavigationListener;
import tv.cybedex.tucano.feature.vod.player.VodPlayerBase;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.home.viewmodel.HomeViewModel;
import tv.cybedex.tucano.home.viewmodel.HomeViewModelFactory;
import tv.cybedex.tucano.util3.ActionBarStyler;
import tv.cybedex.tucano.util3.PlayerLauncher;

public class HomeFragment extends FragmentScopedFragment<HomeViewModel, HomeViewModelFactory>
    implements HasSubtitle, ViewPager.OnPageChangeListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * Package-private so HomeFragmentMembersInjector can assign it. It must be set before
     * onCreateView, which calls updateContinueAssets on it.
     */
    HomeViewModelFactory viewModelFactory;
    private FragmentHomeBinding binding;
    /**
     * Created in setupPager during onViewCreated, which runs before observeViewModel. The
     * homeItems observer can therefore rely on it being non-null.
     */
    private HomePagerAdapter pagerAdapter = null;

    /**
     * The host context, cast in onAttach; it receives the view model's loading flag.
     */
    private FlagCallback contentBinder;
    private SectionBinder sectionBinder = new SectionBinder();
    private NavigationListener navigationListener;
    /**
     * False only until the first onResume finishes; every later resume replaces this instance with
     * a new one.
     */
    private boolean resumed;
    /**
     * Default poster placeholder, handed to the pager adapter in setupPager; applyHeader
     * overwrites it with the profile's placeholder.
     */
    private int placeholderResId = R.mipmap.placeholder_poster;

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept so later steps can reach appBar, pager, tabs, title, toolbar and
        // container directly.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public NavigationItem getNavigationItem() {
        return NavigationItem.HOME;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * verticalOffset goes from 0 toward minus the scroll range as the bar collapses. With a total
     * scroll range of 300, an offset of -300 gives 300 - 300 = 0, so the extra is true; an offset
     * of -120 gives false. A broadcast goes out on every offset change.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The search icon is shown only while the app bar is fully collapsed
        LocalBroadcastManager.getInstance(getActivity())
            .sendBroadcast(new Intent("ACTION_SHOW_SEARCH_ICON").putExtra("com.vianeos.mobile.aramedia.ooredoo_algerie.EXTRA_SEARCH_ICON_VISIBILITY",
                    Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The result is discarded: the call only creates or fetches the activity-scoped
     * ProfilesViewModel early.
     */
    @Override
    protected void initViewModel() {
        super.initViewModel();

        getProfileViewModel();
    }

    @Override
    public HomeViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    /**
     * The host context must implement both NavigationListener and FlagCallback; otherwise these
     * casts throw ClassCastException when the fragment attaches.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        navigationListener = (NavigationListener) context;
        contentBinder = (FlagCallback) context;
    }

    /**
     * Runs updateContinueAssets before the base class builds the view; onResume repeats it on
     * every resume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewModelFactory.updateContinueAssets();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The listener is removed first. The broadcast then forces the search icon visible, so it does
     * not stay hidden after this app bar is gone.
     */
    @Override
    public void onDestroyView() {
        binding.appBar.removeOnOffsetChangedListener(this);

        LocalBroadcastManager.getInstance(getActivity())
            .sendBroadcast(new Intent("ACTION_SHOW_SEARCH_ICON").putExtra("com.vianeos.mobile.aramedia.ooredoo_algerie.EXTRA_SEARCH_ICON_VISIBILITY", true));
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        viewModelFactory.updateContinueAssets();

        // On every resume after the first one the fragment is replaced by a fresh instance
        if (resumed) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.fade_in_long, R.anim.slide_left);
            transaction.replace(R.id.container, newInstance());
            transaction.commit();
        }

        // Set after the check, so the first resume keeps this instance and only later resumes
        // trigger a replacement.
        resumed = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The pager must exist before observeViewModel, because the homeItems observer feeds items
        // to pagerAdapter.
        setupPager(view);
        binding.appBar.addOnOffsetChangedListener(this);

        ActionBarStyler.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, false);
        observeViewModel();
    }

    private void setupPager(View view) {
        pagerAdapter = new HomePagerAdapter(getActivity(), getChildFragmentManager());
        pagerAdapter.setPlaceholderResId(placeholderResId);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.addOnPageChangeListener(this);

        TabLayout tabLayout = view.findViewById(R.id.primary_home_pager_tab_layout);
        // autoRefresh true makes the TabLayout rebuild its tabs when the adapter's data changes.
        tabLayout.setupWithViewPager(binding.pager, true);
    }

    /**
     * Called for each default avatar emission. A logo is set only for a non-zero resource id, so
     * zero leaves the current toolbar logo in place. Home content is then reloaded.
     */
    private void applyHeader(final UserProfile userProfile) {
        placeholderResId = PlaceholderImages.getPosterPlaceholder(userProfile);
        int headerResId = PlaceholderImages.getLandscapeLogo(userProfile);
        if (headerResId != 0) {
            binding.toolbar.setLogo(headerResId);
        }

        viewModel.loadHome();
    }

    /**
     * Scoped to the activity, so repeated calls return the same instance for as long as the
     * activity lives.
     */
    private ProfilesViewModel getProfileViewModel() {
        return ViewModelProviders.of(getActivity()).get(ProfilesViewModel.class);
    }

    private void observeViewModel() {
        viewModel.homeItems.observe(this, items -> {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
            // A null or empty list collapses the bar to collapse_bar_collapse height, hides the
            // pager and tabs, and shows only the title; the adapter keeps its previous items.
            if (ListUtils.isNullOrEmpty(items)) {
                binding.appBar.setExpanded(false);
                params.height = (int) getResources().getDimension(R.dimen.collapse_bar_collapse);
                binding.pager.setVisibility(View.INVISIBLE);
                binding.tabs.setVisibility(View.INVISIBLE);
                binding.title.setVisibility(View.VISIBLE);
                return;
            }

            // A non-empty list lets the bar fill its parent, brings back the pager and tabs, and
            // hands the list to the adapter.
            params.height = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            binding.pager.setVisibility(View.VISIBLE);
            binding.tabs.setVisibility(View.VISIBLE);
            binding.title.setVisibility(View.INVISIBLE);

            pagerAdapter.setItems(items);
        });

        // Each new list of rows is bound into binding.container by the SectionBinder created with
        // the fragment.
        viewModel.secondaryRows.observe(this, rows -> sectionBinder.bind(rows, binding.container));

        viewModel.messageEvents.observe(this, msg -> Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show());

        viewModel.vodEpisodeEvents.observe(this, vodTrack -> VodDetailsActivity.start(getActivity(), vodTrack));
        viewModel.vodItemEvents.observe(this, category -> CategoryListActivity.start(getActivity(), category.getTimestamp(), category.getName()));

        // A movie event is answered with a local broadcast asking that the VOD navigation item be
        // selected.
        viewModel.vodMovieEvents.observe(this, vodItem -> {
            Intent intent = new Intent();
            intent.setAction("ACTION_SELECT_NAVIGATION_ITEM");
            intent.putExtra("EXTRA_SELECTED_VIEW", NavigationItem.VOD);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        });
        viewModel.liveChannelEvents.observe(this,
            liveChannel -> LiveDetailsActivity.start(getActivity(), liveChannel));
        viewModel.vodDetailsEvents.observe(this, vod -> VodPlayerBase.start(getActivity(), vod));

        viewModel.channelClickEvents.observe(this,
            channelItem -> LiveDetailsActivity.start(getActivity(), channelItem));

        viewModel.loginRequiredEvents.observe(this, (event) -> LoginActivity.start(getActivity(), true, false));

        // Row events map to top-level sections through the host: live rows go to LIVE, favorite
        // rows to VOD and refresh events to CATCHUP.
        viewModel.liveRowEvents.observe(this, (event) -> navigationListener.onNavigate(NavigationItem.LIVE));
        viewModel.favoriteRowEvents.observe(this, (event) -> navigationListener.onNavigate(NavigationItem.VOD));
        viewModel.refreshEvents.observe(this, (event) -> navigationListener.onNavigate(NavigationItem.CATCHUP));

        // The loading flag is passed straight to the host's FlagCallback.
        viewModel.getLoading().observe(this, contentBinder::onFlagChanged);
        viewModel.navigationUri.observe(this, s -> {
            // The router is told whether the session profile exists and is active; a null session
            // counts as inactive.
            final UserProfile userProfile = viewModel.getSession();
            DeepLinkRouter.route(getActivity(), s, userProfile != null && userProfile.isActive());
        });
        viewModel.deepLink.observe(this, url -> {
            // openUrl returns true when it handled the URL; otherwise a generic error toast is
            // shown.
            if (PlayerLauncher.openUrl(getActivity(), url)) {
                return;
            }

            Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_SHORT).show();
        });

        // Each profile switch reloads home content. Each default avatar emission reapplies the
        // header, which also reloads it.
        ProfilesViewModel profileViewModel = getProfileViewModel();
        profileViewModel.getProfileSwitchEvent().observe(this, profile -> viewModel.loadHome());
        profileViewModel.getDefaultAvatar().observe(this, this::applyHeader);
    }

    /**
     * Takes no arguments; onResume uses it to build the replacement instance.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }
}
