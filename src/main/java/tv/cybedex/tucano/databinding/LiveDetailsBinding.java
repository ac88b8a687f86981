/*
 * Exposes a background image, a page pager and a toolbar as final public views. It also declares
 * setViewModel, so callers can hand a LiveDetailsViewModel to the binding without knowing the
 * concrete class. LiveDetailsBindingImpl fills the views once through the protected constructor.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import tv.cybedex.tucano.common.view.ToggleViewPager;
import tv.cybedex.tucano.feature.live.details.viewmodel.LiveDetailsViewModel;

public abstract class LiveDetailsBinding extends ViewDataBinding {
	@NonNull
	public final ImageView blurBackground;

	@NonNull
	public final ToggleViewPager pages;

	@NonNull
	public final Toolbar toolbar;

	protected LiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView blurBackground, ToggleViewPager pages, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.blurBackground = blurBackground;
		this.pages = pages;
		this.toolbar = toolbar;
	}

	public abstract void setViewModel(LiveDetailsViewModel viewModel);
}
