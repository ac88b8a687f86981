package tv.cybedex.tucano.util.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.renderscript.RenderScript;
import androidx.renderscript.c_2;
import androidx.renderscript.k_2;

import b.f.a.c0;

import java.lang.ref.WeakReference;

public class BlurTransformation implements c0 {
    /**
     * A weak reference, so a cached transformation does not keep an activity alive.
     */
    WeakReference<Context> contextRef;

    public BlurTransformation(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public Bitmap a(Bitmap source) {
        RenderScript renderScript = RenderScript.a(contextRef.get());

        // Blurs a mutable ARGB_8888 copy, because the allocation is later copied back into this
        // bitmap.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);

        if (bitmap == null) {
            return null;
        }

        // Run a RenderScript blur of radius 10 over the copy and write the result back into it
        final androidx.renderscript.a_2 input = androidx.renderscript.a_2.a(renderScript,
                bitmap,
                androidx.renderscript.a_2.b_2.MIPMAP_NONE,
                1);

        final androidx.renderscript.a_2 output = androidx.renderscript.a_2.a(renderScript, input.c());

        final k_2 script = k_2.a(renderScript, c_2.h(renderScript));
        script.a(10.f);
        script.c(input);
        script.b(output);

        output.a(bitmap);

        // The source is recycled after blurring, so callers must not use it again.
        source.recycle();

        return bitmap;
    }

    @Override
    public String a() {
        return "blur";
    }
}
