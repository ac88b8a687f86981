/*
 * Checks that EpgRequestFactory turns a channel request into a four-hour page of the day: a
 * request with no start time gets hours 0 to 4, and a start time selects the page that holds it.
 */
package tv.cybedex.tucano.feature.live.epgchannels.channel;

import static org.junit.Assert.assertEquals;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;

/**
 * The pages of a channel's guide: each asks for four hours of the day after midnight.
 */
@RunWith(RobolectricTestRunner.class)
public class EpgRequestFactoryTest {

    @Test
    public void aStartTimeAsksForThePageThatHoldsIt() {
        long midnight = new DateTime(2026, 12, 14, 0, 0).getMillis();
        EpgRequestFactory factory = new EpgRequestFactory();

        // Passing PROPERTIES_NOT_SET as the second value gives no start time, so the first page of
        // the day is expected.
        EpgRequest first = factory.createRequest(new EpgChannelsRoute.ChannelRequest(midnight, EpgRequestFactory.PROPERTIES_NOT_SET), "u");
        assertEquals(0, first.getStartHour());
        assertEquals(4, first.getEndHour());
        // 09:00 lies on the page from 08:00 to 12:00.
        EpgRequest morning = factory.createRequest(new EpgChannelsRoute.ChannelRequest(midnight, midnight / 1000 + 9 * 3600), "u");
        assertEquals(8, morning.getStartHour());
        assertEquals(12, morning.getEndHour());
    }
}
