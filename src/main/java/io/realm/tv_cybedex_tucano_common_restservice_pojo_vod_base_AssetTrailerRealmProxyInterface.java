/*
 * Accessors for a trailer's four string fields, audio, idMedia, name and sub, each read and
 * replaced through its own getter and setter pair.
 */
package io.realm;

/** Generated Realm proxy interface implemented by AssetTrailer. */
public interface tv_cybedex_tucano_common_restservice_pojo_vod_base_AssetTrailerRealmProxyInterface {

    String realmGet$audio();
    void realmSet$audio(String value);
    String realmGet$idMedia();
    void realmSet$idMedia(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$sub();
    void realmSet$sub(String value);
}
