/*
 * Holds the views of a regular action row, looked up once in the constructor by their ids, and
 * lets ActionAdapter set the icon, description and legend on bind. The cast row layout uses the
 * same ids, but there the icon id names a cast button instead of an image.
 */
package tv.cybedex.tucano.feature.live.details.actions.holders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class PlayerActionViewHolder extends RecyclerView.ViewHolder {
    ImageView iconView;
    AppCompatTextView descView;
    AppCompatTextView legendView;

    public PlayerActionViewHolder(View v) {
        super(v);
        iconView   = v.findViewById(R.id.item_live_player_action_icon);
        descView   = v.findViewById(R.id.item_live_player_action_desc);
        legendView = v.findViewById(R.id.item_live_player_action_legend);
    }

    public void setIcon(Drawable value) {
        iconView.setImageDrawable(value);
    }

    public void setDescription(String value) {
        descView.setText(value);
    }

    public void setLegend(String value) {
        legendView.setText(value);
    }
}
