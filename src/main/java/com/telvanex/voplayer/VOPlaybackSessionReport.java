/*
 * Accumulates statistics for one playback session from events passed to recordValue by key:
 * network and session type, bandwidth and bitrate averages, bitrate switch counts, and rebuffering
 * counts and durations, plus a few device fields. Session time runs between startSession and
 * pauseSession, and rebuffering time between new_buffering and end_buffering. describe and logAll
 * call updateRunningValues first, so time still running is included. Results live in the
 * string-keyed maps sessionValues and deviceInfo, and keys never recorded print as null.
 */
package com.telvanex.voplayer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telvanex.common.DebugLog;

import java.util.HashMap;
import java.util.Map;

public class VOPlaybackSessionReport {
	
	/**
	 * Each start timestamp is only meaningful while its flag is true.
	 */
	private Boolean sessionActive = false;
	private long sessionDurationMs;
	private long sessionStartMs;
	private Boolean rebuffering = false;
	private Integer rebufferingCount = 0;
	private long rebufferingTimeMs;
	private long rebufferStartMs;
	/**
	 * Running sums and counts behind average_bandwidth and average_bitrate; values are divided by
	 * 1000 before summing, and describe labels them kbps.
	 */
	private Integer bandwidthSamples = 0;
	private Integer bandwidthSum = 0;
	private Integer bitrateSamples = 0;
	private Integer bitrateSum = 0;
	private Map sessionValues = new HashMap();
	private Map deviceInfo = new HashMap();
	private Context context;
	/**
	 * Last new_alt_bitrate value; 0 means none yet, which suppresses switch counting and bitrate
	 * averaging.
	 */
	private int lastBitrate;
	/**
	 * Throttles for bandwidth sampling and network re-checks, used by the bandwidth branch of
	 * recordValue.
	 */
	private int bandwidthCountdown;
	private int switchCountdown;

	/**
	 * Starts with an unknown network and session type and no switches, the values that
	 * recordValue compares and counts from.
	 */
	VOPlaybackSessionReport(Context context) {
		this.context = context;
		this.sessionValues.put("network_type", "Unknown");
		this.sessionValues.put("session_type", "Unknown");
		this.sessionValues.put("nb_alternate_switch_up", 0);
		this.sessionValues.put("nb_alternate_switch_dn", 0);
	}
			
	/**
	 * Wi-Fi wins when both are connected. With neither connected nothing is recorded, so the type
	 * keeps its value.
	 */
	private void recordNetworkType() {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo cellular = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
      
        if ((wifi != null) && (wifi.isAvailable() && wifi.isConnected())) {
        	this.recordValue("network_type", "WIFI");
        }
        else if ((cellular != null) && (cellular.isAvailable() && cellular.isConnected())) {
        	this.recordValue("network_type", "CELLULAR");
        }
	}
		
	/**
	 * Adds the time since each mark to its total and moves the mark to now, so reports stay
	 * current without ending either period and the same time is never counted twice. Example: a
	 * mark at 10,000 ms with now at 25,500 ms gives delta 15,500, so from a zero total
	 * session_duration becomes 15.
	 */
	private void updateRunningValues() {
		DebugLog.debug("VOPlaybackSessionReport", "updateRunningValues");
		long delta;
		synchronized (this.sessionActive) {
			if (this.sessionActive) {
				long currentTime = System.currentTimeMillis();
				delta = currentTime - this.sessionStartMs;
				this.sessionStartMs = System.currentTimeMillis();
				this.sessionDurationMs += delta;
				this.sessionValues.put("session_duration", (int) (this.sessionDurationMs / 1000));
			}
		}
		synchronized (this.rebuffering) {
			if (this.rebuffering) {
				this.rebufferingTimeMs += System.currentTimeMillis() - this.rebufferStartMs;
				this.rebufferStartMs = System.currentTimeMillis();
				// rebufferingCount is at least 1 whenever rebuffering is true, so the divisor is
				// not zero. Seconds are truncated before dividing: 7,800 ms over 2 episodes gives
				// 7 / 2 = 3.
				this.sessionValues.put("average_time_in_rebuffering", (int) (this.rebufferingTimeMs / 1000) / this.rebufferingCount);
			}
		}
	}
	
	/**
	 * Compact multi-line summary, built after running times are refreshed.
	 */
	protected final String describe() {
		this.updateRunningValues();
		StringBuffer b = new StringBuffer();
		b.append("");
		b.append("," + this.sessionValues.get("network_type") + "," + this.sessionValues.get("session_type"));
		b.append("\navgBw:" + this.sessionValues.get("average_bandwidth") + "kbps,avgBr:" + this.sessionValues.get("average_bitrate") + "kbps,sDur:" + this.sessionValues.get("session_duration") + "s,cDur:" + this.sessionValues.get("content_duration") + "s");
		b.append(",nbSwUp:" + this.sessionValues.get("nb_alternate_switch_up") + ",nbSwDown:" + this.sessionValues.get("nb_alternate_switch_dn"));
		b.append(",nbRebuf" + this.sessionValues.get("rebuffering_count") + ",avgBufDur:" + this.sessionValues.get("average_time_in_rebuffering") + "s");
		b.append("\nroot:" + this.sessionValues.get("rooted_device") + ",api:" + this.deviceInfo.get("android_version") + ",chips:" + this.deviceInfo.get("chipset") + ",scrSize:" + this.deviceInfo.get("screen_size") + ",mod:" + this.deviceInfo.get("device_model"));
		return b.toString();
	}
	
	void logAll() {
		this.updateRunningValues();
		DebugLog.info("VOPlaybackSessionReport", "(public) NETWORK_TYPE = " + this.sessionValues.get("network_type"));
		DebugLog.info("VOPlaybackSessionReport", "(public) AVERAGE_BANDWIDTH = " + this.sessionValues.get("average_bandwidth"));
		DebugLog.info("VOPlaybackSessionReport", "(public) AVERAGE_BITRATE = " + this.sessionValues.get("average_bitrate"));
		DebugLog.info("VOPlaybackSessionReport", "(public) SESSION_TYPE = " + this.sessionValues.get("session_type"));
		DebugLog.info("VOPlaybackSessionReport", "(public) SESSION_DURATION = " + this.sessionValues.get("session_duration"));
		DebugLog.info("VOPlaybackSessionReport", "(public) CONTENT_DURATION = " + this.sessionValues.get("content_duration"));
		DebugLog.info("VOPlaybackSessionReport", "(public) NB_ALTERNATE_SWITCH_UP = " + this.sessionValues.get("nb_alternate_switch_up"));
		DebugLog.info("VOPlaybackSessionReport", "(public) NB_ALTERNATE_SWITCH_DN = " + this.sessionValues.get("nb_alternate_switch_dn"));
		DebugLog.info("VOPlaybackSessionReport", "(public) REBUFFERING_COUNT = " + this.sessionValues.get("rebuffering_count"));
		DebugLog.info("VOPlaybackSessionReport", "(public) AVERAGE_TIME_IN_REBUFFERING = " + this.sessionValues.get("average_time_in_rebuffering"));
		DebugLog.info("VOPlaybackSessionReport", "(int) TERMINATED_CODE = " + this.deviceInfo.get("terminated_code"));
		DebugLog.info("VOPlaybackSessionReport", "(int) DECODER_TYPE = " + this.deviceInfo.get("decoder_type"));
		DebugLog.info("VOPlaybackSessionReport", "(int) ANDROID_VERSION = " + this.deviceInfo.get("android_version"));
		DebugLog.info("VOPlaybackSessionReport", "(int) CHIPSET = " + this.deviceInfo.get("chipset"));
		DebugLog.info("VOPlaybackSessionReport", "(int) SCREEN_SIZE = " + this.deviceInfo.get("screen_size"));
		DebugLog.info("VOPlaybackSessionReport", "(int) DEVICE_MODEL = " + this.deviceInfo.get("device_model"));
		DebugLog.info("VOPlaybackSessionReport", "(int) ROOTED_DEVICE = " + this.sessionValues.get("rooted_device"));
		DebugLog.info("VOPlaybackSessionReport", "(int) VIDEOSHIELD_STATUS = " + this.sessionValues.get("videoShield"));
	}
	
	/**
	 * Banks the elapsed session time and stops the clock; does nothing if the session is not
	 * active.
	 */
	void pauseSession() {
		DebugLog.debug("VOPlaybackSessionReport", "pauseSession");
		synchronized (this.sessionActive) {
			if (this.sessionActive) {
				long delta = System.currentTimeMillis() - this.sessionStartMs;
				this.sessionDurationMs += delta;
				this.sessionValues.put("session_duration", (int) (this.sessionDurationMs / 1000));
				this.sessionActive = false;
			}
		}
	}
	
	/**
	 * Starts or resumes timing and re-checks the network type. Calls made while already active are
	 * ignored, so the start time is not reset.
	 */
	void startSession() {
		DebugLog.debug("VOPlaybackSessionReport", "startSession");
		synchronized (this.sessionActive) {
			if (!this.sessionActive) {
				this.recordNetworkType();
				this.sessionStartMs = System.currentTimeMillis();
				this.sessionActive = true;
			}
		}
	}
	
	@Override
    public String toString() {
		StringBuffer b = new StringBuffer();
		b.append("");
		b.append("NETWORK_TYPE" + " = " + this.sessionValues.get("network_type"));
		b.append(", AVERAGE_BANDWIDTH" + " = " + this.sessionValues.get("average_bandwidth"));
		b.append(", AVERAGE_BITRATE" + " = " + this.sessionValues.get("average_bitrate"));
		b.append(", SESSION_TYPE" + " = " + this.sessionValues.get("session_type"));
		b.append(", SESSION_DURATION" + " = " + this.sessionValues.get("session_duration"));
		b.append(", CONTENT_DURATION" + " = " + this.sessionValues.get("content_duration"));
		b.append(", NB_ALTERNATE_SWITCH_UP" + " = " + this.sessionValues.get("nb_alternate_switch_up"));
		b.append(", NB_ALTERNATE_SWITCH_DN" + " = " + this.sessionValues.get("nb_alternate_switch_dn"));
		b.append(", REBUFFERING_COUNT" + " = " + this.sessionValues.get("rebuffering_count"));
		b.append(", AVERAGE_TIME_IN_REBUFFERING" + " = " + this.sessionValues.get("average_time_in_rebuffering"));
		b.append(", ROOTED_DEVICE" + " = " + this.sessionValues.get("rooted_device"));
		return b.toString();
	}
	
	/**
	 * Applies one event by key. Returns false only for an unrecognised key. property must be the
	 * type its branch casts to (String or Integer), and some keys ignore it.
	 */
	boolean recordValue(String resKeys, Object property) {

		DebugLog.info("VOPlaybackSessionReport", "LVSDKAnalyticsCollector newValue: " + resKeys + " = " + property);
		// Once OFFLINE, the type never changes. A known type followed by a different one becomes
		// MIXED and stays MIXED, since MIXED differs from every later value. Example: Unknown,
		// then WIFI, then CELLULAR gives WIFI, then MIXED.
		if (resKeys.equals("network_type")) {
			String currentNetworkType = (String) (this.sessionValues.get("network_type"));
			if (currentNetworkType.equalsIgnoreCase("OFFLINE")) {
				return true;
			}
			else if (!currentNetworkType.equalsIgnoreCase("Unknown") && !currentNetworkType.equalsIgnoreCase("OFFLINE") && !currentNetworkType.equalsIgnoreCase((String) property)) {
				this.sessionValues.put("network_type", "MIXED");
				return true;
			}
			this.sessionValues.put("network_type", property);
		}
		else if (resKeys.equals("content_duration")) {
			Integer n = (Integer)property;
			this.sessionValues.put("content_duration", n);
		}
		else if (resKeys.equals("rooted_device")) {
			Integer n = (Integer)property;
			this.sessionValues.put("rooted_device", n);
		}
		else if (resKeys.equals("bandwidth")) {
			// Only every tenth report is sampled. The countdown starts at 0, so calls 1, 11, 21
			// and so on are used, and a sample of 1,500,000 adds 1500 to the sum.
			if (this.bandwidthCountdown == 0) {
				this.bandwidthSamples = this.bandwidthSamples + 1;
				this.bandwidthSum = this.bandwidthSum + ((Integer) property).intValue() / 1000;
				int avgBw = this.bandwidthSum / this.bandwidthSamples;
				this.sessionValues.put("average_bandwidth", avgBw);
				// The current bitrate is averaged at the same sample points, once a bitrate has
				// been reported.
				if (this.lastBitrate > 0) {
					this.bitrateSamples = this.bitrateSamples + 1;
					this.bitrateSum = this.bitrateSum + this.lastBitrate / 1000;
					int avgBitrate = this.bitrateSum / this.bitrateSamples;
					this.sessionValues.put("average_bitrate", avgBitrate);
				}
				this.bandwidthCountdown = 10;
				// The network type is re-checked on every twelfth sample, that is, bandwidth calls
				// 1, 121, 241 and so on, so a later network change can turn it into MIXED.
				if (this.switchCountdown == 0) {
					this.recordNetworkType();
					this.switchCountdown = 12;
				}
				--this.switchCountdown;
			}
			--this.bandwidthCountdown;
		}
		else if (resKeys.equals("session_type")) {
			// Once EVENT, later session types are ignored; the constructor's Unknown entry keeps
			// this get from returning null.
			if (!this.sessionValues.get(resKeys).equals("EVENT")) {
				this.sessionValues.put(resKeys, (String)property);
			}
		}
		else if (resKeys.equals("nb_alternate_switch_up") || resKeys.equals("nb_alternate_switch_dn")) {
			// Counters start at 0 in the constructor; property is ignored.
			Integer v = (Integer) this.sessionValues.get(resKeys);
			v = v + 1;
			this.sessionValues.put(resKeys, v);
		}
		else if (resKeys.equals("new_buffering")) {
			synchronized (this.rebuffering) {
				// Only the start of a new episode counts; repeated new_buffering calls during one
				// episode neither recount nor reset the start time.
				if (!this.rebuffering) {
					this.rebufferingCount = this.rebufferingCount + 1;
					this.rebuffering = true;
					this.rebufferStartMs = System.currentTimeMillis();
					this.sessionValues.put("rebuffering_count", this.rebufferingCount);
				}
			}
		}
		else if (resKeys.equals("end_buffering")) {
			synchronized (this.rebuffering) {
				if (this.rebuffering) {
					this.rebuffering = false;
					int delta = (int) (System.currentTimeMillis() - this.rebufferStartMs);
					this.rebufferingTimeMs += delta;
					this.sessionValues.put("average_time_in_rebuffering", (int) (this.rebufferingTimeMs / 1000) / this.rebufferingCount);
				}
			}
		}
		else if (resKeys.equals("new_alt_bitrate")) {
			// The first bitrate only sets lastBitrate. Each later one counts an up or down switch
			// against it, so 800000 then 1200000 counts one switch up.
			int newBitrate = (int)((Integer)property);
			if (this.lastBitrate > 0) {
				if (newBitrate > this.lastBitrate) {
					this.recordValue("nb_alternate_switch_up", null);
				}
				else if (newBitrate < this.lastBitrate) {
					this.recordValue("nb_alternate_switch_dn", null);
				}
				else {
					DebugLog.debug("VOPlaybackSessionReport", "newValue NEW_ALT_BITRATE, same bitrate as previous: " + newBitrate);
				}
			}
			this.lastBitrate = newBitrate;
		}
		else {
			// decoder_type, terminated_code and videoShield are stored as Strings in deviceInfo;
			// any other key is rejected with false.
			if (!resKeys.equals("decoder_type")) {
				if (resKeys.equals("terminated_code")) {
					this.deviceInfo.put("terminated_code", (String)property);
					return true;
				}
				if (resKeys.equals("videoShield")) {
					this.deviceInfo.put("videoShield", (String)property);
					return true;
				}
				return false;
			}
			this.deviceInfo.put("decoder_type", (String)property);
			return true;
		}
		return true;
	}
}
