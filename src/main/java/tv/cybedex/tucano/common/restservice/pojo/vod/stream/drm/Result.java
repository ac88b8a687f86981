/*
 * License response holding a URL, an untyped content value and a LicParam block of user, session
 * and token values; only the URL and the LicParam block have getters.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm;

import tv.cybedex.tucano.core.restservice.BaseResult;
import tv.cybedex.tucano.util2.StringUtils;

public class Result extends BaseResult{

	public class LicParam{
		String userId;

		String sessionId;

		String token;

		String sessionToken;

		String castlabsAssetId;

		public String getAssetId() {
			return castlabsAssetId;
		}

		public String getToken() {
			// A non-empty sessionToken takes precedence over token, and isIrdeto applies the same
			// test, so the two always agree.
			if(!StringUtils.isNullOrEmpty(sessionToken)){
				return sessionToken;
			}
			return token;
		}

		public Boolean isIrdeto(){
			return !StringUtils.isNullOrEmpty(sessionToken);
		}
	}

	String url;

	Object content;

	LicParam licParam;

	public String getUrl(){
		return url;
	}

	public LicParam getLicParams(){
		return licParam;
	}
}
