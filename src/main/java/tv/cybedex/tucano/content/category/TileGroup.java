/*
 * Realm record pairing a positioned VOD item with its list of item slots.
 */
package tv.cybedex.tucano.content.category;

import io.realm.RealmList;
import io.realm.RealmObject;

public class TileGroup extends RealmObject {
    private int position;
    private VodItem item;
    RealmList<ItemSlot> refs;
}
