/*
 * Realm accessors for a channel id, its linked ChannelRecord and its epgItems list; channelId is a
 * primitive long, so it cannot be null.
 */
package io.realm;

import tv.cybedex.tucano.guide.ChannelRecord;

/** Generated Realm proxy interface implemented by EpgChannel. */
public interface tv_cybedex_tucano_common_restservice_pojo_livetv_epg_EpgChannelRealmProxyInterface {

    long realmGet$channelId();
    void realmSet$channelId(long value);
    ChannelRecord realmGet$channelItem();
    void realmSet$channelItem(ChannelRecord value);
    RealmList realmGet$epgItems();
    void realmSet$epgItems(RealmList value);
}
