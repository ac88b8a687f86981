package tv.cybedex.tucano.common.restservice.pojo.user.casauth;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer to naming this device; it carries no result.
 */
public class CasAuthResponse extends BaseResponse<BaseResult> {
}
