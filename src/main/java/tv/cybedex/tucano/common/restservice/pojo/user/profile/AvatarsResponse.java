package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * The avatars a profile may use.
 */
public class AvatarsResponse extends BaseResponse<AvatarResult> {
}
