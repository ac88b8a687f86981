/*
 * Shows the live channel list in a grid and routes view-model events to toasts, login, details or
 * the channel actions dialog. The hosting activity must implement FlagCallback and Resettable,
 * which onAttach casts. Loading flags go to the first, and the second is reset before the dialog
 * opens. The view model factory comes from the state field, which
 * LiveChannelsFragmentMembersInjector sets. onViewCreated sets up the grid, registers observers
 * and then calls loadEpg. onStart and onStop start and clear the view model's source
 * subscriptions.
 */
package tv.cybedex.tucano.feature.live.livechannels;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.common.view.FlagCallback;
import tv.cybedex.tucano.lifecycle.Resettable;
import tv.cybedex.tucano.util.recycler.decoration.GridItemDecoration;
import tv.cybedex.tucano.databinding.LiveBinding;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.livechannels.viewmodel.LiveChannelsViewModel;
import tv.cybedex.tucano.feature.live.livechannels.viewmodel.LiveChannelsViewModelFactory;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.ui.home.HasSubtitle;
import tv.cybedex.tucano.ui.home.TitleProvider;
import tv.cybedex.tucano.util3.ActionBarStyler;

public class LiveChannelsFragment
        extends FragmentScopedFragment<LiveChannelsViewModel, LiveChannelsViewModelFactory>
        implements TitleProvider, HasSubtitle {

    private FastItemAdapter adapter = new FastItemAdapter();
    private LiveBinding binding;
    private FlagCallback activityCallbacks;
    private Resettable navigationCallbacks;
    private GridItemDecoration gridDecoration;

    /**
     * Set from outside by LiveChannelsFragmentMembersInjector. getViewModelFactory returns it as
     * is, so it stays null unless injected.
     */
    LiveChannelsViewModelFactory state;

    public static LiveChannelsFragment createFragment() {
        return new LiveChannelsFragment();
    }

    private void observeViewModel() {
        // A null list counts as size 0. The decoration gets the new count before adapter.set so
        // spacing matches the list being shown.
        viewModel.channelItems.observe(getViewLifecycleOwner(), (channelsList) -> {
            int size = channelsList != null ? channelsList.size() : 0;
            int spacing = (int)getResources().getDimension(R.dimen.live_channel_margin_grid);
            gridDecoration.updateRowInfo(size, spacing);
            adapter.set(channelsList);
        });

        // The value is a string resource id, passed straight to Toast.
        viewModel.messageResId.observe(getViewLifecycleOwner(), integer -> Toast.makeText(getContext(), integer.intValue(), Toast.LENGTH_SHORT).show());
        // Any emitted value opens login; the boolean itself is ignored.
        viewModel.playBlocked.observe(getViewLifecycleOwner(), blocked -> LoginActivity.start(getActivity(), true, false));
        viewModel.detailsRequest.observe(getViewLifecycleOwner(), params -> LiveDetailsActivity.start(getActivity(), params));
        // The method reference captures the callback object present at registration, which
        // onAttach has already set by then.
        viewModel.getLoading().observe(getViewLifecycleOwner(), activityCallbacks::onFlagChanged);
        // The dialog goes into the child fragment manager, so it is bound to this fragment rather
        // than the activity.
        viewModel.playRequest.observe(getViewLifecycleOwner(), params -> {
            navigationCallbacks.reset();
            LiveChannelActionsDialog.showDialog(getChildFragmentManager(), params);
        });
    }

    /**
     * Column count comes from the favorite grid integer resource, and one margin value is used for
     * all three spacing arguments.
     */
    private void setupRecyclerView() {
        int column = getResources().getInteger(R.integer.favorite_grid_column_amount);
        binding.list.setLayoutManager(new GridLayoutManager(getActivity(), column));

        int margin = (int)getResources().getDimension(R.dimen.live_channel_margin_grid);
        // gridDecoration must exist before observeViewModel runs, because the channel observer
        // calls updateRowInfo on it.
        gridDecoration = new GridItemDecoration(margin, margin, margin, column);
        binding.list.addItemDecoration(gridDecoration);

        binding.list.setAdapter(adapter);
        // A null animator turns off change animations when adapter.set replaces the list.
        binding.list.setItemAnimator(null);
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_channels_list, container, false);
        // The cast requires the host to be an AppCompatActivity.
        ActionBarStyler.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);
        return binding.getRoot();
    }

    @Override
    public NavigationItem getNavigationItem() {
        return NavigationItem.LIVE;
    }

    @Override
    public String getTitle(Context ctx) {
        return ctx.getString(R.string.fragment_live_title);
    }

    @Override
    public String getSubtitle(Context context) {
        return null;
    }

    @Override
    public LiveChannelsViewModelFactory getViewModelFactory() {
        return state;
    }

    @Override
    public Class<LiveChannelsViewModel> getViewModelClass() {
        return LiveChannelsViewModel.class;
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // A host that lacks FlagCallback or Resettable throws ClassCastException here.
        activityCallbacks = (FlagCallback) ctx;
        navigationCallbacks = (Resettable)ctx;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activityCallbacks = null;
        navigationCallbacks = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sources are observed only while the fragment is started; onStop clears them, and each
        // onStart subscribes again.
        viewModel.observeSources();
    }

    @Override
    public void onStop() {
        viewModel.clearSubscriptions();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        observeViewModel();
        // Runs on every view creation, for example when the fragment comes back from the back
        // stack.
        viewModel.loadEpg();
    }
}
