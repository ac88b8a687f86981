/*
 * Exposes a native parse call that turns a source string into a Medium. It also holds a private
 * proxy that owns a nonzero native handle and frees it at most once, whether destroy or
 * finalization comes first.
 */
package co.belnetra.platform;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MediumParser {
    static public native Medium parse(String src);

    private static final class CppProxy extends MediumParser
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet lets only the first caller see false, so a second destroy or a later
            // finalize never frees the handle again.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }
    }
}
