package io.realm;

/**
 * Stand-in for Realm Java's RealmMigration, written for this project. The in-memory store starts
 * empty in every process, so there is never an older schema and the hook is never called.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
