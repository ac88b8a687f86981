package tv.cybedex.tucano.common.restservice.pojo.user.casdevicecount;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * How many devices the account has and may have.
 */
public class CasDeviceCountResponse extends BaseResponse<Result> {
}
