/*
 * RecyclerView decoration that gives every item the same top, left and right offsets and no bottom
 * offset. The offsets do not depend on the item's position, so the decoration behaves the same in
 * any grid or list layout.
 */
package tv.cybedex.tucano.util.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridEdgeDecoration extends RecyclerView.ItemDecoration {
    private final int topSpacing;
    private final int leftSpacing;
    private final int rightSpacing;
    private final int spanCount;

    public GridEdgeDecoration(int topSpacing, int leftSpacing, int rightSpacing, int spanCount) {
        this.topSpacing = topSpacing;
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
        this.spanCount = spanCount;
    }

    public void computeGridPosition(int position, int itemCount) {
        int row = position / spanCount;
        int col = position % spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // All three sides are applied identically to each item, so neighbouring items in a row are
        // separated by rightSpacing plus leftSpacing.
        outRect.top = topSpacing;
        outRect.left = leftSpacing;
        outRect.right = rightSpacing;

        // Set explicitly to zero so vertical spacing comes only from each item's top offset.
        outRect.bottom = 0;
    }
}
