/*
 * Realm-persisted list of channel records built from a channel-list response. The response
 * constructor walks the default result's channels, wraps each in a ChannelRecord and sorts them
 * with LCN_COMPARATOR. The no-argument constructor leaves channels unset.
 */
package tv.cybedex.tucano.livetv;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Collections;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.ChannelsItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.ListChannelsResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.Result;
import tv.cybedex.tucano.guide.ChannelRecord;

public class ChannelList extends RealmObject
{

    @PrimaryKey
    private int                position;
    private RealmList<ChannelRecord> channels;

    public ChannelList() {
    }

    public ChannelList(ListChannelsResponse resp) {
        channels = new RealmList<>();
        // Every list built from a response gets primary key -1 until setPosition changes it.
        setPosition(-1);

        Result result = resp.getDefaultResult();
        List<ChannelsItem> items = result.getChannels();
        for (ChannelsItem c : items) {
            getChannelList().add(new ChannelRecord(c));
        }

        // Sorting runs once after all records are added, so the final order is whatever
        // LCN_COMPARATOR defines, not the response order.
        Collections.sort(getChannelList(), ChannelRecord.LCN_COMPARATOR);
    }

    public RealmList<ChannelRecord> getChannelList() {
        return channels;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
