/*
 * Accessors for two string fields of an account's extra details, isp and wecareReference, one
 * getter and setter pair each.
 */
package io.realm;

/** Generated Realm proxy interface implemented by AdditionalInformation. */
public interface tv_cybedex_tucano_common_restservice_pojo_user_accountdetails_AdditionalInformationRealmProxyInterface {

    String realmGet$isp();
    void realmSet$isp(String value);
    String realmGet$wecareReference();
    void realmSet$wecareReference(String value);
}
