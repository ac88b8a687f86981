package tv.cybedex.tucano.common.restservice.pojo.vod.favorites.removeFavoriteAsset;

import tv.cybedex.tucano.core.restservice.DefaultResponse;

/**
 * Envelope of vod/removeFavoriteAsset and vod/removeFavoriteCategory: no payload.
 */
public class RemoveFavoriteResponse extends DefaultResponse {
}
