/*
 * Shows the VOD home screen: a tabbed pager of main items above a list of secondary sections, both
 * fed by VodHomeViewModel live data. onViewCreated registers a local broadcast receiver, builds
 * the pager adapter and then subscribes to the view model, in that order, because the main-content
 * observer and applyPlaceholder call into pagerAdapter. View model events open details, player,
 * list or login screens, and some set needsRefresh so the next onResume reloads continue-watching
 * assets. A profile switch clears the pager and sections and reloads, and the profile's default
 * avatar selects the poster placeholder handed to the adapter.
 */
package tv.cybedex.tucano.feature.vod.vodhome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.common.view.FlagCallback;
import tv.cybedex.tucano.databinding.ToolbarPagerBinding;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.feature.vod.player.VodPlayerBase;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.vodhome.main.VodMainContentItem;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryListRenderer;
import tv.cybedex.tucano.feature.vod.vodhome.viewmodel.VodHomeViewModel;
import tv.cybedex.tucano.feature.vod.vodhome.viewmodel.VodViewModelFactory;
import tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;
import tv.cybedex.tucano.ui.home.HasSubtitle;
import tv.cybedex.tucano.ui.home.TitleProvider;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util3.ActionBarStyler;
import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;

public class VodHomeFragment extends FragmentScopedFragment<VodHomeViewModel, VodViewModelFactory> implements TitleProvider, HasSubtitle {

    /**
     * Filled in onAttach by casting the host context, and receives the view model's loading flag.
     * A host that does not implement FlagCallback makes onAttach throw ClassCastException.
     */
    private FlagCallback callbacks;
    private ToolbarPagerBinding binding;
    /**
     * This stays null until setupTabs runs, and resetTabs skips its work while it is null.
     */
    private VodPagerAdapter pagerAdapter = null;
    private VodSecondaryListRenderer sectionHelper = new VodSecondaryListRenderer();
    /**
     * Starts true so the first onResume reloads. The player broadcast, opening details or the
     * player, and onDestroyView set it again, and onResume clears it when it reloads.
     */
    private boolean needsRefresh = true;
    /**
     * This is the default poster placeholder, replaced by the profile-based one in
     * applyPlaceholder.
     */
    private int placeholderResId = R.mipmap.placeholder_poster;

    /**
     * VodHomeFragmentInjector sets this field. getViewModelFactory returns it, and onResume calls
     * updateContinueAssets on it every time.
     */
    VodViewModelFactory viewModelFactory;

    @Override
    public String getSubtitle(Context context) {
        return null;
    }

    /**
     * Registered with the local broadcast manager in onViewCreated and unregistered in
     * onDestroyView. While the view exists, a player broadcast marks the screen for a reload on
     * the next resume.
     */
    private BroadcastReceiver videoPlayerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits deliveries to this action, and the check drops anything
            // else that arrives.
            if (!"ACTION_SHOW_VIDEO_PLAYER".equals(intent.getAction())) {
                return;
            }
            needsRefresh = true;
        }
    };

    private void setupTabs(View view) {
        // Without an activity no adapter is built, so pagerAdapter stays null and the pager gets
        // no adapter.
        if (getActivity() == null) {
            return;
        }
        pagerAdapter = new VodPagerAdapter(getActivity(),
                getChildFragmentManager());

        binding.pager.setAdapter(pagerAdapter);
        TabLayout tab = view.findViewById(R.id.primary_vod_detail_content_tab_layout);
        // With autoRefresh set to true, the tabs are rebuilt whenever the adapter reports a data
        // change, so they follow the items set later.
        tab.setupWithViewPager(binding.pager, true);
    }

    private void applyPlaceholder(UserProfile user) {
        placeholderResId = PlaceholderImages.getPosterPlaceholder(user);
        pagerAdapter.setPlaceholderResId(placeholderResId);
    }

    private ProfilesViewModel getProfileViewModel() {
        // Scoping to the activity means this fragment gets the same ProfilesViewModel instance as
        // the activity and any other fragment asking the same provider.
        return ViewModelProviders.of(getActivity()).get(ProfilesViewModel.class);
    }

    public static VodHomeFragment newInstance() {
        return new VodHomeFragment();
    }

    private void observeViewModel() {
        // Every observer is tied to the view lifecycle, so it stops at onDestroyView and is added
        // again in the next onViewCreated without piling up.
        viewModel.mainContentItems.observe(getViewLifecycleOwner(), items -> {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)binding.appBarLayout.getLayoutParams();
            // With null or empty items, the app bar collapses to the collapse_bar_collapse height,
            // the tabs and pager are hidden and only the title is shown.
            if (ListUtils.isNullOrEmpty(items)) {
                binding.appBarLayout.setExpanded(false);
                lp.height = (int) getResources().getDimension(R.dimen.collapse_bar_collapse);
                binding.tabLayout.setVisibility(View.INVISIBLE);
                binding.pager.setVisibility(View.INVISIBLE);
                binding.title.setVisibility(View.VISIBLE);
                return;
            }
            // With items, this reverses the empty state: the full height is restored, the items
            // are handed to the adapter and the scroll view returns to the top.
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.pager.setVisibility(View.VISIBLE);
            binding.title.setVisibility(View.INVISIBLE);
            lp.height = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            pagerAdapter.setItems(items);
            binding.scrollView.smoothScrollTo(0, 0);
        });
        // The secondary section list is redrawn into contentLayout on each emission.
        viewModel.secondaryContentItems.observe(getViewLifecycleOwner(), items -> sectionHelper.render(items, binding.contentLayout));
        viewModel.errorMessage.observe(getViewLifecycleOwner(), errorMessage -> Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show());
        // Opening details or the player sets needsRefresh, so coming back to this screen reloads
        // continue-watching assets in onResume.
        viewModel.playVod.observe(getViewLifecycleOwner(), item -> {
            needsRefresh = true;
            VodDetailsActivity.start(getActivity(), item);
        });
        viewModel.navigateToVod.observe(getViewLifecycleOwner(), nav -> {
            needsRefresh = true;
            VodPlayerBase.start(getActivity(), nav);
        });
        viewModel.openDetails.observe(getViewLifecycleOwner(), item -> LiveDetailsActivity.start(getActivity(), item));
        // The watchedSeconds value is passed unchanged to MovieListActivity.start.
        viewModel.watchedSeconds.observe(getViewLifecycleOwner(), fav -> MovieListActivity.start(getContext(), fav));
        viewModel.seriesPlayback.observe(getViewLifecycleOwner(), nav -> CategoryListActivity.start(getContext(), nav.getCatalogIdValue(), nav.getTitle()));
        viewModel.moviePlayback.observe(getViewLifecycleOwner(), nav -> SimpleMovieListActivity.start(getContext(), nav.getCatalogIdValue(), nav.getTitle()));
        viewModel.refreshRequested.observe(getViewLifecycleOwner(), v -> LoginActivity.start(getActivity(), true, false));
        // This asks whoever listens for ACTION_SELECT_NAVIGATION_ITEM to switch to the
        // CONTINUE_WATCHING navigation item.
        viewModel.continueWatching.observe(getViewLifecycleOwner(), v -> androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity())
                .sendBroadcast(new Intent("ACTION_SELECT_NAVIGATION_ITEM").putExtra("EXTRA_SELECTED_VIEW", NavigationItem.CONTINUE_WATCHING)));
        // callbacks is set in onAttach, which runs before onViewCreated, so it exists when this
        // observer is added.
        viewModel.getLoading().observe(getViewLifecycleOwner(), callbacks::onFlagChanged);
        ProfilesViewModel profileViewModel = getProfileViewModel();
        profileViewModel.getProfileSwitchEvent()
                .observe(getViewLifecycleOwner(), ev -> {
                    // Events whose first component is false are ignored. Only a true one clears
                    // the pages and reloads continue-watching assets.
                    if (!ev.getFirst()) {
                        return;
                    }
                    resetTabs();
                    viewModel.reloadContinueAssets();
                });
        profileViewModel.getDefaultAvatar().observe(getViewLifecycleOwner(), this::applyPlaceholder);
    }

    private void resetTabs() {
        if (pagerAdapter == null) {
            return;
        }
        // Both the pager and the secondary sections are given null content, wiping what the
        // previous profile showed before the reload fills them again.
        pagerAdapter.setItems((List<VodMainContentItem>)null);
        sectionHelper.render(null, binding.contentLayout);
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment returns the root itself. The toolbar setup
        // requires the host to be an AppCompatActivity.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_vod, container, false);
        ActionBarStyler.setupToolbar((AppCompatActivity)getActivity(), binding.toolbar, false);
        return binding.getRoot();
    }

    @Override
    public NavigationItem getNavigationItem() {
        return NavigationItem.VOD;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.fragment_vod_title);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The result is discarded. The call only makes sure the activity-scoped ProfilesViewModel
        // exists once this fragment's own view model is set up.
        getProfileViewModel();
    }

    @Override
    public VodViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public Class<VodHomeViewModel> getViewModelClass() {
        return VodHomeViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callbacks = (FlagCallback)context;
    }

    @Override
    public void onDestroyView() {
        // This balances the registration in onViewCreated, and resetting needsRefresh makes a
        // recreated view reload on its first resume.
        androidx.localbroadcastmanager.content.LocalBroadcastManager
                .getInstance(getActivity())
                .unregisterReceiver(videoPlayerReceiver);
        needsRefresh = true;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // updateContinueAssets runs on every resume, but the view model reloads only when flagged.
        // For example, the first resume reloads and clears the flag, and a later resume with no
        // events in between only updates the factory.
        viewModelFactory.updateContinueAssets();
        if (!needsRefresh) {
            return;
        }
        needsRefresh = false;
        this.viewModel.reloadContinueAssets();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        androidx.localbroadcastmanager.content.LocalBroadcastManager
                .getInstance(getActivity())
                .registerReceiver(videoPlayerReceiver, new IntentFilter("ACTION_SHOW_VIDEO_PLAYER"));


        setupTabs(view);
        observeViewModel();
    }
}
