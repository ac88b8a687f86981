/*
 * Holds one channel's EPG row as a Realm object: the channel id, the linked channel record and the
 * list of programme items. Lookups find the item airing now, the one after it, or an item's index
 * by id, comparing against the current time in epoch seconds. Equality and hashing use only the
 * channel id, and CHANNEL_LCN_COMPARATOR orders channels by getLcnNumber of their records.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.tv_cybedex_tucano_common_restservice_pojo_livetv_epg_EpgChannelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Objects;

import org.joda.time.DateTime;

import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.util2.ListUtils;

public class EpgChannel extends RealmObject implements tv_cybedex_tucano_common_restservice_pojo_livetv_epg_EpgChannelRealmProxyInterface {
    /**
     * Dereferences channelItem on both sides, so every channel being sorted must have a record
     * attached, e.g. by Epg.updateChannel.
     */
    public static final Comparator<EpgChannel> CHANNEL_LCN_COMPARATOR = (epgChannel, epgChannel2) -> Integer.compare(epgChannel.getChannelItem().getLcnNumber(), epgChannel2.getChannelItem().getLcnNumber());
    private long channelId;
    private ChannelRecord channelItem;
    private RealmList<EpgItem> epgItems;

    public EpgChannel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean equals(Object o) {
        // Channels with the same id are equal even if their records or items differ; hashCode
        // hashes that id to match.
        return this == o || (o instanceof EpgChannel && realmGet$channelId() == ((EpgChannel) o).realmGet$channelId());
    }

    public long getChannelId() {
        return realmGet$channelId();
    }

    public ChannelRecord getChannelItem() {
        return realmGet$channelItem();
    }

    /** Returns the item following the one airing now, or null if there is none. */
    public EpgItem getEpgItemAfterNow() {
        int epgItemsListSize;
        // Epoch milliseconds divided by 1000 give seconds, the unit compared with getStartutc and
        // getEndutc; the int cast keeps the value in 32 bits.
        long currentTimeInMills = (int) (new DateTime().getMillis() / 1000);
        if (this.realmGet$epgItems() != null) {
            epgItemsListSize = this.realmGet$epgItems().size();
        } else {
            epgItemsListSize = 0;
        }
        int k = 0;
        int epgItemsListElementNextTimeRange = 0;

        for(; k < epgItemsListSize; ++k) {
            // Both bounds are strict: with items 100–200 and 200–300, now = 150 picks index 0 and
            // returns index 1, while now = 200 falls in neither and gives null.
            if (currentTimeInMills > ((EpgItem) this.realmGet$epgItems().get(k)).getStartutc() && currentTimeInMills < ((EpgItem) this.realmGet$epgItems().get(k)).getEndutc()) {
                try {
                    epgItemsListElementNextTimeRange = k + 1;
                    EpgItem epgItem = (EpgItem) this.realmGet$epgItems().get(epgItemsListElementNextTimeRange);
                    return epgItem;
                } catch (Exception paramE) {
                    return null;
                }

            }
        }

        return null;
    }

    /** Returns the item airing now, or null if there is none. */
    public EpgItem getEpgItemFromNow() {
        long currentTimeInMills = (int) (new DateTime().getMillis() / 1000);
        // Expects epgItems to be non-null; the first item with start < now < end is returned.
        Iterator epgItemCursor = this.realmGet$epgItems().iterator();

        EpgItem epgItem;
        do {
            if (!epgItemCursor.hasNext()) {
                return null;
            }

            epgItem = (EpgItem) epgItemCursor.next();
        } while(currentTimeInMills <= epgItem.getStartutc() || currentTimeInMills >= epgItem.getEndutc());

        return epgItem;
    }

    public RealmList<EpgItem> getEpgItems() {
        // When the list is null or empty, a fresh RealmList is returned that is not stored on this
        // channel, so items added to it are not kept.
        return ListUtils.isNullOrEmpty(this.realmGet$epgItems()) ? new RealmList() : this.realmGet$epgItems();
    }

    public ImageUriBuilder getImageUriBuilder(){
        ImageUriBuilder builder = new ImageUriBuilder();

        builder.setId(String.valueOf(realmGet$channelId()));
        builder.setType("500");
        builder.setRatio(43);
        builder.setHeight(240);
        builder.setWidth(360);

        return builder;
    }

    /**
     * Linear search for the first item whose getIdEpg equals paramLong; returns -1 for no match or
     * a null list.
     */
    public int getIndexOfEpg(long paramLong) {
        int epgItemsListSize;

        if (this.realmGet$epgItems() != null) {
            epgItemsListSize = this.realmGet$epgItems().size();
        } else {
            epgItemsListSize = 0;
        }

        for(int k = 0; k < epgItemsListSize; ++k) {
            if (((EpgItem) this.realmGet$epgItems().get(k)).getIdEpg() == paramLong) {
                return k;
            }
        }

        return -1;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{realmGet$channelId()});
    }

    public long realmGet$channelId() {
        return this.channelId;
    }

    public ChannelRecord realmGet$channelItem() {
        return this.channelItem;
    }

    public RealmList realmGet$epgItems() {
        return this.epgItems;
    }

    public void realmSet$channelId(long j) {
        this.channelId = j;
    }

    public void realmSet$channelItem(ChannelRecord channelRecord) {
        this.channelItem = channelRecord;
    }

    public void realmSet$epgItems(RealmList realmList) {
        this.epgItems = realmList;
    }

    public void setChannelId(long j) {
        realmSet$channelId(j);
    }

    public void setChannelItem(ChannelRecord channelRecord) {
        realmSet$channelItem(channelRecord);
    }

    public void setEpgItems(RealmList<EpgItem> realmList) {
        realmSet$epgItems(realmList);
    }

    public String toString() {
        String str = "";
        return realmGet$channelId() + " - " + (realmGet$channelItem() != null ? realmGet$channelItem().toString() : str);
    }

}
