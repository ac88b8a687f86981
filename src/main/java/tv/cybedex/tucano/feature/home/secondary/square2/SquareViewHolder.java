/*
 * Holds a square secondary cell and, in its constructor, resizes both the row and its image from
 * one size that ScreenUtils computes for the current context.
 */
package tv.cybedex.tucano.feature.home.secondary.square2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;
import tv.cybedex.tucano.util3.ScreenUtils;

public class SquareViewHolder extends SecondaryViewHolder {
    public SquareViewHolder(View itemView) {
        super(itemView);

        // Square cell: the same size is used for height and width
        int squareSize = ScreenUtils.getSquareItemSize(itemView.getContext());
        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Only the height is replaced here; the width keeps whatever the inflated layout gave the
        // row, so the two match only if the layout width agrees.
        layoutParams.height = squareSize;
        itemView.setLayoutParams(layoutParams);
        setImageSize(squareSize, squareSize);
    }
}
