package tv.cybedex.tucano.common.restservice.pojo.homecontent;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Response of home/getHomeContent; its result holds the base id and the home cells.
 */
public class HomeContentResponse extends BaseResponse<Result> {
}
