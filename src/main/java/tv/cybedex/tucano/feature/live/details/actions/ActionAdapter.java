/*
 * Shows a list of PlayerAction entries in a RecyclerView and forwards taps to a PlaybackControls
 * listener. The constructor copies the given actions, and getItemViewType picks a cast row or a
 * regular row from each action id. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it and tags the row view with the action id, which onClick reads back.
 */
package tv.cybedex.tucano.feature.live.details.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.feature.live.details.PlayerAction;
import tv.cybedex.tucano.feature.live.details.actions.holders.ChromecastViewHolder;
import tv.cybedex.tucano.feature.live.details.actions.holders.PlayerActionViewHolder;
import tv.cybedex.tucano.feature.live.details.playback.controls.PlaybackControls;

public class ActionAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    /**
     * The adapter keeps its own list, so later adds or removals on the caller's list do not change
     * the rows.
     */
    private final ArrayList<PlayerAction> items = new ArrayList<PlayerAction>();
    /**
     * Stays null until setListener is called, and until then taps are ignored.
     */
    private PlaybackControls listener = null;

    /**
     * A null or empty list leaves the adapter with zero rows.
     */
    public ActionAdapter(List<PlayerAction> items) {
        if (ListUtils.isNullOrEmpty(items)) {
            return;
        }

        this.items.addAll(items);
    }

    public void setListener(PlaybackControls listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 36: cast button row, 35: regular action row
        return items.get(position).getId() == R.id.menu_vod_action_chromecast
                || items.get(position).getId() == R.id.menu_vod_action_chromecast
                ? 36
                : 35;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final PlayerAction item = items.get(position);

        // Binds listener
        holder.itemView.setOnClickListener(this);
        // The tag carries the action id to onClick, since one listener instance serves every row.
        holder.itemView.setTag(item.getId());

        // The holder type follows getItemViewType, where type 35 yields a PlayerActionViewHolder.
        // The cast holder gets no icon because its icon slot is a cast button.
        if (holder instanceof PlayerActionViewHolder) {
            PlayerActionViewHolder playerActionViewHolder = (PlayerActionViewHolder) holder;
            playerActionViewHolder.setIcon(item.getIcon());
            playerActionViewHolder.setDescription(item.getDescription());
            playerActionViewHolder.setLegend(item.getLegend());
        } else {
            ChromecastViewHolder playerActionViewHolder = (ChromecastViewHolder) holder;
            playerActionViewHolder.setDescription(item.getDescription());
            playerActionViewHolder.setLegend(item.getLegend());
        }

    }

    @Override
    public void onClick(View v) {
        if (v == null || listener == null) {
            return;
        }

        // The tag is the Integer set in onBindViewHolder; it is unboxed here and passed to seekTo.
        int actionId = (int) v.getTag();
        listener.seekTo(actionId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 35 falls through to the cast layout.
        if (viewType == 35) {
            return new PlayerActionViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_live_player_action, parent, false));
        } else {
            return new ChromecastViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_chromecast_player_action, parent, false));
        }
    }
}
