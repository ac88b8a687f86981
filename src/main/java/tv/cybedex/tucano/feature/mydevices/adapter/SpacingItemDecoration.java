/*
 * Gives every item in a RecyclerView the same four insets passed to the constructor, whatever the
 * item's position; the values are used as given, in pixels, and the Context argument is not read.
 */
package tv.cybedex.tucano.feature.mydevices.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int left = 0, right = 0, bottom = 0, top = 0;

    public SpacingItemDecoration(Context context,int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites whatever the superclass call put into outRect, so only these four values take
        // effect.
        outRect.top = top;
        outRect.left = left;
        outRect.right = right;
        outRect.bottom = bottom;
    }
}
