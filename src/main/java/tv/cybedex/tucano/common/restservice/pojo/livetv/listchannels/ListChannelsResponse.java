package tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * The channel list.
 */
public class ListChannelsResponse extends BaseResponse<Result> {
}
