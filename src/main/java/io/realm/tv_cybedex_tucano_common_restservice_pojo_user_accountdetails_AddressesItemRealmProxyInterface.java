/*
 * Getter and setter pairs for one stored address of an account. Fifteen string fields hold the
 * names and title, addressCo, the street lines, number, box, city, state, zip, country and email,
 * and two int fields hold the id and type.
 */
package io.realm;

/** Generated Realm proxy interface implemented by AddressesItem. */
public interface tv_cybedex_tucano_common_restservice_pojo_user_accountdetails_AddressesItemRealmProxyInterface {

    String realmGet$addressBox();
    void realmSet$addressBox(String value);
    String realmGet$addressCity();
    void realmSet$addressCity(String value);
    String realmGet$addressCo();
    void realmSet$addressCo(String value);
    String realmGet$addressCountry();
    void realmSet$addressCountry(String value);
    String realmGet$addressEmail();
    void realmSet$addressEmail(String value);
    String realmGet$addressFirstName();
    void realmSet$addressFirstName(String value);
    String realmGet$addressLastName();
    void realmSet$addressLastName(String value);
    String realmGet$addressMiddleName();
    void realmSet$addressMiddleName(String value);
    String realmGet$addressNumber();
    void realmSet$addressNumber(String value);
    String realmGet$addressSecondStreet();
    void realmSet$addressSecondStreet(String value);
    String realmGet$addressState();
    void realmSet$addressState(String value);
    String realmGet$addressStreet();
    void realmSet$addressStreet(String value);
    String realmGet$addressThirdStreet();
    void realmSet$addressThirdStreet(String value);
    String realmGet$addressTitle();
    void realmSet$addressTitle(String value);
    String realmGet$addressZip();
    void realmSet$addressZip(String value);
    /**
     * addressId and addressType are primitive ints, so unlike the string fields they can never be
     * null.
     */
    int realmGet$addressId();
    void realmSet$addressId(int value);
    int realmGet$addressType();
    void realmSet$addressType(int value);
}
