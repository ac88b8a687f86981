package tv.cybedex.tucano.common.restservice.pojo.user.login;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer to an account creation from TV Everywhere credentials; it carries no result.
 */
public class CreateAccountFromTveResponse extends BaseResponse<BaseResult> {
}
