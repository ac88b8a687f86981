package tv.cybedex.tucano.feature.live.details;

import tv.cybedex.tucano.player.base.PlayerControl;
import tv.cybedex.tucano.player.base.ProgramInfo;

/**
 * Callback for option picks in a sheet and for turning captions on or off.
 */
public interface SheetListener {
    void onOptionSelected (PlayerControl playerControl, ProgramInfo info);
    void onCaptionsToggled(boolean state);

    /**
     * The player has been given a new stream.
     */
    void onStreamLoaded(PlayerControl playerControl, ProgramInfo stream);

}
