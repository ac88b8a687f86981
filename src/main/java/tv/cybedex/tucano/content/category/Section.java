/*
 * Turns a REST category (CategoryFirst) into a Realm-stored section: a header item built from the
 * category, one VodItem per kept child category, and a parent id taken from the children.
 * createFromFirst picks the build path. Type 1 keeps every child. Any other type filters
 * placeholder children and derives parentId from them. Sections sort by their header's order and
 * compare by id alone, and the section kind is stored as a SectionType ordinal.
 */
package tv.cybedex.tucano.content.category;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryFirst;
import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.util2.ListUtils;

public class Section extends RealmObject {

    private long id;
    private MediaSelection source;
    private int type;
    private VodItem header;
    private int parentId;
    private RealmList<VodItem> items;

    /**
     * parentId starts at -1 as in every constructor, while items is left null here, unlike in the
     * other two constructors.
     */
    public Section(){
        parentId = -1;
    }

    /**
     * Builds a header-only section from a label; id and the header's catalog id are both -1, so
     * any two such sections compare equal.
     */
    public Section(String s) {
        parentId = -1;
        id = -1;
        header = new VodItem(s);
        items = new RealmList<>();
    }

    private Section(CategoryFirst c) {
        parentId = -1;
        id = c.getIdCatalog();
        header = new VodItem(c);
        items = new RealmList<>();
    }

    /**
     * Keeps every child category as an item in REST order, with no filtering and parentId left at
     * -1; a null child list yields a header with no items.
     */
    private static Section buildWithChildren(CategoryFirst c) {
        Section section = new Section(c);
        if (c.getCategories() == null)
            return section;

        for (CategoryFirst child : c.getCategories()) {
            section.items.add(new VodItem(child));
        }

        return section;
    }

    /**
     * Type 1 selects buildWithChildren and every other value goes to buildByMain.
     */
    public static Section createFromFirst(CategoryFirst c, int type) {
        if (type == 1)
            return buildWithChildren(c);
        return buildByMain(c);
    }

    /**
     * Filters children and sets parentId by category kind, and an empty or null child list returns
     * the bare header with parentId -1.
     */
    private static Section buildByMain(CategoryFirst c) {
        Section section = new Section(c);

        if (ListUtils.isNullOrEmpty(c.getCategories())) return section;

        if (!c.isMain()) {
            for (CategoryFirst child : c.getCategories()) {
                // Children named _default or marked fictif are dropped, and parentId becomes the
                // negated id of the last such child: a fictif child with id 7 gives -7.
                if (!child.getName().equals("_default") && !child.isFictif())
                    section.items.add(new VodItem(child));
                else
                    section.parentId = -child.getIdCatalog();
            }
        } else {
            List<VodItem> vodItems = new ArrayList<>();
            boolean hasParent = false;

            for (CategoryFirst child : c.getCategories()) {
                if (child.isFictif()) {
                    // In a main category a fictif child's id is used as is, not negated, and the
                    // last fictif child wins.
                    section.parentId = child.getIdCatalog();
                    hasParent = true;
                } else
                    vodItems.add(new VodItem(child));
            }

            // With no fictif child, a main category points at itself only when its order is 0: id
            // 12 with order 0 gives 12, and with order 3 gives -1.
            if (!hasParent) section.parentId = c.getOrder() == 0 ? c.getIdCatalog() : -1;
            section.addItems(vodItems);
        }

        return section;
    }

    /**
     * Appends in the given order and keeps duplicates.
     */
    public void addItems(List<VodItem> vodItems) {
        items.addAll(vodItems);
    }

    public void setSourceAlias(MediaSelection source) {
        this.source = source;
    }

    /**
     * Ascending by the header's order, as SectionGroup uses it; both sections need a non-null
     * header.
     */
    public static final Comparator<Section> ORDER_COMPARATOR = (o1, o2) -> Integer.compare(o1.header.getOrder(), o2.header.getOrder());

    /**
     * Equality and hashCode rest on id alone, so sections with the same catalog id count as one in
     * sets and maps, whatever their items.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Section section = (Section) o;
        return getIdValue() == section.getIdValue();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getIdValue());
    }

    @Override
    public String toString() {
        return header != null ? header.getName() : "-";
    }

    /**
     * type holds an ordinal written by setEnumType and defaults to 0, VOD; any value outside 0 to
     * 2 throws ArrayIndexOutOfBoundsException.
     */
    public SectionType getEnumType() {
        return SectionType.values()[type];
    }

    /**
     * Returns the live list, so changes by callers alter the section.
     */
    public RealmList<VodItem> getItemList() {
        return items;
    }

    public void setEnumType(SectionType enumType) {
        type = enumType.ordinal();
    }

    public void setIdValue(long id) {
        this.id = id;
    }

    public void setParentIdValue(int parentId) {
        this.parentId = parentId;
    }

    public void setHeaderItem(VodItem headerItem) {
        header = headerItem;
    }

    public MediaSelection getSourceValue() {
        return source;
    }

    public long getIdValue() {
        return id;
    }

    public int getParentIdValue() {
        return parentId;
    }

    public VodItem getHeaderItem() {
        return header;
    }

    /** The section's id, as the REST layer names it. */
    public long getIdAsLong() {
        return id;
    }

    /** The parent id, as the REST layer and the VOD home name it. */
    public int getParentIdAsInt() {
        return parentId;
    }
}
