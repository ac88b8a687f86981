package tv.cybedex.tucano;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

/**
 * The app's Application for tests: Robolectric creates it again for each test in one process, so
 * Picasso's process-wide instance, which onCreate sets once, is cleared first.
 */
public class TestTucanoApplication extends TucanoApplication {

    @Override
    public void onCreate() {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
