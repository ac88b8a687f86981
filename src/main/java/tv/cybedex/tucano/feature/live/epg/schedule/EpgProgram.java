/*
 * Wraps one guide item with its start and end time in milliseconds, its title and a duration label
 * formatted once at construction. Time-based checks (on air, catch-up) read the current clock on
 * every call, so their answers change as time passes. Equality and hashing use only start, end and
 * title, which lets a LinkedHashSet drop repeated programs while the item and duration label are
 * ignored.
 */
package tv.cybedex.tucano.feature.live.epg.schedule;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.util2.DateUtils2;

public class EpgProgram {

    private final EpgItem epgItem;
    private final long startMillis;
    private final long endMillis;
    private final String title;
    private String durationText;

    public EpgProgram(EpgItem epgItem, long startMillis, long endMillis,
                      String title, int durationMin) {
        this.epgItem = epgItem;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.title = title;
        // The label is fixed here from durationMin with "H" and "MN" as units; it is not
        // recomputed later.
        durationText = DateUtils2.formatDuration(durationMin, "H", "MN");
    }

    public int getCatchUpType() {
        // Returns the SACATCHUP value only when the whole metadata chain is present and that value
        // is non-null; any missing link gives -1.
        return epgItem.getDirectMetadata() != null && epgItem.getDirectMetadata().getDirectMetadataEpg() != null && epgItem.getDirectMetadata().getDirectMetadataEpg().getSACATCHUP() != null ? epgItem.getDirectMetadata().getDirectMetadataEpg().getSACATCHUP() : -1;
    }

    public ImageUriBuilder createImage(int width, int height) {
        // An image is described only when the item has a non-empty image id; otherwise null is
        // returned and callers must handle it. Width and height come from the caller, and the
        // quality string is fixed.
        if (epgItem.getDirectMetadata() != null && epgItem.getDirectMetadata().getDirectMetadataEpg() != null && !StringUtils.isNullOrEmpty(epgItem.getDirectMetadata().getDirectMetadataEpg().getADIMAGEID())) {
            ImageUriBuilder imageUriBuilder = new ImageUriBuilder();
            imageUriBuilder.setImageId(String.valueOf(epgItem.getDirectMetadata().getDirectMetadataEpg().getADIMAGEID()));
            imageUriBuilder.setWidth(width);
            imageUriBuilder.setHeight(height);
            imageUriBuilder.setQuality("500");
            return imageUriBuilder;
        }
        return null;
    }

    public long getEndMillis() {
        return endMillis;
    }

    public EpgItem getEpgItem() {
        return epgItem;
    }

    public long getStartMillis() {
        return startMillis;
    }

    public String getDurationText() {
        return durationText;
    }

    @Override
    public boolean equals(Object o) {
        // The wrapped item and the duration label take no part in equality.
        if (this == o) return true;
        if (!(o instanceof EpgProgram)) return false;
        EpgProgram program = (EpgProgram) o;
        if (startMillis != program.startMillis) return false;
        if (endMillis != program.endMillis) return false;
        return Objects.equals(title, program.title);
    }

    public String getTitle() {
        return title;
    }

    public boolean isCatchUpAvailable() {
        // True only once the program has ended (end strictly before now), the item has catch-up
        // enabled and its catch-up value is not -1.
        return endMillis < new Date().getTime() && epgItem.isCatchUpEnabled() && epgItem.getCatchUp() != -1;
    }

    public boolean isOnAir() {
        long currentTimeMillis = System.currentTimeMillis();
        // Both bounds are inclusive, so at the exact instant one program ends and the next begins,
        // both report on air.
        return currentTimeMillis >= startMillis && currentTimeMillis <= endMillis;
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit time into an int by XOR-ing its high and low halves, then combines the
        // fields with the usual 31 multiplier, matching the fields used in equals.
        int result = (int) (startMillis ^ (startMillis >>> 32));
        result = 31 * result + (int) (endMillis ^ (endMillis >>> 32));
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A new formatter is made on each call, using the locale that LocaleUtils returns for
        // "fra" and the default time zone; output is the title, then start and end as dd/MM/yyyy
        // HH:mm.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", LocaleUtils.toLocale("fra"));
        Date startDate = new Date(this.startMillis);
        Date endDate = new Date(this.endMillis);
        return this.title + " : " + sdf.format(startDate) + " - " + sdf.format(endDate);
    }
}
