package tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Envelope of vod/getActiveAssets.
 */
public class ActiveAssetResponse extends BaseResponse<Result> {
}
