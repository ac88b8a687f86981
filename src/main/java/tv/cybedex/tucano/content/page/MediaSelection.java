/*
 * Every constructor chains to the four-argument one, so the fields are set in one place; the
 * shorter forms leave selected null and give an empty tracks list when none is passed.
 * getAssetList and getVisibleCategories return the same list objects as getItems and getTracks,
 * not copies.
 */
package tv.cybedex.tucano.content.page;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.guide.VodContent;

/**
 * Realm-persisted page of one catalogue id: its assets (items), its sub-categories (tracks) and,
 * when the listing marks one as fictif, the category itself (selected). Continue watching
 * (2147483646) and favourites (Integer.MAX_VALUE) are stored as pages too.
 */
public class MediaSelection extends RealmObject {

    /**
     * The primary key makes each id one page: Realm refuses a second object with an existing
     * idCatalog unless it is written as an update.
     */
    @PrimaryKey
    private long idCatalog;
    private VodItem selected;
    private RealmList<VodContent> items;
    private RealmList<VodItem> tracks;

    public MediaSelection() {
        // Realm needs this no-argument form; it starts with id 0 and two empty lists, so getItems
        // is not null on a fresh instance.
        this(0, null, new RealmList<>(), new RealmList<>());
    }

    public MediaSelection(RealmList<VodContent> items, int idCatalog) {
        this(idCatalog, null, items, new RealmList<>());
    }

    public MediaSelection(long idCatalog, RealmList<VodContent> items) {
        this(idCatalog, null, items, new RealmList<>());
    }

    public MediaSelection(long idCatalog, RealmList<VodContent> items, RealmList<VodItem> tracks) {
        this(idCatalog, null, items, tracks);
    }

    public MediaSelection(long idCatalog, VodItem selected, RealmList<VodContent> items,
            RealmList<VodItem> tracks) {
        this.idCatalog = idCatalog;
        this.selected = selected;
        this.items = items;
        this.tracks = tracks;
    }

    public long getId() {
        return idCatalog;
    }

    /**
     * Takes only an int, while the field and the constructors take a long, so an id past
     * Integer.MAX_VALUE cannot be set here.
     */
    public void setId(int idCatalog) {
        this.idCatalog = idCatalog;
    }

    public VodItem getSelected() {
        return selected;
    }

    public RealmList<VodContent> getItems() {
        return items;
    }

    public void setItems(RealmList<VodContent> items) {
        this.items = items;
    }

    public RealmList<VodItem> getTracks() {
        return tracks;
    }

    public void setTracks(RealmList<VodItem> tracks) {
        this.tracks = tracks;
    }

    /** The items, as the category screens name them. */
    public RealmList<VodContent> getAssetList() {
        return items;
    }

    /** The tracks, as the category screens name them. */
    public RealmList<VodItem> getVisibleCategories() {
        return tracks;
    }

    /** True when the page holds no asset, e.g. nothing is left to resume. */
    public boolean isComplete() {
        // A null list counts as empty too, so a page that was never filled and an empty page both
        // give true.
        return items == null || items.isEmpty();
    }
}
