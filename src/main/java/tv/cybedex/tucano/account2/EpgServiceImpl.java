/*
 * Brokers live-TV data between a remote player API and a local cache. Reads such as the channels
 * of a category, EPG channels and items, and the main guide come from the cache as Flowables.
 * Network calls return Observables, and several of them write each emitted result back into the
 * cache through doOnNext. The language code is read once at construction and reused for the
 * channel-list and today's-guide requests. Catch-up stream requests first fetch session info and
 * check its age limit. Two housekeeping methods pass cut-off times to the cache's removal calls.
 */
package tv.cybedex.tucano.account2;

import android.app.Application;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import org.joda.time.DateTime;

import tv.cybedex.tucano.i.j.errors.RestException;
import tv.cybedex.tucano.analytics.rest.LiveTvApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.livetv.ChannelList;
import tv.cybedex.tucano.livetv.epg.EpgDay;
import tv.cybedex.tucano.account.DeviceList;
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

public class EpgServiceImpl implements ViewRightsService {

    /**
     * Local store behind every Flowable read and behind the writes made after network results
     * arrive.
     */
    private TucanoApi epgCache;

    private LiveTvApi playerApi;
    private UserService deviceApi;

    /**
     * Captured once in the constructor, so a later change of the saved language is not seen by
     * this instance.
     */
    private String languageId;

    public EpgServiceImpl(LiveTvApi playerApi, TucanoApi epgCache, Application application, UserService deviceApi) {
        this.playerApi = playerApi;
        this.epgCache = epgCache;
        this.deviceApi = deviceApi;
        this.languageId = LocaleUtils.getSavedLanguageCode(application.getApplicationContext());
    }


    public Flowable<List<EpgDay>> getChannelsByCategory(long id) {
        return epgCache.getMediaItems(id);
    }

    public Flowable<EpgChannel> getEpgChannels(long epgId, long channelId) {
        return epgCache.getEpgChannel(epgId, channelId);
    }

    public Observable<Epg> getEpg(EpgRequest request) {
        return playerApi.getEpg(request);
    }

    public Flowable<Epg> getNowPlayingEpg() {
        return epgCache.getEpg(Epg.MAIN_EPG);
    }

    /**
     * The save runs only when an item is emitted, so a failed request, or a stream nobody
     * subscribes to, saves nothing.
     */
    public Observable<Epg> cacheEpg(EpgRequest epgRequest) {
        return playerApi.getEpg(epgRequest)
                .doOnNext((epg) -> {
                    epgCache.saveEpg(epg);
                });
    }

    @Override
    public Observable<ViewRightsResponse> fetchViewRights(ViewRightsRequest request) {
        return playerApi.getViewRights(request);
    }

    public Observable<LicenseResponse> getLicense(long publicId) {
        LicenseRequest licenseRequest = new LicenseRequest(publicId);
        return playerApi.getLicense(licenseRequest);
    }

    /**
     * The new channels are put into the day first, and then that same day object is saved.
     */
    public void applyEpgChannels(EpgDay epgList, Epg epgChannels) {
        epgList.replaceEpgChannels(epgChannels.getEpgChannels());
        epgCache.saveEpgDay(epgList);
    }

    public Flowable<ChannelRecord> getChannelInfo(long publicId) {
        return epgCache.getContentInfo(publicId);
    }

    public Observable<EpgItem> getEpgDetail(long epgId, String id) {
        // Turns the detail response into a single EpgItem. When EpgItemFactory finds no item, the
        // stream errors with the response's error message instead. A missing error object or an
        // empty message falls back to a fixed text.
        return playerApi.getEpgDetail(new EpgDetailRequest(id, epgId))
                .flatMap((Function<EPGDetailResponse, ObservableSource<? extends EpgItem>>) (EPGDetailResponse) -> {
                    EpgItem epgItem = EpgItemFactory.extract(EPGDetailResponse);
                    if (epgItem != null) {
                        return Observable.just(epgItem);
                    } else {
                        tv.cybedex.tucano.core.restservice.Error error = EPGDetailResponse.getError();
                        return Observable.error(new Throwable(error == null || StringUtils.isNullOrEmpty(error.getMessage()) ? "Unknow error" : error.getMessage()));
                    }
                });
    }

    public Observable<ChannelStreamResponse> getChannelStream(ChannelStreamRequest channelStreamRequest, boolean isCatchUp, int ageRestriction) {
        // Only catch-up requests are gated. Session info is fetched, and if its age restriction is
        // below the absolute value of ageRestriction, the throw inside flatMap becomes a stream
        // error carrying code -101, and the stream API is never called. Example: a session limit
        // of 12 against ageRestriction -16 gives 12 < 16, so it is refused; a limit of 16 passes.
        if (isCatchUp) {
            return deviceApi.getSessionInfo().flatMap((Function<DeviceList, ObservableSource<? extends ChannelStreamResponse>>) (deviceList) -> {
                if (deviceList.getAgeRestriction() < Math.abs(ageRestriction)) {
                    throw new RestException(new Resource<>(Status.ERROR, null, "You are to young", -101));
                }
                return playerApi.getChannelStream(channelStreamRequest);
            });
        } else {
            return playerApi.getChannelStream(channelStreamRequest);
        }
    }

    public void cleanupStale() {
        // Passes the start of today in the device's default time zone, in milliseconds, to the
        // cache's channel removal.
        DateTime calendar = new DateTime();
        epgCache.removeChannel(calendar.withTimeAtStartOfDay().getMillis());
    }

    public Flowable<EpgChannel> getChannel(long channelId) {
        return epgCache.getEpgChannelById(channelId);
    }

    public Observable<ChannelList> getChannelList() {
        ListChannelRequest listChannelRequest = new ListChannelRequest(languageId);
        return playerApi.getChannels(listChannelRequest)
                .doOnNext((channels) -> {
                    epgCache.saveChannelList(channels);
                });
    }

    public void scheduleRefresh() {
        // Passes a UTC instant seven days before now to the cache's VOD item removal, in seconds,
        // whereas cleanupStale uses milliseconds.
        DateTime calendar = new DateTime(org.joda.time.DateTimeZone.UTC);
        long start = calendar.minusDays(7).getMillis() / 1000L;
        epgCache.removeVodItem(start);
    }

    /**
     * Asks for today's four hours from the current hour, after today's midnight in seconds.
     */
    public Observable<Epg> getTodayEpg() {
        int currentHour = new DateTime().getHourOfDay();
        // Example: at 14:30 the request asks for hours 14 to 18. At 22:00 the end hour is 26,
        // which is passed on unchanged.
        EpgRequest epgRequest = new EpgRequest(languageId, new DateTime().withTimeAtStartOfDay().getMillis() / 1000L, currentHour, currentHour + 4);
        return playerApi.getEpg(epgRequest).doOnNext((epg) -> {
            // Sets the id that getNowPlayingEpg asks the cache for, before saving.
            epg.setEpgId(Epg.MAIN_EPG);
            epgCache.saveEpg(epg);
        });
    }

    /**
     * Same as cacheEpg, but routed through getEpg.
     */
    public Observable<Epg> refreshEpg(EpgRequest epgRequest) {
        return getEpg(epgRequest).doOnNext((epg) -> {
            epgCache.saveEpg(epg);
        });

    }

    public Flowable<List<EpgItem>> getEpgItems(long publicId, long time) {
        // Asks the cache for the items between time, given in milliseconds, and one calendar day
        // later in the default time zone, both converted to seconds and narrowed to int. Example:
        // 1,700,000,000,000 gives a start of 1,700,000,000 and usually an end of 1,700,086,400.
        DateTime calendar = new DateTime(time);
        org.joda.time.base.BaseDateTime calendar2 = calendar.plusDays(1);
        int startTime = (int) (calendar.getMillis() / 1000);
        int endTime = (int) (calendar2.getMillis() / 1000);
        return epgCache.getEpgItems(publicId, startTime, endTime);
    }
}
