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

/**
 * Base binding for the live details page, holding one final reference per view. A subclass
 * supplies the binding logic and setPresenter.
 */
public abstract class LiveDetailsPageBinding extends ViewDataBinding {
  /**
   * Bound variable set through setPresenter; only a subclass writes it.
   */
  protected EpgDetailsViewModel mPresenter;

  /**
   * Bound variable with no setter declared here; only a subclass writes it.
   */
  protected PlayerViewModel mViewModel;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final ImageView imageView1;

  public final RelativeLayout relativeLayout1;

  public final ImageView imageView2;

  public final RelativeLayout relativeLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final ImageView imageView3;

  public final AppCompatImageView shareIcon;

  public final AppCompatButton button1;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final AppCompatButton button2;

  public final ImageView imageView7;

  public final AppCompatButton button3;

  public final ImageView imageView8;

  public final LinearLayout linearLayout5;

  public final RelativeLayout relativeLayout3;

  public final RelativeLayout relativeLayout4;

  public final MaxHeightFrameLayout maxHeightContainer;

  public final ImageView imageView9;

  public final LinearLayout linearLayout6;

  public final LinearLayout linearLayout7;

  public final ImageView imageView10;

  public final ImageView imageView11;

  public final ImageView imageView12;

  public final LinearLayout linearLayout8;

  public final RecyclerView recyclerView;

  /**
   * A ViewStubProxy rather than a view, because the stubbed layout is inflated lazily and its view
   * exists only after inflation.
   */
  public final ViewStubProxy viewStub;

  public final ImageView imageView13;

  public final View view1;

  public final ImageView imageView14;

  public final LinearLayout linearLayout9;

  public final RelativeLayout relativeLayout5;

  public final SeekBar seekBar1;

  public final SeekBar seekBar2;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  public final TextView textView5;

  public final AppCompatTextView textView6;

  public final AppCompatTextView textView7;

  public final AppCompatTextView textView8;

  public final ImageView imageView15;

  public final RatioRelativeLayout ratioLayout;

  public final View view2;

  public final RelativeLayout relativeLayout6;

  public final LinearLayout linearLayout10;

  // ignoredImageView and ignoredRelativeLayout are accepted but not kept in fields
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
    // The super call must come first; _localFieldCount sizes the base class's table of observed
    // fields, so it must match the number of observable ids the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned in parameter order. The two ignored parameters have no field, so
    // callers must still pass a value in their slots or every later argument shifts by one.
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.imageView1 = imageView1;
    this.relativeLayout1 = relativeLayout1;
    this.imageView2 = imageView2;
    this.relativeLayout2 = relativeLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.imageView3 = imageView3;
    this.shareIcon = shareIcon;
    this.button1 = button1;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.button2 = button2;
    this.imageView7 = imageView7;
    this.button3 = button3;
    this.imageView8 = imageView8;
    this.linearLayout5 = linearLayout5;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.maxHeightContainer = maxHeightContainer;
    this.imageView9 = imageView9;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.linearLayout8 = linearLayout8;
    this.recyclerView = recyclerView;
    this.viewStub = viewStub;
    this.imageView13 = imageView13;
    this.view1 = view1;
    this.imageView14 = imageView14;
    this.linearLayout9 = linearLayout9;
    this.relativeLayout5 = relativeLayout5;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.imageView15 = imageView15;
    this.ratioLayout = ratioLayout;
    this.view2 = view2;
    this.relativeLayout6 = relativeLayout6;
    this.linearLayout10 = linearLayout10;
  }

  /**
   * The concrete binding implements this and should mark the presenter dirty and request a rebind.
   */
  public abstract void setPresenter(EpgDetailsViewModel presenter);
}
