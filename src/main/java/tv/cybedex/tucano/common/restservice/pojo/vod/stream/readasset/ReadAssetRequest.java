/*
 * Adds a streaming format and a CDN to the single-asset body, both passed through as strings;
 * getBodyMap calls BaseAssetRequest first, so idAsset is always present.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset;

import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.vod.stream.BaseAssetRequest;

/**
 * Body of vod/readAsset: the asset, the streaming format and the CDN to read it from.
 */
public class ReadAssetRequest extends BaseAssetRequest {

    private final String idStreamingFormat;
    private final String cdn;

    public ReadAssetRequest(long idAsset, String idStreamingFormat, String cdn) {
        super(idAsset);
        this.idStreamingFormat = idStreamingFormat;
        this.cdn = cdn;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        // Each key is skipped when its value is null: with the format null and the cdn set, the
        // body holds idAsset and cdn only.
        if (idStreamingFormat != null) map.put("idStreamingFormat", idStreamingFormat);
        if (cdn != null) map.put("cdn", cdn);
        return map;
    }
}
