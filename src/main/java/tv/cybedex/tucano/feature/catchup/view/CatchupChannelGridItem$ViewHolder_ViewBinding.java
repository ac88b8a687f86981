/*
 * Binds the channel grid ViewHolder's logo field to its ImageView by id and clears it on unbind.
 * The lookup is required and must yield an ImageView, and a second unbind throws
 * IllegalStateException.
 */
package tv.cybedex.tucano.feature.catchup.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class CatchupChannelGridItem$ViewHolder_ViewBinding implements Unbinder {
    private CatchupChannelGridItem.ViewHolder target;

    public CatchupChannelGridItem$ViewHolder_ViewBinding(CatchupChannelGridItem.ViewHolder target, View source) {
        this.target = target;

        target.ivChannelLogo = Utils.findRequiredViewAsType(source, R.id.iv_catchup_channel_logo, "field 'ivChannelLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        CatchupChannelGridItem.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivChannelLogo = null;
    }
}
