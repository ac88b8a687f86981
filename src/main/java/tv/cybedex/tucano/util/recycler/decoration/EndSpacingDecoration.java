/*
 * RecyclerView decoration that adds the same right gap after every item, including the last. It
 * leaves the other offsets as the superclass sets them.
 */
package tv.cybedex.tucano.util.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EndSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int rightSpacing;

    public EndSpacingDecoration(int rightSpacing) {
        this.rightSpacing = rightSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Only the right edge is set, so in a horizontal list this spaces consecutive items apart.
        outRect.right = rightSpacing;
    }
}
