package io.realm;

import tv.cybedex.tucano.guide.ChannelRecord;

/** Generated Realm proxy interface implemented by EpgChannel. */
public interface h2 {

    long realmGet$channelId();
    void realmSet$channelId(long value);
    ChannelRecord realmGet$channelItem();
    void realmSet$channelItem(ChannelRecord value);
    RealmList realmGet$epgItems();
    void realmSet$epgItems(RealmList value);
}
