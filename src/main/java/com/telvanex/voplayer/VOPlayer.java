/*
 * Gives version strings built from the fixed SDK_VERSION and holds nested listener interfaces and
 * parameter holders; nothing here keeps player state. The ad banner parameters carry a listener
 * that is told which AdBannerEvent happened, together with an untyped info object.
 */
package com.telvanex.voplayer;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The SDK's player entry point, with the members that the SDK's files use: its version tags and
 * the listener and parameter types that the views, the DRM agent and the ad banner take.
 */
public class VOPlayer {

    static final String SDK_VERSION = "1.0.0";

    /** The SDK's version. */
    public static String sdkVersionTag(Context context) {
        // The context is not read, so the tag is constant.
        return SDK_VERSION;
    }

    /** The SDK's version with the version code of the application that embeds it. */
    public static String buildVersionTag(Context context) {
        long versionCode = 0;
        try {
            // getLongVersionCode needs API level 28 or later.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // an application without package info keeps 0
        }
        return SDK_VERSION + "." + versionCode;
    }

    /** The DRM agent ships with the SDK and carries its version. */
    public static String getDrmAgentVersion() {
        // Same constant as sdkVersionTag, so the two always agree.
        return SDK_VERSION;
    }

    public interface OnPreparedListener {
    }

    public interface OnExtendedInfoListener {
    }

    public interface OnErrorListener {
    }

    public interface OnBufferingUpdateListener {
    }

    /** Kinds of device identifier that the DRM core can report. */
    public enum PlayerIdType {
    }

    /** Text about the ad being played, shown over the video. */
    public static class AdInformation {
        /**
         * May be null, in which case SubtitleView shows empty text.
         */
        public String message;
    }

    public static class AdBannerParameters {
        public int duration;
        public boolean visibility;
        public boolean closable;
        public String requestURL;
        public OnAdBannerEventListener eventListener;

        public enum AdBannerEvent {
            AD_BANNER_EVENT_CLICKED,
            AD_BANNER_EVENT_DIMENSIONS_CHANGED,
            AD_BANNER_EVENT_REPORTED,
            AD_BANNER_EVENT_CHANGED
        }

        public interface OnAdBannerEventListener {
            void onAdBannerEvent(AdBannerEvent event, Object info);
        }
    }
}
