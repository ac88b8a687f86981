package tv.cybedex.tucano.common.restservice.pojo.vod.menuorder;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Envelope of vod/getMenuOrder.
 */
public class MenuOrderResponse extends BaseResponse<Result> {
}
