/*
 * Fixes an item view and its image to the continue-watching cell width and thumbnail height, and
 * leaves data binding to SecondaryViewHolder.
 */
package tv.cybedex.tucano.feature.home.secondary.continuewatchingsized;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class ContinueWatchingSizedCellHolder extends SecondaryViewHolder {

    public ContinueWatchingSizedCellHolder(View itemView) {
        super(itemView);
        Resources resources = itemView.getContext().getResources();
        // Both dimensions become whole pixels by truncation. The item view must already carry
        // RecyclerView.LayoutParams for the cast below to succeed.
        int width = (int) resources.getDimension(R.dimen.continue_watching_cell_width);
        int height = (int) resources.getDimension(R.dimen.continue_watching_cell_thumbnail_height);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.width = width;
        params.height = height;
        itemView.setLayoutParams(params);
        setImageSize(width, height);
    }
}
