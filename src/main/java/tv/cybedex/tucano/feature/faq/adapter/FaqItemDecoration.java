/*
 * Extends the stock divider decoration with a set of adapter positions that get no space and no
 * line. getItemOffsets and onDraw check the same set, so a skipped row neither takes room nor
 * shows a gap. Positions are added with excludePosition and are never removed.
 */
package tv.cybedex.tucano.feature.faq.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * The list divider under each row of a vertical list, except under the rows at the excluded
 * adapter positions.
 */
public class FaqItemDecoration extends DividerItemDecoration {
    private final Set<Integer> excluded = new HashSet<>();

    public FaqItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public void excludePosition(int position) {
        excluded.add(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed reports NO_POSITION (-1), which matches only if -1 was excluded.
        if (excluded.contains(parent.getChildAdapterPosition(view))) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Drawable divider = getDrawable();
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (excluded.contains(parent.getChildAdapterPosition(child))) {
                continue;
            }
            // Adding translationY keeps the line under a child while it animates; for example,
            // bottom 200 with translation -10.4 rounds to a top of 190.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            // The line spans the list width minus its left and right padding, and it is as tall as
            // the drawable's intrinsic height.
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
