package co.belnetra.platform;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.SimpleExoPlayer;

class NativePlayerView extends com.google.android.exoplayer2.ui.PlayerView implements PlayerViewInterface {

    public NativePlayerView(Context context) {
        this(context, null);
    }

    public NativePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /*
     * PlayerViewInterface methods
     */

    @Override
    public void setPlayer(PlayerInterface player) {
        // Only NativePlayerImpl is attached; any other implementation, or null, is ignored and the
        // current player stays. The cast requires getBelnetraPlayer to return a SimpleExoPlayer.
        if (player instanceof NativePlayerImpl) {
            SimpleExoPlayer belnetraPlayer = (SimpleExoPlayer) ((NativePlayerImpl) player).getBelnetraPlayer();
            setPlayer(belnetraPlayer);
        }
    }
}
