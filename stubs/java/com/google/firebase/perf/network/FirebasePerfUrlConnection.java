package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance's URL connection wrapper (not served here), written for this
 * project: it measures nothing and hands the connection on unchanged.
 */
public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
