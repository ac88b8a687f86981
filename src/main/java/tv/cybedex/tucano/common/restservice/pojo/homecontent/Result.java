/*
 * Gson result for a home content call, holding a base id and the HomeContentItem blocks read from
 * the homecontent key, on top of BaseResult's fields.
 */
package tv.cybedex.tucano.common.restservice.pojo.homecontent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;

@SuppressWarnings("unused")
public class Result extends BaseResult {
    @SerializedName("baseId")
    private int baseId;
    /**
     * The JSON key is all lowercase homecontent while the field is camelCase, so the annotation is
     * what links them.
     */
    @SerializedName("homecontent")
    private List<HomeContentItem> homeContent;

    public int getBaseId() {
        return baseId;
    }

    public List<HomeContentItem> getHomeContent() {
        return homeContent;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public void setHomeContent(List<HomeContentItem> homeContent) {
        this.homeContent = homeContent;
    }

    @Override
    public String toString() {
        return "Result{" +
                "homeContent = '" + homeContent + '\'' +
                ",baseId = '" + baseId + '\'' +
                "}";
    }
}
