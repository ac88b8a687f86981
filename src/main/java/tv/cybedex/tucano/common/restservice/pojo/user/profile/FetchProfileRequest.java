package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Asks for the account's profiles; the call sends no parameters.
 */
public class FetchProfileRequest extends BaseRequest {
}
