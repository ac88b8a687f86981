/*
 * Wraps the livetv endpoints. Every public method sends its request through call, which puts the
 * Retrofit endpoint inside a RequestHelper, and most emit the raw response. getChannels wraps the
 * reply in a ChannelList. getEpg combines the EPG call with a channel-list call and attaches the
 * channels to the EPG before emitting it. api and headersMap come from CoreRestApi.
 */
package tv.cybedex.tucano.analytics.rest;

import io.reactivex.Observable;

import java.util.Map;
import java.util.function.Function;

import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream.ChannelStreamRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream.ChannelStreamResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.drm.LicenseRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.drm.LicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EPGDetailResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgDetailRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.ListChannelRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.ListChannelsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.RequestHelper;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsRequest;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsResponse;
import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.CoreRestApi;
import tv.cybedex.tucano.livetv.ChannelList;

/**
 * The livetv/* calls: channels, EPG, programme details, streams, licences and view rights.
 */
public class LiveTvApi extends CoreRestApi<LiveTvApi.Endpoints> {

    /**
     * The live TV endpoints of the backend; paths are relative to the base URL setting.
     */
    public interface Endpoints {
        @FormUrlEncoded
        @POST("livetv/getChannels")
        Observable<ListChannelsResponse> getChannels(@FieldMap Map<String, String> body);

        @FormUrlEncoded
        @POST("livetv/getEpg")
        Observable<EpgResponse> getEpg(@FieldMap Map<String, String> body);

        @FormUrlEncoded
        @POST("livetv/getEpgDetail")
        Observable<EPGDetailResponse> getEpgDetail(@FieldMap Map<String, String> body);

        @FormUrlEncoded
        @POST("livetv/getChannelStream")
        Observable<ChannelStreamResponse> getChannelStream(@FieldMap Map<String, String> body);

        @FormUrlEncoded
        @POST("livetv/getLicense")
        Observable<LicenseResponse> getLicense(@FieldMap Map<String, String> body);

        @FormUrlEncoded
        @POST("livetv/getViewRights")
        Observable<ViewRightsResponse> getViewRights(@FieldMap Map<String, String> body);
    }

    /**
     * Given to every RequestHelper, so each request is made with the current user session.
     */
    private final UserService userService;

    public LiveTvApi(Retrofit retrofit, AuthHeaders headers, UserService userService) {
        super(retrofit, Endpoints.class, headers);
        this.userService = userService;
    }

    public Observable<ChannelList> getChannels(ListChannelRequest request) {
        // The ChannelList is built from the full ListChannelsResponse.
        return call(request, api::getChannels).map(ChannelList::new);
    }

    /**
     * The EPG window of the request, one entry per channel, with the channel records attached.
     */
    public Observable<Epg> getEpg(EpgRequest request) {
        // zip subscribes to both sources and pairs their first emissions, so nothing is emitted
        // until the EPG and the channel list have both arrived, and an error in either fails the
        // whole result. The channel list is fetched in the EPG request's language.
        return Observable.zip(call(request, api::getEpg).map(response -> response.getDefaultResult().getEpg()),
                getChannels(new ListChannelRequest(request.getLanguageId())), (epg, channels) -> {
                    // updateChannel changes the EPG object in place, and the same object is
                    // returned.
                    epg.updateChannel(channels);
                    return epg;
                });
    }

    public Observable<EPGDetailResponse> getEpgDetail(EpgDetailRequest request) {
        // No mapping here: subscribers receive the EPGDetailResponse itself.
        return call(request, api::getEpgDetail);
    }

    public Observable<ChannelStreamResponse> getChannelStream(ChannelStreamRequest request) {
        return call(request, api::getChannelStream);
    }

    public Observable<LicenseResponse> getLicense(LicenseRequest request) {
        return call(request, api::getLicense);
    }

    public Observable<ViewRightsResponse> getViewRights(ViewRightsRequest request) {
        return call(request, api::getViewRights);
    }

    /**
     * Posts the request's fields through the shared request helper (session retry, token update)
     * and emits the response as received.
     */
    private <Q extends BaseRequest, R extends BaseResponse> Observable<R> call(Q request, Function<Map<String, String>, Observable<R>> endpoint) {
        // R serves as both the wire type and the result type, so parseData has nothing to convert.
        return new RequestHelper<Q, R, R>(request, headersMap, userService) {
            @Override
            public Observable<R> apiRequest(Q body) {
                // endpoint is a method reference such as api::getEpg, and it is given the
                // request's form fields.
                return endpoint.apply(body.getBodyMap());
            }

            @Override
            public R parseData(R response) {
                // Identity: the response passes through unchanged.
                return response;
            }
        }.makeRequest();
    }
}
