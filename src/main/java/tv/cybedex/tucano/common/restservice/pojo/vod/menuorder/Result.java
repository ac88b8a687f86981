/*
 * Gson fills items from the payload's "items" array; when the key is absent the initial empty list
 * remains, so getItems returns an empty list rather than null.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.menuorder;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Payload of vod/getMenuOrder: one entry per catalogue root.
 */
public class Result extends BaseResult {

    @SerializedName("items")
    private List<ItemsItem> items = new ArrayList<>();

    public List<ItemsItem> getItems() {
        return items;
    }
}
