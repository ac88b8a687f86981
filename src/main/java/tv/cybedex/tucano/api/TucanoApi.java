package tv.cybedex.tucano.api;

import d.b.e_2;
import d.b.q;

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
import tv.cybedex.tucano.core.guide.vod.category.CategoryItem;
import tv.cybedex.tucano.content.category.Section;
import tv.cybedex.tucano.content.category.SectionGroup;
import tv.cybedex.tucano.content.page.MediaSelection;

/**
 * Each e_2 and q return type wraps the result for asynchronous delivery; the void save, update and
 * remove methods return nothing, so callers get no completion signal from them.
 */
public interface TucanoApi {

    e_2<List<Subscription>> getSubscriptions();

    e_2<Epg> getEpg(int size);

    e_2<Section> getVodItem(long assetId);

    /**
     * Begin and end dates are ints here, while getEpgChannel takes its begin date as a long, so
     * callers must match the width each method expects.
     */
    e_2<List<EpgItem>> getEpgItems(long channelId, int beginDate, int endDate);

    e_2<EpgChannel> getEpgChannel(long epgId, long beginDate);

    q<Boolean> addSecondaryCallback(UserProfile secondaryContentCallback);

    void updateVodItem(int index, VodContent vodItem);

    void updateCategoryItem(int id, CategoryItem subscription);

    void saveSubscriptions(List<Subscription> subscriptions);

    void saveEpg(Epg epg);

    void saveDevice(DeviceItem device);

    void saveVodItem(VodContent vodItem);

    void saveVodItemAt(VodContent vodItem, int index);

    void deleteItem(ChannelList vodItem);

    void saveEpgDay(EpgDay epgDay);

    void saveAccountProfile(AccountProfile profile);

    void saveDeviceList(DeviceList savedDeviceList);

    void saveChannel(PlaybackPosition channelItem);

    void assignChannel(SectionGroup channelItem, MediaSelection channelNumber);

    void saveMediaSelection(MediaSelection mediaItem);

    void saveProgramWithFlag(MediaSelection position, boolean completed);

    e_2<ChannelRecord> getContentInfo(long channelId);

    UserProfile getCurrentSearchFilter();

    MediaSelection getProgram(int program);

    void updateVodItemAt(int index, VodContent vodItem);

    void updateCategoryItemAt(int id, CategoryItem subscription);

    void setFavorites(List<HomeRow> homeRows);

    void setSearchFilter(UserProfile masterCallback);

    e_2<List<MediaSelection>> getPrograms();

    e_2<SectionGroup> getChannel(int channelItem);

    e_2<Section> getChannelDetail(long epgItem);

    e_2<DeviceList> getSearchResults();

    /**
     * Removal is keyed by asset id, matching the id that VodContent uses for equality.
     */
    void removeVodItem(long assetId);

    /**
     * The map is keyed by a long id with an Integer value per entry.
     */
    e_2<Map<Long, Integer>> getWatchProgress();

    e_2<MediaSelection> getProgramById(long contentId);

    e_2<List<HomeRow>> getFavorites();

    e_2<List<EpgDay>> getMediaItems(long channelId);

    e_2<UserProfile> observeSearchFilter();

    e_2<EpgChannel> getEpgChannelById(long epgId);

    e_2<List<ChannelRecord>> getRecentItems();

    e_2<PlaybackPosition> getChannelById(long channelId);

    void removeChannel(long channelId);
}
