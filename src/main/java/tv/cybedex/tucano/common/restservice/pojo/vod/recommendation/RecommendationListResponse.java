package tv.cybedex.tucano.common.restservice.pojo.vod.recommendation;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Envelope of vod/getRecommendationList: titled rails of recommended assets.
 */
public class RecommendationListResponse extends BaseResponse<RecommendationListResult> {
}
