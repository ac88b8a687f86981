package tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer to a password reset request; it carries no result.
 */
public class AskResetPasswordResponse extends BaseResponse<BaseResult> {
}
