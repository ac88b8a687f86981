/*
 * Maps a design-mode keyword from the content payload to an integer display type. ContentEntry
 * stores the result as its priority, and HomeRow later uses the first entry's priority as the row
 * display mode. Null, empty or unrecognised keywords give -1, which both callers treat as
 * unspecified.
 */
package tv.cybedex.tucano.i.g.homecontent;

import timber.log.Timber;

import tv.cybedex.tucano.util2.StringUtils;

public class DesignModeParser {

    public static int parseDesignMode(String designMode) {
        if (StringUtils.isNullOrEmpty(designMode))
            return -1;

        int display_type;
        Timber.d("designMode %s", designMode);
        // Matching is exact and case-sensitive through String.equals, so "Square" gives -1. The
        // codes do not follow keyword order, e.g. "poster-large" gives 6 and "circle" gives 4.
        switch (designMode) {
            case "square":
                display_type = 0;
                break;
            case "fullscreen":
                display_type = 1;
                break;
            case "totem":
                display_type = 2;
                break;
            case "poster":
                display_type = 3;
                break;
            case "poster-large":
                display_type = 6;
                break;
            case "circle":
                display_type = 4;
                break;
            case "cover":
                display_type = 7;
                break;
            case "cover-full":
                display_type = 8;
                break;
            case "square-full":
                display_type = 5;
                break;
            case "continue-watching":
                display_type = 9;
                break;
            case "banner":
                display_type = 10;
                break;
            default:
                display_type = -1;
        }

        return display_type;

    }
}
