/*
 * Shows avatars in a grid and mirrors the selected avatar held by ProfilesViewModel. inflateView
 * inflates the layout and creates the adapter; onViewCreated then observes the avatar list and the
 * selected avatar before asking the view model to load avatars from assets, so the first list
 * emission reaches an adapter that already exists. Each grid item gets the view model as its
 * listener, and each selected-avatar emission is pushed to all items currently in the adapter.
 */
package tv.cybedex.tucano.feature.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Avatar;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.databinding.ContentRecyclerBinding;
import tv.cybedex.tucano.feature.faq.adapter.AvatarGridItem;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModelFactory;

public class AvatarChooserFragment extends FragmentScopedFragment<ProfilesViewModel, ProfilesViewModelFactory> {

    public static Fragment newInstance() {
        return new AvatarChooserFragment();
    }

    @Override
    public Class<ProfilesViewModel> getViewModelClass() {
        return ProfilesViewModel.class;
    }

    @Override
    public ProfilesViewModelFactory getViewModelFactory() {
        return null;

    }

    /**
     * Created in setupRecyclerView, so it is null until inflateView has run.
     */
    protected FastItemAdapter adapter;
    protected ContentRecyclerBinding binding;

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The inflated layout must produce a ContentRecyclerBinding with a recyclerView, since
        // setupRecyclerView reads it immediately.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_avatar, container, false);

        setupRecyclerView();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are attached before loading so no emission from the load is missed.
        observeViewModel();
        viewModel.loadAvatarsFromAssets(getActivity());
    }

    private void observeViewModel() {

        viewModel.getAvatars().observe(getViewLifecycleOwner(), useravatars -> {
            showAvatars(useravatars);
        });

        viewModel.getSelectedAvatar().observe(getViewLifecycleOwner(), avatar -> {
            updateSelectedAvatar(avatar);
        });
    }

    private void showAvatars(List<Avatar> avatars) {
        // String.valueOf runs before the null check and accepts a null list.
        timber.log.Timber.d(String.valueOf(avatars));

        // A null or empty list returns early without clearing, so previously shown avatars stay.
        if (ListUtils.isNullOrEmpty(avatars)) {
            return;
        }

        List items = new ArrayList<>();

        for (Avatar avatar : avatars) {
            AvatarGridItem item = new AvatarGridItem(avatar);
            // The view model receives each item's callbacks.
            item.setListener(viewModel);
            items.add(item);
        }

        // Replaces the whole adapter content with the new list.
        adapter.set(items);
    }

    private void updateSelectedAvatar(Avatar selectedAvatar) {

        // Works on the items already in the adapter; nothing is changed when there is no selection
        // or no items yet.
        final List<AvatarGridItem> avatars = adapter.getAdapterItems();

        if (selectedAvatar == null || ListUtils.isNullOrEmpty(avatars)) {
            return;
        }

        for (AvatarGridItem item : avatars) {
            // Every item gets the same avatar so each can set its own selected state, and the full
            // refresh below rebinds all rows.
            item.setSelectedAvatar(selectedAvatar);
        }

        adapter.notifyAdapterDataSetChanged();
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(
                new GridLayoutManager(recyclerView.getContext(),
                        getResources().getInteger(R.integer.catch_up_grid_column)));

        adapter = new FastItemAdapter();
        binding.recyclerView.setAdapter(adapter);
    }
}
