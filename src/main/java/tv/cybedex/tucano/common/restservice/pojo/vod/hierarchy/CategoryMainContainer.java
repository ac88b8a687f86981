/*
 * Gson model for the hierarchy reply body that binds the "hierarchy" array to a list of top-level
 * CategoryMainItem entries; HierarchyResponse holds it under resultHierarchy.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class CategoryMainContainer extends BaseResult {

    @SerializedName("hierarchy")
    private List<CategoryMainItem> hierarchy;

    public List<CategoryMainItem> getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(List<CategoryMainItem> hierarchy) {
        this.hierarchy = hierarchy;
    }

    /**
     * Unlike the other result classes, toString leaves out the inherited newAuthToken.
     */
    @Override
    public String toString() {
        return
                "Result{" +
                        "hierarchy = '" + hierarchy + '\'' +
                        "}";
    }
}
