/*
 * Realm object that wraps a single DirectMetadataEpg, which EpgItem reads for the catch-up value
 * and the image id. Gson hands its JSON to DirectMetaDataDeserializer instead of reading the
 * fields itself. Access goes through the realm accessors, as in EpgItem.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import com.google.gson.annotations.JsonAdapter;

import io.realm.RealmObject;
import io.realm.tv_cybedex_tucano_common_restservice_pojo_livetv_epg_JsonContainerRealmProxyInterface;

/**
 * Custom Gson parsing for this type, wherever it appears as a field.
 */
@JsonAdapter(DirectMetaDataDeserializer.class)
public class JsonContainer extends RealmObject implements tv_cybedex_tucano_common_restservice_pojo_livetv_epg_JsonContainerRealmProxyInterface {
    private DirectMetadataEpg directMetadataEpg;

    /**
     * Realm needs a public no-argument constructor; EpgItemFactory also uses it to get an empty
     * container.
     */
    public JsonContainer() {
    }

    public JsonContainer(DirectMetadataEpg directMetadataEpg) {
        this.realmSet$directMetadataEpg(directMetadataEpg);
    }

    public DirectMetadataEpg getDirectMetadataEpg() {
        return realmGet$directMetadataEpg();
    }

    @Override
    public DirectMetadataEpg realmGet$directMetadataEpg() {
        return directMetadataEpg;
    }

    @Override
    public void realmSet$directMetadataEpg(DirectMetadataEpg directMetadataEpg) {
        this.directMetadataEpg = directMetadataEpg;
    }

    public void setDirectMetadataEpg(DirectMetadataEpg directMetadataEpg) {
        this.realmSet$directMetadataEpg(directMetadataEpg);
    }

}
