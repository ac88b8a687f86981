/*
 * Holds the close button, container, title views and YouTubePlayerView of a player layout. It also
 * keeps the back-button handler that VodPlayerBindingImpl wires to the close button. Callers pass
 * the handler through setPlayerCallbacks, and the protected constructor fixes the views once.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;

public abstract class VodPlayerBinding2 extends ViewDataBinding {
	/**
	 * Protected so the subclass can store it in setPlayerCallbacks and read it when rebinding.
	 * Null is allowed and leaves the close button without a listener.
	 */
	protected YoutubePlayerActivity.BackButtonHandler mPlayerCallbacks;

	@NonNull
	public final ImageView closeButton;

	@NonNull
	public final RelativeLayout container;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final RelativeLayout titleContainer;

	@NonNull
	public final YouTubePlayerView youtubePlayer;

	protected VodPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView closeButton, RelativeLayout container, TextView titleText,
			RelativeLayout titleContainer, YouTubePlayerView youtubePlayer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.closeButton = closeButton;
		this.container = container;
		this.titleText = titleText;
		this.titleContainer = titleContainer;
		this.youtubePlayer = youtubePlayer;
	}

	public abstract void setPlayerCallbacks(YoutubePlayerActivity.BackButtonHandler playerCallbacks);
}
