/*
 * Looks up the seven views of one subscription row inside a root view and stores them in the
 * fields of a MySubscriptionsContentItem.ViewHolder. The holder's constructor triggers this
 * through ButterKnife.bind. unbind drops the references again. It may be called only once per
 * binding, because a second call finds the target already cleared and throws.
 */
package tv.cybedex.tucano.feature.mysubscriptions.contentitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class MySubscriptionsContentItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private MySubscriptionsContentItem.ViewHolder target;

  @UiThread
  public MySubscriptionsContentItem$ViewHolder_ViewBinding(MySubscriptionsContentItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing from the
    // layout or the view has another class. A layout change therefore fails at bind time instead
    // of leaving a null for later.
    target.packageName = Utils.findRequiredViewAsType(source, R.id.tv_package_tv, "field 'packageName'", TextView.class);
    target.packagePrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'packagePrice'", AppCompatTextView.class);
    target.packageImage = Utils.findRequiredViewAsType(source, R.id.package_image, "field 'packageImage'", ImageView.class);
    target.packageDescriptions = Utils.findRequiredViewAsType(source, R.id.package_descriptions, "field 'packageDescriptions'", TextView.class);
    target.alreadySubscribeImageView = Utils.findRequiredViewAsType(source, R.id.subscription_already_subscribe_imageview, "field 'alreadySubscribeImageView'", ImageView.class);
    target.alreadySubscribeTextView = Utils.findRequiredViewAsType(source, R.id.subscription_already_subscribe_textview, "field 'alreadySubscribeTextView'", TextView.class);
    // The separator is kept as a plain View, so no type check is made for it.
    target.alreadySubscribeSeparator = Utils.findRequiredView(source, R.id.subscription_separator, "field 'alreadySubscribeSeparator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubscriptionsContentItem.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the binder holds no reference to the holder from here on.
    this.target = null;

    target.packageName = null;
    target.packagePrice = null;
    target.packageImage = null;
    target.packageDescriptions = null;
    target.alreadySubscribeImageView = null;
    target.alreadySubscribeTextView = null;
    target.alreadySubscribeSeparator = null;
  }
}
