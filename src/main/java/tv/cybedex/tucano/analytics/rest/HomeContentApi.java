/*
 * Wraps the home/getHomeContent endpoint. getHomeContent hands the request to a RequestHelper,
 * which calls the Retrofit endpoint with the request's field map and turns the reply into
 * HomeSections. api and headersMap come from CoreRestApi, built from the Retrofit instance and the
 * auth headers given to the constructor.
 */
package tv.cybedex.tucano.analytics.rest;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentRequest;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.RequestHelper;
import tv.cybedex.tucano.core.restservice.CoreRestApi;
import tv.cybedex.tucano.i.g.homecontent.HomeSections;

/**
 * The home/getHomeContent call: posts the request's fields and turns the home cells of the answer
 * into rows.
 */
public class HomeContentApi extends CoreRestApi<HomeContentApi.Endpoints> {

    /**
     * The home endpoint of the backend; the path is relative to the base URL setting.
     */
    public interface Endpoints {
        @FormUrlEncoded
        @POST("home/getHomeContent")
        Observable<HomeContentResponse> getHomeContent(@FieldMap Map<String, String> body);
    }

    /**
     * Given to every RequestHelper, so each request is made with the current user session.
     */
    private final UserService userService;

    public HomeContentApi(Retrofit retrofit, AuthHeaders headers, UserService userService) {
        super(retrofit, Endpoints.class, headers);
        this.userService = userService;
    }

    public Observable<HomeSections> getHomeContent(HomeContentRequest request) {
        // Each call builds its own helper around this request, the headers and the user session,
        // and makeRequest returns the observable the caller subscribes to.
        return new RequestHelper<HomeContentRequest, HomeContentResponse, HomeSections>(request, headersMap, userService) {
            @Override
            public Observable<HomeContentResponse> apiRequest(HomeContentRequest body) {
                // @FieldMap posts each map entry as one form field, so getBodyMap decides exactly
                // what is sent.
                return api.getHomeContent(body.getBodyMap());
            }

            @Override
            public HomeSections parseData(HomeContentResponse response) {
                // HomeSections is built from the whole response; no filtering happens at this
                // step.
                return new HomeSections(response);
            }
        }.makeRequest();
    }
}
