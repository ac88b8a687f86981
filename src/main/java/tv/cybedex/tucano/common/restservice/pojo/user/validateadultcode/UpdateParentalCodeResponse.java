package tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer to setting the parental code; it carries no result.
 */
public class UpdateParentalCodeResponse extends BaseResponse<BaseResult> {
}
