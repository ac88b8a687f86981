package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import android.content.Context;

import i.b0;
import i.v;
import i.w;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import tv.cybedex.tucano.avatar.AvatarImages;
import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.util2.AvatarFileUtils;

/**
 * Multipart update for an existing profile. getBodyMap returns null because the fields go out as
 * multipart parts from getProfileParams.
 */
public class UpdateProfileRequest extends BaseRequest {

  private final Profile profile;

  public UpdateProfileRequest(Profile profil) {
    this.profile = profil;
  }

  /**
   * Wraps a value as a text/plain part.
   */
  static b0 toRequestBody( String str ) {
    return b0.a(v.a("text/plain"), str);
  }

  @Override
  public Map<String, String> getBodyMap() {
    return null;
  }

  /**
   * Returns null when the picture names no known avatar (resource -1) or the avatar file cannot be
   * saved, so the request carries no picture part.
   */
  public w.b_2 getPicture( Context context ) {
    int avatarResource = AvatarImages.getAvatarResource(profile.getPicture());
    if ( avatarResource == -1 ) {
      return null;
    }
    File aFile = AvatarFileUtils.saveAvatarFile(context, avatarResource);
    if ( aFile != null ) {
      // The part is named "picture" and keeps the saved file's name.
      return w.b_2.a("picture", aFile.getName(), b0.a(v.a("image"), aFile));
    }
    return null;
  }

  public long getProfileId() {
    return profile.getId();
  }

  /**
   * Booleans are sent as "true" or "false" and the morality level as decimal text, for example 12
   * becomes "12". The picture and password flag are not among these parts.
   */
  public Map<String, b0> getProfileParams() {
    HashMap<String, b0> map = new HashMap<>();
    map.put("name", toRequestBody(profile.getName()));
    map.put("language", toRequestBody(profile.getLanguage()));
    map.put("maximumMoralityLevel", toRequestBody(String.valueOf(profile.getMoralityLevel())));
    map.put("kidProfile", toRequestBody(profile.isKidProfile() ? "true" : "false"));
    map.put("default", toRequestBody(profile.isDefault() ? "true" : "false"));
    return map;
  }
}
