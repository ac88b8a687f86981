package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Fabric, written for this project: it keeps the kits the app starts and sends nothing.
 */
public class Fabric {
    private static final List<Kit> kits = new ArrayList<>();

    /**
     * The library returns the Fabric instance and initializes the kits.
     */
    public static synchronized void with(Context context, Kit... started) {
        Collections.addAll(kits, started);
    }
}
