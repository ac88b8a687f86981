package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit, written for this project: the crash-reporting service is not served
 * here, so a kit is only something Fabric.with can start.
 */
public abstract class Kit {
}
