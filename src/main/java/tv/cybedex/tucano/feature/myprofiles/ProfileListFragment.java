/*
 * Lists the user's profiles followed by an add-profile entry, and lets the user switch, edit, add
 * or delete profiles through ProfilesViewModel. Reloading is gated by shouldRefresh: inflating the
 * view or a local PROFILE_UPDATED broadcast sets it, and onResume reloads profiles and the active
 * profile only while it is set. A new profile list rebuilds every item, while an active-profile
 * change only re-marks the existing ones. A successful switch reloads the active profile and, if
 * the fragment was created with comeBack true, broadcasts a request to show the home navigation
 * item.
 */
package tv.cybedex.tucano.feature.myprofiles;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.List;

import com.mikepenz.fastadapter.IItem;

import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.avatar.FlagPair;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.databinding.MyProfilesBinding;
import tv.cybedex.tucano.feature.myprofiles.adapter.ProfileAdapter;
import tv.cybedex.tucano.feature.myprofiles.items.AddProfileItem;
import tv.cybedex.tucano.feature.myprofiles.items.AddProfileListener;
import tv.cybedex.tucano.feature.myprofiles.items.ProfileItem;
import tv.cybedex.tucano.feature.myprofiles.items.SpacingItemDecoration;
import tv.cybedex.tucano.feature.myprofiles.items.ProfileItemListener;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModelFactory;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.feature.profile.ProfileActivity;
import tv.cybedex.tucano.ui.home.HasSubtitle;
import tv.cybedex.tucano.ui.home.TitleProvider;
import tv.cybedex.tucano.util3.ActionBarStyler;

public class ProfileListFragment extends FragmentScopedFragment<ProfilesViewModel, ProfilesViewModelFactory> implements TitleProvider, HasSubtitle, ProfileItemListener, AddProfileListener {


    /**
     * Assigned in inflateView; onViewCreated and setupRecyclerView read it, so the view must be
     * inflated first.
     */
    private MyProfilesBinding binding;

    /**
     * Assigned from outside through ProfileFragmentMembersInjector.injectPresenter.
     */
    ProfilesViewModelFactory presenter;

    /**
     * Starts true so the first onResume loads the data.
     */
    private boolean shouldRefresh = true;
    private ProfileAdapter adapter = new ProfileAdapter();
    /**
     * Registered in onActivityCreated and unregistered in onDestroy; it only sets the flag, so the
     * reload happens at the next onResume, not on receipt.
     */
    private BroadcastReceiver profileUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!"PROFILE_UPDATED".equals(action)) {
                return;
            }
            shouldRefresh = true;
        }
    };

    /**
     * @param comeBack if you're temporary coming from login and you need back to home after selection.
     */
    public static Fragment newInstance(boolean comeBack) {
        Bundle arguments = new Bundle();
        // onSwitchCompleted reads back this same key, defaulting to false when it is missing.
        arguments.putBoolean("BUNDLE_COME_BACK_TO_HOME_AFTER_LOGIN_SELECTION", comeBack);
        Fragment fragment = new ProfileListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private String[] getProfileOptions(Profile profile) {
        // The default profile offers only Edit. Other profiles get the profile_options array,
        // whose positions 0 and 1 are handled as edit and delete in onEditProfileClick.
        if (profile.isDefault()) {
            return new String[]{getString(R.string.edit)};
        }
        return getResources().getStringArray(R.array.profile_options);
    }

    private void refreshProfile(Profile profile) {
        // Re-marks the active profile on the current items without rebuilding them, then redraws
        // the whole list.
        adapter.markActiveProfile(profile);
        adapter.notifyAdapterDataSetChanged();
    }

    private void loadProfiles() {
        // The flag is cleared before the requests, so a broadcast that arrives during loading sets
        // it again and forces another reload on the next resume.
        shouldRefresh = false;
        viewModel.loadProfiles();
        viewModel.loadActiveProfile();
    }

    private void setupRecyclerView() {
        // getDimension returns pixels as a float, and the cast truncates it; for example, 42.75
        // becomes 42.
        int spacing = (int)getResources().getDimension(R.dimen.dp_16);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        // This decoration comes from the items package and takes a single spacing value.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
        binding.recyclerView.setAdapter(adapter);
    }

    private void observeViewModel() {

        // Uses the default avatar held at the moment the list arrives; a later avatar change alone
        // does not rebind the items.
        viewModel.getProfiles().observe(this, profiles -> bindProfiles(viewModel.getDefaultAvatar().getValue(), profiles));

        viewModel.getActiveProfile().observe(this, this::refreshProfile);

        viewModel.getProfileSwitchEvent().observe(this, this::onSwitchCompleted);

        // A true value reloads profiles and the active profile; false is ignored by onRefreshFlag.
        viewModel.getProfileDeleted().observe(this, this::onRefreshFlag);
    }

    private void onRefreshFlag(boolean shouldRefresh) {
        if (!shouldRefresh) {
            return;
        }
        loadProfiles();
    }

    private void showDeleteDialog(Profile defaultProfile, Profile toDelete) {

        StringBuilder message = new StringBuilder();
        DialogInterface.OnClickListener onClickListener = null;

        // Deleting the active profile requires a default profile to fall back to; without one,
        // only a toast is shown and no dialog opens.
        if (viewModel.isActiveProfile(toDelete)) {

            if (defaultProfile == null) {
                Toast.makeText(getActivity(), R.string.error_no_default_profile, Toast.LENGTH_LONG).show();
                return;
            } else {
                // The message is the automatic-selection notice, a newline, then the confirmation
                // text with the profile name formatted into it.
                message.append(getString(R.string.main_profile_will_be_automatically_selected)).append("\n").append(String.format(getString(R.string.are_you_sure_you_want_to_delete_this_profile), toDelete.getName()));

                // The same listener is attached to both buttons, so it checks which one was
                // pressed and acts only on the positive one.
                onClickListener = (dialog, which) -> {
                    if (which != DialogInterface.BUTTON_POSITIVE) {
                        return;
                    }
                    // need to switch before
                    viewModel.switchProfile(defaultProfile);
                    viewModel.deleteProfile(toDelete);
                };

            }
        } else {
            // For a profile that is not active, confirming only deletes it.
            onClickListener = (dialog, which) -> {
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                viewModel.deleteProfile(toDelete);
            };
            message.append(String.format(getString(R.string.are_you_sure_you_want_to_delete_this_profile), toDelete.getName()));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message.toString());
        // A null listener is never reached here, because the branch that leaves it null returns
        // before this point.
        builder.setNegativeButton(android.R.string.cancel, onClickListener);
        builder.setPositiveButton(android.R.string.yes, onClickListener);
        builder.show();
    }

    private void bindProfiles(UserProfile defaultAvatar, List<Profile> profiles) {

        // The capacity is profiles.size(), and one more slot is used by the add entry.
        List<IItem> items = new ArrayList<>(profiles.size());

        for (Profile profile : profiles) {
            ProfileItem profileItem = new ProfileItem();
            profileItem.setDefaultAvatar(defaultAvatar);
            profileItem.setProfile(profile);
            profileItem.setListener(this);
            items.add(profileItem);
        }

        AddProfileItem addProfileItem = new AddProfileItem();
        addProfileItem.setListener(this);
        // The add entry is always last, even when the profile list is empty.
        items.add(addProfileItem);

        adapter.set(items);
        // The new items carry no active marker yet, so the current active profile is applied again
        // after set.
        refreshProfile(viewModel.getActiveProfile().getValue());
    }

    private void onSwitchCompleted(FlagPair success) {
        // Does nothing when the switch result's first flag is false.
        if (!success.getFirst()) {
            return;
        }

        viewModel.loadActiveProfile();

        // check if we has to come back to the home after switch
        Bundle arguments = getArguments();
        // A missing arguments bundle counts as false.
        if (arguments != null && arguments.getBoolean("BUNDLE_COME_BACK_TO_HOME_AFTER_LOGIN_SELECTION", false)) {

            // This is a local broadcast, so only receivers inside this app see the request for
            // NavigationItem.HOME.
            Intent backToHomeIntent = new Intent("ACTION_SELECT_NAVIGATION_ITEM");
            backToHomeIntent.putExtra("EXTRA_SELECTED_VIEW", NavigationItem.HOME);

            // launch broadcast to back to the home
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(backToHomeIntent);
        }
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profiles, container, false);

        // Reset on each inflation so a recreated view reloads on its next onResume.
        shouldRefresh = true;

        ActionBarStyler.setupToolbar((AppCompatActivity)getActivity(), binding.toolbar, true);

        setupRecyclerView();

        return binding.getRoot();
    }

    @Override
    public String getTitle(Context context) {
        // The title is empty; the visible text comes from getSubtitle.
        return "";
    }

    @Override
    public NavigationItem getNavigationItem() {
        return NavigationItem.MY_PROFILES;
    }

    @Override
    public void onProfileClick(Profile profile) {
        viewModel.switchProfile(profile);
    }

    @Override
    public String getSubtitle(Context context) {
        return context.getString(R.string.profile_management);
    }

    @Override
    public void onEditProfileClick(Profile profile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(getProfileOptions(profile), (dialog, which) -> {

            // which is the position in the array from getProfileOptions; the default profile's
            // one-item array can only produce 0.
            switch (which) {
                case 0: // edit profile
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    // The tapped profile is passed to ProfileActivity for editing.
                    intent.putExtra("com.vianeos.mobile.aramedia.ooredoo_algerie.EXTRA_PROFILE", profile);
                    getActivity().startActivity(intent);
                    break;
                case 1: // delete profile
                    // we need to check if we're deleting the active profile
                    showDeleteDialog(viewModel.getDefaultProfile(), profile);
                    break;
            }
        });
        builder.show();
    }

    @Override
    public void onAddProfileClick() {
        Intent intent = new Intent(getActivity(), ProfileActivity.class);
        // A new profile from Profile.createProfile goes through the same ProfileActivity as
        // editing.
        intent.putExtra("com.vianeos.mobile.aramedia.ooredoo_algerie.EXTRA_PROFILE", Profile.createProfile());
        getActivity().startActivity(intent);
    }

    @Override
    public ProfilesViewModelFactory getViewModelFactory() {
        return null;
    }

    @Override
    public Class<ProfilesViewModel> getViewModelClass() {
        return ProfilesViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered with LocalBroadcastManager, so only PROFILE_UPDATED sent in-process reaches
        // the receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(profileUpdateReceiver, new IntentFilter("PROFILE_UPDATED"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(profileUpdateReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips reloading when no inflation or broadcast has happened since the last load.
        if (!shouldRefresh) {
            return;
        }
        loadProfiles();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is given to the binding before the observers are attached.
        binding.setViewModel(viewModel);
        observeViewModel();
    }
}
