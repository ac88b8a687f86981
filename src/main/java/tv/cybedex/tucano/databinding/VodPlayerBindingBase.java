/*
 * Holds the player screen's views as public final fields, plus the VodPlayerViewModel that the
 * subclass binds to them. A subclass looks the views up and passes them by position. The
 * constructor stores each view once and then stores several of them again under second names, so
 * each such pair is one view object and a change made through either name shows on the same view.
 * setViewModel is declared abstract and is how a view model reaches a concrete binding.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tv.cybedex.tucano.feature.vod.player.viewmodel.VodPlayerViewModel;

public abstract class VodPlayerBindingBase extends ViewDataBinding {

    public final LinearLayout actionsContainer;

    public final AppCompatImageView backButton;

    public final ImageView bingeWatchingClose;

    public final ImageView bingeWatchingImage;

    public final AppCompatTextView nextEpisodeDescText;

    public final AppCompatTextView nextEpisodeDurationText;

    public final AppCompatTextView nextEpisodeInText;

    public final AppCompatTextView nextEpisodeTitleText;

    public final RelativeLayout bingeWatchingView;

    public final ImageView castButton;

    /**
     * VodPlayerBinding sets this button's visibility from hasSeriesData on each bind pass, so a
     * visibility set elsewhere is overwritten when that field or the view model changes.
     */
    public final ImageView seasonButton;

    public final RelativeLayout controlsLayout;

    public final View controlsStrip;

    public final AppCompatTextView currentTimeText;

    public final AppCompatTextView durationText;

    /**
     * Wraps the ViewStub for the details layout. Those views are not in the tree until the stub
     * inflates, and their binding runs from the subclass's bind pass.
     */
    public final androidx.databinding.ViewStubProxy detailsStub;

    public final ImageView initialPlayButton;

    public final AppCompatButton nextButton;

    public final AppCompatButton previousButton;

    public final ImageView playPauseToggle;

    public final ImageView posterImage;

    public final ImageView remoteThumbnailImage;

    public final SeekBar seekBar;

    /**
     * Receives a tag-found FrameLayout from VodPlayerBinding. videoContainer holds the same
     * object.
     */
    public final FrameLayout seasonSelectorLayout;

    public final ImageView settingsButton;

    public final ImageView shareButton;

    /**
     * Bound to the view model's title field, so text set here directly is overwritten on the next
     * pass that touches the title.
     */
    public final AppCompatTextView subtitleText;

    /**
     * Same object as nextEpisodeButton.
     */
    public final View topDivider;

    public final ImageView thumbnailImage;

    /**
     * Bound to episodeLabel: the bind pass rewrites both its text and its visibility, and hides it
     * when the label is null or empty.
     */
    public final AppCompatTextView titleText;

    /**
     * The names the player screen uses for some of the views above.
     */
    public final androidx.databinding.ViewStubProxy playerStub;

    /**
     * Same object as previousButton.
     */
    public final AppCompatButton rewindButton;

    /**
     * Same object as nextButton.
     */
    public final AppCompatButton forwardButton;

    /**
     * Same object as playPauseToggle.
     */
    public final ImageView playPauseButton;

    /**
     * Same object as bingeWatchingClose.
     */
    public final ImageView bingeWatchingCloseButton;

    /**
     * Same object as nextEpisodeInText.
     */
    public final AppCompatTextView nextEpisodeCountdownText;

    /**
     * Same object as nextEpisodeDescText.
     */
    public final AppCompatTextView nextEpisodeDescriptionText;

    /**
     * The next program strip, which starts the next episode when tapped.
     */
    public final View nextEpisodeButton;

    /**
     * The play button over the poster while casting; it casts from the start.
     */
    public final ImageView castOverlay;

    /**
     * Same object as thumbnailImage.
     */
    public final ImageView castPosterImage;

    /**
     * Same object as controlsStrip.
     */
    public final View userSuspendedLayout;

    /**
     * Same object as seasonSelectorLayout.
     */
    public final FrameLayout videoContainer;

    /**
     * Set by setViewModel and read once at the start of each bind pass. When it is null, the pass
     * clears both bound texts and hides the season button and titleText.
     */
    protected VodPlayerViewModel viewModel;

    /**
     * The parameter order is the contract with VodPlayerBinding's argument list. Many parameters
     * share a type, such as the ImageView and AppCompatTextView ones, so a swapped argument still
     * compiles and binds the wrong view.
     */
    protected VodPlayerBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout actionsContainer, AppCompatImageView backButton, ImageView bingeWatchingClose,
                                   ImageView bingeWatchingImage, AppCompatTextView nextEpisodeDescText,
                                   AppCompatTextView nextEpisodeDurationText, AppCompatTextView nextEpisodeInText,
                                   AppCompatTextView nextEpisodeTitleText, RelativeLayout bingeWatchingView,
                                   RelativeLayout activityProgress, ImageView seasonButton, ImageView castButton,
                                   ImageView initialPlayButton, AppCompatButton nextButton, ImageView playPauseToggle,
                                   AppCompatButton previousButton, ImageView settingsButton, ImageView posterImage,
                                   ImageView shareButton, View seasonSelectorLayoutSpan, FrameLayout seasonSelectorLayout,
                                   ImageView remoteThumbnailImage, ImageView thumbnailImage, RelativeLayout controlsLayout,
                                   AppCompatTextView subtitleText, AppCompatTextView titleText,
                                   androidx.databinding.ViewStubProxy detailsStub, View divider, SeekBar seekBar,
                                   AppCompatTextView currentTimeText, AppCompatTextView durationText, View controlsStrip,
                                   RelativeLayout controlsContainer) {
        super(bindingComponent, root, localFieldCount);
        this.actionsContainer = actionsContainer;
        this.backButton = backButton;
        this.bingeWatchingClose = bingeWatchingClose;
        this.bingeWatchingImage = bingeWatchingImage;
        this.nextEpisodeDescText = nextEpisodeDescText;
        this.nextEpisodeDurationText = nextEpisodeDurationText;
        this.nextEpisodeInText = nextEpisodeInText;
        this.nextEpisodeTitleText = nextEpisodeTitleText;
        this.bingeWatchingView = bingeWatchingView;
        this.castButton = castButton;
        this.seasonButton = seasonButton;
        this.controlsLayout = controlsLayout;
        this.controlsStrip = controlsStrip;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.detailsStub = detailsStub;
        this.initialPlayButton = initialPlayButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.playPauseToggle = playPauseToggle;
        this.posterImage = posterImage;
        this.remoteThumbnailImage = remoteThumbnailImage;
        this.seekBar = seekBar;
        this.seasonSelectorLayout = seasonSelectorLayout;
        this.settingsButton = settingsButton;
        this.shareButton = shareButton;
        this.subtitleText = subtitleText;
        this.topDivider = divider;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.playerStub = detailsStub;
        this.rewindButton = previousButton;
        this.forwardButton = nextButton;
        this.playPauseButton = playPauseToggle;
        this.bingeWatchingCloseButton = bingeWatchingClose;
        this.nextEpisodeCountdownText = nextEpisodeInText;
        this.nextEpisodeDescriptionText = nextEpisodeDescText;
        this.nextEpisodeButton = divider;
        this.castOverlay = initialPlayButton;
        this.castPosterImage = thumbnailImage;
        // controlsStrip and seasonSelectorLayout receive the suspended user view and the frame
        // holding the player and its controls.
        this.userSuspendedLayout = controlsStrip;
        this.videoContainer = seasonSelectorLayout;
    }

    /**
     * Implementations store the model and request a rebind so that the bound views pick up its
     * fields.
     */
    public abstract void setViewModel(VodPlayerViewModel viewModel);

}
