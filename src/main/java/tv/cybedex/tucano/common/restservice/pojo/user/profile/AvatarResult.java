/*
 * Wraps the avatar list of a response.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class AvatarResult extends BaseResult {
  List<Avatar> avatars;

  public List <Avatar> getAvatars() {
    return avatars;
  }
}
