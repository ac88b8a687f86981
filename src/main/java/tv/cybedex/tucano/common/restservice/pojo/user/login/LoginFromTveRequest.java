/*
 * Builds a login request from TV-everywhere provider data, adding the provider id, user id,
 * adapter name and adapter parameters to the base body map.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.login;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

public class LoginFromTveRequest extends BaseRequest {

  private String providerId;
  private String userId;
  private String tveAdapter;
  private String tveParams;

  public LoginFromTveRequest( String providerId, String userId, String tveAdapter, String tveParams ) {
    this.providerId = providerId;
    this.userId = userId;
    this.tveAdapter = tveAdapter;
    this.tveParams = tveParams;
  }

  /**
   * Takes the base map first, then puts four entries; a same-named base entry is overwritten.
   */
  @Override
  public Map<String, String> getBodyMap() {
    Map<String, String> map = super.getBodyMap();
    map.put("providerId", this.providerId);
    map.put("userId", this.userId);
    map.put("tveAdapter", this.tveAdapter);
    map.put("tveParams", this.tveParams);
    return map;
  }

}
