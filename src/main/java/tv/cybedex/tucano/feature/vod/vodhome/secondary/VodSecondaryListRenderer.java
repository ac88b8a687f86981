/*
 * Rebuilds a container of rails from scratch on every call. All old views are removed, then one
 * new VodSecondaryView per model is filled, bound and appended in list order.
 */
package tv.cybedex.tucano.feature.vod.vodhome.secondary;

import android.widget.LinearLayout;

import java.util.List;

/**
 * Puts one VodSecondaryView per rail model into a container, replacing what it held before.
 */
public class VodSecondaryListRenderer {

    /** A null list only empties the container. */
    public void render(List<VodSecondaryModel> models, LinearLayout container) {
        container.removeAllViews();
        if (models == null) return;
        for (VodSecondaryModel model : models) {
            VodSecondaryView view = new VodSecondaryView(container.getContext());
            view.setItems(model.getItems());
            view.bindSection(model);
            container.addView(view);
        }
    }
}
