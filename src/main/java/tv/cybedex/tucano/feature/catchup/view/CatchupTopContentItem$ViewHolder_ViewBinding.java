/*
 * Binds the top content ViewHolder's image, button and lock fields by id and nulls them on unbind,
 * where a second call throws. The button is fetched with findRequiredView as a plain View, so any
 * view under that id is accepted. The other two fields are type-checked.
 */
package tv.cybedex.tucano.feature.catchup.view;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class CatchupTopContentItem$ViewHolder_ViewBinding implements Unbinder {
    private CatchupTopContentItem.ViewHolder target;

    public CatchupTopContentItem$ViewHolder_ViewBinding(CatchupTopContentItem.ViewHolder target, View source) {
        this.target = target;

        target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", AppCompatImageView.class);
        target.button = Utils.findRequiredView(source, R.id.video_button, "field 'button'");
        target.contentLock = Utils.findRequiredViewAsType(source, R.id.imageview_home_content_lock, "field 'contentLock'", ImageView.class);
    }

    @Override
    public void unbind() {
        CatchupTopContentItem.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind is caught by the check
        // above.
        this.target = null;

        target.videoImage = null;
        target.button = null;
        target.contentLock = null;
    }
}
