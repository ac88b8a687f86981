/*
 * Accessors for the single stored field of a JsonContainer, a link to one DirectMetadataEpg
 * object, read and replaced through this pair.
 */
package io.realm;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.DirectMetadataEpg;

/** Generated Realm proxy interface implemented by JsonContainer. */
public interface tv_cybedex_tucano_common_restservice_pojo_livetv_epg_JsonContainerRealmProxyInterface {

    DirectMetadataEpg realmGet$directMetadataEpg();
    void realmSet$directMetadataEpg(DirectMetadataEpg value);
}
