/*
 * Sets the Reporter on a LivePlayerFragment before its presenter is created.
 */
package tv.cybedex.tucano.feature.live.details.page;

import co.belnetra.platform.Reporter;

public final class ReporterMembersInjector {
    public static void injectReporter(LivePlayerFragment instance, Reporter reporter) {
        instance.reporter = reporter;
    }
}
