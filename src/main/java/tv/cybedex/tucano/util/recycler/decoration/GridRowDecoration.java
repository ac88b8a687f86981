/*
 * Grid decoration that adds a top gap to every item, splits the side spacing between adjacent
 * columns, and adds a bottom gap under the last row only. The row count comes from setRowMetrics,
 * which must be called with the item count before layout. Until then rowCount is 0, so no item
 * receives bottomSpacing.
 */
package tv.cybedex.tucano.util.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridRowDecoration extends RecyclerView.ItemDecoration {
    private final int topSpacing;
    private final int sideSpacing;
    private final int columnCount;
    private int bottomSpacing = 0;
    private int rowCount = 0;

    public GridRowDecoration(int topSpacing, int sideSpacing, int gridCount) {
        this.topSpacing = topSpacing;
        this.sideSpacing = sideSpacing;
        this.columnCount = gridCount;
    }

    /**
     * The rowCount parameter is treated as an item count and rounded up to whole rows. For
     * example, 5 items over 2 columns gives 2 + 1 = 3 rows.
     */
    public void setRowMetrics(int rowCount, int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
        int remainder = rowCount % columnCount;
        this.rowCount = (rowCount / columnCount) + (remainder == 0 ? 0 : 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.top = topSpacing;

        int position = parent.getChildAdapterPosition(view);

        // A single column gets only a left inset; its right offset stays as the superclass set it.
        if (columnCount == 1) {
            outRect.left = sideSpacing;
            outRect.bottom = rowCount == position + 1 ? bottomSpacing : 0;
        } else {
            // With 2 columns and sideSpacing 20, position 0 gets right 10 and position 1 gets left
            // 10, leaving a 20-pixel gap between the columns and none at the outer edges.
            if (position % columnCount == 0) {
                outRect.right = (sideSpacing) / 2;
            } else {
                outRect.left = (sideSpacing) / 2;
            }
        }

        // The item's row is position / columnCount + 1, and only items in row rowCount get the
        // bottom gap.
        outRect.bottom = (position / columnCount) + 1 == rowCount ? bottomSpacing : 0;
    }
}
