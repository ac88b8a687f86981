/*
 * Shows one avatar as a FastAdapter grid cell. The owner calls setSelectedAvatar on each item to
 * mark the current choice, which bindView turns into an accent background, and setListener to
 * receive taps. A tap only reports the avatar and does not change chosen, so the owner must call
 * setSelectedAvatar again and rebind for the frame to move.
 */
package tv.cybedex.tucano.feature.faq.adapter;

import android.view.View;
import android.widget.ImageView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.avatar.AvatarImages;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Avatar;

/**
 * One avatar of the avatar chooser grid, framed when it is the selected one; a tap selects it.
 */
public class AvatarGridItem extends AbstractItem<AvatarGridItem, AvatarGridItem.ViewHolder> {
    private final Avatar avatar;
    /**
     * Written only by setSelectedAvatar and false until then.
     */
    private boolean chosen;
    private OnAvatarSelectedListener listener;

    public AvatarGridItem(Avatar avatar) {
        this.avatar = avatar;
    }

    public AvatarGridItem setListener(OnAvatarSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public void setSelectedAvatar(Avatar selectedAvatar) {
        // Compared with Avatar.equals, so a null selection leaves the item unchosen; the avatar
        // field itself must be non-null.
        chosen = avatar.equals(selectedAvatar);
    }

    @Override
    public int getType() {
        // Using the view id as the item type keeps it distinct from the other FastAdapter item
        // types.
        return R.id.item_avatar;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_avatar;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public interface OnAvatarSelectedListener {
        void onAvatarSelected(Avatar avatar);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<AvatarGridItem> {
        private final ImageView image;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.item_avatar_image);
        }

        @Override
        public void bindView(AvatarGridItem item, List<Object> payloads) {
            AvatarImages.setAvatarImage(image, item.avatar);
            // Both branches set a background, so a recycled cell never keeps an earlier item's
            // frame.
            itemView.setBackgroundResource(item.chosen ? R.color.colorAccent : android.R.color.transparent);
            // The listener field is read at tap time, so setListener must have been called before
            // the cell is tapped.
            itemView.setOnClickListener(v -> item.listener.onAvatarSelected(item.avatar));
        }

        @Override
        public void unbindView(AvatarGridItem item) {
            // Clearing the handler stops a recycled view from reporting the avatar it showed
            // before.
            itemView.setOnClickListener(null);
        }
    }
}
