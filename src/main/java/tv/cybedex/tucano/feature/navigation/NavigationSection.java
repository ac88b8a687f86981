/*
 * Declares an enum with a single constant and no fields or behaviour.
 */
package tv.cybedex.tucano.feature.navigation;

/**
 * Drawer sections named by the screens that stand for one; the drawer itself lists NavigationItem
 * values.
 */
public enum NavigationSection {
    MY_SETTINGS
}
