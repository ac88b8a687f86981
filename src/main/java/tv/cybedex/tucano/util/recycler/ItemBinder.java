/*
 * Callback that binds data for one adapter position.
 */
package tv.cybedex.tucano.util.recycler;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemBinder {
    void bind(RecyclerView.Adapter holder, int position);
}
