/*
 * Builds a bottom sheet from a numeric id. It inflates the sheet's layout into the given container
 * and hands the sheet the playback controller. Id 1 gives the more actions sheet, id 2 the audio
 * and caption sheet, and any other id gives null.
 */
package tv.cybedex.tucano.feature.live.details.playback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.feature.live.details.PlayerAction;
import tv.cybedex.tucano.feature.live.details.playback.controls.BasePlaybackControls;
import tv.cybedex.tucano.feature.vod.voddetails.VodActionsMenu;
import tv.cybedex.tucano.live.menu.LiveMenuActions;

public class SheetFactory {

    // 1: more actions sheet, 2: audio and caption sheet
    private static int layoutIdFor(int id) {
        switch (id) {
            case 1:
                return R.layout.bottom_sheet_more_live_player_action;
            case 2:
                return R.layout.bottom_sheet_audio_n_closed_caption;
            default:
                // create calls this only for ids 1 and 2, so this value is not reached from there.
                return -1;
        }
    }

    public static SheetBase create(int id, LayoutInflater inflater, ViewGroup container, BasePlaybackControls controller, boolean isLiveTv) {
        View v = null;
        switch (id) {
            case 1: {
                // With a non-null container, this two-argument inflate attaches the layout and
                // returns the container itself, so the sheet looks up its views inside the
                // container.
                v = inflater.inflate(layoutIdFor(id), container);
                MoreActionsSheet moreActionsSheet = new MoreActionsSheet(v);

                List<PlayerAction> all = null;
                // The first action of the menu is left out of the sheet
                if (isLiveTv) {
                    all = LiveMenuActions.getInstance().getActions();
                } else {
                    all = VodActionsMenu.getInstance().getActions();
                }

                // Keeps indices 1 to the end, so five actions give four. An empty menu list makes
                // subList throw, because its start would pass its end.
                all = all.subList(1, all.size());
                moreActionsSheet.setActions(new ArrayList<>(all));
                moreActionsSheet.setController(controller);
                return moreActionsSheet;
            }
            case 2: {
                v = inflater.inflate( layoutIdFor(id), container);
                return new TrackSelectionSheet(v, controller);
            }
        }
        return null;
    }
}
