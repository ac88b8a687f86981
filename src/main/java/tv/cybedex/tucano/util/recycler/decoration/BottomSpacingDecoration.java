/*
 * RecyclerView decoration that puts the same bottom gap under every item. It leaves the other
 * three offsets at whatever the superclass sets.
 */
package tv.cybedex.tucano.util.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int bottomSpacing;

    public BottomSpacingDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The value is applied unconditionally, so the last item also gets the gap.
        outRect.bottom = bottomSpacing;
    }
}
