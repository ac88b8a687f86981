package tv.cybedex.tucano.common.restservice.pojo.user.accountdetails;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * The account's details.
 */
public class AccountDetailsResponse extends BaseResponse<Result> {
}
