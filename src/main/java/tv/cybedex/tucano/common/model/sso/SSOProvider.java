/*
 * Holds one SSO provider entry read by Gson; isValid reports whether the required fields arrived
 * filled.
 */
package tv.cybedex.tucano.common.model.sso;

import com.google.gson.annotations.SerializedName;

import tv.cybedex.tucano.util2.StringUtils;

public class SSOProvider {
    @SerializedName("id")
    int id = 0;
    @SerializedName("name")
    String name = null;
    /**
     * Starts at -1 so an entry whose JSON lacks an order fails isValid; Gson keeps these
     * initializers because the class has a no-argument constructor.
     */
    @SerializedName("order")
    int order = -1;
    @SerializedName("providerId")
    String providerId;
    @SerializedName("tveAdapter")
    String tveAdapter;
    @SerializedName("tveParams")
    String tveParams;
    @SerializedName("internationalIdName")
    String internationalIdName = null;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInternationalIdName() {
        return internationalIdName;
    }

    public int getOrder() {
        return order;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getTveAdapter() {
        return tveAdapter;
    }

    public String getTveParams() {
        return tveParams;
    }

    /**
     * Needs a positive id, a non-negative order and non-empty internationalIdName, providerId and
     * tveAdapter; name and tveParams are not checked. Example: an entry with id 0 returns false
     * whatever its other fields hold.
     */
    public boolean isValid() {
        return id > 0 && order >= 0 && !StringUtils.isNullOrEmpty(internationalIdName) &&
                !StringUtils.isNullOrEmpty(providerId) && !StringUtils.isNullOrEmpty(tveAdapter);
    }

    @Override
    public String toString() {
        return id + " - " + name + "[" + order + "]";
    }
}
