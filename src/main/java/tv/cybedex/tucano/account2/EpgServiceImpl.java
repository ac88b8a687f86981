package tv.cybedex.tucano.account2;

import android.app.Application;

import d.b.e_2;
import d.b.q;
import d.b.u;
import d.b.y.f_2;

import java.util.List;

import k.a.a.b_2;

import tv.cybedex.tucano.i.j.errors.RestException;
import tv.cybedex.tucano.analytics.rest.LiveTvApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.livetv.ChannelList;
import tv.cybedex.tucano.livetv.epg.EpgDay;
import tv.cybedex.tucano.app.guide.user.SessionInfo;
import tv.cybedex.tucano.player.service.ViewRightsService;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream.ChannelStreamRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream.ChannelStreamResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.drm.LicenseRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.drm.LicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EPGDetailResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgDetailRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItemFactory;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.ListChannelRequest;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsRequest;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsResponse;
import tv.cybedex.tucano.resource.Resource;
import tv.cybedex.tucano.resource.Status;

/**
 * Combines network calls through playerApi and deviceApi with the local store epgCache; the
 * methods named cache or refresh also write what they fetch into that store.
 */
public class EpgServiceImpl implements ViewRightsService {

    private TucanoApi epgCache;

    private LiveTvApi playerApi;
    private UserService deviceApi;

    private String deviceId;

    public EpgServiceImpl(LiveTvApi playerApi, TucanoApi epgCache, Application application, UserService deviceApi) {
        this.playerApi = playerApi;
        this.epgCache = epgCache;
        this.deviceApi = deviceApi;
        // Read once at construction, so a later change to the saved language is not seen by this
        // instance.
        this.deviceId = LocaleUtils.getSavedLanguageCode(application.getApplicationContext());
    }


    public e_2<List<EpgDay>> getChannelsByCategory(long id) {
        return epgCache.getMediaItems(id);
    }

    public e_2<EpgChannel> getEpgChannels(long epgId, long channelId) {
        return epgCache.getEpgChannel(epgId, channelId);
    }

    public q<Epg> getEpg(EpgRequest request) {
        return playerApi.getEpg2(request);
    }

    /**
     * -101 is the id under which getTodayEpg() caches its result
     */
    public e_2<Epg> getNowPlayingEpg() {
        // -101 is the id under which getTodayEpg() caches its result
        return epgCache.getEpg(-101);
    }

    public q<Epg> cacheEpg(EpgRequest epgRequest) {
        // The save runs only when a value arrives; a failed request passes through and leaves the
        // store untouched.
        return playerApi.getEpg2(epgRequest)
                .b((epg) -> {
                    epgCache.saveEpg(epg);
                });
    }

    @Override
    public q<ViewRightsResponse> fetchViewRights(ViewRightsRequest request) {
        return playerApi.getViewRights(request);
    }

    public q<LicenseResponse> getLicense(long publicId) {
        LicenseRequest licenseRequest = new LicenseRequest(publicId);
        return playerApi.getLicense(licenseRequest);
    }

    /**
     * The new channels are put into the day first, and then epgCache.deleteItem is called with
     * that same day object.
     */
    public void applyEpgChannels(EpgDay epgList, Epg epgChannels) {
        epgList.replaceEpgChannels(epgChannels.getEpgChannels());
        epgCache.deleteItem(epgList);
    }

    public e_2<ChannelRecord> getChannelInfo(long publicId) {
        return epgCache.getContentInfo(publicId);
    }

    /**
     * A response that does not yield an item becomes an error carrying the server's message, or
     * "Unknow error" when the server sends no error or an empty message.
     */
    public q<EpgItem> getEpgDetail(long epgId, String id) {
        return playerApi.getEpgDetail(new EpgDetailRequest(id, epgId))
                .a((f_2<EPGDetailResponse, u<? extends EpgItem>>) (EPGDetailResponse) -> {
                    EpgItem epgItem = EpgItemFactory.extract(EPGDetailResponse);
                    if (epgItem != null) {
                        return q.b(epgItem);
                    } else {
                        tv.cybedex.tucano.core.restservice.Error error = EPGDetailResponse.getError();
                        return q.a(new Throwable(error == null || StringUtils.isNullOrEmpty(error.getMessage()) ? "Unknow error" : error.getMessage()));
                    }
                });
    }

    /**
     * Only catch-up streams are gated by age; live requests go straight to the stream call.
     */
    public q<ChannelStreamResponse> getChannelStream(ChannelStreamRequest channelStreamRequest, boolean isCatchUp, int ageRestriction) {
        if (isCatchUp) {
            return deviceApi.getSessionInfo().a((f_2<SessionInfo, u<? extends ChannelStreamResponse>>) (deviceList) -> {
                // Math.abs makes a negative ageRestriction count the same as its positive value.
                if (deviceList.getAgeRestriction() < Math.abs(ageRestriction)) {
                    // Throwing inside the mapping function makes the returned stream fail with
                    // this exception, and the stream request is never sent.
                    throw new RestException(new Resource<>(Status.ERROR, null, "You are to young", -101));
                }
                return playerApi.getChannelStream(channelStreamRequest);
            });
        } else {
            return playerApi.getChannelStream(channelStreamRequest);
        }
    }

    public void cleanupStale() {
        b_2 calendar = new b_2();
        epgCache.removeChannel(calendar.k().e());
    }

    public e_2<EpgChannel> getChannel(long channelId) {
        return epgCache.getEpgChannelById(channelId);
    }

    /**
     * The fetched list is stored before it reaches subscribers, so the stored copy matches the
     * latest successful response.
     */
    public q<ChannelList> getChannelList() {
        ListChannelRequest listChannelRequest = new ListChannelRequest(deviceId);
        return playerApi.getChannels(listChannelRequest)
                .b((channels) -> {
                    epgCache.saveChannelList(channels);
                });
    }

    public void scheduleRefresh() {
        b_2 calendar = new b_2(k.a.a.f_2.b);
        long start = calendar.a(7).e() / 1000L;
        epgCache.removeVodItem(start);
    }

    /**
     * Asks for the day range from today to four days after it, starting at the current instant
     * converted to seconds.
     */
    public q<Epg> getTodayEpg() {
        int currentDate = new b_2().d();
        EpgRequest epgRequest = new EpgRequest(deviceId, new b_2().k().e() / 1000L, currentDate, currentDate + 4);
        return playerApi.getEpg2(epgRequest).b((epg) -> {
            // The fixed id -101 replaces whatever id the response had, so each call overwrites the
            // previous today entry, which getNowPlayingEpg reads back.
            epg.setEpgId(-101);
            epgCache.saveEpg(epg);
        });
    }

    /**
     * Same as cacheEpg, but goes through getEpg.
     */
    public q<Epg> refreshEpg(EpgRequest epgRequest) {
        return getEpg(epgRequest).b((epg) -> {
            epgCache.saveEpg(epg);
        });

    }

    /**
     * Turns the window that starts at time into epoch seconds before querying the store.
     */
    public e_2<List<EpgItem>> getEpgItems(long publicId, long time) {
        b_2 calendar = new b_2(time);
        k.a.a.c0.e_2 calendar2 = calendar.b(1);
        // The casts to int are needed because the store takes second timestamps as int.
        int startTime = (int) (calendar.e() / 1000);
        int endTime = (int) (calendar2.e() / 1000);
        return epgCache.getEpgItems(publicId, startTime, endTime);
    }
}
