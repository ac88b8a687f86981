/* Stand-in for ExoPlayer 2.10's ui.PlayerView, written for this project: a FrameLayout holding a player. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/** Shows no video and has no playback controls to show: it keeps the player and the controller settings. */
public class PlayerView extends FrameLayout {
    private Player player;
    private boolean useController = true;
    private int controllerShowTimeoutMs = 5000;

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attributes go only to FrameLayout, and none of the library's player view attributes
        // is read.
        super(context, attrs, defStyleAttr);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    /** There are no controls to show. */
    public void showController() {
    }
}
