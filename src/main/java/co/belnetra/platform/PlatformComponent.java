/*
 * Lifecycle of a pluggable part: initialize it with a context and reporter, read its optional
 * uevent delegate, then call cleanup.
 */
package co.belnetra.platform;

import android.content.Context;

/**
 * An optional part of the platform that Platform loads by name, starts with the reporter and
 * cleans up.
 */
public interface PlatformComponent {
    void initialize(Context context, Reporter reporter);

    void cleanup();

    /**
     * The delegate that receives the reporter's uevents, or null.
     */
    ReporterUeventDelegate getUeventDelegate();
}
