/*
 * Assigns the given reporter to the splash screen activity's package-private reporter field.
 */
package tv.cybedex.tucano.feature.splash;

import co.belnetra.platform.Reporter;

public final class SplashActivityInjector {
    public static void injectReporter(SplashScreenActivity instance, Reporter reporter) {
        instance.reporter = reporter;
    }

}
