/*
 * The two constructors chain so that languageId always goes to BaseRequest; getBodyMap sends
 * idAsset every time and count only when the second constructor set it.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.recommendation;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Body of vod/getRecommendation and vod/getRecommendationList: the asset the recommendations are
 * for, and how many to return when a count is given.
 */
public class RecommendationRequest extends BaseRequest {

    private final long idAsset;
    /**
     * Boxed so the first constructor can leave it null, and the body then has no count key.
     */
    private Integer count;

    public RecommendationRequest(String languageId, long idAsset) {
        super(languageId);
        this.idAsset = idAsset;
    }

    public RecommendationRequest(String languageId, long idAsset, int count) {
        this(languageId, idAsset);
        this.count = count;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        map.put("idAsset", String.valueOf(idAsset));
        // With idAsset 7 and count 10 the body gains idAsset=7 and count=10; built without a
        // count, it gains only idAsset=7.
        if (count != null) map.put("count", String.valueOf(count));
        return map;
    }
}
