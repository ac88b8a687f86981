/*
 * Builds the form body for a search by adding the query to the base fields from the language id.
 */
package tv.cybedex.tucano.common.restservice.pojo.search;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * A search for the query text.
 */
public class SearchRequest extends BaseRequest {

    private final String query;

    public SearchRequest(String languageId, String query) {
        super(languageId);
        this.query = query;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        // The query is put as given, so a null query leaves a null value in the map.
        map.put("query", query);
        return map;
    }
}
