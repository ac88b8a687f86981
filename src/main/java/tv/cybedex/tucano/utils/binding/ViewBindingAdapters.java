/*
 * Data binding calls these when a layout sets marginTop or textMarginTop, and both end in
 * setViewMargin.
 */
package tv.cybedex.tucano.utils.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that set a view's top margin, in pixels, from a bound value.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    @BindingAdapter("marginTop")
    public static void setViewMargin(View view, float margin) {
        // The cast needs the parent to supply margin layout params. The float is truncated, so
        // 12.9 becomes 12.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = (int) margin;
        // Setting the params again makes the view request a new layout with the margin.
        view.setLayoutParams(params);
    }

    @BindingAdapter("textMarginTop")
    public static void setTextViewMarginTop(TextView view, float margin) {
        setViewMargin(view, margin);
    }
}
