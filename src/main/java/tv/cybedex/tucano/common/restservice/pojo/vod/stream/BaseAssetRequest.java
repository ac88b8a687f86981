/*
 * Holds one asset id and writes it to the body as idAsset; BuyAssetRequest, ReadAssetRequest and
 * SeekAssetRequest extend it and call this getBodyMap before adding their own keys.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.stream;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Body naming one asset by idAsset (vod/testAsset).
 */
public class BaseAssetRequest extends BaseRequest {

    private final long idAsset;

    public BaseAssetRequest(long idAsset) {
        this.idAsset = idAsset;
    }

    public long getIdAsset() {
        return idAsset;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        map.put("idAsset", String.valueOf(idAsset));
        return map;
    }
}
