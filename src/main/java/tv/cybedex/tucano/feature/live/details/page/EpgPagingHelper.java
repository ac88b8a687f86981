package tv.cybedex.tucano.feature.live.details.page;

import java.util.HashSet;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;
import tv.cybedex.tucano.core.data.epg.request.EpgPageRequest;

public class EpgPagingHelper {
    private EpgChannel currentChannel;
    /**
     * Remembers the pages already requested so the same page is never asked for twice.
     * removeRequest frees a page so it can be requested again.
     */
    public Set<EpgRequest> requestedPages = new HashSet<>();

    private EpgRequest createUniqueRequest(DateTime start, DateTime end, String language) {

        // The end is rebuilt by multiplying end.getMillis() by 1000 before the hours are counted, so the
        // count covers the span from start to that scaled end.
        EpgRequest request = new EpgPageRequest(start.getMillis(), countHoursRounded(start, new DateTime(end.getMillis() * 1000L)))
                .setLanguage(language);

        timber.log.Timber.d("paging test " + request.toString());
        // Returns null for a duplicate request; a new request is recorded before it is returned.
        if (requestedPages.contains(request)) {
            return null;
        } else {
            requestedPages.add(request);
        }
        return request;
    }


    public int countHoursBetween(DateTime firstDate, DateTime secondDate) {
        Duration interval = new Duration(firstDate, secondDate);
        return interval.toStandardHours().getHours();
    }

    /**
     * A negative step pages backward to an item's start, any other step forward to an item's end;
     * the index is clamped to the list bounds. Both cases start from withTimeAtStartOfDay() of the
     * current time.
     */
    public EpgRequest nextRequest(int index, int previousOrNext, String language) {
        if (currentChannel == null || currentChannel.getEpgItems() == null || currentChannel.getEpgItems().isEmpty()) {
            return null; //do nothing
        }
        DateTime startDay;
        DateTime endDay;
        if (previousOrNext < 0) {
            int realIndex = Math.min(Math.max(0, index + previousOrNext), currentChannel.getEpgItems().size() - 1);
            EpgItem previousItem = currentChannel.getEpgItems().get(realIndex);
            startDay = new DateTime().withTimeAtStartOfDay();
            endDay = new DateTime(previousItem.getStartutc(), DateTimeZone.UTC);
        } else {
            int maxIndex = Math.max(Math.min(currentChannel.getEpgItems().size() - 1, index + previousOrNext), 0);
            EpgItem nextItem = currentChannel.getEpgItems().get(maxIndex);
            startDay = new DateTime().withTimeAtStartOfDay();
            endDay = new DateTime(nextItem.getEndutc(), DateTimeZone.UTC);
        }
        return createUniqueRequest(startDay, endDay, language);

    }

    public void setChannel(EpgChannel channel) {
        this.currentChannel = channel;
    }

    public void removeRequest(EpgRequest earlierRequest) {
        requestedPages.remove(earlierRequest);
    }

    public int countHoursRounded(DateTime start, DateTime end) {
        // Integer division rounds down, for example 13 hours becomes 12 and 3 becomes 0.
        return countHoursBetween(start, end) / EpgPageRequest.PAGE_HOURS * EpgPageRequest.PAGE_HOURS; // round down to a multiple of 4
    }
}
