/*
 * Accessors for a device's stored fields: lastLoginDate as a long, moralityLevel as an int, and
 * name, type, mac and uniqueDeviceId as strings, each with its own getter and setter.
 */
package io.realm;

/** Generated Realm proxy interface implemented by DeviceItem. */
public interface tv_cybedex_tucano_common_restservice_pojo_user_casavailabledevice_DeviceItemRealmProxyInterface {

    long realmGet$lastLoginDate();
    void realmSet$lastLoginDate(long value);
    String realmGet$mac();
    void realmSet$mac(String value);
    int realmGet$moralityLevel();
    void realmSet$moralityLevel(int value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$type();
    void realmSet$type(String value);
    String realmGet$uniqueDeviceId();
    void realmSet$uniqueDeviceId(String value);
}
