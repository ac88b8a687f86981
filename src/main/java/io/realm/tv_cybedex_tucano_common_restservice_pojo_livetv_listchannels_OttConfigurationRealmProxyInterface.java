/*
 * Getter and setter pairs for a channel's OTT settings: catchup, npvr and timeshift are stored as
 * ints, and networkRestricted and startOver as primitive booleans that can never be null.
 */
package io.realm;

/** Generated Realm proxy interface implemented by OttConfiguration. */
public interface tv_cybedex_tucano_common_restservice_pojo_livetv_listchannels_OttConfigurationRealmProxyInterface {

    int realmGet$catchup();
    void realmSet$catchup(int value);
    int realmGet$npvr();
    void realmSet$npvr(int value);
    int realmGet$timeshift();
    void realmSet$timeshift(int value);
    boolean realmGet$networkRestricted();
    void realmSet$networkRestricted(boolean value);
    boolean realmGet$startOver();
    void realmSet$startOver(boolean value);
}
