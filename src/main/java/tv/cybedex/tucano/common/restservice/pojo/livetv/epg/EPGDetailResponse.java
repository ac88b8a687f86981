/*
 * Response envelope for a programme detail request, with an EpgDetailResult as its result.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import tv.cybedex.tucano.core.restservice.BaseResponse;

public class EPGDetailResponse extends BaseResponse<EpgDetailResult> {
}
