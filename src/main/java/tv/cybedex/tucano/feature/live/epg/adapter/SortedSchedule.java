/*
 * Turns a map of channels to program lists into a guide source indexed by position, with channels
 * sorted by their channel item's LCN number. The constructor copies and sorts the keys with
 * CHANNEL_ORDER, then builds a parallel list of program lists, so index i in both lists refers to
 * the same channel.
 */
package tv.cybedex.tucano.feature.live.epg.adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import tv.cybedex.tucano.feature.live.epg.datasource.GuideSource;
import tv.cybedex.tucano.feature.live.epg.schedule.ChannelKey;
import tv.cybedex.tucano.feature.live.epg.schedule.EpgProgram;

public class SortedSchedule implements GuideSource {

    private List<ChannelKey> keys;
    private List<List<EpgProgram>> programLists;

    /**
     * The program lists added here are the map's own list objects, not copies, so later in-place
     * changes to those lists show through this schedule.
     */
    public SortedSchedule(Map<ChannelKey, List<EpgProgram>> scheduleMap) {
        keys = new ArrayList<>(scheduleMap.keySet());
        int itemCount = this.keys.size();
        Collections.sort(this.keys, ChannelKey.CHANNEL_ORDER);

        programLists = new ArrayList<>(itemCount);
        for (ChannelKey key : keys) {
            programLists.add(scheduleMap.get(key));
        }
    }

    @Override
    public int getChannelCount() {
        return keys.size();
    }

    @Override
    public List<EpgProgram> getPrograms(int position) {
        return programLists.get(position);
    }

    @Override
    public ChannelKey getChannelKey(int position) {
        return keys.get(position);
    }
}
