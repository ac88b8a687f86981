package io.realm;

/** Stand-in for Realm Java's RealmAsyncTask, written for this project; the app ignores the handle. */
public interface RealmAsyncTask {
}
