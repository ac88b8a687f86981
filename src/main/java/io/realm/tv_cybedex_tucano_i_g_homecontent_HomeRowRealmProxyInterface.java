/*
 * Accessors for one row of the home screen: its items as a to-many RealmList, its line and
 * layoutType ints, a link to one MediaSelection layout, and its url, description and contentType
 * strings. Every field has a getter and a setter.
 */
package io.realm;

import tv.cybedex.tucano.content.page.MediaSelection;

/** Generated Realm proxy interface implemented by HomeRow. */
public interface tv_cybedex_tucano_i_g_homecontent_HomeRowRealmProxyInterface {

    RealmList realmGet$items();
    int realmGet$line();
    MediaSelection realmGet$layout();
    void realmSet$url(String value);
    void realmSet$layout(MediaSelection value);
    String realmGet$url();
    int realmGet$layoutType();
    void realmSet$layoutType(int value);
    String realmGet$description();
    void realmSet$description(String value);
    String realmGet$contentType();
    void realmSet$line(int value);
    void realmSet$items(RealmList value);
    void realmSet$contentType(String value);
}
