/*
 * Shows one navigation entry as a FastAdapter row. create wraps a NavigationItem and a click
 * listener, using the item's title resource as the row identifier, and the nested holder draws the
 * icon and title from that NavigationItem. Selection drives the tint: a selected row uses the icon
 * color, any other row the item color, and both are read once per holder. Clicking a bound row
 * hands the whole row object to the listener, and unbinding removes the click handler so a
 * recycled view cannot call an earlier row's listener.
 */
package tv.cybedex.tucano.feature.navigation.items;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.feature.navigation.NavigationItem;

public class NavigationContentItem extends AbstractItem<NavigationContentItem, NavigationContentItem.ViewHolder> {

    private ItemClickListener clickListener;
    private NavigationItem item;

    /**
     * item must be non-null because its title resource is read at once. That resource also serves
     * as the adapter identifier, so two entries with the same title share one id.
     */
    public static NavigationContentItem create(NavigationItem item, ItemClickListener clickListener) {
        return new NavigationContentItem()
                .withIdentifier(item.getTitleResId())
                .setClickListener(clickListener)
                .setItem(item);
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_navigation_content;
    }

    public NavigationContentItem setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public NavigationItem getItem() {
        return this.item;
    }

    public NavigationContentItem setItem(NavigationItem item) {
        this.item = item;
        return this;
    }

    public interface ItemClickListener {
        void onItemClick(NavigationContentItem item);
    }

    @Override
    public int getType() {
        // The adapter uses this id to tell this row type apart from other item types in the same
        // list.
        return R.id.item_navigation_content;
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<NavigationContentItem> {

        int iconColor;
        int itemColor;

        protected TextView contentText;

        protected AppCompatImageView ivNavigationIcon;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Colors are resolved once when the holder is created, not on every bind.
            iconColor = ContextCompat.getColor(v.getContext(), R.color.navigation_icons_color);
            itemColor = ContextCompat.getColor(v.getContext(), R.color.navigation_item_color);
        }

        @Override
        public void unbindView(NavigationContentItem item) {
            itemView.setOnClickListener(null);
        }

        @Override
        public void bindView(NavigationContentItem content, List<Object> list) {
            ivNavigationIcon.setImageResource(content.item.getIconResId());
            contentText.setText(content.item.getTitleResId());
            if (content.isSelected()) {
                contentText.setTextColor(iconColor);
                ivNavigationIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
            } else {
                contentText.setTextColor(itemColor);
                ivNavigationIcon.setColorFilter(itemColor, PorterDuff.Mode.SRC_IN);
            }

            // A new lambda is attached on each bind and captures the current row. clickListener
            // must have been set, or the click throws.
            itemView.setOnClickListener(view -> content.clickListener.onItemClick(content));
        }
    }
}
