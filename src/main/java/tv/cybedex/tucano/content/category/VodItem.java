/*
 * Realm-stored VOD catalog node that can be built from a parsed map, REST category objects, a home
 * content item, a catalog id, a label or a Parcel. The map constructor recurses into nested
 * categories, while the REST constructors copy flat fields only. It answers the shared VodItem and
 * Favoritable interfaces mostly from catalogId, builds poster and landscape image requests,
 * filters its visible children, and round-trips its scalar fields through a Parcel. Equality and
 * hashing use catalogId alone.
 */
package tv.cybedex.tucano.content.category;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import tv.cybedex.tucano.common.restservice.pojo.homecontent.ContentItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryFirst;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryMainItem;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.util2.MapValues;
import tv.cybedex.tucano.feature.favorites.Favoritable;

public class VodItem extends RealmObject implements Favoritable, tv.cybedex.tucano.content.VodItem, Parcelable {

    /**
     * catalogId is the identity: equals and hashCode use it, and the id, asset id, series id, item
     * id and last path id getters all return it.
     */
    private long catalogId;
    private int relativeAssetNumber;
    private boolean adult;
    private String synopsis;
    private int absoluteAssetNumber;
    private int viewId;
    private String name;
    private int absoluteNotUniqueCount;
    private boolean main;
    private boolean serie;
    private boolean season;
    private int order;
    private int moralityLevel;
    /**
     * Marks a hidden child; isHidden returns it and getVisibleCategories drops such children.
     */
    private boolean fictif;
    /**
     * Nested child categories, which only the map constructor fills.
     */
    private RealmList<VodItem> categories;
    /**
     * Catalog ids copied from the source's catalog list; the map constructor fills them only when
     * the map has children.
     */
    private RealmList<Integer> catalogIds;
    /**
     * Assets start empty in every constructor, and getAssetList hands out the live list.
     */
    private RealmList<VodContent> assets;

    /**
     * Numbers are read as Double with a 0 default and truncated by intValue, so 42.0 gives 42 and
     * a missing key gives 0; strings default to empty and booleans to false.
     */
    public VodItem(Map<String, Object> item) {
        categories = new RealmList<>();
        assets = new RealmList<>();
        catalogIds = new RealmList<>();
        // catalogId is a long but passes through intValue, so only ids in int range come through
        // unchanged.
        catalogId = MapValues.getDouble(item, "idCatalog", 0d).intValue();
        relativeAssetNumber = MapValues.getDouble(item, "relative_asset_number", 0d).intValue();
        synopsis = MapValues.getString(item, "synopsis", "");
        setAbsoluteAssetNumber(MapValues.getDouble(item, "absolute_asset_number", 0d).intValue());
        viewId = MapValues.getDouble(item, "idView", 0d).intValue();
        setName(MapValues.getString(item, "name", ""));
        absoluteNotUniqueCount = MapValues.getDouble(item, "absolute_not_unique_count", 0d).intValue();
        setOrder(MapValues.getDouble(item, "order", 0d).intValue());
        adult = MapValues.getBoolean(item, "adult", false);
        main = MapValues.getBoolean(item, "main", false);
        serie = MapValues.getBoolean(item, "serie", false);
        season = MapValues.getBoolean(item, "season", false);
        moralityLevel = MapValues.getDouble(item, "moralityLevel", 0d).intValue();
        fictif = MapValues.getBoolean(item, "fictif", false);

        // Each child map becomes a nested VodItem through this same constructor, so the whole
        // category tree is built depth first.
        List<Map<String, Object>> children = MapValues.getMapList(item, "categories");
        if (children != null && !children.isEmpty()) {
            for (Map<String, Object> child : children) {
                VodItem realmChild = new VodItem(child);
                categories.add(realmChild);
            }
            // The catalog id list is replaced and read only when children exist, so a leaf map
            // keeps the empty list set above.
            catalogIds = new RealmList<>();
            catalogIds.addAll(MapValues.getIntList(item, "catalog", new ArrayList<>()));
        }
    }

    /**
     * Label-only item used as a section header; catalogId -1 gives it the same identity as every
     * other label item.
     */
    public VodItem(String s) {
        categories = new RealmList<>();
        assets = new RealmList<>();
        catalogIds = new RealmList<>();
        setName(s);
        catalogId = -1;
    }

    /**
     * No-argument form that Realm requires; all lists start empty and the scalars keep their
     * defaults.
     */
    public VodItem(){
        categories = new RealmList<>();
        assets = new RealmList<>();
        catalogIds = new RealmList<>();
    }

    /**
     * Holds only an id, and because equals compares catalogId alone, it matches any full item with
     * that id.
     */
    public VodItem(long catalogId){
        categories = new RealmList<>();
        assets = new RealmList<>();
        catalogIds = new RealmList<>();
        this.catalogId = catalogId;
    }

    /**
     * A content item gives only an id, a series flag and catalog ids; with null content, serie is
     * false and the catalog list stays empty.
     */
    public VodItem(ContentItem c) {
        categories = new RealmList<>();
        assets = new RealmList<>();
        catalogIds = new RealmList<>();
        catalogId = c.getIdItem();
        serie = c.getContent() != null ? c.getContent().isSerie() : false;
        if(c.getContent() != null)
            catalogIds.addAll(c.getContent().getCatalog());
    }

    /**
     * Copies the flat fields of a REST category, including main, adult, serie and fictif; child
     * categories are not copied, so getCategoryCount returns 0.
     */
    public VodItem(CategoryFirst child) {
        categories = new RealmList<>();
        assets = new RealmList<>();
        catalogIds = new RealmList<>();
        relativeAssetNumber = child.getRelativeAssetNumber();
        synopsis = child.getSynopsis();
        setAbsoluteAssetNumber(child.getAbsoluteAssetNumber());
        viewId = child.getIdView();
        setName(child.getName());
        absoluteNotUniqueCount = child.getAbsoluteNotUniqueCount();
        main = child.isMain();
        adult = child.isAdult();
        setOrder(child.getOrder());
        catalogId = child.getIdCatalog();
        serie = child.isSerie();
        fictif = child.isFictif();
        catalogIds.addAll(child.getCatalog());
    }

    /**
     * Same copy as the CategoryFirst constructor but without main, adult, serie and fictif, which
     * stay false for these items.
     */
    public VodItem(CategoryMainItem child) {
        categories = new RealmList<>();
        assets = new RealmList<>();
        catalogIds = new RealmList<>();
        relativeAssetNumber = child.getRelativeAssetNumber();
        synopsis = child.getSynopsis();
        setAbsoluteAssetNumber(child.getAbsoluteAssetNumber());
        viewId = child.getIdView();
        setName(child.getName());
        absoluteNotUniqueCount = child.getAbsoluteNotUniqueCount();
        setOrder(child.getOrder());
        catalogId = child.getIdCatalog();
        catalogIds.addAll(child.getCatalog());
    }

    @Override
    public boolean isSerie() {
        return serie;
    }

    @Override
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setAbsoluteAssetNumber(int absoluteAssetNumber) {
        this.absoluteAssetNumber = absoluteAssetNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns a new list rather than a view: children named _default or hidden are left out, and a
     * null name is kept because the comparison starts from the literal.
     */
    public RealmList<VodItem> getVisibleCategories() {
        RealmList<VodItem> vodItems = new RealmList<>();
        for (VodItem vodItem : categories) {
            if(!"_default".equals(vodItem.getName()) && !vodItem.isHidden()) {
                vodItems.add(vodItem);
            }
        }
        return vodItems;
    }

    public boolean isHidden() {
        return fictif;
    }

    /**
     * Writes scalars in a fixed order that the Parcel constructor reads back one for one, with
     * booleans as bytes 1 or 0. Lists and fictif are not written, so a received item has empty
     * lists and fictif false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(catalogId);
        dest.writeInt(relativeAssetNumber);
        dest.writeString(synopsis);
        dest.writeInt(absoluteAssetNumber);
        dest.writeInt(viewId);
        dest.writeString(name);
        dest.writeInt(absoluteNotUniqueCount);
        dest.writeInt(order);
        dest.writeInt(moralityLevel);
        dest.writeByte((byte) (adult ? 1 : 0));
        dest.writeByte((byte) (main ? 1 : 0));
        dest.writeByte((byte) (serie ? 1 : 0));
        dest.writeByte((byte) (season ? 1 : 0));

    }

    public static final Parcelable.Creator<VodItem> CREATOR = new Parcelable.Creator<VodItem>() {
        @Override
        public VodItem createFromParcel(Parcel in) {
            return new VodItem(in);
        }

        @Override
        public VodItem[] newArray(int size) {
            return new VodItem[size];
        }
    };

    /**
     * Must read in exactly the order writeToParcel writes, because shifting one read misaligns
     * every later field.
     */
    protected VodItem(Parcel in) {
        categories = new RealmList<>();
        assets = new RealmList<>();
        catalogIds = new RealmList<>();
        catalogId = in.readLong();
        relativeAssetNumber = in.readInt();
        synopsis = in.readString();
        setAbsoluteAssetNumber(in.readInt());
        viewId = in.readInt();
        setName(in.readString());
        absoluteNotUniqueCount = in.readInt();
        setOrder(in.readInt());
        moralityLevel = in.readInt();
        adult = in.readByte() != 0;
        main = in.readByte() != 0;
        serie = in.readByte() != 0;
        season = in.readByte() != 0;

    }

    /**
     * Builds a 640 by 360 image request for this catalog id as a string; the type parameter is
     * getCatchUpType, which comes out as 550.
     */
    @Override
    public ImageUriBuilder getLandscapeImage() {
        ImageUriBuilder li = new ImageUriBuilder();
        li.withObjectId(catalogId + "");
        li.withType(getCatchUpType() + "");
        li.withWidth(640);
        li.withHeight(360);
        li.withRatio(169);
        return li;
    }

    public static int getDefaultWidth() {
        return 550;
    }

    public static int getDefaultHeight() {
        return 540;
    }
    @Override
    public String getDescription() {
        return getSynopsis();
    }
    @Override
    public long getItemId() {
        return catalogId;
    }
    @Override
    public long getLastPathId() {
        return getId();
    }
    /**
     * Returns getDefaultWidth, 550, the same value getLandscapeImage sends as its image type.
     */
    @Override
    public int getCatchUpType() {
        return getDefaultWidth();
    }

    @Override
    public long getId() {
        return catalogId;
    }

    @Override
    public long getAssetId() {
        return catalogId;
    }

    /**
     * Season and parent ids are fixed at -1 whatever the item's state.
     */
    @Override
    public long getSeasonId() {
        return -1;
    }

    @Override
    public long getSeriesId() {
        return catalogId;
    }

    @Override
    public long getParentId() {
        return -1;
    }

    /**
     * Playback fields have fixed values: duration 0, episode "0", a fresh empty genre list, a null
     * image and null paths, season 0 and seek time 0.
     */
    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public String getEpisode() {
        return "0";
    }

    @Override
    public List<String> getGenres() {
        return new ArrayList<>();
    }

    @Override
    public String getImage() {
        return null;
    }

    @Override
    public int getMoralityLevel() {
        return moralityLevel;
    }

    /**
     * Chains through getDefaultType to getDefaultHeight, so the result is 540.
     */
    @Override
    public int getPosterHeight() {
        return getDefaultType();
    }

    /**
     * Poster request at 200 by 300 for this catalog id, with type getDefaultType, which is 540.
     */
    @Override
    public ImageUriBuilder getPosterImage() {
        ImageUriBuilder li = new ImageUriBuilder();
        li.withObjectId(catalogId + "");
        li.withType(getDefaultType() + "");
        li.withWidth(200);
        li.withHeight(300);
        li.withRatio(23);
        return li;
    }

    @Override
    public List<String> getPaths() {
        return null;
    }
    @Override
    public int getSeason() {
        return 0;
    }

    @Override
    public Integer getSeekTime() {
        return 0;
    }

    @Override
    public String getSynopsis() {
        return synopsis;
    }

    @Override
    public String getTitle() {
        return getName();
    }

    /**
     * Type 1 for a series and 2 for anything else.
     */
    @Override
    public int getType() {
        return isSerie() ? 1 : 2;
    }

    @Override
    public String getVodType() {
        // Returns an empty string whether or not the item is a series.
        return isSerie() ? "" : "";
    }

    @Override
    public int getDefaultType() {
        return getDefaultHeight();
    }

    public RealmList<VodContent> getAssetList() {
        return assets;
    }
    public RealmList<Integer> getCatalogIdList() {
        return catalogIds;
    }

    public boolean isSeasonItem() {
        return season;
    }

    public RealmList<VodItem> getCategoryList() {
        return categories;
    }

    public long getCatalogIdValue() {
        return catalogId;
    }

    /**
     * Counts all children, hidden ones included, unlike getVisibleCategories.
     */
    @Override
    public int getCategoryCount() {
        return categories.size();
    }

    /**
     * Same class and same catalogId is enough, so names, children and flags are ignored, and
     * hashCode uses the same field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VodItem vodItem = (VodItem) o;
        return catalogId == vodItem.catalogId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(catalogId);
    }
}
