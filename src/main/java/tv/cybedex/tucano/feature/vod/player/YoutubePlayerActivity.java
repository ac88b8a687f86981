/*
 * Full-screen YouTube playback. start packs the video reference and title into the intent.
 * initViews binds the layout, shows the title and asks the embedded player to load the extracted
 * id once the player is ready. onDestroy releases the player, and the view model class and factory
 * are handed to the base activity through the two getters.
 */
package tv.cybedex.tucano.feature.vod.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.databinding.VodPlayerBinding2;
import tv.cybedex.tucano.feature.vod.player.viewmodel.ProgressViewModel;
import tv.cybedex.tucano.feature.vod.player.viewmodel.ProgressViewModelFactory;
import tv.cybedex.tucano.viewmodel.BaseViewModelActivity;

/**
 * Plays a YouTube video under a title bar whose back button closes the screen.
 */
public class YoutubePlayerActivity extends BaseViewModelActivity<ProgressViewModel, ProgressViewModelFactory> {

    ProgressViewModelFactory viewModelFactory;
    private VodPlayerBinding2 binding;

    /**
     * The video is given by its id or by its URL (?v=id, or id as the last path segment).
     */
    public static void start(Context context, String videoId, String title) {
        Intent intent = new Intent(context, YoutubePlayerActivity.class);
        // These extra keys must match the ones initViews reads back.
        intent.putExtra("VIDEO_ID", videoId);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_player);
        binding.setPlayerCallbacks(new BackButtonHandler());
        binding.titleText.setText(getIntent().getStringExtra("TITLE"));
        Uri video = Uri.parse(getIntent().getStringExtra("VIDEO_ID"));
        // A query parameter v wins, so a link with ?v=abc gives abc. Otherwise the last path
        // segment is used, and a bare id abc parses as a one-segment path that also yields abc.
        String id = video.getQueryParameter("v") != null ? video.getQueryParameter("v") : video.getLastPathSegment();
        binding.youtubePlayer.getYouTubePlayerWhenReady(player -> player.loadVideo(id, 0f));
    }

    @Override
    public ProgressViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public Class<ProgressViewModel> getViewModelClass() {
        return ProgressViewModel.class;
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the base class tears down the activity.
        binding.youtubePlayer.release();
        super.onDestroy();
    }

    public class BackButtonHandler {
        public void onBackClicked(View view) {
            finish();
        }
    }
}
