/*
 * Reads the display size through Display.getSize and writes the computed width and height into the
 * view's existing layout params, which must already be set. fitToDisplay picks one of three cases
 * from the fullscreen flag and the orientation constant.
 */
package tv.cybedex.tucano.player;

import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

/**
 * Size of a display in pixels, and sizing of a player area to it: the whole display when
 * fullscreen, else a 16:9 box spanning the display's width (portrait) or height (landscape).
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int getWidth(Display display) {
        Point size = new Point();
        // getSize fills the Point in place, and width and height are each read by a separate call.
        display.getSize(size);
        return size.x;
    }

    public static int getHeight(Display display) {
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    public static int getDisplayWidth(Display display) {
        return getWidth(display);
    }

    public static void fitToDisplay(View view, Display display, boolean fullscreen, int orientation) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (fullscreen) {
            params.width = getWidth(display);
            params.height = getHeight(display);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.height = getHeight(display);
            // Integer math truncates: a 1080-pixel-high display gives a width of 1080 * 16 / 9 =
            // 1920.
            params.width = params.height * 16 / 9;
        } else {
            params.width = getWidth(display);
            // For example, 1080 wide gives 1080 * 9 / 16 = 607, with the fraction dropped.
            params.height = params.width * 9 / 16;
        }
        view.setLayoutParams(params);
    }

    /** Same sizing as fitToDisplay, under the name the Vimeo player uses. */
    public static void applyLayoutSize(View view, Display display, boolean fullscreen, int orientation) {
        fitToDisplay(view, display, fullscreen, orientation);
    }
}
