/*
 * Loads the native library when the class is first used and declares native methods for memory
 * cleanup, dumping, reading current allocation and starting with a library path.
 */
package com.telvanex.voplayer;

import com.telvanex.common.DebugLog;
import com.telvanex.common.VOLibraryLoader;

class VOMemoryManager{
	
	static {
		VOLibraryLoader.load();
	}
	protected VOMemoryManager(){
		DebugLog.i(TAG, "VOMemoryManager");
	}
	private static final String TAG = VOMemoryManager.class.getSimpleName();
	private static final native void native_cleanup();
	private static final native void native_dump();
	private static final native int native_getCurrentAlloc();
	private static final native void native_start(String libraryPath);
}
