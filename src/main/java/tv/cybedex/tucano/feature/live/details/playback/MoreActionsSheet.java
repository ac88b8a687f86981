/*
 * Shows the extra player actions as a vertical list and sends taps on them to the playback
 * controller through an ActionAdapter.
 */
package tv.cybedex.tucano.feature.live.details.playback;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.feature.live.details.PlayerAction;
import tv.cybedex.tucano.feature.live.details.actions.ActionAdapter;
import tv.cybedex.tucano.feature.live.details.playback.controls.BasePlaybackControls;
import tv.cybedex.tucano.feature.live.details.playback.controls.PlaybackControls;

public class MoreActionsSheet extends SheetBase {
    private RecyclerView actionList;

    public MoreActionsSheet(View v) {
        super(v);
        setupList(v);
    }

    private void setupList(View v) {
        actionList = v.findViewById(R.id.bottom_sheet_more_live_player_action);
        actionList.setLayoutManager(new LinearLayoutManager(
                actionList.getContext()));
    }

    /**
     * Builds a fresh adapter on each call. The controller is cast to PlaybackControls, so it must
     * be one or null, and a null controller leaves taps ignored until setController supplies one.
     */
    public void setActions(List<PlayerAction> items) {
        ActionAdapter ad = new ActionAdapter(items);
        ad.setListener((PlaybackControls) controller);
        actionList.setAdapter(ad);
    }

    /**
     * SheetFactory calls setActions before this, so the adapter already exists and gets its
     * listener here. Before any setActions the adapter is null, and only the field is stored.
     */
    @Override
    public void setController(BasePlaybackControls controller) {
        super.setController(controller);
        ActionAdapter adapter = (ActionAdapter) actionList.getAdapter();

        if (adapter ==null) {
            return;
        }

        adapter.setListener((PlaybackControls) controller);
    }
}
