/*
 * Sizes a cell to the full screen width at a 16:9 ratio, for both the item view and its image.
 */
package tv.cybedex.tucano.feature.home.secondary.widescreen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tv.cybedex.tucano.util3.ScreenUtils;
import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class WidescreenCellHolder extends SecondaryViewHolder {

    public WidescreenCellHolder(View itemView) {
        super(itemView);
        int screenWidth = ScreenUtils.getScreenWidth(itemView.getContext());
        int imageWidth = screenWidth;
        // Multiplying before dividing keeps precision: 1080 gives 9720 / 16 = 607, whereas 9 / 16
        // alone would be 0.
        int imageHeight = imageWidth * 9 / 16;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.width = imageWidth;
        params.height = imageHeight;
        itemView.setLayoutParams(params);
        setImageSize(imageWidth, imageHeight);
    }
}
