/*
 * Builds a request that creates an account from TV-everywhere provider data by adding six string
 * fields to the base request's body map.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.login;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

public class CreateAccountFromTveRequest extends BaseRequest {

  /**
   * These initial values are replaced by whatever the only constructor receives, including null.
   */
  String acceptTerms = "0";
  String providerId;
  String tveAdapter;
  String tveParams;
  String userId;
  String username = "";

  public CreateAccountFromTveRequest( String providerId, String userId, String tveAdapter, String tveParams, String username, String acceptTerms ) {
    this.providerId = providerId;
    this.userId = userId;
    this.tveAdapter = tveAdapter;
    this.tveParams = tveParams;
    this.username = username;
    this.acceptTerms = acceptTerms;
  }

  /**
   * Adds these keys after the base map is built, so a key of the same name from the base request
   * is replaced.
   */
  @Override
  public Map<String, String> getBodyMap() {
    Map<String, String> map = super.getBodyMap();
    map.put("providerId", providerId);
    map.put("userId", userId);
    map.put("tveAdapter", tveAdapter);
    map.put("tveParams", tveParams);
    map.put("username", username);
    map.put("acceptTerms", acceptTerms);
    return map;
  }

}
