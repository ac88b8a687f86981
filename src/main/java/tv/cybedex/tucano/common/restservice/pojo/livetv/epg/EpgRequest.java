/*
 * Builds the request for one window of the guide: the language goes to the base request, and the
 * three time values are added to its body map as strings. Instances can serve as map keys or be
 * compared to spot repeated windows, since equals and hashCode agree on the same fields.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import java.util.Map;
import java.util.Objects;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Request for an EPG window. Equality and hashing use only the three time values, not the language.
 */
public class EpgRequest extends BaseRequest {
    private long midnight;
    private long startHour;
    private long endHour;

    public EpgRequest(String languageId, long midnight, long startHour, long endHour) {
        super(languageId);

        this.midnight = midnight;
        this.startHour = startHour;
        this.endHour = endHour;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpgRequest)) return false;

        EpgRequest that = (EpgRequest) o;

        return midnight == that.midnight
            && startHour == that.startHour
            && endHour == that.endHour;
    }

    @Override
    public Map<String, String> getBodyMap() {
        // Starts from the base request's map and adds three keys to it, so the base request's own
        // parameters are kept.
        Map<String, String> bodyMap = super.getBodyMap();

        // The cast to int keeps only the low 32 bits, so 3,000,000,000 would be sent as
        // -1,294,967,296. Values within int range pass unchanged.
        bodyMap.put("midnight", String.valueOf((int) midnight));
        bodyMap.put("startHour", String.valueOf((int) startHour));
        bodyMap.put("endHour", String.valueOf((int) endHour));

        return bodyMap;
    }

    public long getEndHour() {
        return endHour;
    }

    public long getMidnight() {
        return midnight;
    }

    public long getStartHour() {
        return startHour;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, leaving the language out of both.
        return Objects.hash(midnight, startHour, endHour);
    }

    @Override
    public String toString() {
        return "EpgRequest{"
            + "midnight=" + midnight
            + ", startHour=" + startHour
            + ", endHour=" + endHour
            + '}';
    }
}
