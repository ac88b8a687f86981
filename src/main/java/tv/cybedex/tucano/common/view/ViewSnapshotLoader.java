/*
 * Copies the current drawing of a source view into an ImageView through Glide and shows it;
 * clearImage hides the ImageView and drops its bitmap.
 */
package tv.cybedex.tucano.common.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ViewSnapshotLoader {
    private View sourceView;
    private ImageView imageView;

    public ViewSnapshotLoader(ImageView imageView, View sourceView) {
        this.imageView = imageView;
        this.sourceView = sourceView;
    }

    public void clearImage() {
        imageView.setVisibility(View.GONE);
        imageView.setImageBitmap(null);
    }

    public void loadSnapshot(Context context) {
        // The drawing cache is enabled and built before getDrawingCache is read, so there is a
        // bitmap to hand to Glide.
        sourceView.invalidate();
        sourceView.setDrawingCacheEnabled(true);
        sourceView.buildDrawingCache();
        Glide.with(context)
                .load(sourceView.getDrawingCache())
                .into(imageView);
        imageView.setVisibility(View.VISIBLE);
    }
}
