/*
 * An image view that keeps a fixed aspect ratio, 16:9 unless XML sets another. In mode 0 its
 * height follows its resolved width, and in any other mode its width follows its resolved height.
 * readAttributes reads the ratio and mode during construction, and onMeasure then replaces one
 * spec with an exact size derived from the other.
 */
package tv.cybedex.tucano.core.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import timber.log.Timber;

import tv.cybedex.tucano.TucanoStyleables;

public class RatioImageView extends AppCompatImageView
{
    private int ratioWidth  = 16;
    private int ratioHeight = 9;
    /**
     * 0 derives the height from the width. Any other value derives the width from the height.
     */
    private int ratioMode   = 0;


    public RatioImageView (Context context)
    {
        super(context);
    }

    public RatioImageView (Context context, AttributeSet attrs)
    {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    public RatioImageView (Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    private void readAttributes (Context context, AttributeSet attrs)
    {
        // In the layout editor the attributes are skipped, so the defaults of 16:9 and mode 0
        // apply.
        if (isInEditMode()) return;

        TypedArray attributes = context.getTheme()
                                       .obtainStyledAttributes(attrs, TucanoStyleables.RatioImageView, 0, 0);

        // Styleable index 0 holds the mode and index 1 holds the ratio text.
        ratioMode = attributes.getInt(0, 0);
        String ratio = attributes.getString(1);

        if (!TextUtils.isEmpty(ratio))
        {
            // The ratio is a width and a height joined by an underscore, so "4_3" gives ratioWidth
            // 4 and ratioHeight 3.
            String[] ratios = ratio.split("_");
            ratioWidth = Integer.parseInt(ratios[0]);
            ratioHeight = Integer.parseInt(ratios[1]);
        }
        // This returns the TypedArray to the framework. It must not be read after this call.
        attributes.recycle();
    }


    public int getRatioHeight ()
    {
        return ratioHeight;
    }

    public int getRatioWidth ()
    {
        return ratioWidth;
    }

    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
    {
        Timber.i(MeasureSpec.toString(widthMeasureSpec));
        Timber.i(MeasureSpec.toString(heightMeasureSpec));

        if (ratioMode == 0)
        {
            // Example: an EXACTLY 320 width at 16:9 gives 320 * 9 / 16 = 180. Multiplying before
            // dividing keeps integer precision.
            int newHeightSpec = MeasureUtils.resolveSize(getSuggestedMinimumWidth()
                                                         + getPaddingLeft() + getPaddingRight(), widthMeasureSpec)
                                * ratioHeight / ratioWidth;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeightSpec, MeasureSpec.EXACTLY);
        }
        else
        {
            // The value computed here is a width. An EXACTLY 180 height at 16:9 gives 180 * 16 / 9
            // = 320, which becomes an exact width spec.
            int newHeightSpec = MeasureUtils.resolveSize(getSuggestedMinimumHeight()
                                                         + getPaddingTop() + getPaddingBottom(), heightMeasureSpec)
                                * ratioWidth / ratioHeight;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(newHeightSpec, MeasureSpec.EXACTLY);
        }

        // Only one spec was replaced. The other still carries the parent's constraint.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
