/*
 * Shows one page of EPG rows in a vertical list, fed by one of two data sources chosen from the
 * page arguments. newInstance stores a PageParams in the arguments, and onCreateView reads it
 * back. An EPG entry in it switches the page to mode 1, driven by an EpgDetailsViewModel;
 * otherwise the ChannelEpgViewModel drives it. Both sources push item lists into one
 * FastItemAdapter, after which the list may scroll toward the first programme not yet started.
 * Events from either model open login, details or player screens, or ask the host activity to
 * apply a filter.
 */
package tv.cybedex.tucano.feature.live.epgchannels.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.Date;
import java.util.List;

import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.databinding.RecyclerViewBinding;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsRoute;
import tv.cybedex.tucano.feature.live.epgchannels.page.viewmodel.ChannelEpgViewModel;
import tv.cybedex.tucano.feature.live.epgchannels.page.viewmodel.ChannelEpgViewModelFactory;
import tv.cybedex.tucano.feature.live.epgchannels.page.viewmodel.EpgDetailsViewModel;
import tv.cybedex.tucano.feature.live.epgchannels.page.viewmodel.EpgDetailsViewModelFactory;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.vod.player.VodPlayerBase;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;

public class EpgPageFragment extends FragmentScopedFragment<ChannelEpgViewModel, ChannelEpgViewModelFactory> {

    /**
     * Returned by getViewModelFactory and assigned from outside through
     * PageFragmentMembersInjector.
     */
    ChannelEpgViewModelFactory presenter;

    /**
     * Builds the EpgDetailsViewModel used in mode 1; it is also injected through
     * PageFragmentMembersInjector.
     */
    EpgDetailsViewModelFactory viewModelFactory;

    RecyclerViewBinding binding;

    private FastItemAdapter adapter = new FastItemAdapter();

    /**
     * Holds the diff subscriptions made in bindPresenter; it is cleared in onDestroyView so
     * pending results no longer reach the adapter.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Host activity, cast in onAttach and nulled in onDetach; the navigate observer checks for
     * null before using it.
     */
    private EpgChannelsRoute listener;

    EpgDetailsViewModel detailsViewModel;

    private LinearLayoutManager layoutManager;

    // 0 shows a channel's schedule, 1 a single EPG entry
    private int mode;

    /**
     * The key "pageParamsKey" must match the one onCreateView reads back.
     */
    public static EpgPageFragment newInstance(PageParams params) {
        EpgPageFragment pf = new EpgPageFragment();
        Bundle args = new Bundle();
        args.putParcelable("pageParamsKey", params);
        pf.setArguments(args);
        return pf;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_channel_page, container, false);
        return binding.getRoot();
    }

    @Override
    public ChannelEpgViewModelFactory getViewModelFactory() {
        return presenter;
    }

    @Override
    public Class<ChannelEpgViewModel> getViewModelClass() {
        return ChannelEpgViewModel.class;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement EpgChannelsRoute, or this cast throws ClassCastException.
        listener = (EpgChannelsRoute) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // setupRecyclerView dereferences binding, which inflateView assigns, so binding must
        // already exist at this point.
        setupRecyclerView();
        PageParams params = getArguments().getParcelable("pageParamsKey");

        // mode starts at 0, so only a page built with an EPG entry leaves the channel schedule
        // path.
        if (params.getEpgEntry() != null)
            mode = 1;

        if (mode == 0)
            bindPresenter(params);
        else
            bindViewModel(params);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are dropped before the view goes, so a late diff does not touch the
        // adapter.
        disposables.clear();
        viewModel.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    private void bindViewModel(PageParams params) {

        // The view model is scoped to this fragment, so the same EpgDetailsViewModel is returned
        // while the fragment lives, even across view recreation.
        detailsViewModel = ViewModelProviders.of(this, viewModelFactory).get(EpgDetailsViewModel.class);

        // These observers follow the view lifecycle, so they stop with the view and are registered
        // again on the next onCreateView.
        detailsViewModel.items.observe(getViewLifecycleOwner(), list -> {
            adapter.set(list);
            scrollToCurrentProgram(list);
        });

        detailsViewModel.loginEvent.observe(getViewLifecycleOwner(), state -> LoginActivity.start(getActivity(), true, false));

        detailsViewModel.vodDetailsEvent.observe(getViewLifecycleOwner(), id -> VodDetailsActivity.start(getActivity(), id));

        detailsViewModel.playEvent.observe(getViewLifecycleOwner(), playParams -> VodPlayerBase.start(getActivity(), playParams));

        detailsViewModel.load(params);
    }

    private void bindPresenter(PageParams params) {
        viewModel.epgItems.observe(getViewLifecycleOwner(), items -> {
            // Diffs the new list against what the adapter shows and applies only the changes. A
            // failure is logged at debug level and leaves the adapter as it was.
            disposables.add(io.reactivex.Observable
                    .just(items)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .map(result -> FastAdapterDiffUtil.calculateDiff(adapter, result))
                    .subscribe(diffResult -> {
                        FastAdapterDiffUtil.set(adapter, (androidx.recyclerview.widget.DiffUtil.DiffResult) diffResult);
                    }, err -> {
                        timber.log.Timber.d((Throwable) err);
                    }));

            // The scroll uses the incoming list and is issued before the posted diff above has
            // been applied to the adapter.
            scrollToCurrentProgram(items);
        });
        viewModel.detailsEvent.observe(getViewLifecycleOwner(), item -> {
            LiveDetailsActivity.start(getActivity(), item);
        });
        // When no details are available, the user is sent to login with the same flags as mode 1's
        // login event.
        viewModel.noDetailsEvent.observe(getViewLifecycleOwner(), id -> {
            LoginActivity.start(getActivity(), true, false);
        });
        viewModel.navigateEvent.observe(getViewLifecycleOwner(), id -> {
            if (listener == null)
                return;
            listener.applyFilter(id);
        });
        viewModel.loadChannel(params);
    }

    private void scrollToCurrentProgram(List<OneChannelEPGItem> items) {

        if (items == null || items.isEmpty())
            return;

        int currentTimeIndex = 0;
        Date currentDate = new Date();
        // Start and end are both read from the first item, so the check below looks only at that
        // item's span.
        OneChannelEPGItem startItem = items.get(0);
        OneChannelEPGItem endItem = items.get(0);
        Date startDate = new Date(startMillis(startItem));
        Date endDate = new Date(endItem.hasProgram() ? endItem.getProgram().getEnd()
                : DateUtils2.secondsToDateMillis(endItem.getEpgItem().getEndutc()));

        Date todayStart = DateUtils2.startOfDay(currentDate);

        // The scroll position is left alone unless the start of today falls within the first
        // item's span. A first item from 23:00 yesterday to 01:00 today passes; one starting at
        // 06:00 today does not.
        if (todayStart.getTime() < startDate.getTime() || todayStart.getTime() > endDate.getTime()) {
            return;
        }

        // Counts the leading items that started before now and stops at the first that has not.
        // With starts at 00:00, 06:00 and 12:00 and the time 09:00, the index is 2, the 12:00 row.
        // If every item has started, the index equals the list size.
        for (OneChannelEPGItem item : items) {
            Date programStart = new Date(startMillis(item));
            if (programStart.before(currentDate)) {
                currentTimeIndex++;
            } else  {
                break;
            }
        }
        binding.recyclerView.smoothScrollToPosition(currentTimeIndex);
    }

    /**
     * The start in milliseconds of a catch-up day's programme, or of a channel day's EPG entry.
     */
    private static long startMillis(OneChannelEPGItem item) {
        return item.hasProgram() ? item.getProgram().getStart()
                : DateUtils2.secondsToDateMillis(item.getEpgItem().getStartutc());
    }

    private void setupRecyclerView() {
        // Stable ids come from each item's identifier, set in OneChannelEPGItem's bind methods.
        adapter.setHasStableIds(true);
        binding.recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Without an item animator, diff updates change rows with no animation.
        binding.recyclerView.setItemAnimator(null);
        // mode is read when scrolling happens, not here, because this setup runs before
        // onCreateView sets mode.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // In mode 0, every scroll state change reports to the model: at the bottom it
                // calls navigateToEmpty, and elsewhere it passes the last visible position to
                // onEpgItemClick. Mode 1 ignores scrolling.
                if (mode == 0) {
                    if (!recyclerView.canScrollVertically(1)) {
                        viewModel.navigateToEmpty();
                    } else {
                        viewModel.onEpgItemClick(layoutManager.findLastVisibleItemPosition());
                    }
                }
            }
        });
    }
}
