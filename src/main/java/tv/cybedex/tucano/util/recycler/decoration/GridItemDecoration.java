/*
 * Grid decoration that adds spacing at the outer edges, half spacing between columns, a top gap on
 * every item, and an extra bottom gap only under the last row. The last-row test depends on
 * rowCount, which is derived in updateRowInfo, so that method must run with the current item count
 * before layout. Until then rowCount is 0 and no item gets a bottom gap.
 */
package tv.cybedex.tucano.util.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int topSpacing;
    private final int leftSpacing;
    private final int rightSpacing;
    private final int spanCount;
    private int lastRowBottom = 0;
    private int rowCount = 0;

    public GridItemDecoration(int topSpacing, int leftSpacing, int rightSpacing, int spanCount) {
        this.topSpacing = topSpacing;
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
        this.spanCount = spanCount;
    }

    /**
     * rowCount is the ceiling of itemCount / spanCount. For example, 7 items over 3 spans gives 2
     * + 1 = 3 rows, while 6 items gives exactly 2.
     */
    public void updateRowInfo(int itemCount, int lastRowBottom) {
        this.lastRowBottom = lastRowBottom;
        int remainder = itemCount % spanCount;
        rowCount = (itemCount / spanCount) + (remainder == 0 ? 0 : 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.top = topSpacing;

        int position = parent.getChildAdapterPosition(view);

        if (spanCount == 1) {
            outRect.left = leftSpacing;
            outRect.right = rightSpacing;
            outRect.bottom = rowCount == position + 1 ? lastRowBottom : 0;
        } else {
            // With spanCount 3 and leftSpacing 16, position 3 starts a row and gets left 16, while
            // position 4 gets 8. The right side mirrors this, so the last column gets full
            // rightSpacing.
            outRect.left = position % spanCount == 0 ? leftSpacing : leftSpacing / 2;
            outRect.right = (position + 1) % spanCount == 0 ? rightSpacing : rightSpacing / 2;
        }

        // Position 6 of the 7-item example is in row 6 / 3 + 1 = 3, which equals rowCount, so it
        // gets lastRowBottom.
        outRect.bottom = (position / spanCount) + 1 == rowCount ? lastRowBottom : 0;
    }
}
