package tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Body of the favourite assets list: only the language, when one is set.
 */
public class FavoritesAssetRequest extends BaseRequest {
}
