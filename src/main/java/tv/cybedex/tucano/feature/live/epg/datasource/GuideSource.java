package tv.cybedex.tucano.feature.live.epg.datasource;

import java.util.List;

import tv.cybedex.tucano.feature.live.epg.schedule.ChannelKey;
import tv.cybedex.tucano.feature.live.epg.schedule.EpgProgram;

/**
 * Supplies channels and their programs by row position, from 0 up to getChannelCount() minus one.
 */
public interface GuideSource
{
    List<EpgProgram> getPrograms(int position);

    ChannelKey getChannelKey(int position);

    int getChannelCount();
}
