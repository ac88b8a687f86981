/*
 * Holds a rail's data and routes its clicks. VodSecondaryView reads the title, orientation and
 * cells, and the cells call the handle methods, which forward to the listener together with the
 * section id. A section-backed rail derives its title, series, type and id from the section; a
 * title-only rail uses the given title, the VOD type and -1.
 */
package tv.cybedex.tucano.feature.vod.vodhome.secondary;

import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.content.SecondaryContentCallback;
import tv.cybedex.tucano.content.category.Section;
import tv.cybedex.tucano.content.category.SectionType;
import tv.cybedex.tucano.content.category.VodItem;

/**
 * One rail of the VOD screens: a title, its cells (VodSecondaryContentItem or ContinueWatchingItem)
 * and the listener told about clicks. Built from a catalogue Section, or from a bare title when the
 * rail has no section behind it (subclasses then supply the series and title themselves).
 */
public class VodSecondaryModel {

    /**
     * Protected so subclasses can report clicks themselves; every handle method is a no-op while
     * it is null.
     */
    protected VodSecondaryModelListener listener;
    private final Section data;
    private final String title;
    private final boolean horizontal;
    /**
     * Never null, because setItems swaps a null argument for an empty list.
     */
    private List<IItem> items = new ArrayList<>();

    public VodSecondaryModel(Section data, boolean horizontal) {
        this.data = data;
        // Null when the section or its header is missing, so the rail's title view shows empty
        // text.
        this.title = data != null && data.getHeaderItem() != null ? data.getHeaderItem().getName() : null;
        this.horizontal = horizontal;
    }

    public VodSecondaryModel(String title, boolean horizontal) {
        this.data = null;
        this.title = title;
        this.horizontal = horizontal;
    }

    /**
     * Returns this, so the constructor and the listener call can be chained.
     */
    public VodSecondaryModel setListener(VodSecondaryModelListener listener) {
        this.listener = listener;
        return this;
    }

    public List<IItem> getItems() {
        return items;
    }

    public void setItems(List items) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show in
        // getItems; the raw List lets a rail hold either cell type.
        this.items = items != null ? items : new ArrayList<>();
    }

    /** Same as setItems, under the name the catch-up rails use. */
    public void setContents(List items) {
        setItems(items);
    }

    /** The section the rail was built from; null for a rail built from a title. */
    public Section getData() {
        return data;
    }

    /** The catalogue node heading the rail (the section's header). */
    public VodItem getSeries() {
        return data != null ? data.getHeaderItem() : null;
    }

    public String getTitle() {
        return title;
    }

    /** A rail without a section counts as a plain VOD rail. */
    public SectionType getCatalogInfo() {
        return data != null ? data.getEnumType() : SectionType.VOD;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    /** The id reported with clicks: the section's id, or -1 without a section. */
    protected long getClickId() {
        // Listeners receive -1 for every click on a title-only rail.
        return data != null ? data.getIdValue() : -1;
    }

    public void handleContentClick(VodSecondaryContentItem item) {
        if (listener != null) listener.onContentClick(item, getClickId());
    }

    public void handleContinueWatchingClick(ContinueWatchingItem item) {
        if (listener != null) listener.onContinueWatchingClick(item, getClickId());
    }

    public void handleContinueWatchingLongClick(ContinueWatchingItem item) {
        if (listener != null) listener.onContinueWatchingLongClick(item, getClickId());
    }

    public void handleSeeAllClick() {
        // Passes the model itself, so the listener can read its section, title and type.
        if (listener != null) listener.onSeeAllClick(this);
    }

    /**
     * Clicks on a rail's cells and on its "see all" link.
     */
    public interface VodSecondaryModelListener {
        void onContentClick(VodSecondaryContentItem item, long id);

        void onContinueWatchingClick(ContinueWatchingItem item, long id);

        void onSeeAllClick(VodSecondaryModel model);

        void onContinueWatchingLongClick(ContinueWatchingItem item, long id);
    }

    /**
     * A listener that is also told when a cell of the rail is chosen (the details screen's
     * recommendations rail).
     */
    public interface Listener extends VodSecondaryModelListener, SecondaryContentCallback {
    }
}
