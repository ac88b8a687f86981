package tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Envelope of vod/readAsset: the stream url and seek.
 */
public class ReadAssetResponse extends BaseResponse<Result> {
}
