package tv.cybedex.tucano.common.restservice.pojo.vod.stream.readTrailer;

import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset.Result;
import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Envelope of vod/readTrailer; its payload carries the trailer's url like a stream read does.
 */
public class ReadTrailerResponse extends BaseResponse<Result> {
}
