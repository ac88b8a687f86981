/*
 * Callback for a tap on the add-profile row.
 */
package tv.cybedex.tucano.feature.myprofiles.items;

public interface AddProfileListener {
    void onAddProfileClick();
}
