/*
 * Carries a country response whose JSON key "country" holds a list of LanguageInfo entries.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.country;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;
import tv.cybedex.tucano.guide.LanguageInfo;

public class Result extends BaseResult {
  @SerializedName(value = "country")
  private List<LanguageInfo> listCountries;

  /**
   * Returns the deserialized list as is, or null if the key was absent.
   */
  public List<LanguageInfo> getListCountries() {
    return this.listCountries;
  }
}
