package tv.cybedex.tucano.feature.splash;

import c.b_2;

import co.belnetra.platform.Reporter;

public final class SplashActivityInjector implements b_2<SplashScreenActivity> {
    /**
     * Sets the reporter used by the update check; it must be set before checkForUpdate runs.
     */
    public static void injectReporter(SplashScreenActivity instance, Reporter reporter) {
        instance.reporter = reporter;
    }

}
