/*
 * Realm builds stored rows through the public no-argument constructor; the two-argument one sets
 * both fields of a new marker, and the getters read them back.
 */
package tv.cybedex.tucano.content.page;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted watch position of one asset, keyed by the asset id (position); index is the
 * seek time.
 */
public class Marker extends RealmObject {

    /**
     * As the primary key, it allows only one Marker per asset id in a Realm.
     */
    @PrimaryKey
    private long position;
    private int index;

    public Marker() {
    }

    public Marker(long position, int index) {
        this.position = position;
        this.index = index;
    }

    public long getPosition() {
        return position;
    }

    public int getIndex() {
        return index;
    }
}
