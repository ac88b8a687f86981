/*
 * Prepares a profile update as multipart data: getProfileParams turns the profile's name,
 * language, morality level, kid and default flags into text parts, getPicture turns its avatar
 * into an image file part, and getProfileId supplies the id.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import android.content.Context;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import tv.cybedex.tucano.avatar.AvatarImages;
import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.util2.AvatarFileUtils;

public class UpdateProfileRequest extends BaseRequest {

  private final Profile profile;

  public UpdateProfileRequest(Profile profil) {
    this.profile = profil;
  }

  /**
   * Wraps a string as a text/plain request body.
   */
  static RequestBody toRequestBody( String str ) {
    return RequestBody.create(MediaType.parse("text/plain"), str);
  }

  /**
   * Returns null, so this request contributes no plain body map.
   */
  @Override
  public Map<String, String> getBodyMap() {
    return null;
  }

  /**
   * Maps the picture id to a bundled avatar resource; -1 means no match and yields null, and a
   * failed file save also yields null, otherwise the file becomes a form part named "picture".
   */
  public MultipartBody.Part getPicture( Context context ) {
    int avatarResource = AvatarImages.getAvatarResource(profile.getPicture());
    if ( avatarResource == -1 ) {
      return null;
    }
    File aFile = AvatarFileUtils.saveAvatarFile(context, avatarResource);
    if ( aFile != null ) {
      return MultipartBody.Part.createFormData("picture", aFile.getName(), RequestBody.create(MediaType.parse("image"), aFile));
    }
    return null;
  }

  public long getProfileId() {
    return profile.getId();
  }

  /**
   * Booleans become "true" or "false" and the morality level its decimal text, so 12 is sent as
   * "12"; picture and password are not included here.
   */
  public Map<String, RequestBody> getProfileParams() {
    HashMap<String, RequestBody> map = new HashMap<>();
    map.put("name", toRequestBody(profile.getName()));
    map.put("language", toRequestBody(profile.getLanguage()));
    map.put("maximumMoralityLevel", toRequestBody(String.valueOf(profile.getMoralityLevel())));
    map.put("kidProfile", toRequestBody(profile.isKidProfile() ? "true" : "false"));
    map.put("default", toRequestBody(profile.isDefault() ? "true" : "false"));
    return map;
  }
}
