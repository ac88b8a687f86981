/*
 * Pairs a content section with the channel it belongs to. The channel is either built directly
 * from the section's header item or, through match, taken from a list of known channels whose name
 * equals the header's name. Equality covers both the section and the channel. BY_CHANNEL_NUMBER
 * orders pairs by the channel's numeric lcn.
 */
package tv.cybedex.tucano.guide.schedule;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.content.category.Section;

public class ChannelMatch {

    private Section item;
    private ChannelRecord channel;

    public ChannelMatch(Section item) {
        this.item = item;
        this.channel = new ChannelRecord(item.getHeaderItem());
    }

    public ChannelMatch(Section item, ChannelRecord channel) {
        this.item = item;
        this.channel = channel;
    }

    /**
     * Returns a pair for the first channel whose name equals the header's name, or null when none
     * does. A channel with a null name throws on the equals call before later channels are
     * checked.
     */
    public static ChannelMatch match(Section a,
                                     List<ChannelRecord> b) {
        for (ChannelRecord channel : b) {
            if (channel.getName().equals(a.getHeaderItem().getName()))
                return new ChannelMatch(a, channel);
        }
        return null;
    }

    public Section getItem() {
        return item;
    }

    public ChannelRecord getChannel() {
        return channel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ChannelMatch.class != o.getClass()) return false;

        ChannelMatch that = (ChannelMatch) o;

        return Objects.equals(item, that.item) && Objects.equals(channel, that.channel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, channel);
    }

    public static final Comparator<ChannelMatch> BY_CHANNEL_NUMBER = (o1, o2) -> {
        // A pair without a channel counts as -1, so it sorts together with channels that have no
        // usable number.
        int c1 = o1.getChannel() != null ? o1.getChannel().getLcnNumber() : -1;
        int c2 = o2.getChannel() != null ? o2.getChannel().getLcnNumber() : -1;
        return Integer.compare(c1, c2);
    };
}
