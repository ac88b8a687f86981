/*
 * Holds one entry of the player actions menu: an id, icon, description and legend fixed at
 * construction, plus a selected state that starts at 0. ActionAdapter uses the id as the row's
 * click tag and shows the cast row when the id matches the cast menu id.
 */
package tv.cybedex.tucano.feature.live.details;

import android.graphics.drawable.Drawable;

public class PlayerAction {
    private final int id;
    private final Drawable icon;
    private final String description;
    private final String legend;
    /**
     * This is the only value that can change after construction, and nothing here limits its
     * range.
     */
    private int selectedState = 0;

    private PlayerAction() {
        this.id          = 0;
        this.icon        = null;
        this.description = null;
        this.legend      = null;
    }

    public PlayerAction(int id, Drawable icon, String description, String legend) {
        this.id          = id;
        this.icon        = icon;
        this.description = description;
        this.legend      = legend;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getSelectedState() {
        return selectedState;
    }

    public void setSelectedState(int selectedState) {
        this.selectedState = selectedState;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getLegend() {
        return legend;
    }
}
