package io.realm;

/** Generated Realm proxy interface implemented by AdditionalInformation. */
public interface v2 {

    String realmGet$isp();
    void realmSet$isp(String value);
    String realmGet$wecareReference();
    void realmSet$wecareReference(String value);
}
