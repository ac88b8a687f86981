/*
 * Binds the secondary content ViewHolder's image, title and lock fields to views found by id, each
 * required and type-checked, and nulls them on unbind. unbind drops the target before clearing, so
 * a second call throws instead of touching cleared fields.
 */
package tv.cybedex.tucano.feature.catchup.view;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class CatchupSecondaryContentItem$ViewHolder_ViewBinding implements Unbinder {
    private CatchupSecondaryContentItem.ViewHolder target;

    public CatchupSecondaryContentItem$ViewHolder_ViewBinding(CatchupSecondaryContentItem.ViewHolder target, View source) {
        this.target = target;

        target.videoImage = Utils.findRequiredViewAsType(source, R.id.item_catch_up_video_image, "field 'videoImage'", AppCompatImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_catch_up_title_textview, "field 'titleTextView'", AppCompatTextView.class);
        // The lock is looked up as a plain ImageView, while the image uses the AppCompat subtype.
        target.contentLock = Utils.findRequiredViewAsType(source, R.id.item_catch_up_content_lock, "field 'contentLock'", ImageView.class);
    }

    @Override
    public void unbind() {
        CatchupSecondaryContentItem.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoImage = null;
        target.titleTextView = null;
        target.contentLock = null;
    }
}
