/*
 * Declares a native-backed detector that works out a stream's properties from its URL. guess
 * starts the work and cancel stops it. Both return void, so any outcome must reach the
 * StreamIdentifierDelegate passed to the static factory. CppProxy forwards calls with its native
 * handle and frees the native object once, through destroy or finalize.
 */
package co.belnetra.platform;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StreamIdentifier {
    public abstract void cancel();

    public abstract void guess(String url);

    public static native StreamIdentifier factory(StreamIdentifierDelegate delegate);

    private static final class CppProxy extends StreamIdentifier {
        /**
         * Opaque native handle, set once and never zero.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Throws before storing a zero handle, so no proxy exists without one.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        @Override
        public void cancel()
        {
            native_cancel(this.nativeRef);
        }
        private native void native_cancel(long _nativeRef);

        public void destroy()
        {
            // getAndSet lets only the first caller reach nativeDestroy. cancel and guess do not
            // consult the flag.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Frees the native object during garbage collection when destroy was not called first.
            destroy();
            super.finalize();
        }
        @Override
        public void guess(String url)
        {
            native_guess(this.nativeRef, url);
        }
        private native void native_guess(long _nativeRef, String url);
    }
}
