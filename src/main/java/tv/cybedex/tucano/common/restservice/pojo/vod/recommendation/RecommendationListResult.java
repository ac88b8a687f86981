/*
 * Response carrying recommendation rails as ContentGroup items; the list starts empty rather than
 * null, and getRails returns that same list, not a copy.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.recommendation;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;
import tv.cybedex.tucano.guide.ContentGroup;

public class RecommendationListResult extends BaseResult{

    List<ContentGroup> rails = new ArrayList<>();

    public List<ContentGroup> getRails(){
        return rails;
    }
}
