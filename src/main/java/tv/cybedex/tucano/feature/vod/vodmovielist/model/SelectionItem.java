package tv.cybedex.tucano.feature.vod.vodmovielist.model;

import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.feature.vod.vodmovielist.adapters.SingleSelectionAdapter;

/**
 * Pairs a VodItem with the listener SingleSelectionAdapter calls when its row is clicked. Equality
 * and hash depend on the VodItem alone, so two selections of the same item with different
 * listeners count as equal.
 */
public class SelectionItem {
    private VodItem item;
    private SingleSelectionAdapter.OnItemClickListener listener;

    public SelectionItem(VodItem item, SingleSelectionAdapter.OnItemClickListener listener) {
        this.item = item;
        this.listener = listener;
    }

    public VodItem getItem() {
        return item;
    }

    public SingleSelectionAdapter.OnItemClickListener getListener() {
        return listener;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SelectionItem)) return false;
        SelectionItem other = (SelectionItem) obj;
        // The comparison is null-safe: two selections whose items are both null are equal, and
        // such a selection hashes to 0, keeping equals and hashCode consistent.
        return item != null ? item.equals(other.item) : other.item == null;
    }

    @Override
    public int hashCode() {
        return item != null ? item.hashCode() : 0;
    }
}
