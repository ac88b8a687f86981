/*
 * Holds one EPG grid as a Realm object: its id (the primary key), hour bounds, midnight value and
 * list of per-channel entries, parsed from JSON through EpgJsonDeserializer. updateChannel merges
 * a channel list into those entries. It attaches channel records by id and adds an entry for each
 * record with no existing match.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import com.google.gson.annotations.JsonAdapter;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.tv_cybedex_tucano_common_restservice_pojo_livetv_epg_EpgRealmProxyInterface;

import java.util.List;

import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.livetv.ChannelList;

@JsonAdapter(EpgJsonDeserializer.class)
public class Epg extends RealmObject implements tv_cybedex_tucano_common_restservice_pojo_livetv_epg_EpgRealmProxyInterface {

    public static final int MAIN_EPG = -101;
    private int endHour;
    private RealmList<EpgChannel> epgChannels;
    @PrimaryKey
    private int epgId;
    private int midnight;
    private int startHour;

    public Epg() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getEndHour() {
        return realmGet$endHour();
    }

    public List<EpgChannel> getEpgChannels() {
        return realmGet$epgChannels();
    }

    public int getEpgId() {
        return realmGet$epgId();
    }

    public int getMidnight() {
        return realmGet$midnight();
    }

    public int getStartHour() {
        return realmGet$startHour();
    }

    public void setEndHour(int i) {
        realmSet$endHour(i);
    }

    public void setEpgChannels(RealmList<EpgChannel> list) {
        realmSet$epgChannels(list);
    }

    public void setEpgId(int i) {
        realmSet$epgId(i);
    }

    public void setMidnight(int i) {
        realmSet$midnight(i);
    }

    public void setStartHour(int i) {
        realmSet$startHour(i);
    }

    public String toString() {
        return "Epg{chanItem = '" + realmGet$epgChannels() + '\'' + '}';
    }

    /**
     * Attaches matching channel records to the existing EPG channels (consuming them from the list)
     * and appends an empty EPG channel for every record left over.
     */
    public void updateChannel(ChannelList channelList) {
        // Iterating a null epgChannels list throws NullPointerException, so the list must be set
        // before this call; if this Epg is managed by Realm, the writes here need an open write
        // transaction.
        for (EpgChannel epgChannel : (RealmList<EpgChannel>) realmGet$epgChannels()) {
            // The size is read again for every EPG channel because each match removes a record
            // from the caller's list.
            int size = channelList.getChannelList().size();
            for (int j = 0; j < size; j++) {
                ChannelRecord channelRecord = channelList.getChannelList().get(j);
                if (epgChannel.getChannelId() == channelRecord.getIdChannel()) {
                    epgChannel.setChannelItem(channelRecord);
                    // Removing inside the index loop works only because break follows at once, and
                    // each record is matched to at most one EPG channel. E.g. EPG ids [1, 2] and
                    // records [2, 3]: channel 2 takes record 2, the list shrinks to [3], and
                    // channel 1 keeps its previous channelItem.
                    channelList.getChannelList().remove(j);
                    break;
                }
            }
        }
        if (!channelList.getChannelList().isEmpty()) {
            for (ChannelRecord channelRecord : channelList.getChannelList()) {
                // Each leftover record becomes a new channel with an empty item list, appended
                // after the existing ones, so the example above ends with ids [1, 2, 3].
                EpgChannel epgChannel = new EpgChannel();
                epgChannel.setChannelItem(channelRecord);
                epgChannel.setEpgItems(new RealmList());
                epgChannel.setChannelId(channelRecord.getIdChannel());
                realmGet$epgChannels().add(epgChannel);
            }
        }
    }

    public int realmGet$endHour() {
        return this.endHour;
    }

    public RealmList realmGet$epgChannels() {
        return this.epgChannels;
    }

    public int realmGet$epgId() {
        return this.epgId;
    }

    public int realmGet$midnight() {
        return this.midnight;
    }

    public int realmGet$startHour() {
        return this.startHour;
    }

    public void realmSet$endHour(int i) {
        this.endHour = i;
    }

    public void realmSet$epgChannels(RealmList realmList) {
        this.epgChannels = realmList;
    }

    public void realmSet$epgId(int i) {
        this.epgId = i;
    }

    public void realmSet$midnight(int i) {
        this.midnight = i;
    }

    public void realmSet$startHour(int i) {
        this.startHour = i;
    }
}
