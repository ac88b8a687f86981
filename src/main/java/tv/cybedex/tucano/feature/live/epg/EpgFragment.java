/*
 * Shows a program guide as a horizontal list of channel cards under a strip of date tabs, with a
 * floating menu for picking a day or an hour. Each card holds only the programs that cover the
 * view model's current date. The view model drives the screen through LiveData: a new schedule
 * rebuilds the cards, tab items fill the strip, and a tab position becomes a target time in HHmm
 * form. Every time change goes through scheduleScroll, which posts delayed messages to a handler
 * that holds the fragment weakly; that handler later asks the view model for a day offset, and the
 * day-offset observer then marks the matching program on each card.
 */
package tv.cybedex.tucano.feature.live.epg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mikepenz.fastadapter.IItem;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.tabs.TabLayout;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.common.view.FlagCallback;
import tv.cybedex.tucano.databinding.EpgFragmentBinding;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment;
import tv.cybedex.tucano.feature.live.epg.datasource.GuideListener;
import tv.cybedex.tucano.feature.live.epg.schedule.ChannelKey;
import tv.cybedex.tucano.feature.live.epg.schedule.EpgProgram;
import tv.cybedex.tucano.feature.live.epg.viewmodel.EpgViewModel;
import tv.cybedex.tucano.feature.live.epg.viewmodel.EpgViewModelFactory;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.ui.home.HasSubtitle;
import tv.cybedex.tucano.ui.home.TitleProvider;
import tv.cybedex.tucano.live.menu.FeatureFlags;
import tv.cybedex.tucano.util3.ActionBarStyler;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.util.recycler.decoration.EndSpacingDecoration;
import tv.cybedex.tucano.placeholder.PlaceholderImages;

public class EpgFragment extends FragmentScopedFragment<EpgViewModel, EpgViewModelFactory> implements TitleProvider, HasSubtitle, GuideListener, View.OnClickListener, FloatingActionsMenu.OnFloatingActionsMenuUpdateListener,
        TabLayout.OnTabSelectedListener {

    /**
     * Package-visible and left null until EpgFragmentMembersInjector assigns it, so
     * getViewModelFactory returns null before injection.
     */
    EpgViewModelFactory viewModelFactory;

    private FlagCallback host;
    private EpgFragmentBinding binding;
    private com.mikepenz.fastadapter.commons.adapters.FastItemAdapter adapter;
    private Handler handler;
    /**
     * Last time (HHmm) passed to scheduleScroll, or -1 when there is none; a schedule update
     * replays this time instead of jumping to the current time.
     */
    private int pendingTime;
    /**
     * Index of the default tab: set to the middle tab when the tabs arrive, and restored as the
     * tab position when the current-time preset cannot scroll.
     */
    private int selectedTab;


    public EpgFragment() {
        adapter = new com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<>();
        handler = new EpgHandler(this);
        pendingTime = -1;
        selectedTab = 0;
    }

    public static EpgFragment newInstance() {
        return new EpgFragment();
    }

    @Override
    public EpgViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public Class<EpgViewModel> getViewModelClass() {
        return EpgViewModel.class;
    }

    @Override
    public NavigationItem getNavigationItem() {
        return NavigationItem.EPG;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.navigation_program_guide);
    }

    @Override
    public String getSubtitle(Context context) {
        return null;
    }

    /**
     * Hides the mask and shows fabTwin again; onMenuExpanded() below does the opposite, so the two always keep
     * these views in opposite states.
     */
    @Override
    public void onMenuCollapsed() {
        binding.mask.setVisibility(View.GONE);
        binding.fabTwin.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMenuExpanded() {
        binding.mask.setVisibility(View.VISIBLE);
        binding.fabTwin.setVisibility(View.GONE);
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_epg, container, false);
        ActionBarStyler.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupChannelList();
        observeViewModel();
        bindClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting fails with ClassCastException unless the hosting context implements
        // FlagCallback; host then receives the loading flag changes.
        host = (FlagCallback) context;
    }

    @Override
    public void onStop() {
        // Clears the view model's subscriptions before the superclass stop runs, each time the
        // fragment stops.
        viewModel.clearSubscriptions();
        super.onStop();
    }

    private void setupChannelList() {
        // Lays the channel cards out side by side in one horizontal row.
        binding.slidingContent.setLayoutManager(new LinearLayoutManager(binding.slidingContent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.slidingContent.addItemDecoration(new EndSpacingDecoration((int) getResources().getDimension(R.dimen.dp_4)));
        binding.slidingContent.setAdapter(adapter);
    }

    private void observeViewModel() {
        viewModel.scheduleLiveData.observe(this, scheduleInfo -> {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.fabMenu.setVisibility(View.VISIBLE);
            binding.fabTwin.setVisibility(View.VISIBLE);
            // The adapter is detached while the cards are rebuilt and attached again after
            // adapter.set, so the list binds the new items afresh.
            binding.slidingContent.setAdapter(null);

            final List<EPGChannelItem> items = new ArrayList<>();
            final Date currentDate = viewModel.getCurrentDate();
            final int placeholderImageRes = PlaceholderImages.getThumbnailPlaceholder(viewModel.getCurrentEpg());

            // A null schedule gives a count of 0, so the cards are replaced with an empty list.
            for (int i = 0, count = scheduleInfo != null ? scheduleInfo.getChannelCount() : 0; i < count; i++) {
                final List<EpgProgram> dayAndTimeEvents = filterProgramsAt(currentDate, scheduleInfo.getPrograms(i));
                final EPGChannelItem item = new EPGChannelItem(scheduleInfo.getChannelKey(i), i, dayAndTimeEvents);
                item.setPlaceholderResId(placeholderImageRes);
                item.setClickListener(this);
                items.add(item);
            }

            adapter.set(items);
            binding.slidingContent.setAdapter(adapter);

            // For example, after the user picks 1200, a later schedule reload scrolls back to 1200
            // rather than to the current time.
            if (pendingTime == -1) {
                scrollToCurrentTime();
            } else {
                scheduleScroll(pendingTime);
            }
        });

        viewModel.tabItems.observe(this, tabs -> {
            // Tabs are appended to whatever the strip already holds.
            for (IItem tabItem : tabs) {
                final TabLayout tabLayout = binding.tabLayout;
                final TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(tabItem.toString());
                tabLayout.addTab(tab);
            }

            // With 7 tabs this selects index 7 / 2 = 3, the fourth tab; if the strip has no tab at
            // that index, getTabAt returns null and nothing is selected or posted.
            selectedTab = tabs.size() / 2;
            final TabLayout.Tab tab = binding.tabLayout.getTabAt(selectedTab);
            if (tab != null) {
                tab.select();

                // A what=4 message with arg1 left at 0 realigns the strip after one second and
                // then calls scrollToCurrentTime.
                Message message = new Message();
                message.what = 4;
                message.obj = selectedTab;
                handler.sendMessageDelayed(message, 1000L);
            }

            viewModel.setTabPosition(selectedTab);
        });

        viewModel.detailsEvent.observe(this, channel -> LiveDetailsActivity.start(getActivity(), channel));
        viewModel.vodEvent.observe(this, vod -> VodDetailsActivity.start(getActivity(), vod));
        viewModel.loginEvent.observe(this, required -> LoginActivity.start(getActivity(), true, false));
        viewModel.channelEvent.observe(this, params -> EpgChannelsActivity.start(getActivity(), params));
        viewModel.getLoading().observe(this, host::onFlagChanged);
        // The day offset is passed to every card as a minutes offset.
        viewModel.getDayOffset().observe(this, minutesOffset -> {
            setTimeOnItems(minutesOffset.intValue());
        });

        // negative values select a preset time of day, anything else is a time as HHmm
        viewModel.getTabPosition().observe(this, position -> {
            int time;
            switch (position.intValue()) {
                // For example, position -3 becomes time 1200, which is then passed to
                // scheduleScroll.
                case -4:
                    time = 1900;
                    break;
                case -3:
                    time = 1200;
                    break;
                case -2:
                    time = 800;
                    break;
                case -1:
                    // Returns early when the schedule already shows today, because
                    // scrollToCurrentTime has then queued the scroll itself.
                    if (scrollToCurrentTime()) {
                        return;
                    }

                    if (position.intValue() == -1) {
                        // Reloads the schedule around the present moment, since the shown day is
                        // not today.
                        viewModel.resetSchedule(new org.joda.time.DateTime());
                    }

                    viewModel.setTabPosition(selectedTab);
                    return;
                default:
                    // Non-negative positions pass through unchanged as HHmm, so 1430 stands for
                    // 14:30.
                    time = position.intValue();
            }

            scheduleScroll(time);
        });
    }

    /**
     * Compares the schedule's date and today's date as dd/MM/yyyy strings. On a match it queues a
     * scroll to the current time and returns true; otherwise it stores that time in pendingTime,
     * posts a strip realignment with arg1 = 1 and returns false.
     */
    private boolean scrollToCurrentTime() {
        final Date currentTime = new Date();
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
        final String scheduleDate = dateFormatter.format(viewModel.getCurrentDate());
        final String todayDate = dateFormatter.format(currentTime);
        final String time = new SimpleDateFormat("HHmm").format(currentTime);

        final boolean isThisDay = scheduleDate.equals(todayDate);
        // For example, 09:05 formats as "0905" and parses to 905.
        final int timeOfDay = Integer.parseInt(time);

        if (isThisDay) {
            scheduleScroll(timeOfDay);
        } else {
            pendingTime = timeOfDay;

            Message message = new Message();
            message.what = 4;
            message.obj = selectedTab;
            message.arg1 = 1;
            handler.sendMessageDelayed(message, 1000L);
            return false;
        }

        return true;
    }

    /**
     * All four views share onClick, which tells them apart by view id.
     */
    private void bindClickListeners() {
        binding.fabActionDaytime.setOnClickListener(this);
        binding.fabActionHour.setOnClickListener(this);
        binding.fabTwin.setOnClickListener(this);
        binding.mask.setOnClickListener(this);
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.fabMenu.setOnFloatingActionsMenuUpdateListener(this);
    }

    private void showDaytimeDialog() {
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        androidx.fragment.app.DialogFragment dialogFragment = ChooseDaytimeDialogFragment.newInstance();
        // Setting the target fragment lets the dialog reach this fragment through
        // getTargetFragment.
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(fragmentTransaction, "choose-daytime-dialog");
    }

    private void showHourtimeDialog() {
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        androidx.fragment.app.DialogFragment dialogFragment = ChooseHourtimeDialogFragment.newInstance();
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(fragmentTransaction, "choose-hourtime-dialog");

    }

    @Override
    public void onClick(View v) {
        // fabTwin takes the place of the collapsed menu button: tapping it expands the menu and
        // hides it, and picking an action or tapping the mask collapses the menu and shows fabTwin
        // again.
        switch (v.getId()) {
            case R.id.fab_action_hour:
                binding.fabMenu.collapse();
                binding.fabTwin.setVisibility(View.VISIBLE);
                showHourtimeDialog();

                break;
            case R.id.fab_action_daytime:
                binding.fabMenu.collapse();
                binding.fabTwin.setVisibility(View.VISIBLE);
                showDaytimeDialog();
                break;
            case R.id.fragment_epg_fab_twin:
                binding.fabMenu.expand();
                v.setVisibility(View.GONE);
                break;
            case R.id.fragment_epg_mask:
                binding.fabMenu.collapse();
                binding.fabTwin.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the tab listener as the view is torn down.
        binding.tabLayout.removeOnTabSelectedListener(this);
        super.onDestroyView();
    }

    /**
     * Card callbacks ignore the channel index and forward only the key, together with the program
     * for program taps.
     */
    @Override
    public void onChannelChanged(int channelIndex, ChannelKey key) {
        viewModel.onChannelClicked(key);
    }

    @Override
    public void onProgramChanged(int channelIndex, ChannelKey key, int programIndex, EpgProgram epgInfo) {
        viewModel.onProgramClicked(key, epgInfo);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewModel.setTabPosition(tab.getPosition());
        viewModel.selectDay(tab.getPosition());

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // do nothing
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // do nothing
    }

    /**
     * Passes each program's start and end through DateUtils2.clearCalendarFields with the hour,
     * minute, second and millisecond fields, and keeps the program when currentDate's instant
     * falls between the two results, inclusive.
     */
    private static List<EpgProgram> filterProgramsAt(Date currentDate, List<EpgProgram> allPrograms) {
        List<EpgProgram> filteredPrograms = new ArrayList<>();
        long currentDateMillis = currentDate.getTime();

        for (EpgProgram program : allPrograms) {
            Date startTime = new Date(program.getStartMillis());
            Date endTime = new Date(program.getEndMillis());

            Date startFiltered = DateUtils2.clearCalendarFields(startTime,
                    Calendar.HOUR, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);

            Date endFiltered = DateUtils2.clearCalendarFields(endTime,
                    Calendar.HOUR, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);

            if (currentDateMillis <= endFiltered.getTime() && currentDateMillis >= startFiltered.getTime()) {
                filteredPrograms.add(program);
            }
        }

        return filteredPrograms;
    }

    /**
     * Lets every card mark its event at the offset, then notifies the adapter once for the whole
     * list.
     */
    private void setTimeOnItems(int minutesOffset) {
        final int itemCount = adapter != null ? adapter.getAdapterItemCount() : 0;

        for (int i = 0; i < itemCount; i++) {
            ((EPGChannelItem) adapter.getAdapterItem(i)).selectEventAtHour(minutesOffset);
        }

        if (adapter == null) {
            return;
        }

        adapter.notifyAdapterDataSetChanged();
    }

    /**
     * Each call posts its own what=2 message after 400 ms, while removeMessages(3) keeps a single
     * what=3 message pending, firing 2 s after the latest call.
     */
    private void scheduleScroll(int time) {
        pendingTime = time;

        Message message = new Message();
        message.what = 2;
        message.obj = time;

        handler.sendMessageDelayed(message, 400L);
        handler.removeMessages(3);
        handler.sendEmptyMessageDelayed(3, 2000L);
    }

    /**
     * Holds the fragment through a WeakReference so queued messages do not keep it reachable, and
     * drops any message that arrives after it is collected.
     */
    private static final class EpgHandler extends Handler {
        private final WeakReference<EpgFragment> fragmentRef;

        EpgHandler(EpgFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            EpgFragment fragment = fragmentRef.get();
            if (fragment == null) return;

            switch (msg.what) {
                // load the schedule around the given time
                case 2:
                    // msg.obj carries the HHmm time boxed as an Integer, which is unboxed here and
                    // passed with the activity.
                    fragment.viewModel.setDayOffset(fragment.getActivity(), (int) msg.obj);
                    break;
                // scroll the tab strip to the given tab
                case 4:
                    // This reads binding from fragment; a re-alignment (arg1 == 1) does not scroll again.
                    fragment.binding.tabLayout.setScrollPosition((int) msg.obj, 0, true);
                    if (msg.arg1 == 0) {
                        fragment.scrollToCurrentTime();
                    }
                    break;
                case 3:
                    // Turns the global FeatureFlags.enabled switch off once scrolling has been
                    // idle for 2 s.
                    FeatureFlags.enabled = false;
                    break;
            }
        }
    }
}
