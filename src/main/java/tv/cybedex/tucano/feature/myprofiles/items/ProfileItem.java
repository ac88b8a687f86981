/*
 * A list row that shows one profile: its avatar, its name, either an all-content subtitle or its
 * morality level, a main-account badge and an optional edit action. Callers configure the item
 * through chained setters, and ProfileAdapter sets its selected flag through setActive.
 * ViewHolder.bindView reads the item's fields each time the row is bound, so state changed after a
 * bind only shows on the next bind. Taps on the row and on the edit action go to an optional
 * ProfileItemListener together with the item's profile.
 */
package tv.cybedex.tucano.feature.myprofiles.items;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.image.ImageLoader;

public class ProfileItem extends AbstractItem<ProfileItem, ProfileItem.ViewHolder> {

    /**
     * Must be set before the row is bound or setActive is called, since both use it without a null
     * check.
     */
    private Profile profile;
    /**
     * Read only when the profile has no picture, to pick a placeholder avatar resource.
     */
    private UserProfile defaultAvatar;
    private ProfileItemListener listener = null;
    /**
     * Selects the highlighted border drawable in bindView; changed only through setActive.
     */
    private boolean selected = false;
    /**
     * Decides whether the edit action is shown; it is visible by default.
     */
    private boolean actionVisible = true;

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    public ProfileItem setListener(ProfileItemListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_profile;
    }

    @Override
    public int getType() {
        return R.id.item_profile;
    }

    public ProfileItem setProfile(Profile profile) {
        this.profile = profile;
        return this;
    }

    public ProfileItem setDefaultAvatar(UserProfile defaultAvatar) {
        this.defaultAvatar = defaultAvatar;
        return this;
    }

    public void setActive(Profile activeProfile) {
        // A null active profile leaves the previous selected value unchanged instead of clearing
        // it.
        if (activeProfile == null) {
            return;
        }
        // Uses Profile.equals on this item's profile, so a row is selected only when its profile
        // equals the active one.
        this.selected =
            this.profile
                .equals(activeProfile);
    }

    public void setActionVisible(boolean actionVisible) {
        this.actionVisible = actionVisible;
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<ProfileItem> {

        ImageView avatar;

        AppCompatTextView titleView;

        AppCompatTextView subtitleTextView;

        AppCompatTextView moralityLevel;

        View mainAccount;

        View action;

        /**
         * Both stay -1 until the constructor reads the profile_list_image_dim dimension. Both then
         * get that same value, so the image request asks for equal width and height.
         */
        int imageWidth = -1;
        int imageHeight = -1;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            imageWidth = imageHeight = (int) view
                .getContext()
                .getResources()
                .getDimension(R.dimen.profile_list_image_dim);
        }

        /**
         * Builds the image URI from the profile's image id and type at the row's size. It passes
         * the same default profile icon that bindView falls back to.
         */
        private void loadAvatar(Profile profile) {
            Context context = itemView.getContext();
            ImageUriBuilder uriBuilder = new ImageUriBuilder();
            uriBuilder.withObjectId(profile.getImageId());
            uriBuilder.withType(profile.getImageType());
            uriBuilder.withWidth(imageWidth);
            uriBuilder.withHeight(imageHeight);
            uriBuilder.withRatio(169);
            ImageLoader.loadImageCentered(
                context,
                avatar,
                uriBuilder.build(),
                null,
                R.mipmap.default_profile_1_ic,
                null,
                null
            );
        }

        private void bindClickListeners(ProfileItem item) {
            // Both listeners are replaced on every bind and read item.listener at tap time. A null
            // listener makes the taps do nothing.
            action.setOnClickListener(view -> {
                if (item.listener == null) {
                    return;
                }
                item.listener.onEditProfileClick(item.profile);
            });

            itemView.setOnClickListener(view -> {
                if (item.listener == null) {
                    return;
                }
                item.listener.onProfileClick(item.profile);
            });
        }


        @Override
        public void bindView(ProfileItem item, List<Object> payloads) {

            Profile profile = item.profile;
            UserProfile defaultAvatar = item.defaultAvatar;

            // GONE rather than INVISIBLE, so the hidden action takes no space in the row.
            action.setVisibility(item.actionVisible ? View.VISIBLE : View.GONE);

            itemView.setBackgroundResource(item.selected
                ? R.drawable.black_rectangle_round_corners_with_primary_border
                : R.drawable.black_rectangle_round_corners
            );

            // If there is no picture URL, the placeholder comes from the session's default avatar.
            // A result of 0 from PlaceholderImages means no match, so the default icon is used. If
            // there is a URL, the image is loaded remotely.
            if (StringUtils.isNullOrEmpty(profile.getPicture())) {
                int resId = PlaceholderImages.getAvatar(defaultAvatar, null);
                if (resId != 0) {
                    avatar.setImageResource(resId);
                } else {
                    avatar.setImageResource(R.mipmap.default_profile_1_ic);
                }

            } else {
                loadAvatar(profile);
            }


            // Level 0 on a non-kid profile shows the all-content text and hides the level. Any
            // other case clears the subtitle and shows the level with a leading dash. For example,
            // level 12 shows "-12", and a kid profile at level 0 shows "-0".
            if (profile.getMoralityLevel() == 0 && !profile.isKidProfile()) {
                subtitleTextView.setText(itemView.getContext().getString(R.string.access_all_content));
                moralityLevel.setVisibility(View.GONE);
            } else {
                subtitleTextView.setText(null);
                moralityLevel.setVisibility(View.VISIBLE);
                moralityLevel.setText("-" + profile.getMoralityLevel());
            }

            // The subtitle stays visible even when its text was cleared above.
            subtitleTextView.setVisibility(View.VISIBLE);

            // The main-account badge appears only on the profile flagged as default.
            mainAccount.setVisibility(profile.isDefault() ? View.VISIBLE : View.GONE);

            titleView.setText(item.profile.getName());

            bindClickListeners(item);
        }

        @Override
        public void unbindView(ProfileItem item) {

        }
    }
}
