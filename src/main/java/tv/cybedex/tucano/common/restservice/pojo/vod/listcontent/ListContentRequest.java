/*
 * The three constructors chain, each adding to the one before, so languageId always reaches
 * BaseRequest and idCategory is always set; getBodyMap writes idCategory every time and each boxed
 * field only when it holds a value.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.listcontent;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Body of vod/listContent: the children of one category, one page (offset, limit) at a time. The
 * optional filters (adult, idLanguage, idCountry) and a missing page are left out of the body.
 */
public class ListContentRequest extends BaseRequest {

    private final long idCategory;
    /**
     * Boxed so that null can mean unset; only the two-argument constructor leaves offset and limit
     * null.
     */
    private Integer offset;
    private Integer limit;
    private Boolean adult;
    private Integer idLanguage;
    private Integer idCountry;

    public ListContentRequest(String languageId, long idCategory) {
        super(languageId);
        this.idCategory = idCategory;
    }

    public ListContentRequest(String languageId, long idCategory, int offset, int limit) {
        this(languageId, idCategory);
        this.offset = offset;
        this.limit = limit;
    }

    /**
     * The rail form: offset when given, else start, and the optional filters.
     */
    public ListContentRequest(String languageId, long idCategory, Integer offset, int limit, int start,
                              Boolean adult, Integer idLanguage, Integer idCountry) {
        // Offset wins over start: offset 20 with start 0 sends offset=20, and offset null with
        // start 0 sends offset=0; limit is a plain int here, so this form always sends a page.
        this(languageId, idCategory, offset != null ? offset : start, limit);
        this.adult = adult;
        this.idLanguage = idLanguage;
        this.idCountry = idCountry;
    }

    public long getId() {
        return idCategory;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        map.put("idCategory", String.valueOf(idCategory));
        if (offset != null) map.put("offset", String.valueOf(offset));
        if (limit != null) map.put("limit", String.valueOf(limit));
        // Boolean.toString writes "true" or "false" into the body.
        if (adult != null) map.put("adult", String.valueOf(adult));
        if (idLanguage != null) map.put("idLanguage", String.valueOf(idLanguage));
        if (idCountry != null) map.put("idCountry", String.valueOf(idCountry));
        return map;
    }
}
