/*
 * A Retrofit interface: each map entry becomes one form field of a POST, and the Observable emits
 * the parsed AnalyticsResponse once subscribed.
 */
package tv.cybedex.tucano.shared.rest.endpoints;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tv.cybedex.tucano.common.restservice.pojo.analytics.AnalyticsResponse;

/**
 * The analytics endpoint of the backend: one event per call, sent as form fields.
 */
public interface AnalyticsApi {

    @FormUrlEncoded
    @POST("analytics/postAnalytics")
    Observable<AnalyticsResponse> postAnalytics(@FieldMap Map<String, String> body);
}
