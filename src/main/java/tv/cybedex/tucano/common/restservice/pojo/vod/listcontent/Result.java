/*
 * Gson reads each items entry into a plain map; under its default handling, nested objects become
 * maps and JSON numbers become Double.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.listcontent;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Payload of vod/listContent: the entries as untyped maps ({type, payload}), read by
 * ContentParser.
 */
public class Result extends BaseResult {

    /**
     * The empty list stays when the key is absent, so getItems then returns an empty list, not
     * null.
     */
    @SerializedName("items")
    private List<Map<String, Object>> items = new ArrayList<>();

    public List<Map<String, Object>> getItems() {
        return items;
    }
}
