package tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * The devices registered with the account.
 */
public class AvailableDeviceResponse extends BaseResponse<Result> {
}
