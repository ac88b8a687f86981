/*
 * Getter and setter pairs for a VOD asset's stored metadata: twelve string fields, six to-many
 * links held as raw RealmLists, three int fields, the isSerie flag and nextEpisode as a long. Time
 * and date values such as tSSTARTUTC, tSENDUTC and tSRELEDATE are kept as strings, as are prodYear
 * and episodeNumber, so any arithmetic on them needs parsing first.
 */
package io.realm;

/** Generated Realm proxy interface implemented by DirectMetadata. */
public interface tv_cybedex_tucano_common_restservice_pojo_vod_base_DirectMetadataRealmProxyInterface {

    String realmGet$aDCTRYNATI();
    void realmSet$aDCTRYNATI(String value);
    String realmGet$aDTCMPRICE();
    void realmSet$aDTCMPRICE(String value);
    String realmGet$ageLimit();
    void realmSet$ageLimit(String value);
    String realmGet$description();
    void realmSet$description(String value);
    String realmGet$episodeNumber();
    void realmSet$episodeNumber(String value);
    String realmGet$imageID();
    void realmSet$imageID(String value);
    String realmGet$prodYear();
    void realmSet$prodYear(String value);
    String realmGet$tSENDUTC();
    void realmSet$tSENDUTC(String value);
    String realmGet$tSRELEDATE();
    void realmSet$tSRELEDATE(String value);
    String realmGet$tSSTARTUTC();
    void realmSet$tSSTARTUTC(String value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$vodType();
    void realmSet$vodType(String value);
    /**
     * These six list fields are raw RealmLists, so their element types are not stated in this
     * interface.
     */
    RealmList realmGet$aDLIPRODUC();
    void realmSet$aDLIPRODUC(RealmList value);
    RealmList realmGet$actors();
    void realmSet$actors(RealmList value);
    RealmList realmGet$directors();
    void realmSet$directors(RealmList value);
    RealmList realmGet$genres();
    void realmSet$genres(RealmList value);
    RealmList realmGet$languages();
    void realmSet$languages(RealmList value);
    RealmList realmGet$trailers();
    void realmSet$trailers(RealmList value);
    int realmGet$catchUpID();
    void realmSet$catchUpID(int value);
    /**
     * duration here is an int, unlike the long duration stored on an EPG item.
     */
    int realmGet$duration();
    void realmSet$duration(int value);
    int realmGet$seasonNumber();
    void realmSet$seasonNumber(int value);
    boolean realmGet$isSerie();
    void realmSet$isSerie(boolean value);
    long realmGet$nextEpisode();
    void realmSet$nextEpisode(long value);
}
