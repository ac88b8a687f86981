/*
 * Accessors for one cell of a home row: its key, label, title, type and image fields, its
 * rowIndex, priority, width and height numbers, an item id, and links to one VodItem, one
 * VodContent section and one ChannelRecord. Getters and setters are declared out of pairs, but
 * every field still has both.
 */
package io.realm;

import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.guide.VodContent;

/** Generated Realm proxy interface implemented by ContentEntry. */
public interface tv_cybedex_tucano_i_g_homecontent_ContentEntryRealmProxyInterface {

    void realmSet$label(String value);
    void realmSet$section(VodContent value);
    void realmSet$key(String value);
    void realmSet$itemDetails(VodItem value);
    void realmSet$priority(int value);
    String realmGet$key();
    void realmSet$itemId(long value);
    void realmSet$rowIndex(int value);
    String realmGet$label();
    VodItem realmGet$itemDetails();
    void realmSet$imageId(String value);
    int realmGet$rowIndex();
    int realmGet$width();
    void realmSet$width(int value);
    int realmGet$priority();
    int realmGet$height();
    void realmSet$height(int value);
    VodContent realmGet$section();
    void realmSet$imageType(String value);
    long realmGet$itemId();
    String realmGet$imageId();
    String realmGet$imageType();
    ChannelRecord realmGet$channelItem();
    void realmSet$channelItem(ChannelRecord value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$type();
    void realmSet$type(String value);
}
