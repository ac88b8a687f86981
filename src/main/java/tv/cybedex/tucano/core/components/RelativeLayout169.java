/*
 * A RelativeLayout fixed at 16:9. Whatever height the parent offers, its height is set exactly to
 * 9/16 of its resolved width, and the children are laid out inside that box. Both incoming specs
 * are logged on every measure pass.
 */
package tv.cybedex.tucano.core.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import timber.log.Timber;

public class RelativeLayout169 extends RelativeLayout
{

    public RelativeLayout169 (Context context) { super(context); }

    public RelativeLayout169 (Context context, AttributeSet attrs) { super(context, attrs); }

    public RelativeLayout169 (Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public RelativeLayout169 (Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    { super(context, attrs, defStyleAttr, defStyleRes); }


    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
    {
        Timber.i(MeasureSpec.toString(widthMeasureSpec));
        Timber.i(MeasureSpec.toString(heightMeasureSpec));

        final int newWidthMeasureSpec = widthMeasureSpec;
        // Example: an EXACTLY 1080 width gives 1080 * 9 / 16 = 607. Under AT_MOST with no minimum
        // width or padding, resolveSize returns 0, so the height is 0.
        int newHeightSpec = MeasureUtils.resolveSize(getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec) * 9 / 16;
        // The parent's height spec is replaced outright and never consulted.
        final int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeightSpec, MeasureSpec.EXACTLY);
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
    }
}
