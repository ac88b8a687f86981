/*
 * Shows continue-watching entries in a grid and starts details or playback from them. inflateView
 * builds the layout and its empty-state message. onViewCreated then sets up the recycler,
 * subscribes to the view model and asks it to refresh. Each item list that arrives replaces the
 * adapter contents and switches between the grid and the empty message. Playing a selected asset
 * first checks the active profile from an activity-scoped ProfilesViewModel, and a parental dialog
 * may stand in between. The host activity must implement FlagCallback, which receives the loading
 * flag.
 */
package tv.cybedex.tucano.feature.continuewatching;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;

import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.common.view.FlagCallback;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util.recycler.decoration.GridItemDecoration;
import tv.cybedex.tucano.databinding.ToolbarRecyclerBinding2;
import tv.cybedex.tucano.feature.continuewatching.viewmodel.ContinueWatchingViewModel;
import tv.cybedex.tucano.feature.continuewatching.viewmodel.ContinueWatchingViewModelFactory;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;
import tv.cybedex.tucano.feature.vod.player.VodPlayerBase;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.util3.ActionBarStyler;
import tv.cybedex.tucano.ui.home.HasSubtitle;
import tv.cybedex.tucano.ui.home.TitleProvider;
import tv.cybedex.tucano.livedata.NewValues;

public class ContinueWatchingFragment extends FragmentScopedFragment<ContinueWatchingViewModel, ContinueWatchingViewModelFactory>
        implements TitleProvider, HasSubtitle
{
    /**
     * Set in inflateView; every later view access goes through it.
     */
    private ToolbarRecyclerBinding2 binding;

    /**
     * Created in setupRecycler; showContinueWatching dereferences it, so setupRecycler must run
     * before any item list is delivered.
     */
    private GridItemDecoration itemDecoration;
    /**
     * Created with the fragment instance; setupRecycler attaches it to each newly inflated
     * recycler.
     */
    private FastItemAdapter adapter = new FastItemAdapter();

    /**
     * Package-private so ContinueWatchingFragmentMembersInjector can assign it;
     * getViewModelFactory hands it out as the factory.
     */
    ContinueWatchingViewModelFactory presenter;
    /**
     * Assigned in onAttach by casting the host context, so a host that does not implement
     * FlagCallback fails there with a ClassCastException.
     */
    private FlagCallback hostListener;
    /**
     * Image inside the empty-state layout, found in inflateView and filled by setLogoImage.
     */
    private ImageView logoImageView;

    private void showContinueWatching(ArrayList<IItem> items) {
        // Clearing before adding means each emission is treated as the complete list, not as an
        // addition.
        adapter.clear();
        adapter.add(items);

        int topPadding = (int) getResources().getDimension(R.dimen.item_decoration_continue_watching_top);
        // The decoration gets the item count, or 0 for a null or empty list, together with the top
        // padding; for example, 5 items pass 5.
        itemDecoration.updateRowInfo(ListUtils.isNullOrEmpty(items) ? 0 : items.size(), topPadding);

        // A null or empty list hides the grid and shows the separator layout, which holds the
        // no-content message and logo.
        if (ListUtils.isNullOrEmpty(items)) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.separator.setVisibility(View.VISIBLE);
        }
        else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.separator.setVisibility(View.GONE);
        }
    }

    @Override
    public String getSubtitle(Context context) {
        // No subtitle is provided for this screen.
        return null;
    }

    private void setupRecycler() {
        int columnAmount = getResources().getInteger(R.integer.favorite_grid_column_amount);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), columnAmount));

        int topPadding = (int) getResources().getDimension(R.dimen.item_decoration_continue_watching_top);
        int sidePadding = (int) getResources().getDimension(R.dimen.item_decoration_continue_watching_left);

        // The decoration gets the same column count as the layout manager, so its spacing follows
        // the real grid columns.
        itemDecoration = new GridItemDecoration(topPadding, sidePadding, sidePadding, columnAmount);
        binding.recyclerView.addItemDecoration(itemDecoration);

        binding.recyclerView.setAdapter(adapter);
        // With no item animator, the clear-and-add refresh redraws without change animations.
        binding.recyclerView.setItemAnimator(null);
    }

    private void observeViewModel() {
        // The method reference captures hostListener at this point, and onAttach has already set
        // it before any view exists.
        viewModel.getLoading().observe(this, hostListener::onFlagChanged);
        viewModel.continueWatchingItems.observe(this, items -> showContinueWatching(items));
        viewModel.messageLiveData.observe(this, s -> Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show());

        viewModel.selectedVod.observe(this, item ->
                VodDetailsActivity.start(getActivity(), item)
        );

        viewModel.selectedAsset.observe(this, vodAsset -> {
            ProfilesViewModel profileViewModel = getProfileViewModel();

            // If no active profile is loaded yet, only a load is requested, and this observer ends
            // without playing or showing the dialog.
            Profile activeProfile = profileViewModel.getActiveProfile().getValue();
            if (activeProfile == null) {
                profileViewModel.loadActiveProfile();
            }
            else {
                // A morality level of 0 on either side means no restriction. For example, profile
                // 12 with asset 16 shows the dialog, profile 16 with asset 12 plays, and profile 0
                // or asset 0 plays.
                if (activeProfile.getMoralityLevel() != 0
                        && activeProfile.getMoralityLevel() < vodAsset.getMoralityLevel()
                        && vodAsset.getMoralityLevel() != 0) {
                    // The dialog works on the shared profile view model, and its outcome comes
                    // back through getParentalCodeValid to onParentalCheckPassed.
                    ParentalControlDialogFragment.show(this, profileViewModel, true);
                }
                else {
                    VodPlayerBase.start(getActivity(), vodAsset);
                }
            }
        });

        ProfilesViewModel profileViewModel = getProfileViewModel();

        // The default avatar picks the placeholder logo shown in the empty state.
        profileViewModel.getDefaultAvatar().observe(this, this::setLogoImage);
        // Once the parental code is accepted, playback starts with the asset last stored in
        // selectedAsset.
        // A result already held when this view is made is not a new answer, so it is skipped.
        NewValues.observe(profileViewModel.getParentalCodeValid(), getViewLifecycleOwner(), this::onParentalCheckPassed);
    }

    private void onParentalCheckPassed(boolean valid) {
        // A rejected code does nothing, so no playback starts.
        if (!valid)
            return;

        // Plays the asset currently held in selectedAsset, which is the one that triggered the
        // dialog.
        VodPlayerBase.start(getActivity(), viewModel.selectedAsset.getValue());
    }

    private void setLogoImage(UserProfile profile) {
        // The drawable resource is chosen per profile by PlaceholderImages.
        logoImageView.setImageDrawable(ContextCompat.getDrawable(logoImageView.getContext(), PlaceholderImages.getPlaceholder(profile)));
    }

    private ProfilesViewModel getProfileViewModel() {
        // Scoped to the activity, so every call here returns the same instance, and its state
        // outlives this fragment's view.
        return ViewModelProviders.of(getActivity()).get(ProfilesViewModel.class);
    }

    public static ContinueWatchingFragment newInstance() {
        return new ContinueWatchingFragment();
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false; the returned root is attached by the caller.
        binding = (ToolbarRecyclerBinding2) DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_vod_continue_watching,
                container,
                false
        );

        // Both empty-state views are looked up inside the separator layout, not in the whole
        // fragment view.
        logoImageView = binding.separator.findViewById(R.id.layout_message_with_logo_imageview);
        TextView infoTextView = binding.separator.findViewById(R.id.layout_message_with_logo_textview);
        infoTextView.setText(getString(R.string.no_continue_watching));

        ActionBarStyler.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);

        // Without this, onCreateOptionsMenu would not be called and the cast button would not
        // appear.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: the recycler and decoration must exist before observers can deliver
        // items, and the refresh comes last so its results reach observers that are already
        // registered.
        setupRecycler();
        observeViewModel();

        viewModel.refreshContinueWatching();
    }

    @Override
    public NavigationItem getNavigationItem() {
        return NavigationItem.CONTINUE_WATCHING;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.fragment_continue_watching_title);
    }

    @Override
    public ContinueWatchingViewModelFactory getViewModelFactory() {
        return presenter;
    }

    @Override
    public Class<ContinueWatchingViewModel> getViewModelClass() {
        return ContinueWatchingViewModel.class;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_cast, menu);
        // Connects the inflated cast menu item to the media route button.
        CastButtonFactory.setUpMediaRouteButton(getActivity(), menu, R.id.chromecast_menu_item);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails at once if the host activity does not implement FlagCallback.
        hostListener = (FlagCallback) context;
    }

}
