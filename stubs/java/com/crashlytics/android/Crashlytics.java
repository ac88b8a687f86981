package com.crashlytics.android;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for the Crashlytics kit, written for this project: the crash-reporting service is not
 * served here, so keys are kept in memory and exceptions go to the Android log.
 */
public class Crashlytics extends Kit {
    private static final Map<String, Object> keys = new HashMap<>();

    public static synchronized void setString(String key, String value) {
        keys.put(key, value);
    }

    public static synchronized void setInt(String key, int value) {
        keys.put(key, value);
    }

    public static synchronized void logException(Throwable throwable) {
        Log.w("Crashlytics", "report " + keys, throwable);
    }
}
