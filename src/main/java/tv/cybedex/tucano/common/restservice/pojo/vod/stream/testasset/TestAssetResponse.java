package tv.cybedex.tucano.common.restservice.pojo.vod.stream.testasset;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Envelope of vod/testAsset: price, seek and whether the asset is already bought.
 */
public class TestAssetResponse extends BaseResponse<Result> {
}
