/*
 * Response envelope whose result is this package's Result type.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream;

import tv.cybedex.tucano.core.restservice.BaseResponse;

public class ChannelStreamResponse extends BaseResponse<Result> {
}
