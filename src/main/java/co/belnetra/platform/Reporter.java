/*
 * Declares the reporting API a media app uses for sessions, player activity, device details and
 * string properties, and binds it to a native implementation. Callers get an instance from the
 * static native factory. They then use session calls, player attach and detach, property reads and
 * writes, and the many report methods. Inside, CppProxy holds a native handle and forwards each
 * abstract method, arguments unchanged, to a private native method that takes that handle first.
 * The native object is released by destroy, called directly or from finalize, and an atomic flag
 * limits that release to one time.
 */
package co.belnetra.platform;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds no state of its own: all behaviour lives in a subclass, and the one defined here routes
 * each method to native code through a handle.
 */
public abstract class Reporter {
    /**
     * The boolean comes straight from native code; no Java field backs it.
     */
    public abstract boolean active();

    /**
     * The delegate object is handed to native code with no null check in Java. Unlike
     * setEventDelegate, the name says add, but the proxy forwards both calls the same way.
     */
    public abstract void addUeventDelegate(ReporterUeventDelegate delegate);

    /**
     * Paired with detachPlayer, which takes the same player type; neither method keeps the player
     * in a Java field.
     */
    public abstract void attachPlayer(ReporterPlayerEventSource player);

    /**
     * Returns void, so any answer has to come back through the VersionCheckerDelegate argument
     * rather than a return value.
     */
    public abstract void checkForApplicationUpdate(String url, VersionCheckerDelegate delegate);

    /**
     * Takes no argument, so which session it ends is decided on the native side, unlike
     * openSession, which is given an id, a tag and an ad flag.
     */
    public abstract void closeSession();

    public abstract void detachPlayer(ReporterPlayerEventSource player);

    /**
     * Returns whatever string native code produces; this layer adds no default when no session is
     * open.
     */
    public abstract String getCurrentSession();

    public abstract ReportDevice getDevice();

    /**
     * The map is built by native code; setProperty is the only write path declared here, so change
     * values through it rather than through this map.
     */
    public abstract HashMap<String, String> getProperties();

    public abstract String getProperty(String key);

    public abstract SystemInformationProvider getSystemInformationProvider();

    public abstract String getVersion();

    public abstract void openSession(String sessionId, String sessionTag, boolean hasAds);

    /**
     * Only reports a flag from native code; nothing in Java waits or polls on it.
     */
    public abstract boolean pendingRequests();

    /**
     * Each report method returns void and passes its int, long, String, Date or enum arguments
     * through unchanged, with no range checks or unit conversions in Java.
     */
    public abstract void reportBandwidth(int bandwidth);

    public abstract void reportBookmark(int position);

    public abstract void reportCapture(String resource, String format, String filename);

    public abstract void reportFrameDropped(int count);

    public abstract void reportPlay(int position);

    public abstract void reportPlayerError(String message, int position);

    public abstract void reportProfileSwitch(int profile, int bitrate, int width, int height);

    /**
     * Adds a live point string and two Date bounds to the four fields reportView takes; the Date
     * objects are passed as they are.
     */
    public abstract void reportProgramView(String service, String program, String id, ReportViewOrigin origin, String livePoint, Date startTime, Date endTime);

    public abstract void reportProgress(int position);

    /**
     * The start time is a long while the duration is an int, and the proxy keeps those widths when
     * forwarding.
     */
    public abstract void reportScheduleRecording(String service, long startTime, int duration);

    public abstract void reportSeekStart(int position);

    public abstract void reportSeekStop(int position);

    public abstract void reportSelectAudioTrack(String track, int position);

    public abstract void reportSelectSubtitles(String track, int position);

    public abstract void reportStallStart(int position);

    public abstract void reportStallStop(int position);

    public abstract void reportStartBuffering(int position);

    public abstract void reportStop(int position);

    public abstract void reportStopBuffering(int position);

    public abstract void reportStreamStart(int position);

    public abstract void reportStreamStop(int position, String errorMessage);

    public abstract void reportSubscribeVodList(String vod);

    public abstract void reportView(String service, String program, String id, ReportViewOrigin origin);

    public abstract void setEventDelegate(ReporterEventDelegate delegate);

    /**
     * Returns a String from native code rather than void; what that value means is decided there.
     */
    public abstract String setProperty(String key, String value);

    /**
     * Static and native: the instance it returns is created outside Java, and no Java code here
     * calls CppProxy's private constructor.
     */
    public static native Reporter factory();

    /**
     * Thin bridge with no logic beyond the handle: each override calls a matching private native
     * method with nativeRef first and returns its result unchanged.
     */
    private static final class CppProxy extends Reporter {
        /**
         * Opaque handle to the native object, set once in the constructor and never zero in a
         * built proxy.
         */
        private final long nativeRef;
        /**
         * Becomes true the first time destroy runs. It is atomic, so an explicit destroy racing
         * with finalize on another thread still frees the native object only once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle with a RuntimeException before storing it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Frees the native object for the given handle; destroy is its only caller.
         */
        private native void nativeDestroy(long nativeRef);
        @Override
        public boolean active()
        {
            return native_active(this.nativeRef);
        }
        private native boolean native_active(long _nativeRef);

        @Override
        public void addUeventDelegate(ReporterUeventDelegate delegate)
        {
            native_addUeventDelegate(this.nativeRef, delegate);
        }
        private native void native_addUeventDelegate(long _nativeRef, ReporterUeventDelegate delegate);

        @Override
        public void attachPlayer(ReporterPlayerEventSource player)
        {
            native_attachPlayer(this.nativeRef, player);
        }
        private native void native_attachPlayer(long _nativeRef, ReporterPlayerEventSource player);

        @Override
        public void checkForApplicationUpdate(String appId, VersionCheckerDelegate delegate)
        {
            native_checkForApplicationUpdate(this.nativeRef, appId, delegate);
        }
        private native void native_checkForApplicationUpdate(long _nativeRef, String appId, VersionCheckerDelegate delegate);

        @Override
        public void closeSession()
        {
            native_closeSession(this.nativeRef);
        }
        private native void native_closeSession(long _nativeRef);

        public void destroy()
        {
            // getAndSet returns the previous value, so only the first caller sees false and frees
            // the handle. For example, destroy() followed later by finalize gives exactly one
            // nativeDestroy call. The override methods never read this flag, so they still pass
            // nativeRef after destroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        @Override
        public void detachPlayer(ReporterPlayerEventSource player)
        {
            native_detachPlayer(this.nativeRef, player);
        }
        private native void native_detachPlayer(long _nativeRef, ReporterPlayerEventSource player);

        protected void finalize() throws java.lang.Throwable
        {
            // Lets garbage collection free the native object when destroy was never called; if it
            // was, the flag turns this into a no-op.
            destroy();
            super.finalize();
        }

        @Override
        public String getCurrentSession()
        {
            return native_getCurrentSession(this.nativeRef);
        }
        private native String native_getCurrentSession(long _nativeRef);

        @Override
        public ReportDevice getDevice()
        {
            return native_getDevice(this.nativeRef);
        }
        private native ReportDevice native_getDevice(long _nativeRef);

        @Override
        public HashMap<String, String> getProperties()
        {
            return native_getProperties(this.nativeRef);
        }
        private native HashMap<String, String> native_getProperties(long _nativeRef);

        @Override
        public String getProperty(String name)
        {
            return native_getProperty(this.nativeRef, name);
        }
        private native String native_getProperty(long _nativeRef, String name);

        @Override
        public SystemInformationProvider getSystemInformationProvider()
        {
            return native_getSystemInformationProvider(this.nativeRef);
        }
        private native SystemInformationProvider native_getSystemInformationProvider(long _nativeRef);

        @Override
        public String getVersion()
        {
            return native_getVersion(this.nativeRef);
        }
        private native String native_getVersion(long _nativeRef);

        @Override
        public void openSession(String title, String description, boolean advertisement)
        {
            native_openSession(this.nativeRef, title, description, advertisement);
        }
        private native void native_openSession(long _nativeRef, String title, String description, boolean advertisement);

        @Override
        public boolean pendingRequests()
        {
            return native_pendingRequests(this.nativeRef);
        }
        private native boolean native_pendingRequests(long _nativeRef);

        @Override
        public void reportBandwidth(int rate)
        {
            native_reportBandwidth(this.nativeRef, rate);
        }
        private native void native_reportBandwidth(long _nativeRef, int rate);

        @Override
        public void reportBookmark(int time)
        {
            native_reportBookmark(this.nativeRef, time);
        }
        private native void native_reportBookmark(long _nativeRef, int time);

        @Override
        public void reportCapture(String program, String content, String path)
        {
            native_reportCapture(this.nativeRef, program, content, path);
        }
        private native void native_reportCapture(long _nativeRef, String program, String content, String path);

        @Override
        public void reportFrameDropped(int count)
        {
            native_reportFrameDropped(this.nativeRef, count);
        }
        private native void native_reportFrameDropped(long _nativeRef, int count);

        @Override
        public void reportPlay(int time)
        {
            native_reportPlay(this.nativeRef, time);
        }
        private native void native_reportPlay(long _nativeRef, int time);

        @Override
        public void reportPlayerError(String error, int time)
        {
            native_reportPlayerError(this.nativeRef, error, time);
        }
        private native void native_reportPlayerError(long _nativeRef, String error, int time);

        @Override
        public void reportProfileSwitch(int level, int rate, int width, int height)
        {
            native_reportProfileSwitch(this.nativeRef, level, rate, width, height);
        }
        private native void native_reportProfileSwitch(long _nativeRef, int level, int rate, int width, int height);

        @Override
        public void reportProgramView(String service, String program, String id, ReportViewOrigin origin, String livePoint, Date startTime, Date endTime)
        {
            native_reportProgramView(this.nativeRef, service, program, id, origin, livePoint, startTime, endTime);
        }
        private native void native_reportProgramView(long _nativeRef, String service, String program, String id, ReportViewOrigin origin, String livePoint, Date startTime, Date endTime);

        @Override
        public void reportProgress(int time)
        {
            native_reportProgress(this.nativeRef, time);
        }
        private native void native_reportProgress(long _nativeRef, int time);

        @Override
        public void reportScheduleRecording(String program, long time, int duration)
        {
            native_reportScheduleRecording(this.nativeRef, program, time, duration);
        }
        private native void native_reportScheduleRecording(long _nativeRef, String program, long time, int duration);

        @Override
        public void reportSeekStart(int time)
        {
            native_reportSeekStart(this.nativeRef, time);
        }
        private native void native_reportSeekStart(long _nativeRef, int time);

        @Override
        public void reportSeekStop(int time)
        {
            native_reportSeekStop(this.nativeRef, time);
        }
        private native void native_reportSeekStop(long _nativeRef, int time);

        @Override
        public void reportSelectAudioTrack(String track, int time)
        {
            native_reportSelectAudioTrack(this.nativeRef, track, time);
        }
        private native void native_reportSelectAudioTrack(long _nativeRef, String track, int time);

        @Override
        public void reportSelectSubtitles(String track, int time)
        {
            native_reportSelectSubtitles(this.nativeRef, track, time);
        }
        private native void native_reportSelectSubtitles(long _nativeRef, String track, int time);

        @Override
        public void reportStallStart(int time)
        {
            native_reportStallStart(this.nativeRef, time);
        }
        private native void native_reportStallStart(long _nativeRef, int time);

        @Override
        public void reportStallStop(int time)
        {
            native_reportStallStop(this.nativeRef, time);
        }
        private native void native_reportStallStop(long _nativeRef, int time);

        @Override
        public void reportStartBuffering(int time)
        {
            native_reportStartBuffering(this.nativeRef, time);
        }
        private native void native_reportStartBuffering(long _nativeRef, int time);

        @Override
        public void reportStop(int time)
        {
            native_reportStop(this.nativeRef, time);
        }
        private native void native_reportStop(long _nativeRef, int time);

        @Override
        public void reportStopBuffering(int time)
        {
            native_reportStopBuffering(this.nativeRef, time);
        }
        private native void native_reportStopBuffering(long _nativeRef, int time);

        @Override
        public void reportStreamStart(int time)
        {
            native_reportStreamStart(this.nativeRef, time);
        }
        private native void native_reportStreamStart(long _nativeRef, int time);

        @Override
        public void reportStreamStop(int time, String error)
        {
            native_reportStreamStop(this.nativeRef, time, error);
        }
        private native void native_reportStreamStop(long _nativeRef, int time, String error);

        @Override
        public void reportSubscribeVodList(String vod)
        {
            native_reportSubscribeVodList(this.nativeRef, vod);
        }
        private native void native_reportSubscribeVodList(long _nativeRef, String vod);

        @Override
        public void reportView(String language, String category, String country, ReportViewOrigin origin)
        {
            native_reportView(this.nativeRef, language, category, country, origin);
        }
        private native void native_reportView(long _nativeRef, String language, String category, String country, ReportViewOrigin origin);

        @Override
        public void setEventDelegate(ReporterEventDelegate delegate)
        {
            native_setEventDelegate(this.nativeRef, delegate);
        }
        private native void native_setEventDelegate(long _nativeRef, ReporterEventDelegate delegate);

        @Override
        public String setProperty(String name, String value)
        {
            return native_setProperty(this.nativeRef, name, value);
        }
        private native String native_setProperty(long _nativeRef, String name, String value);
    }
}
