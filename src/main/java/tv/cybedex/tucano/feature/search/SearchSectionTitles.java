/*
 * Maps a numeric search section type to its localised heading; an instance only carries one type
 * number, which getSection returns.
 */
package tv.cybedex.tucano.feature.search;

import android.content.Context;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

/**
 * The type of a search section: 0 VOD, 1 catch-up, 2 programme guide, 4 on now.
 */
public class SearchSectionTitles {

    private final int section;

    public SearchSectionTitles(int section) {
        this.section = section;
    }

    public int getSection() {
        return section;
    }

    /**
     * The heading shown above a section of the given type; an unknown type has none.
     */
    public static String getTitle(Context context, int section) {
        switch (section) {
            case 0:
                return context.getString(R.string.navigation_on_demand);
            case 1:
                return context.getString(R.string.catch_up);
            case 2:
                return context.getString(R.string.navigation_program_guide);
            case 4:
                return context.getString(R.string.one_channel_item_live);
            default:
                // Type 3, and any other number not listed above, falls through to here.
                return "";
        }
    }
}
