/*
 * Java side of a downloader whose work is done in a native library: the result of
 * VOLibraryLoader.loadLibrary() decides at class load whether a native static initializer runs.
 * The class declares the numeric status codes of the downloader events, 100-range informational
 * and 200-range errors, together with the native entry points. Native code reports events through
 * the static postEventFromNative, which resolves a weak reference back to the instance and
 * forwards the event as a Message to that instance's eventHandler. On finalization,
 * internalCleanup clears the handler before making a native call, so late callbacks are dropped
 * rather than delivered.
 */
package com.telvanex.vodownloader;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.telvanex.common.DebugLog;
import com.telvanex.common.VOLibraryLoader;

import java.lang.ref.WeakReference;

public class VODownloader {
    
    // true when the native library is available
    private static boolean loaded = VOLibraryLoader.loadLibrary();
    
    private String sourceUrl;

    
    static {
        // This block runs after loaded is assigned because static initializers execute in source
        // order; if the block came before the field, loaded would still read false and the native
        // initializer would be skipped. It is also skipped whenever loadLibrary() returns false,
        // so native calls on a class that failed to load have not been initialized.
        if (true == loaded) {
        	SqNfDlDGDFGDHDZARDDEOUA123003();
        }
    }
    
    // --- downloader statuses & error codes ---

    // informational codes
    public static final int DOWNLOADER_INFO_UNKNOWN						= 100;
    /**
     * Informational codes run from 100 to 111 in steps of one; each value is unique among the
     * constants here.
     */
    public static final int DOWNLOADER_INFO_NETWORK_DOWN             	= 101;
    public static final int DOWNLOADER_INFO_NETWORK_BACK                = 102;
    public static final int DOWNLOADER_INFO_DOWNLOAD_PROGRESS		    = 103;
    public static final int DOWNLOADER_INFO_DOWNLOAD_COMPLETED          = 104;
    public static final int DOWNLOADER_INFO_LOWSPACE                    = 105;
    public static final int DOWNLOADER_INFO_DOWNLOAD_SPEED              = 106;
    public static final int DOWNLOADER_INFO_OFFLINE_NOT_ALLOWED         = 107;
    public static final int DOWNLOADER_INFO_OFFLINE_KEYS_RENEWAL_STARTED    = 108;
    public static final int DOWNLOADER_INFO_OFFLINE_KEYS_RENEWAL_COMPLETED  = 109;
    public static final int DOWNLOADER_INFO_OFFLINE_KEYS_RENEWAL_INTERRUPTED = 110;
    public static final int DOWNLOADER_INFO_FRAGMENT_SKIPPED            = 111;
    
    // error codes
    public static final int DOWNLOADER_ERROR_UNKNOWN                    = 200;
    /**
     * Error codes sit in the 200 range, so none of them overlaps an informational code.
     */
    public static final int DOWNLOADER_ERROR_NETWORK_BROKEN             = 201;
    public static final int DOWNLOADER_ERROR_NOMORESPACE                = 202;
    public static final int DOWNLOADER_ERROR_VERSION_UNSUPPORTED        = 203;
    public static final int DOWNLOADER_ERROR_LIVE_UNSUPPORTED           = 204;
    public static final int DOWNLOADER_ERROR_BAD_URL		            = 205;
    public static final int DOWNLOADER_ERROR_CACHEALLOWFLAG_NO			= 206;
    /**
     * The error values are not contiguous: 206 is followed by 212.
     */
    public static final int DOWNLOADER_ERROR_OFFLINE_NOT_ALLOWED		= 212;
    

    // Handler that receives the events posted from native code
    private EventHandler eventHandler;
    
    private long mNativeContext;	
    

    private native void SqNfDlDGDFGDHDZARDDEOUA1230032();
    private native void SqNfDlDGDFGDHDZARDDEOUA123006();
    private native void SqNfDlDGDFGDHDZARDDEOUA123007();
    private static final native void SqNfDlDGDFGDHDZARDDEOUA123003();
    @SuppressWarnings("unused")
    private native static EmptyHolder[] SqNfDlDGDFGDHDZARDDEOUA123002(String baseUrl, String cacheDirPath);
    private static native String[] JarSoAlignedSqNfDl1080802(String name);
    private final native void SqNfDlDGDFGDHDZARDDEOUA123004(Object weakThis, String first, String second) throws IllegalStateException;
    private native void SqNfDlDGDFGDHDZARDDEOUA123010(String[] downloadInfoXmlStringArray) throws IllegalStateException;
    private native void SqNfDlDGDFGDHDZARDDEOUA123012(String[] downloadInfoXml) throws IllegalStateException;
    private native void SqNfDlDGDFGDHDZARDDEOUA123013(String downloadUrl) throws IllegalStateException;
    private native void SqNfDlDGDFGDHDZARDDEOUA123014(String downloadUrl) throws IllegalStateException;
    private native void SqNfDlDGDFGDHDZARDDEOUA123015(String value);
    private native void SqNfDlDGDFGDHDZARDDEOUA123016(String value);
    private native void SqNfDlDGDFGDHDZARDDEOUA123017(String value);
    private native void SqNfDlDGDFGDHDZARDDEOUA123018(String value);
    private native void SqNfDlDGDFGDHDZARDDEOUA12301E(String parameter) throws IllegalStateException;
    private native void SqNfDlDGDFGDHDZARDDEOUA12301G(String parameter) throws IllegalStateException;
    private native void SqNfDlDGDFGDHDZARDDEOUA12301a(Context context, String name, boolean enabled) throws IllegalStateException;
    @SuppressWarnings("unused")
    private native String SqNfDlDGDFGDHDZARDDEOUA12300q();
    private native void SqNfDlDGDFGDHDZARDDEOUA12300r(int downloadID);
    private native void SqNfDlDGDFGDHDZARDDEOUA12300s();
    private native void SqNfDlDGDFGDHDZARDDEOUA12300t();
    @SuppressWarnings("unused")
    private native int SqNfDlDGDFGDHDZARDDEOUA12300b();
    @SuppressWarnings("unused")
    private native int SqNfDlDGDFGDHDZARDDEOUA12300c();
    @SuppressWarnings("unused")
    private native int SqNfDlDGDFGDHDZARDDEOUA12300d(String downloadUrl);
    @SuppressWarnings("unused")
    private native int SqNfDlDGDFGDHDZARDDEOUA12300a(int downloadId);
    private native int SqNfDlDGDFGDHDZARDDEOUA12300e();
    private native int SqNfDlDGDFGDHDZARDDEOUA12300F();
    private native void SqNfDlDGDFGDHDZARDDEOUA12300g();
    private native void SqNfDlDGDFGDHDZARDDEOUA12300h(int value);
    private native void SqNfDlDGDFGDHDZARDDEOUA12300hByIndex(int index);
    private native void SqNfDlDGDFGDHDZARDDEOUA12300j(String value, int number);
    private native void SqNfDlDGDFGDHDZARDDEOUA12300k(String first, int firstValue, String second, int secondValue);
    private native void SqNfDlDGDFGDHDZARDDEOUA12300L(String value);
    private native void SqNfDlDGDFGDHDZARDDEOUA12300m(String first, String second);
    private native void SqNfDlDGDFGDHDZARDDEOUA12300n(String value);
    private native void SqNfDlDGDFGDHDZARDDEOUA12300o(String value);
    private native void SqNfDlDGDFGDHDZARDDEOUA12300p(String value);
    private native void SqNfDlDGDFGDHDZARDDEOUA12300u();
    private native void SqNfDlDGDFGDHDZARDDEOUA12300v(String first, int firstValue, int secondValue, String second, String third);
    private native void SqNfDlDGDFGDHDZARDDEOUA12300w(String value);
    @SuppressWarnings("unused")
    private native int SqNfDlDGDFGDHDZARDDEOUA12301c();
    private native int[] SqNfDlDGDFGDHDZARDDEOUA12301j(int downloadID);
    private native void SqNfDlDGDFGDHDZARDDEOUA12300x() throws IllegalStateException, UnsupportedOperationException;
    private native void SqNfDlDGDFGDHDZARDDEOUA12300y();
    @SuppressWarnings("unused")
    private static native String SqNfDlDGDFGDHDZARDDEOUA12301f();
    private native void SqNfDlDGDFGDHDZARDDEOUA123009(boolean is);
    private native AudioTrackInfo[] SqNfDlDGDFGDHDZARDDEOUA12300z() throws IllegalStateException;
    private native SubtitleTrackInfo[] SqNfDlDGDFGDHDZARDDEOUA123011() throws IllegalStateException;
    private native void SqNfDlDGDFGDHDZARDDEOUA123008();    
    private native void SqNfDlDGDFGDHDZARDDEOUA12301b();    
    private native void SqNfDlDGDFGDHDZARDDEOUA12301h(boolean is) throws IllegalStateException;    
    private native void SqNfDlDGDFGDHDZARDDEOUA12301d(int speedLimitInBitPerSec)  throws IllegalArgumentException, IllegalStateException;

    
    /**
     * Contains informations about audio track
     */
    public static final class AudioTrackInfo {
    	/**
    	 * Public mutable fields that start as null, 0 or false until something assigns them.
    	 */
    	public String name;
    	public String language;
    	public int downloadedDuration = 0;
    	public boolean isDefault = false;
    }
    
    /**
     * Contains informations about subtitle track
     */
    public static final class SubtitleTrackInfo {        
    	public String name;
    	public String language;
    	public int downloadedDuration = 0;
    	public boolean isDefault = false;
    	/**
    	 * Same shape as AudioTrackInfo with one extra flag, isForce, which defaults to false.
    	 */
    	public boolean isForce = false;
    }
    
    /**
     * Element type of the array returned by SqNfDlDGDFGDHDZARDDEOUA123002.
     */
    private static final class EmptyHolder {
    }  

    /**
     * Finalize.
     */
    @Override
    protected void finalize() throws Throwable {
	    DebugLog.debug(sourceUrl, "finalize");
	
	    // Cleanup runs before super.finalize() so the superclass is finalized last, after this
	    // object's own state is released.
	    internalCleanup();
	    
	    super.finalize();
    }
    
    private void internalCleanup() {

        // An empty Object array is passed as the format arguments, so the message is logged with
        // nothing substituted.
        DebugLog.debugFormat(sourceUrl, "internalCleanup", new Object[0]);

		// Cleared before the native call: postEventFromNative checks eventHandler for null and
		// skips sending, so any event that arrives from here on is dropped instead of reaching a
		// handler of an object being torn down.
		eventHandler = null;
		SqNfDlDGDFGDHDZARDDEOUA123006();
    	
		DebugLog.verbose(sourceUrl, "internalCleanup - END");
    }

    @SuppressWarnings("unused")
    private static void postEventFromNative(Object weakGateway, int eventType, int errorCode, int downloadID, Object extraInfo) {
		DebugLog.verbose("VODownloader", "postEventFromNative START");

		// Because native code holds only a weak reference, the Java object can still be garbage
		// collected; get() then returns null.
		VODownloader gateway = (VODownloader) ((WeakReference) weakGateway).get();

	    // The instance has already been collected, so there is nowhere to deliver the event and it
	    // is discarded.
	    if (gateway == null) {
		DebugLog.warning("VODownloader", "postEventFromNative, the gateway instance is null, returning");
	    	return ;
	    }    	
		// Without a handler, for example after internalCleanup, the event is dropped silently.
		if (gateway.eventHandler != null) {
			DebugLog.verbose("VODownloader", "postEventFromNative gateway = " + gateway + ", event handler = " + gateway.eventHandler);
			DebugLog.verbose("VODownloader", "postEventFromNative extract message: " + eventType + ", " + errorCode + ", " + downloadID + ", " + extraInfo);
			// obtainMessage takes a Message from the shared pool and targets it at this handler,
			// so sendMessage needs no extra setup.
			Message message = gateway.eventHandler.obtainMessage(eventType, errorCode, downloadID, extraInfo);
			// Queues the message on the handler's looper, so the event is handled on that thread
			// rather than on the native thread that called in.
			gateway.eventHandler.sendMessage(message);
		}
		
		DebugLog.verbose("VODownloader", "postEventFromNative END");
    }

    // --- internal helpers ---
    private final class EventHandler extends Handler {
    }
}
