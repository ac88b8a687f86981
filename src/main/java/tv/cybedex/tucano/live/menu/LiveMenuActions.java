/*
 * Keeps one shared list of PlayerAction entries built from the live actions menu resource.
 * loadActions inflates that menu into a PopupMenu and keeps each item that isActionItem accepts.
 * It stores each item's order as its selected state and sorts the list by id. getActions returns
 * that list, or null before the first load.
 */
package tv.cybedex.tucano.live.menu;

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

public class LiveMenuActions {

    /**
     * Replaced by a new list on each loadActions call, so callers still holding the previous list
     * keep its old contents.
     */
    private List<PlayerAction> actions;

    private LiveMenuActions() {
    }

    public static LiveMenuActions getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public List<PlayerAction> getActions() {
        return actions;
    }

    // No menu entry is currently accepted as an action
    private boolean isActionItem(int id) {
        // With every id rejected here, loadActions leaves the list empty.
        switch (id) {
            default:
                return false;
        }
    }

    public void loadActions(Context context) {
        MenuInflater menuInflater = new MenuInflater(context);
        PopupMenu popupMenu = new PopupMenu(context, null);
        Menu menu = popupMenu.getMenu();
        menuInflater.inflate(R.menu.menu_live_actions, menu);

        int size = menu.size();
        actions = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            MenuItem menuItem = menu.getItem(i);
            if (isActionItem(menuItem.getItemId())) {
                PlayerAction action = new PlayerAction(
                        menuItem.getItemId(),
                        menuItem.getIcon(),
                        menuItem.getTitle().toString(),
                        ""
                );
                action.setSelectedState(menuItem.getOrder());
                actions.add(action);
            }
        }
        Collections.sort(actions, (o1, o2) -> Integer.compare(o1.getId(), o2.getId()));

    }

    /**
     * Holder class: INSTANCE is created when getInstance first touches it, and class
     * initialization makes that creation happen only once.
     */
    private static final class InstanceHolder {
        private static final LiveMenuActions INSTANCE = new LiveMenuActions();
    }
}
