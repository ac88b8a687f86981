package io.realm;

/** Stand-in for Realm Java's Sort, written for this project. */
public enum Sort {
    /**
     * Only ASCENDING exists here; Realm also defines DESCENDING.
     */
    ASCENDING
}
