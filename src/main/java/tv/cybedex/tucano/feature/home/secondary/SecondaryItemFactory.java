/*
 * Turns a row's display code into its three visual pieces: the cell class, the placeholder image
 * and the row layout. All three are chosen from the same code for one row. The cell and
 * placeholder mappings are separate switches, so they group the codes differently. For example,
 * fullscreen (1) has its own cell but shares the thumbnail placeholder with the codes that fall to
 * the default. Every code gets the same row layout, so any difference between rows comes from the
 * cell class, the placeholder, and SectionBinder's own checks on the display mode.
 */
package tv.cybedex.tucano.feature.home.secondary;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.feature.home.secondary.banner.BannerCellFactory;
import tv.cybedex.tucano.feature.home.secondary.continuewatching.ContinueWatchingCellFactory;
import tv.cybedex.tucano.feature.home.secondary.continuewatchingsized.ContinueWatchingSizedCellFactory;
import tv.cybedex.tucano.feature.home.secondary.fullscreen.FullScreenSecondaryItem;
import tv.cybedex.tucano.feature.home.secondary.largesecondary.LargeSecondaryCellFactory;
import tv.cybedex.tucano.feature.home.secondary.lockedvideo.LockedVideoCellFactory;
import tv.cybedex.tucano.feature.home.secondary.square.SquareCellFactory;
import tv.cybedex.tucano.feature.home.secondary.square2.SquareItemFactory;
import tv.cybedex.tucano.feature.home.secondary.totem.TotemItemFactory;
import tv.cybedex.tucano.feature.home.secondary.widescreen.WidescreenCellFactory;
import tv.cybedex.tucano.placeholder.PlaceholderImages;

/**
 * Picks the cell of a row from its type, the display code of DesignModeParser: 0 square,
 * 1 fullscreen, 2 totem, 3 poster, 4 circle, 5 square-full, 6 poster-large, 7 cover,
 * 8 cover-full, 9 continue-watching, 10 banner. Unknown types get the square cell.
 */
public class SecondaryItemFactory {

    /**
     * Returns a new item on every call, so each entry of a row gets its own cell instance.
     */
    public static SecondaryItem createItem(int type) {
        switch (type) {
            case 1:
                // Fullscreen is the only case here whose class name ends in SecondaryItem. All the
                // others use the classes named as factories.
                return new FullScreenSecondaryItem();
            case 2:
            // Totem (2) and poster (3) share one cell class and, further down, the poster
            // placeholder.
            case 3:
                return new TotemItemFactory();
            case 4:
                return new LockedVideoCellFactory();
            case 5:
                return new SquareItemFactory();
            case 6:
                return new LargeSecondaryCellFactory();
            case 7:
                return new ContinueWatchingSizedCellFactory();
            case 8:
                return new WidescreenCellFactory();
            case 9:
                return new ContinueWatchingCellFactory();
            case 10:
                return new BannerCellFactory();
            // Code 0 (square) has no case of its own, so it reaches the square cell through the
            // default, the same way any unknown code does.
            default:
                return new SquareCellFactory();
        }
    }

    /**
     * The placeholder matching the cell's shape, in the profile's art.
     */
    public static int getPlaceholder(int type, UserProfile profile) {
        // Square (0) and square-full (5) get the square art, totem and poster get the poster art,
        // and circle gets the rounded art. Every other code falls to the thumbnail art, for
        // example 1, 6 to 10 and anything unknown. So a banner row (10) shows the thumbnail
        // placeholder.
        switch (type) {
            case 0:
            case 5:
                return PlaceholderImages.getSquarePlaceholder(profile);
            case 2:
            case 3:
                return PlaceholderImages.getPosterPlaceholder(profile);
            case 4:
                return PlaceholderImages.getRoundedPlaceholder(profile);
            default:
                return PlaceholderImages.getThumbnailPlaceholder(profile);
        }
    }

    /**
     * Every row is a title line over a horizontal list of its cells.
     */
    public static int getRowLayout(int type) {
        // The type parameter is ignored, so all codes get the same layout.
        return R.layout.view_home_secondary_content;
    }
}
