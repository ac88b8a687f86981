/*
 * Sizes a banner cell to the full screen width and a quarter of that height, and applies the same
 * size to the item view and to its image.
 */
package tv.cybedex.tucano.feature.home.secondary.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tv.cybedex.tucano.util3.ScreenUtils;
import tv.cybedex.tucano.feature.home.secondary.SecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class BannerCellHolder extends SecondaryViewHolder {

    public BannerCellHolder(View itemView) {
        super(itemView);
        int screenWidth = ScreenUtils.getScreenWidth(itemView.getContext());
        int imageWidth = screenWidth;
        // Integer division truncates, so a 1080-pixel screen gives 270, and 1083 also gives 270.
        int imageHeight = imageWidth / 4;
        // The item view must already carry RecyclerView.LayoutParams, or this cast throws.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.width = imageWidth;
        params.height = imageHeight;
        itemView.setLayoutParams(params);
        setImageSize(imageWidth, imageHeight);
    }

    @Override
    protected void bindProgress(SecondaryItem item) {

    }
}
