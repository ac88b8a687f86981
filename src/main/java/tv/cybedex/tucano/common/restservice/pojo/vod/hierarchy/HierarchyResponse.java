/*
 * Gson envelope for the hierarchy reply that binds the "resultHierarchy" object to a
 * CategoryMainContainer.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy;

import com.google.gson.annotations.SerializedName;

import tv.cybedex.tucano.core.restservice.BaseResponse;

public class HierarchyResponse extends BaseResponse<CategoryMainContainer> {

    @SerializedName("resultHierarchy")
    private CategoryMainContainer result;

}
