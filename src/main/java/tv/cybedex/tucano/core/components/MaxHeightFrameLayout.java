/*
 * A FrameLayout that can limit its height. When a positive maximum is set, the incoming height
 * spec is clamped to it before normal FrameLayout measuring runs.
 */
package tv.cybedex.tucano.core.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxHeightFrameLayout extends FrameLayout {


    /**
     * Zero, the default, or any negative value leaves measuring unchanged.
     */
    private int maxHeight = 0;

    public MaxHeightFrameLayout(Context context) {
        super(context);
    }

    public MaxHeightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (maxHeight > 0) {
            final int hSize = MeasureSpec.getSize(heightMeasureSpec);
            final int hMode = MeasureSpec.getMode(heightMeasureSpec);

            switch (hMode) {
                case MeasureSpec.AT_MOST:
                    // A parent limit of 800 px with maxHeight 500 becomes AT_MOST 500, while a
                    // limit of 300 stays AT_MOST 300.
                    final int newHeight = Math.min(hSize, maxHeight);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.UNSPECIFIED:
                    // When the parent sets no limit, the cap becomes the only bound and the mode
                    // turns into AT_MOST.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.EXACTLY:
                    // An exact parent size is also reduced: EXACTLY 800 with a cap of 500 becomes
                    // EXACTLY 500.
                    final int newHeight2 = Math.min(hSize, maxHeight);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight2, MeasureSpec.EXACTLY);
                    break;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxHeight(int maxHeight) {
        // This does not request a layout, so the new cap takes effect on the next measure pass.
        this.maxHeight = maxHeight;
    }
}
