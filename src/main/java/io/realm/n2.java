package io.realm;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.DirectMetadataEpg;

/** Generated Realm proxy interface implemented by JsonContainer. */
public interface n2 {

    DirectMetadataEpg realmGet$directMetadataEpg();
    void realmSet$directMetadataEpg(DirectMetadataEpg value);
}
