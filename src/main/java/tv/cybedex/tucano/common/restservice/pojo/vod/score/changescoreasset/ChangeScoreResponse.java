package tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset;

import tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore.Result;
import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Envelope of vod/changeAssetScore; its payload has the shape of the score read (score, average).
 */
public class ChangeScoreResponse extends BaseResponse<Result> {
}
