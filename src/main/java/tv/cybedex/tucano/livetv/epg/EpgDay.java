/*
 * Realm-cached EPG data for one time window, identified by a midnight timestamp and a day offset.
 * The constructor derives the string primary key from those two values. toRequest turns the window
 * into an EpgRequest, and replaceEpgChannels swaps in freshly fetched channels. equals and
 * hashCode compare the same two fields.
 */
package tv.cybedex.tucano.livetv.epg;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;

public class EpgDay extends RealmObject {

    private long                       midnight;
    private int                        dayOffset;
    private RealmList<EpgChannel>      epgChannels;
    @PrimaryKey
    private String cacheKey;

    public EpgDay(long midnight, int dayOffset) {
        setMidnight(midnight);
        setDayOffset(dayOffset);
        // For example, midnight 86400000 and offset 24 give the key "86400000_24".
        setCacheKey(midnight+"_"+dayOffset);
    }

    public EpgDay() {}

    public EpgRequest toRequest(String languageId) {
        // midnight is divided by 1000 before the int cast, so the request receives seconds; the
        // third argument is always 0.
        return new EpgRequest(languageId, (int)(getMidnight() / 1000), 0, getDayOffset());
    }


    public void replaceEpgChannels(List<EpgChannel> list) {
        // A new list replaces the old one rather than clearing it, so earlier channels are
        // dropped.
        setEpgChannels(new RealmList<>());
        getEpgChannels().addAll(list);
    }

    public List<EpgChannel> getEpgChannels() {
        return epgChannels;
    }

    public void setEpgChannels(RealmList<EpgChannel> epgChannels) {
        this.epgChannels = epgChannels;
    }

    public long getMidnight() {
        return midnight;
    }

    public void setMidnight(long midnight) {
        this.midnight = midnight;
    }

    public int getDayOffset() {
        return dayOffset;
    }

    public void setDayOffset(int dayOffset) {
        this.dayOffset = dayOffset;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public boolean isFullDay() {
        String key = getCacheKey();
        String[] parts = key.split("_");
        // The offset is read back from the key; "86400000_24" splits into "86400000" and "24",
        // giving true.
        return parts[1].equals("24");
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit midnight into an int the way Long.hashCode does, then mixes in the
        // offset with multiplier 31, matching the two fields equals compares.
        int result = (int) (getMidnight() ^ (getMidnight() >>> 32));
        result = 31 * result + getDayOffset();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof  EpgDay)) return false;

        EpgDay epgDay = (EpgDay) o;

        if (getMidnight() != epgDay.getMidnight()) return false;
        return getDayOffset() == epgDay.getDayOffset();

    }

}
