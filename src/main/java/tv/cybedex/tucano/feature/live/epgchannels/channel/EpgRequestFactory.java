package tv.cybedex.tucano.feature.live.epgchannels.channel;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;

/**
 * Builds paged EPG requests of PAGE_HOURS hours each and records the pages already requested
 * per day.
 */
public class EpgRequestFactory {

	private static final int PAGE_HOURS = 4;
	static final int PROPERTIES_NOT_SET = -1;

	@SuppressLint("UseSparseArrays")
	private HashMap<Long, List<Integer>> usedSlots = new HashMap<>();

	private int hoursBetween(DateTime startDate, DateTime endDate) {
		return new Duration(startDate, endDate).toStandardHours().getHours();
	}

	private EpgRequest buildRequest(long dayTimestamp, int pageKey, String languageId) {

		// Page n covers hours n*4 to (n+1)*4 after midnight; for example page 2 covers 8 to 12. The
		// day's timestamp is divided by 1000 to give the midnight sent in the request.
		return new EpgRequest(languageId, (int) (dayTimestamp / 1000), pageKey * PAGE_HOURS, (pageKey + 1) * PAGE_HOURS);
	}

	// rounds the hour difference to the start of its page
	private int roundToPageOffset(DateTime firstDay, DateTime seekedDay) {
		int diff = hoursBetween(firstDay, seekedDay);

		// Integer division truncates toward zero, so negative offsets are shifted first. With diff
		// -1 this gives -5, which rounds to -4, not 0.
		if (diff < 0) {
			diff -= PAGE_HOURS;
		}

		return diff / PAGE_HOURS * PAGE_HOURS;
	}

	public EpgRequest createRequest(EpgChannelsRoute.ChannelRequest channelRequest, String languageId) {

		List<Integer> used;
		// The first request for a key always asks for page 0.
		if ((used = usedSlots.get(channelRequest.getTimestamp())) == null || used.size() == 0) {
			used = new ArrayList<>(0);

			used.add(0);
			usedSlots.put(channelRequest.getTimestamp(), used);
			return buildRequest(channelRequest.getTimestamp(), 0, languageId);
		}

		// no more than six pages are requested per key
		if (used.size() >= 6) {
			return null;
		}

		if (channelRequest.getStartTime() == PROPERTIES_NOT_SET) {
			// With no start time, asks for the page after the last one recorded.
			int key = used.get(used.size() - 1);
			used.add(key + 1);
			usedSlots.put(channelRequest.getTimestamp(), used);
			return buildRequest(channelRequest.getTimestamp(), key + 1, languageId);
		} else {
			// The start time is in seconds, so it is scaled to milliseconds for the hour
			// difference.
			Integer key = roundToPageOffset(new DateTime(channelRequest.getTimestamp()), new DateTime(channelRequest.getStartTime() * 1000)) / PAGE_HOURS;

			if (!used.contains(key)) {
				used.add(key);
				usedSlots.put(channelRequest.getTimestamp(), used);
				return buildRequest(channelRequest.getTimestamp(), key, languageId);
			} else {
				// The page is already recorded, so this falls back to the next sequential page.
				return createRequest(new EpgChannelsRoute.ChannelRequest(channelRequest.getTimestamp(), PROPERTIES_NOT_SET), languageId);
			}
		}
	}

	public void releaseSlot(Long dayTimestamp) {
		List<Integer> used;

		// Throws if the day was never recorded, because get returns null. Otherwise only the last
		// recorded page is dropped.
		if ((used = usedSlots.get(dayTimestamp)).size() == 0) {
			usedSlots.remove(dayTimestamp);
		} else {
			used.remove(used.size() - 1);
			usedSlots.put(dayTimestamp, used);
		}
	}
}
