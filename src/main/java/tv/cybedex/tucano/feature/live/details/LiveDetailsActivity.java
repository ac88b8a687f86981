/*
 * Live player screen. start passes a LiveChannelParams in the intent, and onCreate hands it to the
 * view model before loading the EPG. The view model's channelItems list replaces the pager's
 * pages. A swipe reports the new position back through onChannelSelected, while the model's
 * selectedPosition and title drive the pager and the toolbar. binding is only assigned in
 * initViews, and onCreate uses it right after super.onCreate, so initViews must already have run
 * during the base onCreate. The fullscreen and reset callbacks come from the pages: fullscreen
 * hides the toolbar and locks paging, and reset and resetPlayback go to the view model.
 */
package tv.cybedex.tucano.feature.live.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.cybedex.tucano.databinding.LiveDetailsBinding;
import tv.cybedex.tucano.feature.live.details.page.LivePlayerFragment;
import tv.cybedex.tucano.feature.live.details.viewmodel.LiveDetailsViewModel;
import tv.cybedex.tucano.feature.live.details.viewmodel.LiveDetailsViewModelFactory;
import tv.cybedex.tucano.lifecycle.Resettable;
import tv.cybedex.tucano.player.base.PlayerControl;
import tv.cybedex.tucano.player.base.ProgramInfo;
import tv.cybedex.tucano.viewmodel.BaseViewModelActivity;

/**
 * Live player screen: one page per channel (or per programme of a channel) that the user swipes
 * through; the toolbar shows what the selected page plays.
 */
public class LiveDetailsActivity extends BaseViewModelActivity<LiveDetailsViewModel, LiveDetailsViewModelFactory>
        implements LiveDetailsView, Resettable, SheetListener {

    /**
     * Intent extra key, written by start and read back in onCreate.
     */
    private static final String KEY_PARAMS = "liveChannelParamsKey";

    @Inject
    LiveDetailsViewModelFactory viewModelFactory;

    private LiveDetailsBinding binding;
    /**
     * Shared by the adapter and the channelItems observer. The observer changes it only together
     * with notifyDataSetChanged.
     */
    private final List<LiveChannelParams> pages = new ArrayList<>();

    public static void start(Context context, LiveChannelParams params) {
        Intent intent = new Intent(context, LiveDetailsActivity.class);
        intent.putExtra(KEY_PARAMS, params);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_details);
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.pages.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return LivePlayerFragment.newInstance(pages.get(position));
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public int getItemPosition(Object object) {
                // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page fragment
                // from the new params. Otherwise the pager would keep fragments built from an
                // earlier list.
                return POSITION_NONE;
            }
        });
        binding.pages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every selected page is reported to the view model, which then updates the title
                // and the selection.
                viewModel.onChannelSelected(position);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        // The params have to be in place before loadEpg runs below, because the first list of
        // pages is built from them.
        viewModel.setCurrentFilter(getIntent().getParcelableExtra(KEY_PARAMS));
        viewModel.channelItems.observe(this, items -> {
            // The list is replaced as a whole before the adapter is told to recount and recreate
            // its pages.
            pages.clear();
            pages.addAll(items);
            binding.pages.getAdapter().notifyDataSetChanged();
        });
        // Passing false jumps to the page without a smooth scroll.
        viewModel.selectedPosition.observe(this, position -> binding.pages.setCurrentItem(position, false));
        viewModel.title.observe(this, title -> getSupportActionBar().setTitle(title));
        viewModel.loadEpg();
    }

    @Override
    public LiveDetailsViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public Class<LiveDetailsViewModel> getViewModelClass() {
        return LiveDetailsViewModel.class;
    }

    /**
     * The programme has ended: the EPG is loaded again so the pages move on to what airs now.
     */
    @Override
    public void resetPlayback() {
        viewModel.loadEpg();
    }

    @Override
    public void enterFullscreen() {
        binding.toolbar.setVisibility(View.GONE);
        // Paging is turned off so that a swipe cannot move away from the page playing in
        // fullscreen.
        binding.pages.setPagingEnabled(false);
        // Hides the status and navigation bars, and the sticky immersive flag lets them come back
        // briefly on a swipe from the edge.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void exitFullscreen() {
        binding.toolbar.setVisibility(View.VISIBLE);
        binding.pages.setPagingEnabled(true);
        // Clears all three flags, bringing the system bars back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * A page stopped its playback to show its actions: no channel stays marked as selected.
     */
    @Override
    public void reset() {
        viewModel.resetSelection();
    }

    /**
     * Nothing is held for the actions dialog.
     */
    @Override
    public void release() {
    }

    @Override
    public void onOptionSelected(PlayerControl playerControl, ProgramInfo info) {
        // Hands the chosen programme info to the player control that came with the selection.
        playerControl.setProgramInfo(info);
    }

    /**
     * The page shows the captions itself; nothing else on this screen depends on them.
     */
    @Override
    public void onCaptionsToggled(boolean state) {
    }

    /**
     * The page plays the stream itself; nothing else on this screen depends on it.
     */
    @Override
    public void onStreamLoaded(PlayerControl playerControl, ProgramInfo stream) {
    }
}
