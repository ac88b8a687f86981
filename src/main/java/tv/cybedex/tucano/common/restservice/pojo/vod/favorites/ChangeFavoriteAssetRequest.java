/*
 * Sends a favorite change for one asset by adding its id as idAsset to the base request's body;
 * the key is written through addItemToAdd, so a subclass can send the same id under a different
 * key.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.favorites;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

public class ChangeFavoriteAssetRequest extends BaseRequest {

    long id;

    public ChangeFavoriteAssetRequest(long _id){
        super(null);
        id = _id;
    }

    void addItemToAdd(Map<String, String> result){
        result.put("idAsset", String.valueOf(id));

    }

    @Override
    public Map<String, String> getBodyMap(){
        Map<String, String> result = super.getBodyMap();
        addItemToAdd(result);
        return result;
    }
}
