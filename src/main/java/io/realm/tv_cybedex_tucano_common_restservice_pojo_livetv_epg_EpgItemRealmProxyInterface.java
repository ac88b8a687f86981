/*
 * Declares a getter and a setter for each stored field of an EPG item, named by the field after
 * the $ sign; Realm routes reads and writes of those fields through these accessors. The time and
 * id fields are primitive longs, while isCatchUp and isStartOver are boxed Booleans and can hold
 * null. directMetadata is a link to one JsonContainer object.
 */
package io.realm;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.JsonContainer;

/** Generated Realm proxy interface implemented by EpgItem. */
public interface tv_cybedex_tucano_common_restservice_pojo_livetv_epg_EpgItemRealmProxyInterface {

    long realmGet$endutc();
    void realmSet$endutc(long value);
    long realmGet$startutc();
    void realmSet$startutc(long value);
    long realmGet$duration();
    void realmSet$duration(long value);
    long realmGet$idEpg();
    void realmSet$idEpg(long value);
    String realmGet$synopsis();
    void realmSet$synopsis(String value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$universalId();
    void realmSet$universalId(String value);
    String realmGet$genre();
    void realmSet$genre(String value);
    int realmGet$rating();
    void realmSet$rating(int value);
    int realmGet$idChannel();
    void realmSet$idChannel(int value);
    int realmGet$pageduration();
    void realmSet$pageduration(int value);
    Boolean realmGet$isCatchUp();
    void realmSet$isCatchUp(Boolean value);
    Boolean realmGet$isStartOver();
    void realmSet$isStartOver(Boolean value);
    JsonContainer realmGet$directMetadata();
    void realmSet$directMetadata(JsonContainer value);
}
