/*
 * Helper with only static members, since the private constructor prevents instances. newInstance
 * shows the shared channel-actions sheet through showDialog and returns the dialog that call
 * returns.
 */
package tv.cybedex.tucano.feature.live.details;

import androidx.fragment.app.FragmentManager;

import tv.cybedex.tucano.feature.live.livechannels.LiveChannelActionsDialog;

/**
 * The actions of the channel shown on a live details page: the same sheet as in the channel list.
 */
public class LiveActionsDialog {

    private LiveActionsDialog() {
    }

    public static LiveChannelActionsDialog newInstance(FragmentManager manager, LiveChannelParams params) {
        return LiveChannelActionsDialog.showDialog(manager, params);
    }
}
