package tv.cybedex.tucano.common.restservice.pojo.user;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.DefaultResponse;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.i.j.errors.RestException;

import static tv.cybedex.tucano.resource.Resource.error;

/**
 * This class offers a method of obtaining data from an api call with auth fail fallbacks. It calls the backend service and
 * validates the response. In case of auth invalid, it attempts to renew the auth token and repeat the call before
 * failing it. If the renewal is rejected as unauthorized as well, the user is logged out.
 *
 * @param <Request>   Request class.
 * @param <Response>  Expected Response class.
 * @param <ParseData> Response pojo.
 */
public abstract class RequestHelper<Request extends BaseRequest, Response extends BaseResponse, ParseData> {

    /**
     * The same request object is sent again on the retry after a session refresh. It must
     * therefore be reusable for a second call.
     */
    private Request request;
    public AuthHeaders headersMap;
    public UserService userRestService;

    protected RequestHelper(Request request, AuthHeaders headersMap, UserService userRestService) {
        this.request = request;
        this.headersMap = headersMap;
        this.userRestService = userRestService;
    }

    /**
     * A successful response stores any new auth token and then parses the data. An error code
     * other than -1 fails at once. Code -1 clears the session and repeats the call once. If
     * clearing also fails with -1, the user is logged out.
     */
    public Observable<ParseData> makeRequest() {
        return apiRequest(request)
                .flatMap(response -> {
                    if (response.isStatus()){
                        setAuthToken(response);
                        return Observable.just(parseData(response));
                    } else {
                        // Only -1 is treated as an auth failure worth retrying. Every other code
                        // becomes a RestException straight away.
                        if (response.getError().getCode() != -1) {
                            throw new RestException(error(response.getError().getMessage(), response.getError().getCode(), null));
                        } else {
                            // Without a UserService the session cannot be refreshed, so an auth
                            // failure becomes an ordinary error.
                            if(userRestService == null){
                                throw new RestException(error(response.getError().getMessage(), response.getError().getCode(), null));
                            }
                            return userRestService.clearSession().flatMap((Function<DefaultResponse, ObservableSource<ParseData>>) response1 -> {
                                if (response1.isStatus()) {
                                    // The call is repeated only once. A second failure throws
                                    // rather than looping.
                                    return apiRequest(request).map(response2 -> {
                                        if (!response2.isStatus())
                                            throw new RestException(error(response.getError().getMessage(), response.getError().getCode(), null));
                                        // The token must be stored before parsing, so later calls
                                        // use the refreshed token even if parsing fails.
                                        setAuthToken(response2);
                                        return parseData(response2);
                                    });
                                }
                                // Logs out the user
                                if (response1.getError().getCode() == -1) {
                                    LoginActivity.startForLogout(userRestService.getContext());
                                }
                                throw new RestException(error(response.getError().getMessage(), response.getError().getCode(), null));
                            });
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(timber.log.Timber::e);
    }


    /**
     * Override this method in order to make the necessary call from an UserService.
     *
     * @param request The Request class parameter
     * @return The retrieved response object.
     */
    public abstract Observable<Response> apiRequest(Request request);

    /**
     * Override this method in order to parse data corresponding to the expected result.
     *
     * @param response The response object obtained at backend call.
     * @return The parsed data from the response object.
     */
    public abstract ParseData parseData(Response response);

    /**
     * This method sets the auth token reading it from the backend call response.
     *
     * @param response The response object from the requested method.
     */
    private void setAuthToken(Response response) {
        // The stored token is replaced only when the response carries a non-null new one.
        // Otherwise the previous token stays in place.
        if (response.getDefaultResult() != null && response.getDefaultResult().getNewAuthToken() != null) {
            headersMap.setCustomerAuthToken(response.getDefaultResult().getNewAuthToken());
        }
    }
}
