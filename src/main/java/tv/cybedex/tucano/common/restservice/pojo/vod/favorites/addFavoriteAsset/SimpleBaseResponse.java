package tv.cybedex.tucano.common.restservice.pojo.vod.favorites.addFavoriteAsset;

import tv.cybedex.tucano.core.restservice.DefaultResponse;

/**
 * Envelope of vod/addFavoriteAsset and vod/addFavoriteCategory: no payload.
 */
public class SimpleBaseResponse extends DefaultResponse {
}
