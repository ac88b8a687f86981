/*
 * Groups a home row's data, its cells and its row layout so that SectionBinder can draw the row.
 * The constructor stores the cell list by reference, so changes to that list show up here.
 * setListener keeps the row listener and hands every cell one shared listener. That listener
 * forwards a cell's clicks and hovers to the row listener, so callers only ever deal with
 * row-level callbacks.
 */
package tv.cybedex.tucano.feature.home.secondary;

import java.util.ArrayList;

import tv.cybedex.tucano.home.listeners.SecondaryItemListener;
import tv.cybedex.tucano.home.listeners.SecondaryListener;
import tv.cybedex.tucano.i.g.homecontent.HomeRow;

/**
 * A home row below the pager: its title row, its cells and the layout it is shown with.
 */
public class SecondaryHeader {

    private final HomeRow row;
    private final ArrayList<SecondaryItem> items;
    private final int rowLayout;
    private SecondaryListener listener;

    public SecondaryHeader(HomeRow row, ArrayList<SecondaryItem> items, int rowLayout) {
        this.row = row;
        this.items = items;
        this.rowLayout = rowLayout;
    }

    public HomeRow getRow() {
        return row;
    }

    public ArrayList<SecondaryItem> getItems() {
        return items;
    }

    public int getRowLayout() {
        return rowLayout;
    }

    public SecondaryListener getListener() {
        return listener;
    }

    /**
     * Also hands the cells a listener that reports their clicks (and plays) as this row's.
     */
    public void setListener(SecondaryListener listener) {
        this.listener = listener;
        // A single listener instance is shared by all cells. It forwards clicks as onItemSelected
        // and hovers as onItemFocused, passing the cell itself along.
        SecondaryItemListener itemListener = new SecondaryItemListener() {
            @Override
            public void onItemClicked(SecondaryItem item) {
                listener.onItemSelected(item);
            }

            @Override
            public void onItemHovered(SecondaryItem item) {
                listener.onItemFocused(item);
            }
        };
        // Only the cells in the list at the time of this call are given the listener. A cell added
        // to the list later keeps no listener until setListener is called again.
        for (SecondaryItem item : items) {
            item.setListener(itemListener);
        }
    }
}
