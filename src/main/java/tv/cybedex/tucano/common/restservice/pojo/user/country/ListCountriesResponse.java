package tv.cybedex.tucano.common.restservice.pojo.user.country;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * The countries an address may be in.
 */
public class ListCountriesResponse extends BaseResponse<Result> {
}
