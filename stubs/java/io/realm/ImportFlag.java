package io.realm;

/** Stand-in for Realm Java's ImportFlag, written for this project; the app passes none. */
public enum ImportFlag {
}
