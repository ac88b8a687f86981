/*
 * Exposes the player screen's views as public final fields: back button, loading view, root
 * layout, title text, title container and the web view that hosts playback. The protected controls
 * field holds the close handler that subclasses receive through setControls and attach to views
 * during binding. The constructor leaves that field null until the setter runs.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;

public abstract class VimeoPlayerBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final View loadingView;
    protected VimeoPlayerActivity.CloseHandler controls;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final RelativeLayout titleContainer;
    public final WebView playerView;

    protected VimeoPlayerBinding(Object bindingComponent, View view, int localFieldCount, ImageView backButton, View loadingView, RelativeLayout rootLayout, TextView titleText, RelativeLayout titleContainer, WebView playerView) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.loadingView = loadingView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.titleContainer = titleContainer;
        this.playerView = playerView;
    }

    public abstract void setControls(VimeoPlayerActivity.CloseHandler closeHandler);
}
