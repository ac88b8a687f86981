/*
 * Wraps one Content with its item id, a type code and optional tags, turning loosely typed JSON
 * values into simple results. getIdType maps the type to an int, and the tag getters fall back to
 * null or an empty string when tags are missing.
 */
package tv.cybedex.tucano.common.restservice.pojo.homecontent;

import com.google.gson.annotations.SerializedName;

import tv.cybedex.tucano.util.helper.CollectionUtils;

@SuppressWarnings("SpellCheckingInspection")
public class ContentItem {
    @SerializedName("content")
    private Content content;
    @SerializedName("idItem")
    private long idItem;
    @SerializedName("idType")
    private Object idType;

    private Tags tags;

    public Content getContent() {
        return content;
    }

    /**
     * Returns the first designMode entry only, or an empty string when tags or the list is absent
     * or empty.
     */
    public String getDesignMode() {
        if (tags != null && !CollectionUtils.isEmpty(tags.designMode)) {
            return tags.designMode.get(0);
        }

        return "";
    }

    public long getIdItem() {
        return idItem;
    }

    /**
     * Returns -1 for null, unknown strings or any other non-numeric type, since the cast failure
     * is caught. Example: a JSON 3, read by Gson into Object as Double 3.0, gives 3; "InternalURL"
     * gives 11.
     */
    public int getIdType() {
        int res = -1;
        try {
            // The type arrives either as a URL keyword or as a number
            if (idType instanceof String) {
                String valStr = (String) idType;
                if ("ExternalURL".equals(valStr)) {
                    res = 10;
                } else if ("InternalURL".equals(valStr)) {
                    res = 11;
                }
            } else {
                res = ((Number) idType).intValue();
            }
        } catch (Exception ignored) {
        }
        return res;
    }

    public String getImageId() {
        return tags != null ? tags.imageId : null;
    }

    public String getImageType() {
        return tags != null ? tags.imageType : null;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setIdItem(long idItem) {
        this.idItem = idItem;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    @Override
    public String toString() {
        return "ContentItem{" +
                "idType = '" + idType + '\'' +
                ",idItem = '" + idItem + '\'' +
                ",content = '" + content + '\'' +
                "}";
    }
}
