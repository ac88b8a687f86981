package io.realm.internal;

import io.realm.RealmModel;

/**
 * Stand-in for Realm Java's RealmObjectProxy, written for this project. The store keeps the app's
 * own classes, so nothing implements it and the models' instanceof guards are always false.
 */
public interface RealmObjectProxy extends RealmModel {

    /**
     * Realm's version also declares realmGet$proxyState().
     */
    void realm$injectObjectContext();
}
