/*
 * Lets DrawerLayout run its usual measure pass, then measures each drawer child again with exact
 * specs taken from the layout's own measured size; the content child keeps the size super gave it.
 */
package tv.cybedex.tucano.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerLayout whose drawers, once open, cover the whole screen instead of leaving the edge of
 * the content visible.
 */
public class FullScreenDrawer extends DrawerLayout {

    public FullScreenDrawer(Context context) {
        super(context);
    }

    public FullScreenDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * DrawerLayout keeps a margin beside each drawer; the drawers are measured again at the full
     * size, and onLayout places them by that measured width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // EXACTLY makes the child take this full width and height, whatever its own layout params
        // ask for.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content view has no gravity; drawers have start, end, left or right.
            if (((LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY) {
                // This has to follow super.onMeasure; done before it, super would measure the
                // drawer again and overwrite this size.
                child.measure(width, height);
            }
        }
    }
}
