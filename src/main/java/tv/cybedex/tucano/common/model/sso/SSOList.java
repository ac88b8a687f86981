/*
 * Gson target holding the SSO providers read from the ssoList key.
 */
package tv.cybedex.tucano.common.model.sso;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SSOList {

    @SerializedName("ssoList")
    public List<SSOProvider> ssoList;
}
