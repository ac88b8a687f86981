/*
 * Declares the data access contract for subscriptions, the EPG, VOD items and categories,
 * channels, devices, profiles, favorites, programs and playback positions. Most reads are RxJava
 * Flowable streams. Three reads differ: addSecondaryCallback returns an Observable, and
 * getCurrentSearchFilter and getProgram return values directly. Writes are void save, update,
 * assign, set and remove calls. Several reads pair with a write of the same type, such as
 * setFavorites with getFavorites and saveEpg with getEpg.
 */
package tv.cybedex.tucano.api;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.DeviceItem;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.account.AccountProfile;
import tv.cybedex.tucano.account.DeviceList;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.i.g.homecontent.HomeRow;
import tv.cybedex.tucano.livetv.ChannelList;
import tv.cybedex.tucano.livetv.epg.EpgDay;
import tv.cybedex.tucano.content2.PlaybackPosition;
import tv.cybedex.tucano.content.category.Section;
import tv.cybedex.tucano.content.category.SectionGroup;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.content.page.MediaSelection;

public interface TucanoApi {

    Flowable<List<Subscription>> getSubscriptions();

    Flowable<Epg> getEpg(int size);

    Flowable<Section> getVodItem(long assetId);

    /**
     * Begin and end dates are declared int here, while getEpgChannel takes a long begin date, so
     * callers holding long values must fit them into int for this call.
     */
    Flowable<List<EpgItem>> getEpgItems(long channelId, int beginDate, int endDate);

    Flowable<EpgChannel> getEpgChannel(long epgId, long beginDate);

    /**
     * Takes a UserProfile and answers with an Observable of Boolean; it is the only method here
     * that returns an Observable rather than a Flowable or a plain value.
     */
    Observable<Boolean> addSecondaryCallback(UserProfile secondaryContentCallback);

    void updateVodItem(int index, VodContent vodItem);

    void updateCategoryItem(int id, VodItem vodItem);

    void saveSubscriptions(List<Subscription> subscriptions);

    void saveEpg(Epg epg);

    void saveDevice(DeviceItem device);

    void saveVodItem(VodContent vodItem);

    void saveVodItemAt(VodContent vodItem, int index);

    void saveChannelList(ChannelList channels);

    void saveEpgDay(EpgDay epgDay);

    void saveAccountProfile(AccountProfile profile);

    void saveDeviceList(DeviceList savedDeviceList);

    void savePlaybackPosition(PlaybackPosition position);

    void assignChannel(SectionGroup channelItem, MediaSelection channelNumber);

    void deleteItem(MediaSelection mediaItem);

    void saveProgramWithFlag(MediaSelection position, boolean completed);

    Flowable<ChannelRecord> getContentInfo(long channelId);

    /**
     * Returns the filter directly, while observeSearchFilter streams the same UserProfile type and
     * setSearchFilter writes it.
     */
    UserProfile getCurrentSearchFilter();

    MediaSelection getProgram(int program);

    void updateVodItemAt(int index, VodContent vodItem);

    void updateCategoryItemAt(int id, VodItem vodItem);

    void setFavorites(List<HomeRow> homeRows);

    void setSearchFilter(UserProfile masterCallback);

    Flowable<List<MediaSelection>> getPrograms();

    Flowable<SectionGroup> getChannel(int channelItem);

    Flowable<Section> getChannelDetail(long epgItem);

    Flowable<DeviceList> getSearchResults();

    void removeVodItem(long assetId);

    Flowable<Map<Long, Integer>> getWatchProgress();

    Flowable<MediaSelection> getProgramById(long contentId);

    Flowable<List<HomeRow>> getFavorites();

    Flowable<List<EpgDay>> getMediaItems(long channelId);

    Flowable<UserProfile> observeSearchFilter();

    Flowable<EpgChannel> getEpgChannelById(long epgId);

    Flowable<List<ChannelRecord>> getRecentItems();

    Flowable<PlaybackPosition> getChannelById(long channelId);

    void removeChannel(long channelId);
}
