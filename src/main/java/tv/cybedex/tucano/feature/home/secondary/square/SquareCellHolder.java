/*
 * Makes the image square by using one dimension resource for both sides, and pins imageView to the
 * top end corner of the view with id video_image.
 */
package tv.cybedex.tucano.feature.home.secondary.square;

import android.view.View;
import android.widget.RelativeLayout;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class SquareCellHolder extends SecondaryViewHolder {

    public SquareCellHolder(View itemView) {
        super(itemView);
        // Unlike the other holders, this leaves the item view's layout params as inflated and sets
        // only the image size.
        int dim = (int) itemView.getContext().getResources().getDimension(R.dimen.recyclerview_home_secondary_width);
        setImageSize(dim, dim);
    }

    @Override
    protected RelativeLayout.LayoutParams buildImageLayoutParams() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.video_image);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.video_image);
        // Margins are raw pixels, so 8 looks smaller on denser screens.
        layoutParams.setMargins(8, 8, 8, 8);
        return layoutParams;
    }
}
