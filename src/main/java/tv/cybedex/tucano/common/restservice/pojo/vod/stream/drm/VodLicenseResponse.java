package tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Envelope of vod/getVodLicense.
 */
public class VodLicenseResponse extends BaseResponse<Result> {
}
