/*
 * Plays a Vimeo video inside a WebView page built from a raw HTML template, with a title bar that
 * fades in on touch and hides itself during playback. start passes the source url and title as
 * intent extras. onCreate reads them and asks the VimeoViewModel to resolve the url, and the
 * observed video id then drives loadPlayer. Player events come back from the page through
 * VimeoBridge into onStateChanged, which sets the playing flag that controls auto-hiding. A
 * view-model error shows a toast and closes the screen; the end of the video and the close handler
 * also close it.
 */
package tv.cybedex.tucano.feature.vod.player;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.viewmodel.BaseViewModelActivity;
import tv.cybedex.tucano.player.DisplayUtils;
import tv.cybedex.tucano.util2.TextUtils2;
import tv.cybedex.tucano.databinding.VimeoPlayerBinding;
import tv.cybedex.tucano.feature.vod.player.jsbridge.VimeoBridge;
import tv.cybedex.tucano.feature.vod.player.viewmodel.StreamViewModelFactory;
import tv.cybedex.tucano.feature.vod.player.viewmodel.VimeoViewModel;

public class VimeoPlayerActivity extends BaseViewModelActivity<VimeoViewModel, StreamViewModelFactory> implements VimeoBridge.Listener {

    VimeoPlayerBinding binding;
    boolean playing;
    StreamViewModelFactory viewState;
    private String assetTitle;
    /**
     * Posted with a 2500 ms delay while playing, it fades the title container out.
     */
    Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            setControlsAlpha(0f);
        }
    };
    boolean fullscreen = false;

    public static void start(Context context, String url, String title) {
        Intent starter = new Intent(context, VimeoPlayerActivity.class);
        // These extra keys must match the ones onCreate reads, including the ASSET_TITTLE
        // spelling.
        starter.putExtra("VIMEO_URL", url);
        starter.putExtra("ASSET_TITTLE", title);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vimeo_player);
        binding.setControls(new CloseHandler());
    }

    @Override
    public Class<VimeoViewModel> getViewModelClass() {
        return VimeoViewModel.class;
    }

    @Override
    public StreamViewModelFactory getViewModelFactory() {
        return this.viewState;
    }

    @Override
    protected void injectMembers() {}

    private void setControlsAlpha(final Float alpha){
        // auto-hide the controls only while playing
        if(alpha == 1 && playing) {
            binding.titleContainer.getHandler().postDelayed(hideControlsRunnable, 2500);
        }else{
            binding.titleContainer.getHandler().removeCallbacks(hideControlsRunnable);
        }

        // The 300 ms fade changes only alpha, so the listener switches visibility. It sets VISIBLE
        // at the start of a fade-in so the bar can be seen, and GONE at the end of a fade-out so
        // the hidden bar stops taking space and touches.
        binding.titleContainer
                .animate()
                .alpha(alpha)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // show
                        if(alpha == 1f) {binding.titleContainer.setVisibility(View.VISIBLE);}
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // hide
                        if(alpha == 0f) {binding.titleContainer.setVisibility(View.GONE);}
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {}

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                })
                .start();
    }

    private void loadPlayer(String videoId){
        binding.titleText.setText(assetTitle);
        String template
            = TextUtils2.streamToString(getResources().openRawResource(R.raw.vimeo_iframe_player));
        // String.replace swaps every occurrence of the placeholder in the template for the video
        // id.
        String htmlString = template.replace("<<VIDEO_ID>>", videoId);

        binding.playerView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.loadingView.setVisibility(View.GONE);
                binding.titleContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(
                    WebView view, WebResourceRequest request) {
                // Every navigation loads in this same WebView, and returning true tells WebView
                // the request was handled here.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        WebSettings settings = binding.playerView.getSettings();
        // JavaScript is needed for the embedded player and the bridge. Lifting the user-gesture
        // rule lets playback start without a tap.
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);

        VimeoBridge apiBridge = new VimeoBridge(this);
        // The interface is registered before loadData so the page can call it under the name
        // VimeoBridge from its first load.
        binding.playerView.addJavascriptInterface(apiBridge, "VimeoBridge");
        binding.playerView.loadData(htmlString, "text/html", "utf-8");
    }

    private void showLoading(boolean loading){
        // The loading view and the title container are always shown opposite each other.
        binding.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.titleContainer.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    private void observeViewModel(){
        viewModel.getVideoId().observe(this, (id)->{
            loadPlayer(id);
        });
        // Any emitted error closes the screen after the toast, whatever the error holds.
        viewModel.getError().observe(this, (error)->{
            Toast.makeText(this, R.string.error_player_video_loading, Toast.LENGTH_LONG).show();
            finish();
        });
    }

    protected void setFullscreen() {
        fullscreen = true;
        // Swaps the force-not-fullscreen flag for the fullscreen flag, then sizes rootLayout for
        // the current display and orientation through DisplayUtils.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        int orientation = getOrientation();
        DisplayUtils.applyLayoutSize(binding.rootLayout, defaultDisplay, fullscreen, orientation);
    }

    protected int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    @Override
    public void onStateChanged(VimeoBridge.State state) {
        // PLAYING schedules the hide even if no touch showed the bar. PAUSED cancels it so the bar
        // stays. ENDED shows the bar and closes the screen. LOADED ends the loading view. ERROR
        // and UNKNOWN only show the bar.
        switch(state){
            case PLAYING:
                playing = true;
                binding.titleContainer.getHandler().postDelayed(hideControlsRunnable, 2500);
                break;
            case PAUSED:
                playing = false;
                binding.titleContainer.getHandler().removeCallbacks(hideControlsRunnable);
                break;
            case ENDED:
                playing = false;
                setControlsAlpha(1f);
                finish();
                break;
            case LOADED:
                showLoading(false);
                break;
            case ERROR:
            case UNKNOWN:
                setControlsAlpha(1f);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every new touch anywhere on the screen, including over the WebView, shows the bar first.
        // The event is then dispatched as usual, so the player still receives it.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            setControlsAlpha(1f);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("VIMEO_URL");
        this.assetTitle = getIntent().getStringExtra("ASSET_TITTLE");
        viewModel.loadVideo(url);
        // setFullscreen reads binding.rootLayout, so the binding must already exist at this point.
        setFullscreen();
        observeViewModel();
        showLoading(true);
    }

    public class CloseHandler{
        /**
         * Exposed to the layout through setControls in initViews.
         */
        public void onCloseClick(View view){
            finish();
        }
    }
}
