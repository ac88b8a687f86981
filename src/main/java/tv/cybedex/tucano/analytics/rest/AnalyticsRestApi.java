/*
 * Sends analytics requests to the server through a Retrofit endpoint and returns the reply as an
 * RxJava Observable. The constructor gives the Retrofit instance, the endpoint interface and the
 * auth headers to the base class, and keeps the user service. Each call to sendAnalytics wraps the
 * request in a one-off RequestHelper, which posts the request's body map and passes the response
 * through unchanged.
 */
package tv.cybedex.tucano.analytics.rest;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import tv.cybedex.tucano.common.restservice.pojo.analytics.AnalyticsRequest;
import tv.cybedex.tucano.common.restservice.pojo.analytics.AnalyticsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.RequestHelper;
import tv.cybedex.tucano.core.restservice.CoreRestApi;
import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.shared.rest.endpoints.AnalyticsApi;

public class AnalyticsRestApi extends CoreRestApi<AnalyticsApi>
        implements tv.cybedex.tucano.analytics.rest.AnalyticsApi {

    private UserService credentials;

    public AnalyticsRestApi(Retrofit retrofit, AuthHeaders headers, UserService user) {
        super(retrofit, AnalyticsApi.class, headers);
        this.credentials = user;
    }

    @Override
    public Observable<AnalyticsResponse> sendAnalytics(AnalyticsRequest request) {
        return new RequestHelper<AnalyticsRequest, AnalyticsResponse, AnalyticsResponse>(request, headersMap, credentials) {

            @Override
            public Observable<AnalyticsResponse> apiRequest(AnalyticsRequest body) {
                return api.postAnalytics(body.getBodyMap());
            }

            @Override
            public AnalyticsResponse parseData(AnalyticsResponse response) {
                // The endpoint already returns the wanted result type, so no mapping is done.
                return response;
            }
        }.makeRequest();
    }
}
