package tv.cybedex.tucano.common.restservice.pojo.user.casadddevice;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Answer to a device registration: the device's token.
 */
public class AddDeviceResponse extends BaseResponse<Result> {
}
