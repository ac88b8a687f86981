/*
 * Adds vertical gaps to list rows: the first row also gets a gap above it, and every row gets one
 * below it.
 */
package tv.cybedex.tucano.feature.myprofiles.items;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // getChildAdapterPosition returns NO_POSITION (-1) for a view no longer in the adapter,
        // and such a view gets no top gap.
        int pos = parent.getChildAdapterPosition(view);

        // Space above the first item only, space below every item
        outRect.top = pos == 0 ? spacing : 0;
        outRect.bottom = spacing;
    }
}
