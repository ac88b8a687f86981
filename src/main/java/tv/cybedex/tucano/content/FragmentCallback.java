/*
 * Listener with paired notifications for a DialogFragment being attached and detached.
 */
package tv.cybedex.tucano.content;

import androidx.fragment.app.DialogFragment;

public interface FragmentCallback {
    void onFragmentAttached(DialogFragment fragment);
    void onFragmentDetached(DialogFragment fragment);
}
