/*
 * Response envelope for a licence request, typed with this package's Result.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.drm;

import tv.cybedex.tucano.core.restservice.BaseResponse;

public class LicenseResponse extends BaseResponse<Result> {
}
