/*
 * Resets two library statics by reflection, then runs the app's own start-up.
 */
package tv.cybedex.tucano;

import androidx.mediarouter.media.MediaRouter;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

/**
 * The app's Application for tests: Robolectric creates it again for each test in one process, so
 * Picasso's process-wide instance, which onCreate sets once, is cleared first, and so is the media
 * router's, which holds the previous test's platform router (the Cast stand-in's device is on it).
 */
public class TestTucanoApplication extends TucanoApplication {

    @Override
    public void onCreate() {
        try {
            // The names are the libraries' private fields; if a lookup fails, start-up fails with
            // an AssertionError.
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            // A static field takes null as its target object; null as the value clears it.
            singleton.set(null, null);
            Field router = MediaRouter.class.getDeclaredField("sGlobal");
            router.setAccessible(true);
            router.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Called after the clearing, so whatever onCreate sets up belongs to this test.
        super.onCreate();
    }
}
