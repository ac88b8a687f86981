package io.realm;

/** Generated Realm proxy interface implemented by ObjectId. */
public interface r2 {

    RealmList realmGet$channel();
    void realmSet$channel(RealmList value);
    RealmList realmGet$packages();
    void realmSet$packages(RealmList value);
}
