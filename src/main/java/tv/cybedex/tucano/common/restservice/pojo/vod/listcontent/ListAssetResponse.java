/*
 * Gson reads the payload into Assets, whose items list holds what vod/listAssets returns; getItems
 * hands back the stored list itself, not a copy.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.listcontent;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Envelope of vod/listAssets: the requested asset, as the only entry of items.
 */
public class ListAssetResponse extends BaseResponse<ListAssetResponse.Assets> {

    public static class Assets extends BaseResult {

        /**
         * The empty list stays when the payload has no items key, so callers can then iterate
         * without a null check.
         */
        @SerializedName("items")
        private List<Asset> items = new ArrayList<>();

        public List<Asset> getItems() {
            return items;
        }
    }
}
