/*
 * Runs the navigation drawer, which shows the account header, the active profile and a selectable
 * menu, and turns menu choices into navigation requests for the host activity. Menu state comes
 * from the activity's NavigationViewModel and profile state from the activity-scoped
 * ProfilesViewModel. Both are wired in onCreateView and observed in onViewCreated, and any value
 * put in selectedItem ends in navigateTo. While a kid profile is active, profile actions first ask
 * for the parental code, and selectedAvatarIndex records which action waits for it. Other screens
 * can also change the selection through a local broadcast.
 */
package tv.cybedex.tucano.feature.navigation;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import timber.log.Timber;

import tv.cybedex.tucano.base.adapter.SelectableListAdapter;
import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.avatar.AvatarImages;
import tv.cybedex.tucano.avatar.FlagPair;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.databinding.NavigationDrawerBinding;
import tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.navigation.viewmodel.NavigationViewModel;
import tv.cybedex.tucano.feature.navigation.viewmodel.NavigationViewModelFactory;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;
import tv.cybedex.tucano.feature.preferences.BeemixPreferenceActivity;
import tv.cybedex.tucano.image.ImageLoader;

public class NavigationFragment extends FragmentScopedFragment<NavigationViewModel, NavigationViewModelFactory> implements View.OnClickListener {

    /**
     * Supplies the repositories for both view models. NavigationFragmentMembersInjector sets it
     * and setupViewModels reads it, so it must be injected before onCreateView.
     */
    NavigationViewModelFactory presenter;
    private NavigationListener listener;

    private NavigationDrawerBinding binding;
    /**
     * The item waiting for a correct parental code; navigateTo resets it to NONE after every
     * navigation.
     */
    private NavigationItem pendingItem = NavigationItem.NONE;
    private ProfilesViewModel profileViewModel;

    private SelectableListAdapter adapter = new SelectableListAdapter<>();

    /**
     * Registered on LocalBroadcastManager while the view exists. It lets other screens move the
     * drawer's selection, which then navigates through the selectedItem observer.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!"ACTION_UPDATE_NAVIGATION_ITEM".equals(action)) {
                return;
            }

            // The extra key read here is not the one getInitialNavigationItem reads from the
            // activity intent.
            NavigationItem item = (NavigationItem) intent.getSerializableExtra("com.vianeos.mobile.aramedia.ooredoo_algerie.EXTRA_NAVIGATION_ITEM");
            onNavigationItemSelected(item);
        }
    };

    /**
     * Falls back to HOME when there is no activity, no intent or no extra, or when reading the
     * extra throws; in that last case the exception is logged.
     */
    private NavigationItem getInitialNavigationItem() {
        Activity activity = getActivity();
        if (activity == null) {
            return NavigationItem.HOME;
        }

        Intent intent = activity.getIntent();
        if (intent == null) {
            return NavigationItem.HOME;
        }

        try {
            NavigationItem item = (NavigationItem) intent.getSerializableExtra("EXTRA_SELECTED_VIEW");
            return item != null ? item : NavigationItem.HOME;

        } catch (Exception ex) {
            Timber.e(ex);
            return NavigationItem.HOME;
        }
    }

    private void onProfilesChanged(List<Profile> profiles) {

    }

    /**
     * Only a switch event whose first flag is true redraws the header, using the active profile
     * value at that moment.
     */
    private void onProfileSwitched(FlagPair profileSwitchEvent) {
        if (!profileSwitchEvent.getFirst()) {
            return;
        }
        onProfileChanged(profileViewModel.getActiveProfile().getValue());
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container. Listeners and the adapter are set up before
        // the root is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation, container, false);
        setupClickListeners();
        setupRecyclerView();
        showProfileSection();
        return binding.getRoot();
    }


    /**
     * No factory: the view model is the activity's, built without arguments, and setupViewModels
     * hands it the repository.
     */
    @Override
    public NavigationViewModelFactory getViewModelFactory() {
        return null;
    }

    @Override
    public Class<NavigationViewModel> getViewModelClass() {
        return NavigationViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement NavigationListener, or this cast throws when the
        // fragment attaches.
        listener = (NavigationListener) context;
    }

    private void updateHeader(UserProfile user) {
        // In the signed-out state only the login row is shown; the account, the profile toggle and
        // the brand logo are hidden.
        if (user == null) {
            binding.myAccountContainer.setVisibility(View.GONE);
            binding.userExpand.setVisibility(View.GONE);
            binding.userInfoContainer.setVisibility(View.GONE);
            binding.loginView.setVisibility(View.VISIBLE);
            binding.brandLogoBottom.setVisibility(View.GONE);
        } else {
            updateSubtitleVisibility(user);
            showProfileSection();
            binding.loginView.setVisibility(View.GONE);
            binding.email.setText(user.getNickname());
            if (!hasProfile(profileViewModel.getActiveProfile().getValue())) {
                // we don't have a profile. show the header picture
                binding.navigationHeader.setBackground(ContextCompat.getDrawable(binding.navigationHeader.getContext(), PlaceholderImages.getDrawerHeader(user)));
                // Joins the account's first and last name with a space and upper-cases them, so
                // "Ana" and "Ruiz" give "ANA RUIZ".
                binding.fullname.setText((user.getAccountFirstName() + " " + user.getAccountLastName()).toUpperCase());
            } else {
                // we have a profile
                updateProfileHeader(user, profileViewModel.getActiveProfile().getValue());
            }
            binding.userExpand.setVisibility(View.VISIBLE);
            binding.userInfoContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With a profile, the header uses the fixed drawer background and the profile's name; only the
     * picture source varies.
     */
    private void updateProfileHeader(UserProfile user, Profile p) {
        binding.navigationHeader.setBackground(ContextCompat.getDrawable(binding.navigationHeader.getContext(), R.mipmap.drawer_header));
        binding.fullname.setText(p.getName());
        // The dimension is truncated to whole pixels and used as both the width and the height of
        // the requested image.
        int size = (int) getResources().getDimension(R.dimen.profile_picture_dim_navigation);
        int imageResId = PlaceholderImages.getAvatar(user, p);
        // Cleared first because each branch below either sets a drawable directly or starts a new
        // load into the same view.
        ImageLoader.cancelRequest(binding.profilePicture);
        // The built-in avatar is used only when a non-zero resource exists and the profile has no
        // picture. A picture recognised as an avatar URL comes next, and anything else is fetched
        // by image id and type.
        if (imageResId != 0 && StringUtils.isNullOrEmpty(p.getPicture())) {
            // no custom picture: show the built-in avatar
            Drawable drawable = ContextCompat.getDrawable(binding.profilePicture.getContext(), imageResId);
            binding.profilePicture.setImageDrawable(drawable);

        } else if (AvatarImages.isAvatarUrl(p.getPicture())) {
            AvatarImages.setProfileImage(binding.profilePicture, p);

        } else {
            // load the avatar from its image id
            FragmentActivity fragmentActivity = getActivity();
            ImageView imageView = binding.profilePicture;
            ImageUriBuilder uriBuilder = new ImageUriBuilder();
            uriBuilder.withObjectId(p.getImageId());
            uriBuilder.withType(p.getImageType());
            uriBuilder.withWidth(size);
            uriBuilder.withHeight(size);
            ImageLoader.loadImageCentered(fragmentActivity, imageView, uriBuilder.build(), null, R.mipmap.default_profile_1_ic, null, null);
        }
    }

    private void onParentalControlResult(boolean isPinCorrect) {
        if (!isPinCorrect) {
            return;
        }

        // selectedAvatarIndex says what the code was requested for. 0, set by the profile picture
        // click, opens the profile dialog. 1, set by a profiles navigation request, performs
        // pendingItem.
        int groupIndex = profileViewModel.getSelectedAvatarIndex().getValue();
        switch (groupIndex) {
            case 0:
                showProfileDialog();
                break;

            case 1:
                navigateTo(pendingItem);
                break;

            default:
                Timber.d("not managed");
                // Any other value leaves the index unchanged.
                return;
        }

        // Reset so that a later valid code does not repeat the action.
        profileViewModel.setSelectedAvatarIndex(-1);
    }

    private void navigateTo(NavigationItem item) {
        // NONE means there is nothing to do, which also covers the reset value of pendingItem.
        if (item == NavigationItem.NONE) {
            return;
        }
        updateSelection(item);
        // The view model handles logging out; every other item is passed to the host activity.
        if (item == NavigationItem.LOG_OUT) {
            viewModel.logOut(getActivity());
        } else {
            listener.onNavigate(item);
        }
        pendingItem = NavigationItem.NONE;
    }

    private boolean hasProfile(Profile profile) {
        // The fake profile id counts as no profile, so the account header is kept.
        return profile != null && profile.getId() != Profile.FAKE_PROFIL_ID;
    }

    private void onProfileChanged(Profile p) {
        if (!hasProfile(p)) {
            return;
        }
        updateProfileHeader(viewModel.getUser(), p);
    }

    private void onNavigationItemSelected(NavigationItem item) {
        updateSelection(item);
        // Setting selectedItem also triggers navigateTo through its observer.
        viewModel.selectedItem.setValue(item);
    }

    private void updateSelection(NavigationItem item) {
        if (adapter == null) {
            return;
        }
        // A user-menu item switches the list to the user menu unless it is already shown, and any
        // other item switches back to the navigation menu. The row whose id is the item's title
        // resource is then selected.
        if (NavigationViewModel.isUserMenuItem(item)) {
            if (!viewModel.isUserMenuShown()) {
                collapseUserInfo();
            }

        } else {
            expandUserInfo();
        }
        adapter.selectById(item.getTitleResId());
    }

    private void setupViewModels() {
        // Scoped to the activity, so the same instance is shared with the profile and parental
        // dialogs started from here.
        profileViewModel = ViewModelProviders.of(getActivity()).get(ProfilesViewModel.class);
        // Must run before observeViewModels in onViewCreated, which reads profileViewModel.
        viewModel.setRepository(presenter.getRepository());
        profileViewModel.setProfileService(presenter.getRepository());
        profileViewModel.setSessionManager(presenter.getSettingsRepository());
    }

    private void updateSubtitleVisibility(UserProfile user) {
        // The brand logo is shown only when the account has a non-empty ISP name.
        int visibility = TextUtils.isEmpty(user.getAccountIspName()) ? View.GONE : View.VISIBLE;
        binding.brandLogoBottom.setVisibility(visibility);
    }

    private void observeViewModels() {
        viewModel.user.observe(this, user -> updateHeader(user));

        viewModel.items.observe(this, items -> {
            // After the rows are replaced, the current item's row is selected again by its title
            // id; with no current item, the first row is selected.
            adapter.set(items);

            NavigationItem navigationItem = viewModel.selectedItem.getValue();
            if (navigationItem != null) {
                adapter.selectById(navigationItem.getTitleResId());
            } else {
                adapter.selectPosition(0);
            }
        });

        viewModel.navigationRequest.observe(this, navigationItem -> {

            if (navigationItem == NavigationItem.MY_PROFILES) {

                //Case of kid profile, we need to activate the authentication code before loading the kid's profile
                Profile profile = profileViewModel.getActiveProfile().getValue();
                if (profile != null && profile.isKidProfile()) {
                    // The request is parked in pendingItem with index 1, and
                    // onParentalControlResult performs it once the code is valid.
                    pendingItem = navigationItem;
                    profileViewModel.setSelectedAvatarIndex(1);
                    ParentalControlDialogFragment.show(this, profileViewModel, true);
                } else {
                    // Without a kid profile the request goes straight to selectedItem.
                    viewModel.selectedItem.setValue(navigationItem);
                }

            } else {
                viewModel.selectedItem.setValue(navigationItem);
            }
        });

        // The single point where a selection turns into navigation.
        viewModel.selectedItem.observe(this, item -> navigateTo(item));

        // profiles
        profileViewModel.getProfiles().observe(this, profiles -> onProfilesChanged(profiles));
        profileViewModel.getProfileSwitchEvent().observe(this, profileSwitchEvent -> onProfileSwitched(profileSwitchEvent));
        profileViewModel.getActiveProfile().observe(this, profile -> onProfileChanged(profile));
        profileViewModel.getParentalCodeValid().observe(this, isValid -> onParentalControlResult(isValid));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupViewModels();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view is torn down, matching the registration in onViewCreated.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateReceiver);

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only intents with this action reach the receiver, which also checks the action itself.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updateReceiver, new IntentFilter("ACTION_UPDATE_NAVIGATION_ITEM"));

        // Observers are attached before the initial item and the profile loads are requested, so
        // their results reach navigateTo, updateHeader and the profile handlers.
        observeViewModels();

        viewModel.setInitialItem(getInitialNavigationItem());
        profileViewModel.loadProfiles();
        profileViewModel.loadActiveProfile();
    }

    private void setupClickListeners() {
        binding.drawerClose.setOnClickListener(this);
        // A long press on the header opens the preference screen. Returning false reports the
        // event as not consumed.
        binding.navigationHeader.setOnLongClickListener(v -> {
            Intent intent = new Intent(getActivity(), BeemixPreferenceActivity.class);
            getActivity().startActivity(intent);
            return false;
        });
        binding.userInfoContainer.setOnClickListener(this);
        binding.loginView.setOnClickListener(this);
        binding.profilePicture.setOnClickListener(this);
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are made selectable so that selectById and selectPosition can mark the current
        // item.
        adapter.withSelectable(true);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.drawer_close:
                listener.closeDrawer(Gravity.LEFT);
                break;

            case R.id.fragment_navigation_user_info_container:
                // Toggles the menus: when the user menu is shown, the navigation menu returns;
                // otherwise the user menu opens.
                if (viewModel.isUserMenuShown()) {
                    expandUserInfo();
                } else {
                    collapseUserInfo();
                }
                break;

            case R.id.fragment_navigation_login_view: {
                // Login goes to the host directly, without changing the menu selection.
                listener.onNavigate(NavigationItem.LOG_IN);
                break;
            }

            case R.id.fragment_navigation_profile_picture: {

                // Profile selection needs a signed-in, active user; otherwise the click does
                // nothing.
                if (viewModel.user.getValue() == null || !viewModel.user.getValue().isActive()) {
                    //No profile selection without an active user
                } else {
                    Profile profile = profileViewModel.getActiveProfile().getValue();
                    if (profile != null && profile.isKidProfile()) {
                        // Index 0 marks the profile dialog as the action waiting for the parental
                        // code. break leaves the switch, so the dialog is not shown yet.
                        profileViewModel.setSelectedAvatarIndex(0);
                        ParentalControlDialogFragment.show(NavigationFragment.this, profileViewModel, true);
                        break;
                    }
                    //If not kid profile, do the profile selection normal way
                    showProfileDialog();
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Here "expand" shows the navigation menu with the down arrow; collapseUserInfo shows the user
     * menu with the reversed arrow.
     */
    private void expandUserInfo() {
        binding.userExpand.setImageResource(R.drawable.expand_more_black);
        viewModel.showNavigationMenu(getActivity());
    }

    private void collapseUserInfo() {
        binding.userExpand.setImageResource(R.drawable.reverse_expand_more_black);
        viewModel.showUserMenu(getActivity());
    }

    private void showProfileSection() {
        binding.profileContainer.setVisibility(View.VISIBLE);
    }

    private void showProfileDialog() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // The class name serves as the fragment tag.
        new SelectProfileDialogFragment().show(fragmentManager, SelectProfileDialogFragment.class.getName());
    }

}
