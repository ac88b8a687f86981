/*
 * Horizontal-list decoration that puts half the spacing on each side of every item, so neighbours
 * end up a full spacing apart. The first item's left edge gets the full spacing only when
 * includeStart is enabled, and gets nothing otherwise.
 */
package tv.cybedex.tucano.util.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StartEdgeDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private boolean includeStart = false;

    public StartEdgeDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        // With spacing 16 and includeStart false, item 0 gets left 0 and right 8, and item 1 gets
        // 8 on each side, so the gap between them is 16.
        if (position == 0) {
            outRect.left = includeStart ? spacing : 0;
            outRect.right = spacing / 2;
        } else {
            outRect.left = outRect.right = spacing / 2;
        }
    }

    /**
     * The new value is read the next time offsets are computed, so it applies from the next layout
     * pass onward.
     */
    public void setIncludeStart(boolean includeStart) {
        this.includeStart = includeStart;
    }
}
