/*
 * Same request as the asset version, but the overridden key hook sends the id as idCategory and
 * writes no idAsset entry.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.favorites;

import java.util.Map;

public class ChangeFavoriteCategoryRequest extends ChangeFavoriteAssetRequest {
    public ChangeFavoriteCategoryRequest(long _id) {
        super(_id);
    }

    @Override
    void addItemToAdd(Map<String, String> result) {
        result.put("idCategory", String.valueOf(id));
    }

}
