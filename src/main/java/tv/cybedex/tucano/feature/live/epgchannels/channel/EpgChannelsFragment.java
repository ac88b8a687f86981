/*
 * Shows one channel's EPG as a horizontal channel strip, a centered date picker and a pager of day
 * pages. In mode 0 it follows the fragment-scoped view model, and when the params carry a start
 * time it follows a separate live view model instead. Either model feeds the shared adapters
 * through LiveData: tab items, page items, the tab index, the channel title, the selected date and
 * the loading flag. User actions go back to whichever model the mode selects: page swipes call
 * selectChannel and date centering calls setTabIndex.
 */
package tv.cybedex.tucano.feature.live.epgchannels.channel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.common.view.PickerLayoutManager;
import tv.cybedex.tucano.databinding.CatchupFragmentBinding;
import tv.cybedex.tucano.feature.live.epgchannels.page.EpgPagerAdapter;
import tv.cybedex.tucano.live.epg.viewmodel.EpgChannelsLiveViewModel;
import tv.cybedex.tucano.live.epg.viewmodel.EpgChannelsViewModel;
import tv.cybedex.tucano.live.epg.viewmodel.EpgChannelsViewModelFactory;
import tv.cybedex.tucano.live.epg.viewmodel.EpgViewModelFactory;

public class EpgChannelsFragment extends FragmentScopedFragment<EpgChannelsViewModel, EpgViewModelFactory> {

	/**
	 * Set from outside by EpgChannelsFragmentInjector and returned by getViewModelFactory for the
	 * fragment-scoped model.
	 */
	EpgViewModelFactory presenter;
	/**
	 * Injected factory used only to build liveViewModel in mode 1.
	 */
	EpgChannelsViewModelFactory viewModelFactory;
	/**
	 * Null in mode 0; the pager and date listeners reach it only when mode is 1.
	 */
	EpgChannelsLiveViewModel liveViewModel;
	private EpgChannelsRoute listener;
	private CatchupFragmentBinding binding;
	private FastItemAdapter channelAdapter = new FastItemAdapter<>();
	private FastItemAdapter dateAdapter = new FastItemAdapter();
	private EpgPagerAdapter pagerAdapter;

	private SnapHelper snapHelper = new LinearSnapHelper();

	// 0: driven by the fragment's own view model, 1: driven by the live view model (start time given)
	private int mode = 0;

	public static EpgChannelsFragment newInstance(EpgChannelsParams params) {

		EpgChannelsFragment fragment = new EpgChannelsFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("epgChannelsParamsKey", params);

		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View inflateView(LayoutInflater inflater, ViewGroup parent) {
		binding = (CatchupFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_epg_channels, parent, false);
		return binding.getRoot();
	}

	@Override
	public EpgViewModelFactory getViewModelFactory() {
		return presenter;
	}

	@Override
	public Class<EpgChannelsViewModel> getViewModelClass() {
		return EpgChannelsViewModel.class;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		setupChannels();
		setupDates();
		setupPager();

		// Arguments come from newInstance; a fragment created without them fails here.
		EpgChannelsParams params = (EpgChannelsParams) getArguments().getParcelable("epgChannelsParamsKey");

		// Mode is decided once per view creation, before any observer is attached, so all later
		// callbacks route to a single model.
		if (params.hasStartTime()) {
			mode = 1;
		}

		// The adapters are set up first because the observers write into them as soon as they
		// receive values.
		if (mode == 0) {
			observePresenter(params);
		} else {
			observeViewModel(params);
		}

		return view;
	}

	private void observeViewModel(EpgChannelsParams params) {
		liveViewModel = ViewModelProviders.of(this, viewModelFactory).get(EpgChannelsLiveViewModel.class);

		liveViewModel.tabItems.observe(this, days -> {
			dateAdapter.set(days);
			// In live mode the strip starts at the last date, for example position 6 of 7 tabs.
			if(days.size() > 0)
				binding.epgChannelsTabs.scrollToPosition(days.size() - 1);
		});

		liveViewModel.channelItems.observe(this, epgPageItems -> pagerAdapter.setPages(epgPageItems));

		liveViewModel.topChannelItems.observe(this, channelItems -> {
			binding.appBar.setVisibility(View.VISIBLE);
			channelAdapter.set(channelItems);
		});

		// Jumps without animation, so intermediate pages are not selected and do not fire
		// onPageSelected.
		liveViewModel.tabIndexState.observe(this, integer -> binding.viewPager.setCurrentItem(integer, false));

		liveViewModel.channelNameState.observe(this, title -> {
			// The listener is null outside attach and detach, so title updates then are dropped.
			if (listener != null)
				listener.setTitle(title);
		});

		liveViewModel.selectedIndexState.observe(this, index -> binding.epgChannelsTabs.smoothScrollToPosition(index));


		liveViewModel.getLoading().observe(this, aBoolean -> binding.epgChannelsProgress.setVisibility(aBoolean ? View.VISIBLE : View.GONE));

		liveViewModel.subscribeChannel(params);
	}

	private void observePresenter(EpgChannelsParams params) {
		viewModel.tabItems.observe(this, items -> {
			dateAdapter.set(items);
			// In this mode the strip starts at the middle date, for example position 3 of 7 items.
			if (items != null && items.size() > 0)
				binding.epgChannelsTabs.scrollToPosition(items.size() / 2);
		});

		viewModel.channelItems.observe(this, epgPageItems -> pagerAdapter.setPages(epgPageItems));

		viewModel.tabIndexState.observe(this,
				index -> binding.viewPager.setCurrentItem(index, false));

		viewModel.channelNameState.observe(this, title -> {
			if (listener != null)
				listener.setTitle(title);
		});

		viewModel.selectedIndexState.observe(this, index -> binding.epgChannelsTabs.smoothScrollToPosition(index));

		viewModel.getLoading().observe(this, aBoolean -> binding.epgChannelsProgress.setVisibility(aBoolean ? View.VISIBLE : View.GONE));

		viewModel.subscribeChannel(params);
	}

	private void setupPager() {
		pagerAdapter = new EpgPagerAdapter(getChildFragmentManager());
		binding.viewPager.setAdapter(pagerAdapter);

		binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// A page change selects the channel in whichever model is active, so the two
				// models never both receive it.
				if (mode == 0) {
					viewModel.selectChannel(position);
				} else {
					liveViewModel.selectChannel(position);
				}
			}
		});
	}


	private void setupDates() {
		PickerLayoutManager manager = new PickerLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		binding.epgChannelsTabs.setLayoutManager(manager);
		binding.epgChannelsTabs.setHasFixedSize(true);
		binding.epgChannelsTabs.setAdapter(dateAdapter);
		snapHelper.attachToRecyclerView(binding.epgChannelsTabs);
		// side padding so the first and last date can be centered
		int padding = (getResources().getDisplayMetrics().widthPixels - (int)getResources().getDimension(R.dimen.epg_dates_item_width)) / 2;
		binding.epgChannelsTabs.setPadding(padding, 0, padding, 0);

		manager.setCenterListener(centerView -> {
			// Returns -1 while no item is fully visible, and that case is skipped so no invalid
			// index is sent.
			int index = manager.findFirstCompletelyVisibleItemPosition();
			if(index != -1) {
				if(mode == 0) {
					viewModel.setTabIndex(index);
				} else {
					liveViewModel.setTabIndex(index);
				}
			}
		});

	}

	private void setupChannels() {
		binding.topCatchupContent.setAdapter(channelAdapter);
		binding.topCatchupContent.setLayoutManager(new LinearLayoutManager(getActivity(),
				LinearLayoutManager.HORIZONTAL, false));
		// Without an item animator, set calls on the channel adapter replace rows without change
		// animations.
		binding.topCatchupContent.setItemAnimator(null);
	}

	/**
	 * Forwards the request to the fragment-scoped view model, whatever the mode.
	 */
	public void applyFilter(EpgChannelsRoute.ChannelRequest request) {
		viewModel.requestEpg(request);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A hosting activity that does not implement EpgChannelsRoute makes this cast throw.
		listener = (EpgChannelsRoute) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}
}
