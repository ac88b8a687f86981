package tv.cybedex.tucano.feature.vod;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import timber.log.Timber;

import tv.cybedex.tucano.feature.live.details.playback.controls.PlaybackControls;

/**
 * Class that implements simple mechanism to dispatch menu actions.
 */
public class VodMenuActions {
    /**
     * Menu action Id for VOD stop action in the playback menu.
     */
    private static final int MENU_VOD_ACTION_ACTION_STOP = 3100;


    /**
     * Dispatch menu action id to the VOD playback controls interface object.
     *
     * @param menuId Menu Id that was pressed.
     * @param playbackControls {@link PlaybackControls} interface object.
     */
    public static void dispatchMenuAction(final int menuId, PlaybackControls playbackControls) {

        // A null controls object makes this a no-op.
        if(playbackControls == null) return;

        switch (menuId) {
            case MENU_VOD_ACTION_ACTION_STOP:
                playbackControls.stop();
                break;
            case R.id.menu_vod_action_audio_n_subtitle:
                // Passes the menu id itself as the quality value.
                playbackControls.setQuality(menuId);
                break;
            default:
                Timber.d("handle here default action: do nothing");
                break;
        }

    }

    /**
     * Test if menu action id is implemented by {@link VodMenuActions#dispatchMenuAction(int, PlaybackControls)}
     * @param menuId Menu Id to test.
     * @return true if menu id is handled, false otherwise.
     */
    public static boolean isHandledMenuAction(final int menuId) {
        // Must list exactly the ids that dispatchMenuAction handles.
        return menuId == MENU_VOD_ACTION_ACTION_STOP ||
                menuId == R.id.menu_vod_action_audio_n_subtitle;
    }
}
