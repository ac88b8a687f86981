/*
 * Holds the A2DP proxy from the adapter's connect callback until its disconnect callback, so that
 * isConnected can ask it for connected devices. Callbacks for other profiles are ignored.
 */
package com.telvanex.drm.impl;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothProfile;

/** Keeps the A2DP proxy that the Bluetooth adapter hands over, to tell whether audio streams to a device. */
class BluetoothProfileListener implements BluetoothProfile.ServiceListener {

    private BluetoothA2dp a2dpProxy;

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        if (profile == BluetoothProfile.A2DP) {
            a2dpProxy = (BluetoothA2dp) proxy;
        }
    }

    @Override
    public void onServiceDisconnected(int profile) {
        if (profile == BluetoothProfile.A2DP) {
            a2dpProxy = null;
        }
    }

    public BluetoothA2dp getA2dpProxy() {
        return a2dpProxy;
    }

    /** True while an A2DP device is connected. */
    public boolean isConnected() {
        // A null proxy, before connection or after disconnection, counts as no device.
        return a2dpProxy != null && !a2dpProxy.getConnectedDevices().isEmpty();
    }
}
