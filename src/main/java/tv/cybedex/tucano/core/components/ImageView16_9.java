/*
 * An image view whose height is always set exactly to 9/16 of its resolved width, while the width
 * spec passes through unchanged.
 */
package tv.cybedex.tucano.core.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageView16_9 extends AppCompatImageView
{
    public ImageView16_9 (Context context) { super(context); }

    public ImageView16_9 (Context context, AttributeSet attrs) { super(context, attrs); }

    public ImageView16_9 (Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
    {
        final int newWidthMeasureSpec = widthMeasureSpec;
        // The width comes from MeasureUtils.resolveSize and is then scaled. An EXACTLY 320 px
        // width gives 320 * 9 / 16 = 180 px, and integer division drops any fraction.
        int       newHeightSpec       = MeasureUtils.resolveSize(getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec) * 9 / 16;
        // The spec is EXACTLY, so whatever height the parent offered in heightMeasureSpec has no
        // effect.
        final int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeightSpec, MeasureSpec.EXACTLY);
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
    }
}
