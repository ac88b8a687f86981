/*
 * Holds a totem secondary cell and sets its image to a fixed width and height read from two
 * dimension resources.
 */
package tv.cybedex.tucano.feature.home.secondary.totem;

import android.content.res.Resources;
import android.view.View;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.home.secondary.SecondaryViewHolder;

public class TotemViewHolder extends SecondaryViewHolder {
    public TotemViewHolder(View itemView) {
        super(itemView);
        Resources resources = itemView.getContext().getResources();
        // getDimension returns pixels for the current density as a float; the int cast truncates,
        // so 150.75 becomes 150.
        int width = (int) resources.getDimension(R.dimen.recyclerview_totem_secondary_width);
        int height = (int) resources.getDimension(R.dimen.recyclerview_totem_secondary_height);
        setImageSize(width, height);
    }
}
