/*
 * Single-method callback that receives a boolean flag value.
 */
package tv.cybedex.tucano.common.view;

public interface FlagCallback {

    void onFlagChanged(boolean toggleValue);
}
