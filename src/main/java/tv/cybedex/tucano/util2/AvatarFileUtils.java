/*
 * Writes a drawable resource to avatar.png in the app's external cache directory, replacing any
 * earlier copy, and returns that file, or null if writing fails.
 */
package tv.cybedex.tucano.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import timber.log.Timber;

public class AvatarFileUtils {
    public static File saveAvatarFile(Context context, int resourceId) {
        File file = new File(context.getExternalCacheDir() + "/avatar.png");
        if (file.exists()) {
            file.delete();
        }
        // A resource that cannot be decoded gives a null bitmap, so the compress call below throws
        // and the method returns null.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);

        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            Timber.e(e);
            file = null;
        }
        return file;
    }
}
