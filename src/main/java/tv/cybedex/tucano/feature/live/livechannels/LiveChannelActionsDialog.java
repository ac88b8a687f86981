/*
 * Action dialog for one live channel. showDialog stores LiveChannelParams in the arguments Bundle,
 * and onCreateView reads them back into channelParams. The selected action value then opens live
 * details with the selected flag set to true or false, or opens the channel's guide screen. The
 * dialog dismisses itself after any value, and getActions supplies an empty list.
 */
package tv.cybedex.tucano.feature.live.livechannels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.view.bottomaction.BaseBottomActionDialog;
import tv.cybedex.tucano.feature.live.details.LiveChannelParams;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsParams;

public class LiveChannelActionsDialog extends BaseBottomActionDialog {

    private LiveChannelParams channelParams;

    /**
     * Params travel in the arguments Bundle rather than a field, so the fragment framework
     * restores them when it recreates the dialog.
     */
    public static LiveChannelActionsDialog showDialog(FragmentManager manager, LiveChannelParams params) {
        LiveChannelActionsDialog dialog = new LiveChannelActionsDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelable("channelParamsKey", params);
        dialog.setArguments(arguments);
        dialog.show(manager, "LIVE_BOTTOM_ACTIONS");
        return dialog;
    }

    @Override
    protected void onActionSelected(int actionValue) {
        // Cases 0 and 1 change the selected flag on the same shared params object before starting
        // details. Values outside 0 to 2 only dismiss.
        switch (actionValue) {
            case 0:
                LiveChannelParams params = channelParams;
                params.setSelected(true);
                LiveDetailsActivity.start(getActivity(), channelParams);
                break;
            case 1:
                params = channelParams;
                params.setSelected(false);
                LiveDetailsActivity.start(getActivity(), channelParams);
                break;
            case 2:
                // The guide screen needs only the channel id from the params.
                EpgChannelsParams epgParams = new EpgChannelsParams(channelParams.getChannelId());
                EpgChannelsActivity.start(getActivity(), epgParams);
                break;
        }
        dismiss();
    }

    @Override
    protected List<IItem> getActions() {
        return new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Bundle arguments = getArguments();
        // The key must match the one written in showDialog, or channelParams ends up null.
        channelParams = arguments.getParcelable("channelParamsKey");
        return view;
    }
}
