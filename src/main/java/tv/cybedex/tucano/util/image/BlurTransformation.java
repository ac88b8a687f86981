/*
 * Blurs a Picasso-loaded bitmap on the device with RenderScript and returns the blurred copy. The
 * source is copied into a mutable ARGB_8888 bitmap, which serves as both the input allocation's
 * backing data and the final output. Every RenderScript object is destroyed before returning, and
 * the source bitmap is recycled once its copy has been blurred.
 */
package tv.cybedex.tucano.util.image;

import android.content.Context;
import android.graphics.Bitmap;

import android.renderscript.RenderScript;
import android.renderscript.Element;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

import java.lang.ref.WeakReference;

public class BlurTransformation implements Transformation {
    /**
     * Held weakly so that a transformation kept by Picasso does not keep the context alive.
     */
    WeakReference<Context> contextRef;

    public BlurTransformation(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        RenderScript renderScript = RenderScript.create(contextRef.get());

        // A mutable ARGB_8888 copy is needed because the blur writes its result back into this
        // bitmap, and the source may be immutable or in another format.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);

        if (bitmap == null) {
            // If the copy fails, the RenderScript context is released before returning null so it
            // is not leaked.
            renderScript.destroy();
            return null;
        }

        // Run a RenderScript blur of radius 10 over the copy and write the result back into it
        final android.renderscript.Allocation input = android.renderscript.Allocation.createFromBitmap(renderScript,
                bitmap,
                android.renderscript.Allocation.MipmapControl.MIPMAP_NONE,
                1);

        final android.renderscript.Allocation output = android.renderscript.Allocation.createTyped(renderScript, input.getType());

        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        script.setRadius(10.f);
        script.setInput(input);
        script.forEach(output);

        output.copyTo(bitmap);

        script.destroy();
        input.destroy();
        output.destroy();
        renderScript.destroy();

        // Picasso expects the source to be recycled when a different bitmap is returned.
        source.recycle();

        return bitmap;
    }

    @Override
    public String key() {
        // Picasso uses this constant as part of its cache key, so every blurred image shares it.
        return "blur";
    }
}
