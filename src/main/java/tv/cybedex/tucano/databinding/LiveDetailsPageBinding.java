/*
 * Declares the abstract binding for the live details page. The constructor takes every view of the
 * page in a fixed positional order and stores each in a public final field, so callers reach the
 * player controls, channel overlay, seek bars, headers and texts directly. A presenter and a
 * player view model are held as protected variables, but only the presenter gets a setter, and it
 * is abstract. The five non-final view fields are not set by the constructor.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import tv.cybedex.tucano.core.components.MaxHeightFrameLayout;
import tv.cybedex.tucano.core.components.RatioRelativeLayout;
import tv.cybedex.tucano.feature.live.details.page.EpgDetailsViewModel;
import tv.cybedex.tucano.live.player.PlayerViewModel;

public abstract class LiveDetailsPageBinding extends ViewDataBinding {
  /**
   * Never assigned in this class; the abstract setPresenter is the declared way to supply it.
   */
  protected EpgDetailsViewModel mPresenter;

  /**
   * No setter for this variable is declared here, so it stays null unless code outside this class
   * assigns it.
   */
  protected PlayerViewModel mViewModel;

  public final LinearLayout linearLayout1;

  public final LinearLayout actionsContainer;

  public final ImageView castingExpandIcon;

  public final RelativeLayout castingHeader;

  public final ImageView descriptionExpandIcon;

  public final RelativeLayout descriptionHeader;

  public final LinearLayout tagsContainer;

  public final LinearLayout linearLayout4;

  public final ImageView channelsButton;

  public final AppCompatImageView channelLogo;

  public final AppCompatButton forwardButton;

  public final ImageView fullscreenButton;

  public final ImageView remoteInfo;

  public final ImageView imageView6;

  public final AppCompatButton playPauseButton;

  public final ImageView imageView7;

  public final AppCompatButton rewindButton;

  public final ImageView fullscreenChannelLogo;

  public final LinearLayout detailsLayout;

  public final RelativeLayout relativeLayout3;

  public final RelativeLayout fullscreenHeader;

  public final MaxHeightFrameLayout playerContainer;

  public final ImageView remoteThumbnail;

  public final LinearLayout extraControls;

  public final LinearLayout linearLayout7;

  public final ImageView lockedOverlay;

  public final ImageView playWhenNotLoggedButton;

  public final ImageView channelsCloseButton;

  public final LinearLayout channelsOverlay;

  public final RecyclerView channelsList;

  public final ViewStubProxy playerStub;

  public final ImageView posterImage;

  public final View view1;

  public final ImageView imageView14;

  public final LinearLayout linearLayout9;

  public final RelativeLayout relativeLayout5;

  public final SeekBar seekBar;

  public final SeekBar liveSeekBar;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView currentTimeText;

  public final TextView descriptionText;

  public final AppCompatTextView positionText;

  public final AppCompatTextView textView7;

  public final AppCompatTextView textView8;

  public final ImageView placeholderImage;

  public final RatioRelativeLayout placeholderLayout;

  public final View userSuspendedLayout;

  public final RelativeLayout relativeLayout6;

  public final LinearLayout linearLayout10;

  public final ImageView fullscreenStartOverLayout;

  public final RelativeLayout fullscreenProgressLayout;

  /** Set by the subclass, from views the constructor does not take. */
  public ImageView addFavoriteButton, removeFavoriteButton, settingsButton;

  /**
   * Not final and not assigned by the constructor, so it is null until something else sets it.
   */
  public TextView startOverButton;

  /**
   * Same as startOverButton: it is null until assigned outside the constructor.
   */
  public RelativeLayout restartButton;

  /**
   * Many parameters share a type, with runs of ImageView, LinearLayout and RelativeLayout, so a
   * caller that passes two of the same type in the wrong order still compiles and silently binds
   * the wrong views to these fields.
   */
  protected LiveDetailsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout1, LinearLayout linearLayout2, ImageView imageView1,
      RelativeLayout relativeLayout1, ImageView imageView2, RelativeLayout relativeLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, ImageView ignoredImageView,
      ImageView imageView3, AppCompatImageView shareIcon, AppCompatButton button1,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, AppCompatButton button2,
      ImageView imageView7, AppCompatButton button3, ImageView imageView8,
      LinearLayout linearLayout5, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
      MaxHeightFrameLayout maxHeightContainer, ImageView imageView9,
      RelativeLayout ignoredRelativeLayout, LinearLayout linearLayout6, LinearLayout linearLayout7,
      ImageView imageView10, ImageView imageView11, ImageView imageView12,
      LinearLayout linearLayout8, RecyclerView recyclerView, ViewStubProxy viewStub,
      ImageView imageView13, View view1, ImageView imageView14, LinearLayout linearLayout9,
      RelativeLayout relativeLayout5, SeekBar seekBar1, SeekBar seekBar2,
      AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3,
      AppCompatTextView textView4, TextView textView5, AppCompatTextView textView6,
      AppCompatTextView textView7, AppCompatTextView textView8, ImageView imageView15,
      RatioRelativeLayout ratioLayout, View view2, RelativeLayout relativeLayout6,
      LinearLayout linearLayout10) {
    // _localFieldCount is the number of observable slots the concrete subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned in parameter order; the two ignored* parameters are kept last.
    this.linearLayout1 = linearLayout1;
    this.actionsContainer = linearLayout2;
    this.castingExpandIcon = imageView1;
    this.castingHeader = relativeLayout1;
    this.descriptionExpandIcon = imageView2;
    this.descriptionHeader = relativeLayout2;
    this.tagsContainer = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.channelsButton = imageView3;
    // channelLogo comes from the eleventh view argument, the one named shareIcon, not from a
    // parameter named after it.
    this.channelLogo = shareIcon;
    this.forwardButton = button1;
    this.fullscreenButton = imageView4;
    this.remoteInfo = imageView5;
    this.imageView6 = imageView6;
    this.playPauseButton = button2;
    this.imageView7 = imageView7;
    this.rewindButton = button3;
    this.fullscreenChannelLogo = imageView8;
    this.detailsLayout = linearLayout5;
    this.relativeLayout3 = relativeLayout3;
    this.fullscreenHeader = relativeLayout4;
    this.playerContainer = maxHeightContainer;
    this.remoteThumbnail = imageView9;
    this.extraControls = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.lockedOverlay = imageView10;
    this.playWhenNotLoggedButton = imageView11;
    this.channelsCloseButton = imageView12;
    this.channelsOverlay = linearLayout8;
    this.channelsList = recyclerView;
    this.playerStub = viewStub;
    this.posterImage = imageView13;
    this.view1 = view1;
    this.imageView14 = imageView14;
    this.linearLayout9 = linearLayout9;
    this.relativeLayout5 = relativeLayout5;
    // The first SeekBar argument becomes seekBar and the second liveSeekBar; swapping them in a
    // call would still compile.
    this.seekBar = seekBar1;
    this.liveSeekBar = seekBar2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.currentTimeText = textView4;
    // descriptionText is the only plain TextView among these text arguments; the others are
    // AppCompatTextView.
    this.descriptionText = textView5;
    this.positionText = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.placeholderImage = imageView15;
    this.placeholderLayout = ratioLayout;
    // userSuspendedLayout is typed as a plain View, so callers can only use View methods on it
    // without a cast.
    this.userSuspendedLayout = view2;
    this.relativeLayout6 = relativeLayout6;
    this.linearLayout10 = linearLayout10;
    // fullscreenStartOverLayout is an ImageView taken from the ninth view argument, which sits
    // between linearLayout4 and imageView3 in the parameter list.
    this.fullscreenStartOverLayout = ignoredImageView;
    // fullscreenProgressLayout comes from the twenty-fifth view argument, which sits between
    // imageView9 and linearLayout6.
    this.fullscreenProgressLayout = ignoredRelativeLayout;
  }

  /**
   * Abstract, so each concrete binding decides how the presenter is stored and when the views are
   * rebound.
   */
  public abstract void setPresenter(EpgDetailsViewModel presenter);
}
