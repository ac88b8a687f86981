package io.realm;

/**
 * Stand-in for Realm Java's RealmConfiguration, written for this project. The in-memory store has
 * no file and no schema versions, so the settings change nothing.
 */
public class RealmConfiguration {

    public static class Builder {

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /**
         * Ignores the version; Realm stores it and rejects negative ones.
         */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
