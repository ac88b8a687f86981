/*
 * Accessors for two to-many links, channel and packages, each read and replaced as a whole raw
 * RealmList.
 */
package io.realm;

/** Generated Realm proxy interface implemented by ObjectId. */
public interface tv_cybedex_tucano_common_restservice_pojo_subscriptions_listoptions_ObjectIdRealmProxyInterface {

    RealmList realmGet$channel();
    void realmSet$channel(RealmList value);
    RealmList realmGet$packages();
    void realmSet$packages(RealmList value);
}
