/*
 * Realm record placing a VOD item at a position, with an optional badge.
 */
package tv.cybedex.tucano.content.category;

import io.realm.RealmObject;

public class ItemSlot extends RealmObject {
    private int position;
    VodItem item;
    private Integer badge;

}
