/*
 * Builds a request body that adds a home content type id under the type key to the base map.
 */
package tv.cybedex.tucano.common.restservice.pojo.homecontent;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

@SuppressWarnings("unused")
public class HomeContentRequest extends BaseRequest {
    public String type;

    /**
     * Leaves type null, so getBodyMap puts a null type.
     */
    public HomeContentRequest(final String token) {
        super(token);
    }

    public HomeContentRequest(final String sessionId, final HomeContentType type) {
        super(sessionId);
        // Sends the numeric id as text, e.g. VOD becomes "2".
        this.type = String.valueOf(type.getId());
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        map.put("type", type);
        return map;
    }


}
