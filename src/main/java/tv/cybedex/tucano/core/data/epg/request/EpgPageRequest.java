/*
 * Turns a day start in milliseconds and an hour offset into one fixed-width EPG request;
 * setLanguage returns this, so it can be chained after the constructor.
 */
package tv.cybedex.tucano.core.data.epg.request;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;

/**
 * One page of a channel's EPG: the four hours that start hourOffset hours after the day's start.
 */
public class EpgPageRequest extends EpgRequest {

    public static final int PAGE_HOURS = 4;

    public EpgPageRequest(long dayStartMillis, int hourOffset) {
        // Milliseconds become seconds, so 86,400,000 becomes 86,400; hourOffset 8 asks for hours 8
        // to 12.
        super(null, dayStartMillis / 1000L, hourOffset, hourOffset + PAGE_HOURS);
    }

    public EpgPageRequest setLanguage(String language) {
        setLanguageId(language);
        return this;
    }
}
