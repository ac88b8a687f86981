/*
 * Lets a screen report which navigation item it belongs to through one getter.
 */
package tv.cybedex.tucano.ui.home;

import tv.cybedex.tucano.feature.navigation.NavigationItem;

public interface HasSubtitle {
    NavigationItem getNavigationItem();
}
