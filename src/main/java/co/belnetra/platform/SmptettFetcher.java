/*
 * Declares a time-keyed subtitle fetcher backed by native code, created through a static native
 * factory that takes a FetcherStateDelegate. The API checks a URL with support, prepares from a
 * URL with or without a manifest string, switches fetching on with enable and off with disable,
 * and returns a SmptettSubtitle for a given Date. state and enabled report status. CppProxy
 * forwards each call with its native handle and releases the native object once through destroy or
 * finalize.
 */
package co.belnetra.platform;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SmptettFetcher {
    public abstract void disable();

    public abstract void enable(String url, Date time);

    public abstract boolean enabled();

    public abstract SmptettSubtitle fetchSubtitle(Date time);

    public abstract void prepare(String url);

    public abstract void prepareWithManifest(String url, String manifest);

    public abstract FetcherState state();

    public abstract boolean support(String url);

    /**
     * The delegate goes to native code at creation; this class keeps no Java reference to it.
     */
    public static native SmptettFetcher factory(FetcherStateDelegate delegate);

    private static final class CppProxy extends SmptettFetcher {
        /**
         * Opaque native handle, fixed at construction and never zero.
         */
        private final long nativeRef;
        /**
         * Guards nativeDestroy so it runs at most once, even when destroy and finalize race.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Fails fast with a RuntimeException so a proxy never holds a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        @Override
        public void disable()
        {
            native_disable(this.nativeRef);
        }
        private native void native_disable(long _nativeRef);

        @Override
        public void enable(String url, Date current)
        {
            native_enable(this.nativeRef, url, current);
        }
        private native void native_enable(long _nativeRef, String url, Date current);

        @Override
        public boolean enabled()
        {
            return native_enabled(this.nativeRef);
        }
        private native boolean native_enabled(long _nativeRef);

        public SmptettSubtitle fetchSubtitle(Date time)
        {
            return native_fetchSubtitle(this.nativeRef, time);
        }
        private native SmptettSubtitle native_fetchSubtitle(long _nativeRef, Date time);

        public void destroy()
        {
            // Only the first caller sees false from getAndSet and frees the handle, and later
            // calls return at once. The forwarding methods do not check the flag.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Frees the native object during garbage collection if destroy was never called;
            // otherwise the flag makes this do nothing.
            destroy();
            super.finalize();
        }
        @Override
        public void prepare(String url)
        {
            native_prepare(this.nativeRef, url);
        }
        private native void native_prepare(long _nativeRef, String url);

        @Override
        public void prepareWithManifest(String url, String manifest)
        {
            native_prepareWithManifest(this.nativeRef, url, manifest);
        }
        private native void native_prepareWithManifest(long _nativeRef, String url, String manifest);

        @Override
        public FetcherState state()
        {
            return native_state(this.nativeRef);
        }
        private native FetcherState native_state(long _nativeRef);

        public boolean support(String url)
        {
            return native_support(this.nativeRef, url);
        }
        private native boolean native_support(long _nativeRef, String url);
    }
}
