/*
 * Gson model for the active-assets reply that binds the "activeAssets" array to a list of Asset
 * objects, next to whatever BaseResult carries; toString prints that list with the inherited
 * newAuthToken for logging.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.core.restservice.BaseResult;

public class Result extends BaseResult {

    /**
     * Null rather than empty when the reply has no activeAssets key.
     */
    @SerializedName(value = "activeAssets")
    private List<Asset> activeAssets;

    public List<Asset> getActiveAssets() {
        return activeAssets;
    }

    public void setActiveAssets(List<Asset> activeAssets) {
        this.activeAssets = activeAssets;
    }

    @Override
    public String toString() {
        return
                "Result{" +
                        "activeAssets = '" + activeAssets + '\'' +
                        ",newAuthToken = '" + newAuthToken + '\'' +
                        "}";
    }

}
