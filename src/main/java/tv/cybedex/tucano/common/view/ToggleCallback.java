package tv.cybedex.tucano.common.view;

/**
 * Single-method callback that receives a boolean toggle value.
 */
public interface ToggleCallback {

    void onToggle(boolean toggleValue);
}
