package tv.cybedex.tucano.content;

import androidx.fragment.app.c_2;

/**
 * Receives the fragment when it attaches and again when it detaches.
 */
public interface FragmentCallback {
    void onFragmentAttached(c_2 fragment);
    void onFragmentDetached(c_2 fragment);
}
