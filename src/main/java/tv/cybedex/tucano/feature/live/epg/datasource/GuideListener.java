/*
 * Callback interface with two notifications, one for a program change within a channel and one for
 * a channel change, each given an offset and the channel key.
 */
package tv.cybedex.tucano.feature.live.epg.datasource;

import tv.cybedex.tucano.feature.live.epg.schedule.ChannelKey;
import tv.cybedex.tucano.feature.live.epg.schedule.EpgProgram;

public interface GuideListener
{
    void onProgramChanged(int offset, ChannelKey channelKey, int program, EpgProgram epgProgram);

    void onChannelChanged(int offset, ChannelKey channelKey);
}
