/*
 * Grid decoration that adds the same right gap to every item. It adds a top gap to every item
 * except those whose adapter position is a multiple of columnCount.
 */
package tv.cybedex.tucano.util.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ColumnDecoration extends RecyclerView.ItemDecoration {
    private final int topSpacing;
    private final int rightSpacing;
    private final int columnCount;

    public ColumnDecoration(int columnCount, int topSpacing, int rightSpacing) {
        this.topSpacing = topSpacing;
        this.rightSpacing = rightSpacing;
        this.columnCount = columnCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.top = topSpacing;

        int position = parent.getChildAdapterPosition(view);

        // With columnCount 3, positions 0, 3 and 6 give r = 0 and get no top offset, while 1, 2, 4
        // and 5 get topSpacing. A columnCount of zero throws ArithmeticException here.
        int r = position % columnCount;
        outRect.top = r != 0 ? topSpacing : 0;

        outRect.right = rightSpacing;
    }
}
