/*
 * Static helpers that read device and storage details through the Context held by DrmHelperUtils:
 * the Android ID, the IMEI, the private DRM and files directories, and the Wi-Fi MAC address.
 * getWifiMAC tries three sources in order: WifiManager's connection info, then the wlan0 network
 * interface, then the sysfs address file. When none yields an address, it falls back to a fixed
 * string. The MAC and Android ID helpers log or swallow exceptions and return null, while getIMEI
 * turns each failure into a VOStatusException with ERROR_GENERAL_FAILURE.
 */
package com.telvanex.drm.impl;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.telvanex.common.DebugLog;
import com.telvanex.exceptions.VOStatusCode;
import com.telvanex.exceptions.VOStatusException;

import java.io.File;
import java.io.FileInputStream;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

class PlatformUtils {

    private static final String TAG = "PlatformUtils";

    /**
     * Matches the interface name case-insensitively and formats each byte as two uppercase hex
     * digits plus a colon, so bytes 0x0A and 0x1B become "0A:1B:". The result is null when there
     * is no wlan0 interface, when it has no hardware address, or when an exception is caught.
     */
    private static String getMacAddressFromInterface() {
        String rawMacAddress = null;
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface interfce : interfaces) {
                if (interfce.getName().equalsIgnoreCase("wlan0")) {
                    byte[] bytes = interfce.getHardwareAddress();
                    if (bytes == null) {
                        return null;
                    }
                    StringBuilder buffer = new StringBuilder();
                    for (byte aByte : bytes) {
                        buffer.append(String.format("%02X:", aByte));
                    }
                    // Drops the trailing colon; an empty hardware address yields an empty string,
                    // not null, and getWifiMAC returns that as is.
                    int length = buffer.length();
                    if (length > 0) {
                        buffer.deleteCharAt(length - 1);
                    }
                    rawMacAddress = buffer.toString();
                    break;
                }
            }
        } catch (Exception ex) {
            DebugLog.error(TAG, "getAdressMacByInterface error " + ex.getMessage());
        }
        return rawMacAddress;
    }

    /**
     * Wi-Fi is turned on before reading the sysfs file and then set back on or off. Any state
     * other than enabled, including enabling, is restored as off, also when reading the file
     * fails.
     */
    private static String getMacAddressFromFile(WifiManager pManager) {
        String rawMacAddress = null;
        int wifiState = WifiManager.WIFI_STATE_UNKNOWN;
        // Restoring runs only if the original state was read, so a failing getWifiState does not
        // cause Wi-Fi to be switched off in the finally block.
        boolean stateRead = false;
        try {
            wifiState = pManager.getWifiState();
            stateRead = true;
            pManager.setWifiEnabled(true);
            File fl = new File("/sys/class/net/wlan0/address");
            FileInputStream fin = new FileInputStream(fl);
            StringBuilder buffer = new StringBuilder();
            int ch;
            // Reads byte by byte, casting each byte to a char; any trailing newline in the file is
            // kept in the result.
            while ((ch = fin.read()) != -1) {
                buffer.append((char) ch);
            }
            rawMacAddress = buffer.toString();
            fin.close();

        } catch (Exception ex) {
            DebugLog.error(TAG, "getAddressMacByFile error " + ex.getMessage());
        } finally {
            // Restore the previous Wi-Fi state
            if (stateRead) {
                try {
                    pManager.setWifiEnabled(WifiManager.WIFI_STATE_ENABLED == wifiState);
                } catch (Exception ex) {
                    DebugLog.error(TAG, "getAddressMacByFile error " + ex.getMessage());
                }
            }
        }
        return rawMacAddress;
    }

    public static String getAndroidID() {
        String deviceAndroidId = null;

        try {
            // Below API level 6 nothing is queried and null is returned.
            if (Build.VERSION.SDK_INT>5) {
                deviceAndroidId = Settings.Secure.getString(DrmHelperUtils.getContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) { // Sometimes, ANDROID_ID or Settings are both not found...
        }
        return deviceAndroidId;
    }

    public static String getDrmPath() {
        // getDir creates the private "DxDrm" directory if it does not exist yet.
        File cacheDir = DrmHelperUtils.getContext().getDir("DxDrm", Context.MODE_PRIVATE);
        return cacheDir.getPath();
    }

    public static String getIMEI() throws VOStatusException {
        Context context = DrmHelperUtils.getContext();
        if (context == null) {
            throw new VOStatusException(VOStatusCode.ERROR_GENERAL_FAILURE);
        }

        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            throw new VOStatusException(VOStatusCode.ERROR_GENERAL_FAILURE);
        }

        // Every failure, including an exception from getDeviceId, becomes ERROR_GENERAL_FAILURE; a
        // null device id is returned as null.
        String deviceIdentifier;
        try {
            deviceIdentifier = telephonyManager.getDeviceId();
        } catch (Exception e) {
            throw new VOStatusException(VOStatusCode.ERROR_GENERAL_FAILURE);
        }

        return deviceIdentifier;
    }

    /**
     * Get the private storage paths
     *
     * @return the path to the device flash private storage.
     */
    public static String getRootPath() {
        // The trailing slash lets callers append a file name directly.
        return DrmHelperUtils.getContext().getFilesDir().getPath() + "/";
    }

    public static String getWifiMAC() {
        WifiManager wlanMgr = null;
        Context context = DrmHelperUtils.getContext();
        String macAddress = null;
        if (context != null) {
            try {
                wlanMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wlanMgr != null) {
                    WifiInfo wifiInfo = wlanMgr.getConnectionInfo();
                    if (wifiInfo != null) {
                        macAddress = wifiInfo.getMacAddress();
                    }
                }
            } catch (Exception ex) {
                DebugLog.warning(TAG, "getWifiMAC exception " + ex.getMessage());
            }
        }

        // That fixed address is treated like no address. The file route needs wlanMgr, so it is
        // skipped when the context was null or the service lookup threw first. Example: the
        // connection info gives "02:00:00:00:00:00" and wlan0 is not found, so the sysfs file is
        // tried; if that also gives null, the fixed string is returned.
        if (macAddress == null || macAddress.equals("02:00:00:00:00:00")) {
            macAddress = getMacAddressFromInterface();
            if (macAddress == null && wlanMgr != null)
                macAddress = getMacAddressFromFile(wlanMgr);
        }

        if (macAddress == null)
            macAddress = "02:00:00:00:00:00";
        return macAddress;
    }
}
