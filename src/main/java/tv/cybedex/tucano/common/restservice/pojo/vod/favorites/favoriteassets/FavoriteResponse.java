package tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Envelope of vod/getFavoriteAssets.
 */
public class FavoriteResponse extends BaseResponse<Result> {
}
