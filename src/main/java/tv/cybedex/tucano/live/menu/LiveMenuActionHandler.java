/*
 * Recognises two menu ids and routes them to the player's controls: the audio-and-subtitle id
 * calls setQuality with that same id, and 3100 calls stop.
 */
package tv.cybedex.tucano.live.menu;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.live.details.playback.controls.PlaybackControls;

public class LiveMenuActionHandler {

    public static boolean isMenuAction(int id) {
        switch (id) {
            case R.id.menu_live_action_audio_n_subtitle:
            case 3100:
                return true;
        }
        return false;
    }

    public static void dispatchMenuAction(int actionId, PlaybackControls controls) {
        // A null controls or an unmatched id does nothing.
        if (controls == null) {
            return;
        }
        switch (actionId) {
            case R.id.menu_live_action_audio_n_subtitle:
                controls.setQuality(actionId);
                break;
            case 3100:
                controls.stop();
                break;
        }
    }


}
