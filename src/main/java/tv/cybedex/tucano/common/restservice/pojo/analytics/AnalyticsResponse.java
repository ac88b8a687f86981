package tv.cybedex.tucano.common.restservice.pojo.analytics;

import tv.cybedex.tucano.core.restservice.DefaultResponse;

/**
 * Envelope of analytics/postAnalytics: no payload.
 */
public class AnalyticsResponse extends DefaultResponse {
}
