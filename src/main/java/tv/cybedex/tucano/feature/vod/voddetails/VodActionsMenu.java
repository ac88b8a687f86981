/*
 * Turns the VOD actions menu resource into a list of PlayerAction values held by one shared
 * instance. Callers run loadActions with a context before reading getActions.
 */
package tv.cybedex.tucano.feature.vod.voddetails;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tv.cybedex.tucano.feature.live.details.PlayerAction;

/**
 * Lazily created singleton holding the VOD player actions built from the VOD actions menu resource.
 */
public class VodActionsMenu {

    private List<PlayerAction> actions;

    private VodActionsMenu() {
    }

    public static VodActionsMenu getInstance() {
        // The holder class is initialised only on first access, and the JVM guarantees that this
        // initialisation happens once.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Null until loadActions has run at least once.
     */
    public List<PlayerAction> getActions() {
        return actions;
    }

    /**
     * Rebuilds the list from the menu, sorted by ascending id.
     */
    public void loadActions(Context context) {
        // A PopupMenu without an anchor serves only as a source of an empty Menu to inflate into.
        Menu menu = new PopupMenu(context, null).getMenu();
        new MenuInflater(context).inflate(R.menu.menu_vod_actions, menu);

        actions = new ArrayList<>(menu.size());
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            PlayerAction action = new PlayerAction(menuItem.getItemId(), menuItem.getIcon(), menuItem.getTitle().toString(), "");
            action.setSelectedState(menuItem.getOrder());
            actions.add(action);
        }
        // Example: items with ids 3, 1, 2 in resource order end up as 1, 2, 3.
        Collections.sort(actions, (o1, o2) -> Integer.compare(o1.getId(), o2.getId()));
    }

    private static class InstanceHolder {
        private static final VodActionsMenu INSTANCE = new VodActionsMenu();
    }
}
