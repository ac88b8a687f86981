/*
 * Holds the views of the cast row: a media route button in the icon slot, plus description and
 * legend texts. The constructor hands the button to CastButtonFactory, which links it to the Cast
 * framework so it can open the cast device picker. ActionAdapter then fills only the two texts.
 */
package tv.cybedex.tucano.feature.live.details.actions.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class ChromecastViewHolder extends RecyclerView.ViewHolder {
    MediaRouteButton castButton;
    AppCompatTextView descView;
    AppCompatTextView legendView;

    public ChromecastViewHolder(View v) {
        super(v);
        castButton = v.findViewById(R.id.item_live_player_action_icon);
        CastButtonFactory.setUpMediaRouteButton(v.getContext(), castButton);
        descView = v.findViewById(R.id.item_live_player_action_desc);
        legendView = v.findViewById(R.id.item_live_player_action_legend);
    }

    public void setDescription(String value) {
        descView.setText(value);
    }

    public void setLegend(String value) {
        legendView.setText(value);
    }
}
