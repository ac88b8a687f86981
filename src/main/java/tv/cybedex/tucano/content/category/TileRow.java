/*
 * Realm record for a positioned row of tile groups, with an item and a count.
 */
package tv.cybedex.tucano.content.category;

import io.realm.RealmList;
import io.realm.RealmObject;

public class TileRow extends RealmObject {
    private int position;
    private RealmList<TileGroup> tiles;
    private VodItem item;

    private int count;

    /**
     * Rows match on position alone, and hashCode returns that same position, so the two stay
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TileRow)) return false;
        TileRow tileRow = (TileRow) o;
        return position == tileRow.position;
    }

    @Override
    public int hashCode() {
        return position;
    }
}
