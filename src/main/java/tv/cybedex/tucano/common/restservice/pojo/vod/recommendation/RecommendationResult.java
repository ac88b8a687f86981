/*
 * Response carrying recommended VodContent assets; the list starts empty rather than null, and
 * getAssets returns that same list, not a copy.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.recommendation;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;
import tv.cybedex.tucano.guide.VodContent;

public class RecommendationResult extends BaseResult{

    List<VodContent> assets = new ArrayList<>();

    public List<VodContent> getAssets(){
        return assets;
    }
}
