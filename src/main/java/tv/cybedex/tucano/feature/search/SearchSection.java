/*
 * Groups the items of one search-result category under a type whose section number also selects
 * its title. The constructor makes the section the click listener of every item. onItemChanged
 * then passes each tap to the listener set afterwards, or drops it if none is set.
 */
package tv.cybedex.tucano.feature.search;

import android.content.Context;

import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.List;

public class SearchSection implements SearchItemListener {

    private ArrayList<IItem> items = new ArrayList<>();
    private SearchItemListener listener;
    private SearchSectionTitles type;

    public SearchSection(SearchSectionTitles type, List<SearchResultItem> items) {
        this.type = type;
        for (SearchResultItem item : items) {
            item.setClickListener(this);
            this.items.add(item);
        }
    }

    public String getTitle(Context context) {
        return SearchSectionTitles.getTitle(context, type.getSection());
    }


    public SearchSectionTitles getType() {
        return type;
    }

    public SearchSection setListener(SearchItemListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onItemChanged(SearchResultItem contentItem) {
        if (listener == null) {
            return;
        }
        listener.onItemChanged(contentItem);
    }

    /**
     * Returns the internal list itself, so changes a caller makes show up in the section.
     */
    public ArrayList<IItem> getItems() {
        return items;
    }
}
