/*
 * Sends a search query to the backend's search/search endpoint and returns the answer as an
 * Observable. The constructor hands the Retrofit instance, the Endpoints interface and the auth
 * headers to CoreRestApi. search then wraps the request in an anonymous RequestHelper, which is
 * given the request, headersMap and userService, and returns what its makeRequest produces.
 */
package tv.cybedex.tucano.analytics.rest;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchRequest;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.RequestHelper;
import tv.cybedex.tucano.core.restservice.CoreRestApi;

/**
 * The search/search call.
 */
public class SearchApi extends CoreRestApi<SearchApi.Endpoints> {

    /**
     * The search endpoint of the backend; the path is relative to the base URL setting.
     */
    public interface Endpoints {
        @FormUrlEncoded
        @POST("search/search")
        Observable<SearchResponse> search(@FieldMap Map<String, String> body);
    }

    private final UserService userService;

    public SearchApi(Retrofit retrofit, AuthHeaders headers, UserService userService) {
        super(retrofit, Endpoints.class, headers);
        this.userService = userService;
    }

    public Observable<SearchResponse> search(SearchRequest request) {
        return new RequestHelper<SearchRequest, SearchResponse, SearchResponse>(request, headersMap, userService) {
            @Override
            public Observable<SearchResponse> apiRequest(SearchRequest body) {
                // The request goes out as form fields built by getBodyMap. Retrofit rejects a null
                // key or value in a @FieldMap, so a request with a null query fails at this call.
                return api.search(body.getBodyMap());
            }

            @Override
            public SearchResponse parseData(SearchResponse response) {
                // No mapping is done here: the response object itself becomes the result.
                return response;
            }
        }.makeRequest();
    }
}
