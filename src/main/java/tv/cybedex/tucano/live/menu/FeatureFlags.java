/*
 * Holds one global on/off switch, true at start; volatile makes writes visible across threads.
 */
package tv.cybedex.tucano.live.menu;

public class FeatureFlags {

    public static volatile boolean enabled = true;
}
