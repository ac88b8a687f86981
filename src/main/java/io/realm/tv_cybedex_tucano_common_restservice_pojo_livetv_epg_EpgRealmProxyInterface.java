/*
 * Accessors for an EPG window's stored fields: four int values and epgChannels, a to-many link
 * held as a raw RealmList whose element type is not stated here.
 */
package io.realm;

/** Generated Realm proxy interface implemented by Epg. */
public interface tv_cybedex_tucano_common_restservice_pojo_livetv_epg_EpgRealmProxyInterface {

    int realmGet$endHour();
    void realmSet$endHour(int value);
    int realmGet$epgId();
    void realmSet$epgId(int value);
    int realmGet$midnight();
    void realmSet$midnight(int value);
    int realmGet$startHour();
    void realmSet$startHour(int value);
    RealmList realmGet$epgChannels();
    void realmSet$epgChannels(RealmList value);
}
