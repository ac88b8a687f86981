/*
 * Identifies a guide channel by its id and name and carries the EpgChannel it was built from.
 * Equality and hashing use only the id and the name, so a new key built for the same channel finds
 * an existing map entry even when it wraps a different EpgChannel object. CHANNEL_ORDER sorts keys
 * by LCN number, smallest first.
 */
package tv.cybedex.tucano.feature.live.epg.schedule;

import java.util.Comparator;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;

public class ChannelKey {

    /**
     * Needs a non-null channel and channel item on both keys; Integer.compare cannot overflow as
     * subtraction could, and equal LCNs compare as 0.
     */
    public static final Comparator<ChannelKey> CHANNEL_ORDER = (key1, key2) ->
            Integer.compare(key1.getChannel().getChannelItem().getLcnNumber(),
                    key2.getChannel().getChannelItem().getLcnNumber());

    private final String channelName;
    private final String channelId;
    private EpgChannel channel;

    public ChannelKey(EpgChannel channel, String channelName, String channelId) {
        this.channel = channel;
        this.channelName = channelName;
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public EpgChannel getChannel() {
        return channel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelKey)) {
            return false;
        }

        ChannelKey that = (ChannelKey) o;

        // Null-safe comparison: a null id equals only another null id, and the name is checked the
        // same way.
        if (channelId != null ? !channelId.equals(that.channelId) : that.channelId != null) {
            return false;
        }
        return channelName != null ? channelName.equals(that.channelName) : that.channelName == null;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so keys that are equal always hash alike.
        int result = channelId != null ? channelId.hashCode() : 0;
        result = 31 * result + (channelName != null ? channelName.hashCode() : 0);
        return result;
    }
}
