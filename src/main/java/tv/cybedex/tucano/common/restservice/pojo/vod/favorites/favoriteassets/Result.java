/*
 * Gson model for the favorite-assets reply that keeps each entry as a raw key-value map instead of
 * a typed class; toString shows the list and the inherited newAuthToken.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class Result extends BaseResult {

    /**
     * Values are typed only by Gson's defaults: JSON numbers arrive as Double, objects as nested
     * maps and arrays as lists, so callers must cast and convert; for example, an id of 42 reads
     * back as 42.0.
     */
    @SerializedName("favoriteAssets")
    private List<Map<String, Object>> favoriteAssets;

    public List<Map<String, Object>> getFavoriteAssets() {
        return favoriteAssets;
    }

    public void setFavoriteAssets(List<Map<String, Object>> favoriteAssets) {
        this.favoriteAssets = favoriteAssets;
    }

    @Override
    public String toString() {
        return
                "Result{" +
                        "favoriteAssets = '" + favoriteAssets + '\'' +
                        ",newAuthToken = '" + newAuthToken + '\'' +
                        "}";
    }
}
