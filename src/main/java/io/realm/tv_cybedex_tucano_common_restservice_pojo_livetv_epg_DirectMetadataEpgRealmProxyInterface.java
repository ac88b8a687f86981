/*
 * Accessor pairs that Realm's generated proxy implements to read and write each persisted field of
 * the model class. Each realmGet$ returns one field and the matching realmSet$ stores it. The
 * names must match the model's fields as they stand, so renaming a field on one side alone breaks
 * the pairing.
 */
package io.realm;

/** Generated Realm proxy interface implemented by DirectMetadataEpg. */
public interface tv_cybedex_tucano_common_restservice_pojo_livetv_epg_DirectMetadataEpgRealmProxyInterface {

    String realmGet$aDCSANAME();
    void realmSet$aDCSANAME(String value);
    String realmGet$aDISSERIES();
    void realmSet$aDISSERIES(String value);
    String realmGet$aDSERIESEA();
    void realmSet$aDSERIESEA(String value);
    String realmGet$aDSERIESEP();
    void realmSet$aDSERIESEP(String value);
    String realmGet$aDSURTITLE();
    void realmSet$aDSURTITLE(String value);
    String realmGet$image_id();
    void realmSet$image_id(String value);
    String realmGet$serie_title();
    void realmSet$serie_title(String value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$year();
    void realmSet$year(String value);
    RealmList realmGet$aDLIACTORS();
    void realmSet$aDLIACTORS(RealmList value);
    RealmList realmGet$aDLIREALIS();
    void realmSet$aDLIREALIS(RealmList value);
    /**
     * Boxed Integer, so these fields can hold null.
     */
    Integer realmGet$aDORIEPIID();
    void realmSet$aDORIEPIID(Integer value);
    Integer realmGet$aDSERIECLL();
    void realmSet$aDSERIECLL(Integer value);
    Integer realmGet$sACATCHUP();
    void realmSet$sACATCHUP(Integer value);
}
