/*
 * Tries to load the native core at most once per process and caches the outcome. Every later call,
 * through any of the three equivalent entry points, returns that same answer without trying again.
 */
package com.telvanex.common;

/**
 * Loads the SDK's native core (the library telvanex-core, on java.library.path) once; every entry
 * point answers whether it is loaded.
 */
public final class VOLibraryLoader {

    /**
     * Null until the first attempt, then true or false for good, so a failed load is never
     * retried.
     */
    private static Boolean loaded;

    private VOLibraryLoader() {
    }

    /**
     * Synchronized so that concurrent first callers make a single load attempt and all see its
     * result.
     */
    public static synchronized boolean loadLibraries() {
        if (loaded == null) {
            try {
                System.loadLibrary("telvanex-core");
                loaded = true;
            } catch (UnsatisfiedLinkError e) {
                DebugLog.error("VOLibraryLoader", "cannot load telvanex-core: " + e.getMessage());
                loaded = false;
            }
        }
        return loaded;
    }

    public static boolean load() {
        return loadLibraries();
    }

    public static boolean loadLibrary() {
        return loadLibraries();
    }

    /** The Amlogic decoder needs its vendor library, which the core does not ship: never available. */
    public static boolean isAmlogicAvailable() {
        return false;
    }
}
