/*
 * Keeps a set of EpgDay slots, each built from a start time in milliseconds and a whole-hour
 * duration. obtainSlot adds a slot only when the set does not already contain an equal one, and
 * removeSlot drops one.
 */
package tv.cybedex.tucano.feature.live.epg.slots;

import java.util.HashSet;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import tv.cybedex.tucano.livetv.epg.EpgDay;

public class SlotRegistry {

    public Set<EpgDay> slots = new HashSet<>();

    public int computeDuration(DateTime startTime, DateTime endTime) {
        // toStandardHours truncates to whole hours, so 90 minutes gives 1. An end time before the
        // start time gives a negative count.
        return new Duration(startTime, endTime).toStandardHours().getHours();
    }

    public void removeSlot(EpgDay slot) {
        slots.remove(slot);
    }

    public int getDuration(DateTime startTime, DateTime endTime) {
        return computeDuration(startTime, endTime);
    }

    /**
     * Always returns the newly built slot, even when an equal one is already stored.
     */
    public EpgDay obtainSlot(DateTime startTime, DateTime endTime) {
        EpgDay slot = new EpgDay(startTime.getMillis(), getDuration(startTime, endTime));
        if (!slots.contains(slot)) {
            slots.add(slot);
        }
        return slot;
    }
}
