/*
 * Compound row view that inflates item_sso into itself and exposes an image and an optional label.
 * In the layout editor nothing is inflated, so the child references stay null and the image and
 * text setters return early instead of failing.
 */
package tv.cybedex.tucano.common.model.sso;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class SSOView extends LinearLayout {
    private ImageView imageView;
    private TextView textView;
    private Object tag;

    public SSOView(Context context) {
        this(context, null);
    }

    public SSOView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SSOView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SSOView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(final Context context) {
        if (isInEditMode()) {
            return;
        }

        inflate(getContext(), R.layout.item_sso, this);

        imageView = findViewById(R.id.item_sso_imageview);
        textView = findViewById(R.id.item_sso_textview);
    }

    public void setImageSize(final int size) {
        if (imageView == null) {
            return;
        }

        // The cast assumes the image's layout params are LinearLayout.LayoutParams; any other type
        // throws ClassCastException. Width and height both get size, so the image is square.
        LayoutParams params = (LayoutParams) imageView.getLayoutParams();
        params.width = size;
        params.height = size;
        imageView.setLayoutParams(params);
    }

    @Override
    public Object getTag() {
        return tag;
    }

    public void setImage(final int resId) {
        if (imageView == null) {
            return;
        }

        imageView.setImageResource(resId);
    }

    /**
     * Also stored in a field, which getTag returns instead of the View's own tag.
     */
    @Override
    public void setTag(final Object tag) {
        super.setTag(tag);
        this.tag = tag;
    }

    public void setText(final String text) {
        if (textView == null) {
            return;
        }

        textView.setText(text);
        // Visibility is set on every call, so even an empty string shows the label.
        textView.setVisibility(VISIBLE);
    }

}
