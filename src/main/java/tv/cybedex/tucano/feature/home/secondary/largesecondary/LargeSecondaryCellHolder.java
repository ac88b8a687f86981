/*
 * Gives a large secondary cell the fixed width and height from the large-secondary dimension
 * resources, and sets them on the item view's layout params and on the image.
 */
package tv.cybedex.tucano.feature.home.secondary.largesecondary;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class LargeSecondaryCellHolder extends SecondaryViewHolder {

    public LargeSecondaryCellHolder(View itemView) {
        super(itemView);
        Resources resources = itemView.getContext().getResources();
        int width = (int) resources.getDimension(R.dimen.recyclerview_home_large_secondary_width);
        int height = (int) resources.getDimension(R.dimen.recyclerview_home_large_secondary_height);
        // The cast needs RecyclerView.LayoutParams to be on the view already. setLayoutParams is
        // called again so the changed width and height take effect.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.width = width;
        params.height = height;
        itemView.setLayoutParams(params);
        setImageSize(width, height);
    }
}
