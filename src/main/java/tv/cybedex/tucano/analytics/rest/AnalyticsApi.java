/*
 * Declares one reactive call that sends an analytics request and emits the service's analytics
 * response.
 */
package tv.cybedex.tucano.analytics.rest;

import io.reactivex.Observable;

import tv.cybedex.tucano.common.restservice.pojo.analytics.AnalyticsRequest;
import tv.cybedex.tucano.common.restservice.pojo.analytics.AnalyticsResponse;

public interface AnalyticsApi {

    Observable<AnalyticsResponse> sendAnalytics(AnalyticsRequest analyticsRequest);
}
