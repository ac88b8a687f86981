/*
 * Resolves a desired dimension against a measure spec and logs an error when the result comes out
 * smaller than desired.
 */
package tv.cybedex.tucano.core.components;

import android.view.View;

import timber.log.Timber;

public class MeasureUtils
{
    public static int resolveSize (int dimensionSize, int measureSpec)
    {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        int result = size;

        // In EXACTLY mode the spec size is kept whatever the desired size is.
        if (mode != View.MeasureSpec.EXACTLY)
        {
            if (mode == View.MeasureSpec.AT_MOST)
            {
                result = Math.min(dimensionSize, size);
            }
            else
            {
                // Parent says we can be as big as we want.
                result = dimensionSize;
            }
        }

        // Example: a desired 400 under AT_MOST 300 returns 300 and logs. The smaller size is still
        // returned.
        if (result < dimensionSize)
        {
            Timber.e("The view is too small, the content might get cut");
        }

        return result;
    }
}
