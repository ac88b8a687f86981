/*
 * Builds the body of an analytics request by adding the event fields on top of the map
 * BaseRequest.getBodyMap returns.
 */
package tv.cybedex.tucano.common.restservice.pojo.analytics;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.util2.StringUtils;

public class AnalyticsRequest extends BaseRequest {
    private String classification;
    private String level;
    private String code;
    private String applicationId;
    private String deviceId;
    private String context;

    /**
     * Calls BaseRequest's no-argument constructor, so nothing is passed to the base.
     */
    public AnalyticsRequest(String classification, String level, String code, String applicationId, String deviceId, String context) {
        this.level = level;
        this.code = code;
        this.applicationId = applicationId;
        this.context = context;
        this.deviceId = deviceId;
        this.classification = classification;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();

        map.put("classification", classification);
        map.put("level", level);
        map.put("code", code);
        map.put("applicationId", applicationId);
        map.put("deviceId", deviceId);
        // Context is added only when non-empty; put is called for the five other keys even when
        // their value is null.
        if (!StringUtils.isNullOrEmpty(context)) {
            map.put("context", context);
        }
        return map;
    }
}
