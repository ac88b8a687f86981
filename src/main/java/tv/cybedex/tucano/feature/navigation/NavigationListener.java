/*
 * Callbacks the host activity provides to the drawer fragment: onNavigate for a chosen
 * destination, and closeDrawer with a Gravity side such as Gravity.LEFT.
 */
package tv.cybedex.tucano.feature.navigation;

public interface NavigationListener {
    void onNavigate(NavigationItem item);
    void closeDrawer(int gravity);
}
