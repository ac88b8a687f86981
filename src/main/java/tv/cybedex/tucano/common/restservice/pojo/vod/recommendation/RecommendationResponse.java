package tv.cybedex.tucano.common.restservice.pojo.vod.recommendation;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Envelope of vod/getRecommendation: recommended assets.
 */
public class RecommendationResponse extends BaseResponse<RecommendationResult> {
}
