/*
 * Sorts a channel's EPG items in place by ascending start time and hands back the same channel
 * object. LiveDetailsViewModel uses it in an Rx map step before showing one channel's programme
 * list.
 */
package tv.cybedex.tucano.feature.live.details.viewmodel;

import io.reactivex.functions.Function;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.util2.ListUtils;

import java.util.Collections;

public final class ChannelSortFunction implements Function<EpgChannel, EpgChannel> {
    public static final ChannelSortFunction INSTANCE = new ChannelSortFunction();

    private ChannelSortFunction() {
    }

    @Override
    public final EpgChannel apply(EpgChannel epgChannel) throws Exception {
        // A channel with a null or empty item list is passed through unchanged instead of being
        // sorted.
        if (ListUtils.isNullOrEmpty(epgChannel.getEpgItems())) {
            return epgChannel;
        }
        // Long.compare avoids the overflow that subtracting two long timestamps could cause.
        // Starts of 300, 100 and 200 end up ordered 100, 200, 300.
        Collections.sort(epgChannel.getEpgItems(), (epgItem, epgItem2) -> Long.compare(epgItem.getStartutc(), epgItem2.getStartutc()));
        return epgChannel;
    }
}
