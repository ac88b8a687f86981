/*
 * Under Robolectric, checks that the application's activity injector fills in a splash screen that
 * has only been built with its view model factory and fragment injector. It also checks that the
 * injector declines a plain activity that no injector is registered for.
 */
package tv.cybedex.tucano.injection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.feature.splash.SplashScreenActivity;

/**
 * The component that TucanoApplication.onCreate installs injects the screens that joined it.
 */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    @Test
    public void splashGetsItsViewModelFactoryAndFragmentInjector() {
        TucanoApplication app = (TucanoApplication) RuntimeEnvironment.getApplication();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).get();

        // maybeInject returns true only when an injector exists for the activity's class. The
        // activity from buildActivity().get() has not been created yet, so the non-null getters
        // can only come from this injection.
        assertTrue(app.activityInjector().maybeInject(splash));
        assertNotNull(splash.getViewModelFactory());
        assertNotNull(splash.supportFragmentInjector());
    }

    @Test
    public void aScreenThatHasNotJoinedIsLeftAsItIs() {
        TucanoApplication app = (TucanoApplication) RuntimeEnvironment.getApplication();

        assertFalse(app.activityInjector().maybeInject(Robolectric.buildActivity(Activity.class).get()));
    }
}
