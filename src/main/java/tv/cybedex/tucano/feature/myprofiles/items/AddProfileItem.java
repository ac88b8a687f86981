/*
 * A list row with no data of its own that forwards a tap to an optional AddProfileListener. The
 * item holds the listener, and the view holder installs the click handler in bindView, which reads
 * the listener only when the tap happens, so setListener works whether it is called before or
 * after binding.
 */
package tv.cybedex.tucano.feature.myprofiles.items;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

public class AddProfileItem extends AbstractItem<AddProfileItem, AddProfileItem.AddProfileViewHolder> {

    /**
     * Null means taps on the row are ignored.
     */
    private AddProfileListener listener = null;

    @Override
    public AddProfileViewHolder getViewHolder(View view) {
        return new AddProfileViewHolder(view);
    }

    public AddProfileItem setListener(AddProfileListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_add_profile;
    }

    @Override
    public int getType() {
        // This type differs from the profile row's type, which is how ProfileAdapter tells the two
        // apart before casting.
        return R.id.item_add_profile;
    }


    protected static class AddProfileViewHolder extends FastAdapter.ViewHolder<AddProfileItem> {

        public AddProfileViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindView(AddProfileItem item, List<Object> payloads) {
            // The handler is installed again on each bind, so a recycled view forwards to the item
            // it currently shows.
            itemView.setOnClickListener(view -> {
                if (item.listener == null) {
                    return;
                }
                item.listener.onAddProfileClick();
            });
        }

        @Override
        public void unbindView(AddProfileItem item) {

        }
    }
}
