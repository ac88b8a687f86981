/*
 * Binds BaseResponse to Result for the view-rights call and adds nothing of its own.
 */
package tv.cybedex.tucano.common.restservice.pojo.viewrights;

import tv.cybedex.tucano.core.restservice.BaseResponse;

public class ViewRightsResponse extends BaseResponse<Result> {
}
