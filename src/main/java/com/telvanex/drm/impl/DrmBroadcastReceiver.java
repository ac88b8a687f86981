/*
 * Forwards device broadcasts to the native DRM layer and offers static helpers for Bluetooth and
 * system settings. A single lazily created instance registers itself with the context held by
 * DrmHelperUtils, using the filters kept in its table. onReceive turns power, connectivity and
 * other events into JniDrmManager calls. The Bluetooth helpers each call initBluetooth first,
 * which requests an A2DP profile proxy that BluetoothProfileListener receives. The context must be
 * set in DrmHelperUtils before getInstance, reset or shutDownReceiver run, because each of them
 * reads it.
 */
package com.telvanex.drm.impl;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

class DrmBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Profile proxies are only requested on SDK 11 and above.
	 */
	private static final boolean supportsProfileProxy = (Build.VERSION.SDK_INT >= 11);
    static private DrmBroadcastReceiver instance = null;
    /**
     * Register registers this receiver once for each filter in the table.
     */
    private Hashtable<Integer, IntentFilter> filters;
    private int nextFilterKey = 0;

    private BluetoothProfileListener profileListener = null;               
	private BluetoothAdapter bluetoothAdapter = null;
	private boolean bluetoothReady = false;

    private DrmBroadcastReceiver() {
    	IntentFilter intentFilter = null;
    	filters = new Hashtable<Integer, IntentFilter>();
    	intentFilter = new IntentFilter();
    	intentFilter.addAction("android.intent.action.UMS_CONNECTED");
    	intentFilter.addAction("android.intent.action.UMS_DISCONNECTED");
    	intentFilter.addAction("android.intent.action.HEADSET_PLUG");
    	intentFilter.addAction("android.intent.action.HDMI_PLUGGED");
    	intentFilter.addAction("com.motorola.intent.action.externaldisplaystate");
    	intentFilter.addAction("com.sonyericsson.intent.action.HDMI_EVENT");
    	intentFilter.addAction("android.intent.action.HDMI_AUDIO_PLUG");
    	intentFilter.addAction("android.intent.action.ACTION_UMS_CONNECTED");
    	intentFilter.addAction("android.intent.action.ACTION_HEADSET_PLUG");
    	intentFilter.addAction("android.intent.action.TVOUT_PLUG");
    	intentFilter.addAction("android.intent.action.ACTION_USB_DEVICE_DETACHED");
    	intentFilter.addAction("android.intent.action.ACTION_USB_ACCESSORY_ATTACHED");
    	intentFilter.addAction("andorid.intent.action.BATTERY_LOW");
    	intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
    	intentFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
    	intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

    	// The key is pre-incremented, so the first filter is stored under 1.
    	filters.put(++nextFilterKey, intentFilter);
    }
    
    static void SendTestEvent(int num)
    {
        Context context = DrmHelperUtils.getContext();
        
    	if(context == null)
    		return;
    	
    	// Sends an action that the constructor's filter lists, so a registered receiver gets it.
    	// onReceive then forwards it as ";DxNum=<num>".
    	Intent intent = new Intent("andorid.intent.action.BATTERY_LOW");
    	intent.putExtra("DxNum", num);
    	
    	context.sendBroadcast(intent);    	
    }

    // returns true if the A2DP profile proxy was requested from the Bluetooth adapter
	private boolean initBluetooth() {
		// Profile proxy callbacks need a Looper on the calling thread. Without one this returns
		// false and nothing is requested.
		if (Looper.myLooper()==null){ // if looper is null, we cannot continue. 
			return false;
		}
		
		if (bluetoothReady) {
			return true;
		}
		// The default adapter is looked up once and reused. A SecurityException or a device
		// without an adapter returns false.
		if (this.bluetoothAdapter == null) {
			try {
				this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			} catch (SecurityException e) {
				return false;
			}
		}
		if (this.bluetoothAdapter == null) {
			return false;
		}
		boolean requested = false;
		if (supportsProfileProxy) {
			try {
				// Each call that gets this far creates a new listener and requests a new proxy,
				// replacing the previous profileListener.
				this.profileListener = new BluetoothProfileListener();
				Context context = DrmHelperUtils.getContext();
				this.bluetoothAdapter.getProfileProxy(context, profileListener, BluetoothProfile.A2DP);
				requested = true;
			} catch (SecurityException e) {	
			}
		}
		return requested;
	}
	
    /**
     * Registration happens only when the instance is created. getInstance does no locking.
     */
    public static DrmBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new DrmBroadcastReceiver();
            instance.Register();
        }
        return instance;
    }

    // Use Settings.System.getString(), but wrap it in a try block to catch exceptions.
    public static String getSettingString(String key) {
		String result = null;
		try {
			// Any failure, including a null context from DrmHelperUtils, gives null.
			result = Settings.System.getString(DrmHelperUtils.getContext().getContentResolver(), key);
		} catch (Exception e) {
			result = null;
		}
		return result;
    }

    // Check whether Bluetooth is streaming media to another device.
    public static boolean isBluetoothStreaming() {
    	// Returns false when initBluetooth fails. Otherwise it returns whether the A2DP listener
    	// reports a connection.
    	DrmBroadcastReceiver br = DrmBroadcastReceiver.getInstance();
    	boolean initialized = br.initBluetooth();
        if (initialized==false) return initialized;
    	// If the query throws a SecurityException, the true set here is returned.
    	boolean result = true;
    	try {
	        if (supportsProfileProxy) {
	            result = br.profileListener.isConnected();
	        } else {
	        	result = br.bluetoothAdapter.isEnabled();
	        }
    	} catch (SecurityException e) { };
        return result;
    }

    public static void reset() 
    {
    	// Unregistering an instance that is not registered throws IllegalArgumentException, which
    	// is ignored. The existing instance is then registered again.
    	if (instance != null) {
            Context context = DrmHelperUtils.getContext();
            try {
            	context.unregisterReceiver(instance);
            } catch (IllegalArgumentException e) {
            } 
    	}
    	DrmBroadcastReceiver.getInstance().Register();
    }

    // Use Setting.System.putString(), but wrap it in a catch block to avoid fatal exceptions.
    public static String setSettingString(String key, String value) {
    	try {
    		Settings.System.putString(DrmHelperUtils.getContext().getContentResolver(), key, value);
    		// Callers get the literal "success" or "fail", not the stored value.
    		return "success";
    	} catch (Exception e) {
    		return "fail";
    	}
    }

    // Attempt to turn Bluetooth on, and return the adapter's answer.
    public static boolean startBluetooth() {
    	DrmBroadcastReceiver br = DrmBroadcastReceiver.getInstance();
    	boolean initialized = br.initBluetooth();
        if (initialized==false) return initialized;
    	boolean result = true;
    	try {
    		// Returns the adapter's answer to enable, or true if a SecurityException is thrown.
    		result = br.bluetoothAdapter.enable();
    	} catch (SecurityException e) { };
        return result;
    }

    // Attempt to turn Bluetooth off, and return the adapter's answer.
    public static boolean stopBluetooth() {
    	DrmBroadcastReceiver br = DrmBroadcastReceiver.getInstance();
    	boolean initialized = br.initBluetooth();
        if (initialized==false) return initialized;
    	boolean result = true;
    	try {
	    	// Uses the static instance, which getInstance above has already set.
	    	result = instance.bluetoothAdapter.disable();
    	} catch (SecurityException e) { };
        return result;
    }
    
    /**
     * Registration is skipped without a context, but initBluetooth still runs.
     */
    public void Register()
    {
    	Context context = DrmHelperUtils.getContext();
        if (context != null) {
	    	Enumeration<Integer> fenum = filters.keys();
	    	while(fenum.hasMoreElements()) {
	    	     Integer key = fenum.nextElement();
	    	     context.registerReceiver(this, filters.get(key));
	    	}
        }
        this.initBluetooth();
    }
    
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null) return;
		String action = intent.getAction();
		String paramString = "";

		// Power changes are reported from a new thread after a 1-second pause as
		// "dx.action.POWER_CHANGE" with empty parameters. An interrupted sleep just sends the
		// event sooner.
		if (action.equals("android.intent.action.ACTION_POWER_CONNECTED") || action.equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
			new Thread(new Runnable() {
                @Override
                public void run() { 
                	
                	try {
                		Thread.sleep(1000);
                	} catch (InterruptedException e) {
                		
                	}
		    		try {
		    			// An UnsatisfiedLinkError from a native library that is not loaded is
		    			// swallowed, as in the other native calls here.
		    			JniDrmManager.SetEventKey("dx.action.POWER_CHANGE", "");
		    		} catch(UnsatisfiedLinkError e) {};
                	
                }
            }).start();
		} else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
			ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetInfo = connManager.getActiveNetworkInfo();
			// Connected means an active network exists and is connected or connecting. No active
			// network means false.
			boolean connected = ( ((activeNetInfo != null) && activeNetInfo.isConnectedOrConnecting()) ? true : false);
			
        	try {
        		JniDrmManager.NetworkConnectionChanged(connected);
        	} catch(UnsatisfiedLinkError e) {};
		} else {
			// Process the rest of the broadcasts.
			Bundle b = intent.getExtras();
			if (b != null) {
				@SuppressWarnings("rawtypes")
				Set keyset = b.keySet();
				@SuppressWarnings("rawtypes")
				Iterator it = keyset.iterator();
				String key = null;
				if (it.hasNext()) {
		        	key = (String)it.next();
		        } 
		        while (key != null) {
	        		// Each extra is appended as ";key=value" in key-set order, for example extras
	        		// state=1 and name=h2w give ";state=1;name=h2w". With no extras the string
	        		// stays empty.
	        		paramString += ";" + key + "=" + b.get(key);
		        	if (it.hasNext()) {
		        		key = (String)it.next();
		        	} else {
		        		key = null;
		        	}
		        }
			}

        	try {
        		JniDrmManager.SetEventKey(action, paramString);
        	} catch(UnsatisfiedLinkError e) {};
		}
	}
	
	/**
	 * Closes the A2DP proxy only when the listener already holds one. The static instance is kept,
	 * so getInstance returns this object afterwards.
	 */
	public void shutDownReceiver() {
		if (supportsProfileProxy && (this.bluetoothAdapter != null)) {
			BluetoothA2dp profile = this.profileListener.getA2dpProxy();
			if (profile != null) {
				this.bluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, profile);
			}
		}
        Context context = DrmHelperUtils.getContext();
		try {
			// An IllegalArgumentException for a receiver that is not registered is ignored.
			context.unregisterReceiver(this);
		} catch (IllegalArgumentException e) {
		}
	}
}
