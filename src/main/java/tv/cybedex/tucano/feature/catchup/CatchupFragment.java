/*
 * Shows the channels from ChannelGridViewModel in a grid and opens EpgChannelsActivity when one is
 * selected. inflateView builds the binding, toolbar and grid. onViewCreated then wires the view
 * model's two LiveData streams to the adapter and to navigation, and asks for a refresh. The
 * injected presenter is handed to the base class as the view model factory, so it must be set
 * before the base creates the view model.
 */
package tv.cybedex.tucano.feature.catchup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.databinding.CatchupBinding;
import tv.cybedex.tucano.feature.catchup.viewmodel.ChannelGridViewModel;
import tv.cybedex.tucano.feature.catchup.viewmodel.ChannelGridViewModelFactory;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.ui.home.HasSubtitle;
import tv.cybedex.tucano.ui.home.TitleProvider;
import tv.cybedex.tucano.util3.ActionBarStyler;
import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;

/**
 * The catch-up section: a grid of the channels that have catch-up; a channel opens its catch-up
 * days.
 */
public class CatchupFragment extends FragmentScopedFragment<ChannelGridViewModel, ChannelGridViewModelFactory>
        implements TitleProvider, HasSubtitle {

    ChannelGridViewModelFactory presenter;

    private CatchupBinding binding;
    /**
     * Created with the fragment and reused across view recreations; only the binding is replaced
     * on each inflate.
     */
    private final FastItemAdapter adapter = new FastItemAdapter();

    public static CatchupFragment newInstance() {
        return new CatchupFragment();
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catchup, container, false);
        // The cast requires the host activity to be an AppCompatActivity, else ClassCastException.
        ActionBarStyler.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);
        // Column count comes from an integer resource, so it can vary by device configuration.
        binding.list.setLayoutManager(new GridLayoutManager(getContext(), getResources().getInteger(R.integer.movie_list_column_account)));
        binding.list.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // adapter::set replaces the whole item list with each emitted value.
        viewModel.channelItems.observe(this, adapter::set);
        viewModel.selection.observe(this, params -> EpgChannelsActivity.start(getActivity(), params));
        // Runs every time the view is created, so each new view asks for the channels again.
        viewModel.refresh();
    }

    @Override
    public ChannelGridViewModelFactory getViewModelFactory() {
        return presenter;
    }

    @Override
    public Class<ChannelGridViewModel> getViewModelClass() {
        return ChannelGridViewModel.class;
    }

    @Override
    public NavigationItem getNavigationItem() {
        return NavigationItem.CATCHUP;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.navigation_catchup);
    }

    @Override
    public String getSubtitle(Context context) {
        return null;
    }
}
