package tv.cybedex.tucano.feature.live.epg.slots;

import java.util.HashSet;
import java.util.Set;

import k.a.a.b_2;
import k.a.a.h_2;
import tv.cybedex.tucano.livetv.epg.EpgDay;

/**
 * Keeps one EpgDay per distinct start and duration.
 */
public class SlotRegistry {

    public Set<EpgDay> slots = new HashSet<>();

    public int computeDuration(b_2 startTime, b_2 endTime) {
        return new h_2(startTime, endTime).b().m();
    }

    public void removeSlot(EpgDay slot) {
        slots.remove(slot);
    }

    public int getDuration(b_2 startTime, b_2 endTime) {
        return computeDuration(startTime, endTime);
    }

    public EpgDay obtainSlot(b_2 startTime, b_2 endTime) {
        EpgDay slot = new EpgDay(startTime.e(), getDuration(startTime, endTime));
        // Relies on EpgDay equality; an equal slot already present stays, yet the new instance is
        // what gets returned.
        if (!slots.contains(slot)) {
            slots.add(slot);
        }
        return slot;
    }
}
