/*
 * Opens a details page for one VodTrack passed as a parcelable extra. start puts the track into
 * the intent. initViews sets up the toolbar with up navigation and no title, then fills a pager
 * with at most one VodDetailsFragment built from a MediaItem of that track. The playback view
 * model comes from the injected factory.
 */
package tv.cybedex.tucano.feature.vod.voddetails;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import javax.inject.Inject;

import tv.cybedex.tucano.databinding.VodDetailsBinding;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.voddetails.fragment.VodDetailsFragment;
import tv.cybedex.tucano.feature.vod.voddetails.playback.VodPlaybackViewModel;
import tv.cybedex.tucano.feature.vod.voddetails.playback.VodPlaybackViewModelFactory;
import tv.cybedex.tucano.viewmodel.BaseViewModelActivity;

/**
 * VOD details screen: a toolbar over a pager holding the details page of the track it was started
 * with.
 */
public class VodDetailsActivity extends BaseViewModelActivity<VodPlaybackViewModel, VodPlaybackViewModelFactory> {

    private static final String EXTRA_TRACK = "EXTRA_TRACK";

    @Inject
    VodPlaybackViewModelFactory presenter;

    private VodDetailsBinding binding;

    public static void start(Context context, VodTrack track) {
        Intent intent = new Intent(context, VodDetailsActivity.class);
        intent.putExtra(EXTRA_TRACK, track);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vod_details);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Final so the anonymous adapter can read it; it is null when the activity was started
        // without the extra.
        final VodTrack track = getIntent().getParcelableExtra(EXTRA_TRACK);
        binding.pages.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // position is ignored: the only page is built from a fresh MediaItem each time the
                // pager asks for it.
                return VodDetailsFragment.newInstance(new MediaItem(track));
            }

            @Override
            public int getCount() {
                // Without a track the pager has no pages, so getItem is never called with a null
                // track.
                return track != null ? 1 : 0;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes this activity instead of going to a parent screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public VodPlaybackViewModelFactory getViewModelFactory() {
        return presenter;
    }

    @Override
    public Class<VodPlaybackViewModel> getViewModelClass() {
        return VodPlaybackViewModel.class;
    }
}
