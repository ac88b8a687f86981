/*
 * Gson-mapped list entry that pairs an Asset, read from the JSON key "payload", with a type
 * string; absent keys leave either field null.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.listcontent;

import com.google.gson.annotations.SerializedName;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;

public class ItemsItem {

    /**
     * Bound to the key "payload", not "asset", so the field can be renamed but the annotation
     * value must match the server.
     */
    @SerializedName("payload")
    private Asset asset;

    @SerializedName("type")
    private String type;

    public Asset getAsset() {
        return asset;
    }

    public String getType() {
        return type;
    }

    public void setAsset(Asset asset) {
        this.asset = asset;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ItemsItem{" +
                        "asset = '" + asset + '\'' +
                        ",type = '" + type + '\'' +
                        "}";
    }
}
