package tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Envelope of vod/getAssetScore.
 */
public class AssetScoreResponse extends BaseResponse<Result> {
}
