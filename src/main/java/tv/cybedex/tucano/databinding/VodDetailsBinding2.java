/*
 * Holds the views of a details layout as final public fields and keeps the VodDetailsViewModel
 * that a concrete subclass binds against. The subclass passes every view by position through the
 * protected constructor, which assigns each one to its field once. The views therefore stay the
 * same for the life of the binding. Callers read the fields instead of searching the view tree,
 * and set the model through setViewModel.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import tv.cybedex.tucano.core.components.RatioRelativeLayout;
import tv.cybedex.tucano.feature.vod.voddetails.overview.viewmodel.VodDetailsViewModel;

public abstract class VodDetailsBinding2 extends ViewDataBinding {
	@NonNull
	public final LinearLayout contentContainer;

	@NonNull
	public final RelativeLayout posterContainer;

	@NonNull
	public final LinearLayout infoContainer;

	@NonNull
	public final ImageView posterImage;

	@NonNull
	public final RelativeLayout posterOverlay;

	@NonNull
	public final ImageView backdropImage;

	@NonNull
	public final ImageView favoriteIcon;

	@NonNull
	public final RelativeLayout trailerContainer;

	@NonNull
	public final LinearLayout actionsContainer;

	@NonNull
	public final RelativeLayout castContainer;

	@NonNull
	public final LinearLayout ratingContainer;

	@NonNull
	public final ProgressBar loadingProgress;

	@NonNull
	public final ProgressBar secondaryProgress;

	@NonNull
	public final LinearLayout genresContainer;

	@NonNull
	public final LinearLayout metaContainer;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView synopsisText;

	@NonNull
	public final RatioRelativeLayout ratingLayout;

	@NonNull
	public final ImageView playIcon;

	@NonNull
	public final ImageView addIcon;

	@NonNull
	public final RatingBar ratingBar;

	@NonNull
	public final RatioRelativeLayout videoPreview;

	@NonNull
	public final ImageView previewImage;

	@NonNull
	public final ImageView previewBadge;

	@NonNull
	public final LinearLayout seasonsContainer;

	@NonNull
	public final ScrollView scrollView;

	@NonNull
	public final Spinner seasonSpinner;

	@NonNull
	public final LinearLayout episodesContainer;

	@NonNull
	public final TextView episodeCountText;

	@NonNull
	public final View divider;

	@NonNull
	public final LinearLayout footerContainer;

	@NonNull
	public final LinearLayout bottomContainer;

	@NonNull
	public final View topDivider;

	@NonNull
	public final View bottomDivider;

	@NonNull
	public final ImageView shareIcon;

	/**
	 * Protected so the subclass's setViewModel can store it; nothing in this class reads it.
	 */
	protected VodDetailsViewModel viewModel;

	/**
	 * Views are matched by position. Many parameters share a type (LinearLayout, ImageView,
	 * RelativeLayout, View), so reordering them at the call site still compiles but binds the
	 * wrong views to these fields.
	 */
	protected VodDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout contentContainer, RelativeLayout posterContainer,
			LinearLayout infoContainer, ImageView posterImage, RelativeLayout posterOverlay,
			ImageView backdropImage, ImageView favoriteIcon, RelativeLayout trailerContainer,
			LinearLayout actionsContainer, ImageView iconImage, RelativeLayout castContainer,
			LinearLayout ratingContainer, ProgressBar loadingProgress,
			ProgressBar secondaryProgress, LinearLayout genresContainer, ImageView posterBg,
			LinearLayout metaContainer, TextView titleText, TextView synopsisText,
			RatioRelativeLayout ratingLayout, ImageView playIcon, ImageView addIcon,
			RatingBar ratingBar, RatioRelativeLayout videoPreview, ImageView previewImage,
			ImageView previewBadge, LinearLayout seasonsContainer, ScrollView scrollView,
			Spinner seasonSpinner, LinearLayout episodesContainer, TextView episodeCountText,
			View divider, LinearLayout footerContainer, LinearLayout bottomContainer,
			View topDivider, View bottomDivider, ImageView shareIcon) {
		// _localFieldCount sizes the base class's registry of observed fields before any view is
		// stored.
		super(_bindingComponent, _root, _localFieldCount);
		this.contentContainer = contentContainer;
		this.posterContainer = posterContainer;
		this.infoContainer = infoContainer;
		this.posterImage = posterImage;
		this.posterOverlay = posterOverlay;
		this.backdropImage = backdropImage;
		this.favoriteIcon = favoriteIcon;
		this.trailerContainer = trailerContainer;
		this.actionsContainer = actionsContainer;
		this.castContainer = castContainer;
		this.ratingContainer = ratingContainer;
		this.loadingProgress = loadingProgress;
		this.secondaryProgress = secondaryProgress;
		this.genresContainer = genresContainer;
		this.metaContainer = metaContainer;
		this.titleText = titleText;
		this.synopsisText = synopsisText;
		this.ratingLayout = ratingLayout;
		this.playIcon = playIcon;
		this.addIcon = addIcon;
		this.ratingBar = ratingBar;
		this.videoPreview = videoPreview;
		this.previewImage = previewImage;
		this.previewBadge = previewBadge;
		this.seasonsContainer = seasonsContainer;
		this.scrollView = scrollView;
		this.seasonSpinner = seasonSpinner;
		this.episodesContainer = episodesContainer;
		this.episodeCountText = episodeCountText;
		this.divider = divider;
		this.footerContainer = footerContainer;
		this.bottomContainer = bottomContainer;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
		this.shareIcon = shareIcon;
	}

	/**
	 * Concrete subclasses decide how the model is stored and when views refresh. A caller can pass
	 * the model without knowing the concrete binding type.
	 */
	public abstract void setViewModel(VodDetailsViewModel viewModel);
}
