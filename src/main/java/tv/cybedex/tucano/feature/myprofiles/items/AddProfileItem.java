package tv.cybedex.tucano.feature.myprofiles.items;

import android.view.View;

import b.d.a.b_2;
import b.d.a.v.a_2;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

/**
 * Row that starts profile creation; it has no data and shows only the layout.
 */
public class AddProfileItem extends a_2<AddProfileItem, AddProfileItem.AddProfileViewHolder> {

    private AddProfileListener listener = null;

    @Override
    public AddProfileViewHolder a(View view) {
        return new AddProfileViewHolder(view);
    }

    public AddProfileItem setListener(AddProfileListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int b() {
        return R.layout.item_add_profile;
    }

    @Override
    public int getType() {
        return R.id.item_add_profile;
    }


    protected static class AddProfileViewHolder extends b_2.f_2<AddProfileItem> {

        public AddProfileViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void a(AddProfileItem item, List<Object> payloads) {
            // The click listener is set again on each bind so it refers to the item currently
            // shown.
            itemView.setOnClickListener(view -> {
                if (item.listener == null) {
                    return;
                }
                item.listener.onAddProfileClick();
            });
        }

        @Override
        public void d(AddProfileItem item) {

        }
    }
}
