package tv.cybedex.tucano.common.restservice.pojo.vod.listcontent;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Envelope of vod/listContent.
 */
public class ListContentResponse extends BaseResponse<Result> {
}
