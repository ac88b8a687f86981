/*
 * Wires the movie grid ViewHolder's title and image fields to views found by id in the item
 * layout, and clears them on unbind. Each lookup is required and type-checked, so a missing or
 * wrongly typed view fails at bind time. unbind may run only once; a second call throws.
 */
package tv.cybedex.tucano.feature.catchup.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class CatchUpMovieGridViewsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CatchUpMovieGridViewsAdapter.ViewHolder target;

    public CatchUpMovieGridViewsAdapter$ViewHolder_ViewBinding(CatchUpMovieGridViewsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.item_catch_up_title_textview, "field 'titleTextview'", AppCompatTextView.class);
        target.imageview = Utils.findRequiredViewAsType(source, R.id.item_catch_up_video_image, "field 'imageview'", ImageView.class);
    }

    @Override
    public void unbind() {
        CatchUpMovieGridViewsAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is dropped before the fields are cleared, so a repeated unbind hits the
            // check above.
            this.target = null;
            target.titleTextview = null;
            target.imageview = null;
        }
    }
}
