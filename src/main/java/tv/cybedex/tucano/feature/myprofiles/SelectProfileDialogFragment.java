/*
 * Shows the profiles in a dialog where tapping one switches to it, then closes itself once the
 * view model reports a successful switch. On view creation it calls clearProfileSwitch before
 * requesting the profiles and the active profile. The results arrive through the LiveData attached
 * in observeViewModel. Items are built with their action controls hidden, and onEditProfileClick
 * is empty.
 */
package tv.cybedex.tucano.feature.myprofiles;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.List;

import com.mikepenz.fastadapter.IItem;

import tv.cybedex.tucano.viewmodel.ActivityScopedFragment;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.avatar.FlagPair;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.feature.myprofiles.adapter.ProfileAdapter;
import tv.cybedex.tucano.feature.myprofiles.items.ProfileItem;
import tv.cybedex.tucano.feature.myprofiles.items.SpacingItemDecoration;
import tv.cybedex.tucano.feature.myprofiles.items.ProfileItemListener;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModelFactory;

public class SelectProfileDialogFragment extends ActivityScopedFragment<ProfilesViewModel, ProfilesViewModelFactory> implements ProfileItemListener {

    /**
     * Filled by SelectProfileDialogFragment_ViewBinding; it must be bound before onViewCreated
     * calls setupRecyclerView.
     */
    RecyclerView recyclerView;

    private ProfileAdapter adapter = new ProfileAdapter();

    private void onDismissRequested(FlagPair dismissFlag) {
        // The dialog stays open when the switch result's first flag is false.
        if (!dismissFlag.getFirst()) {
            return;
        }
        // dismissAllowingStateLoss still dismisses after the fragment's state has been saved.
        dismissAllowingStateLoss();
    }

    private void bindProfiles(UserProfile defaultAvatar, List<Profile> profiles) {
        List<IItem> items = new ArrayList<>(profiles.size());

        for (Profile profile : profiles) {
            ProfileItem profileItem = new ProfileItem();
            profileItem.setDefaultAvatar(defaultAvatar);
            profileItem.setProfile(profile);
            profileItem.setListener(this);
            // Hides each item's action control, so edit clicks are not offered here.
            profileItem.setActionVisible(false);
            items.add(profileItem);
        }
        adapter.set(items);
        // Marks the active profile straight after set; unlike refreshProfile, this path does not
        // call notifyAdapterDataSetChanged.
        adapter.markActiveProfile(viewModel.getActiveProfile().getValue());
    }

    private void refreshProfile(Profile profile) {
        adapter.markActiveProfile(profile);
        adapter.notifyAdapterDataSetChanged();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // getDimension returns pixels as a float, and the cast truncates it.
        int spacing = (int)getResources().getDimension(R.dimen.dp_16);
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onProfileClick(Profile profile) {
        viewModel.switchProfile(profile);
    }

    @Override
    public void onEditProfileClick(Profile profile) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_profile_selection;
    }

    @Override
    protected void setupDialogWindow() {

    }

    @Override
    protected void applyDialogLayout() {

        // The dialog window spans the full width and is only as tall as its content.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getDialog().getWindow().setAttributes(lp);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        // clearProfileSwitch runs before the loads and before the switch-event observer can act on
        // a result.
        viewModel.clearProfileSwitch();
        viewModel.loadProfiles();
        viewModel.loadActiveProfile();
    }

    @Override
    protected void observeViewModel() {

        viewModel.getProfiles().observe(this, profiles -> bindProfiles(viewModel.getDefaultAvatar().getValue(), profiles));

        viewModel.getActiveProfile().observe(this, this::refreshProfile);

        // A switch result from onProfileClick dismisses the dialog through onDismissRequested.
        viewModel.getProfileSwitchEvent().observe(this, this::onDismissRequested);
    }
}
