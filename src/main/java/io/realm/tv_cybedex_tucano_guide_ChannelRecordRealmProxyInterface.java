/*
 * Getter and setter pairs for a channel's stored fields, declared in no fixed order: the getter
 * and setter of a field are sometimes far apart, as with type, name and logoUrl. subscribed and
 * localizeNumber are boxed and may be null, while the other flags are primitive booleans.
 * ottConfiguration links to one OttConfiguration object, and tags is a to-many RealmList.
 */
package io.realm;

import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.OttConfiguration;

/** Generated Realm proxy interface implemented by ChannelRecord. */
public interface tv_cybedex_tucano_guide_ChannelRecordRealmProxyInterface {

    RealmList realmGet$tags();
    void realmSet$tags(RealmList value);
    Boolean realmGet$subscribed();
    void realmSet$subscribed(Boolean value);
    boolean realmGet$parentalControl();
    void realmSet$parentalControl(boolean value);
    boolean realmGet$allowTimeshift();
    void realmSet$allowTimeshift(boolean value);
    Integer realmGet$localizeNumber();
    void realmSet$localizeNumber(Integer value);
    boolean realmGet$allowRecording();
    void realmSet$allowRecording(boolean value);
    OttConfiguration realmGet$ottConfiguration();
    void realmSet$ottConfiguration(OttConfiguration value);
    boolean realmGet$fta();
    void realmSet$fta(boolean value);
    void realmSet$type(String value);
    boolean realmGet$radio();
    void realmSet$radio(boolean value);
    String realmGet$type();
    String realmGet$link();
    void realmSet$link(String value);
    void realmSet$logoUrl(String value);
    /**
     * idChannel is a long here, while EpgItem stores its idChannel as an int, so comparing the two
     * widens the int.
     */
    long realmGet$idChannel();
    void realmSet$idChannel(long value);
    int realmGet$moralityLevel();
    String realmGet$name();
    String realmGet$synopsis();
    void realmSet$synopsis(String value);
    void realmSet$moralityLevel(int value);
    void realmSet$name(String value);
    /**
     * lcn is kept as a string, separate from the Integer localizeNumber.
     */
    String realmGet$lcn();
    void realmSet$lcn(String value);
    String realmGet$logoUrl();
}
