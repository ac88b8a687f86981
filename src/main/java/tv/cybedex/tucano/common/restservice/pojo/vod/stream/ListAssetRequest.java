/*
 * Pairs an asset id with a language: the language goes to BaseRequest's constructor, and
 * getBodyMap adds idAsset to the fields the base writes.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.stream;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Body of vod/listAssets: one asset by idAsset, in the given language.
 */
public class ListAssetRequest extends BaseRequest {

    private final long idAsset;

    /**
     * The asset id comes first here, while ListContentRequest and RecommendationRequest take the
     * language first.
     */
    public ListAssetRequest(long idAsset, String languageId) {
        super(languageId);
        this.idAsset = idAsset;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        map.put("idAsset", String.valueOf(idAsset));
        return map;
    }
}
