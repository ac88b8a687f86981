/*
 * Linear layout manager for a picker that fades children by their distance from the horizontal
 * center after each horizontal scroll, each layout pass and each return to idle. When scrolling
 * stops it also reports the child with the largest vertical scale to an optional
 * CenterItemListener. In vertical orientation it refuses all horizontal scrolling.
 */
package tv.cybedex.tucano.common.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PickerLayoutManager extends LinearLayoutManager {
    private CenterItemListener centerListener;
    /**
     * Weight of the fade: alpha is 1 minus this value times the clamped distance fraction, so 1
     * fades fully at the falloff edge.
     */
    private float maxScale = 1.f;
    /**
     * Fraction of half the width over which the fade runs; children whose centers lie farther out
     * all get the floor alpha.
     */
    private float falloffRatio = 0.8f;
    /**
     * Lowest alpha any child is given, however far it sits from the center.
     */
    private float minAlpha = 0.4f;
    private boolean fadeEnabled = true;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returning 0 reports that no horizontal distance was consumed.
        if (this.getOrientation() == VERTICAL) {
            return 0;
        }

        int result = super.scrollHorizontallyBy(dx, recycler, state);

        // Runs after the parent has moved the children, so the fade matches their new positions.
        updateItemAlpha();

        return result;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        // Refreshes alpha after every layout pass, so children placed without any scroll are faded
        // too.
        updateItemAlpha();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && centerListener != null) {
            // This local shadows the maxScale field; the field is used only by updateItemAlpha.
            float maxScale = 0;
            int centerItem = 0;
            for (int i = 0; i < getChildCount(); i++) {
                // The comparison is strict, so when several children share the largest scaleY the
                // one with the lowest index is reported.
                if (maxScale < getChildAt(i).getScaleY()) {
                    maxScale = getChildAt(i).getScaleY();
                    centerItem = i;
                }
            }
            centerListener.onItemCentered(getChildAt(centerItem));
        }
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            updateItemAlpha();
        }
    }

    public void setCenterListener(CenterItemListener listener) {
        centerListener = listener;
    }

    public interface CenterItemListener {
        void onItemCentered(View view);
    }


    // Fades children by their distance from the horizontal center.
    private void updateItemAlpha() {
        // Example with width 1000: midpoint 500 and falloff 400; a child centered at 700 is 200
        // away, fraction 0.5, alpha 0.5, while one centered at 1000 clamps to 400, giving alpha 0,
        // which is raised to 0.4.
        float midpoint = getWidth() / 2.f;
        float falloffDistance = midpoint * falloffRatio;
        for (int index = 0; index < getChildCount(); index++) {
            final View child = getChildAt(index);
            float childMidpoint =
                    (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float distanceFromCenter = Math.abs(midpoint - childMidpoint);
            distanceFromCenter = Math.min(falloffDistance, distanceFromCenter);
            float offsetScale = (distanceFromCenter / (falloffDistance));
            float alpha = 1 + (-1 * maxScale * offsetScale);
            // With fading off the alpha is still computed but never applied, so children keep
            // whatever alpha they already had.
            if (fadeEnabled) {
                child.setAlpha(Math.max(alpha, minAlpha));
            }
        }
    }

}
