/*
 * Extends the single-asset body with the purchase option: getBodyMap calls the parent first, so
 * the body gets idAsset and then idOption.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.stream.buyasset;

import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.vod.stream.BaseAssetRequest;

/**
 * Body of vod/buyAsset: the asset and the purchase option.
 */
public class BuyAssetRequest extends BaseAssetRequest {

    private final int idOption;

    public BuyAssetRequest(long idAsset, int idOption) {
        super(idAsset);
        this.idOption = idOption;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        // Always written, so an option of 0 is sent as "0" rather than left out.
        map.put("idOption", String.valueOf(idOption));
        return map;
    }
}
