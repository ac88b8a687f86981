/*
 * Shows one page of the home carousel and handles its see-more button. newInstance packs a
 * ContentEntry into fragment arguments, and an entry with item id -1 gets an empty bundle. The
 * view model is taken from the parent fragment's scope, so all pages under one parent share a
 * single HomeViewModel instance. A valid parental code reported by the profile view model can open
 * the player. A see-more click turns the stored video type and item into a navigation intent sent
 * by local broadcast.
 */
package tv.cybedex.tucano.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.net.URI;

import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.i.g.homecontent.ContentEntry;
import tv.cybedex.tucano.i.g.navigationintent.NavigationHelper;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.feature.common.AssetSubFragment;
import tv.cybedex.tucano.home.viewmodel.HomeViewModel;

public class HomeSubFragment extends AssetSubFragment<HomeViewModel> {

    /**
     * height and width are used only for the image request URI; assetContainerId and
     * placeholderResId are stored as given.
     */
    public static Fragment newInstance(Context context,
                                       ContentEntry contentEntry,
                                       long assetContainerId,
                                       int height,
                                       int width,
                                       int placeholderResId) {
        Bundle args = new Bundle();

        Fragment fragment = new HomeSubFragment();

        // An item id of -1 yields an empty bundle, so onViewCreated reads video type -1 and hides
        // see-more.
        if (contentEntry.getItemId() == -1) {
            fragment.setArguments(args);
            return fragment;
        }

        args.putString("BUNDLE_IMG", contentEntry.createImageRequest().buildUri(height, width).toString());
        // The cache key uses only image type and id, so it stays the same whatever size is
        // requested.
        args.putString("BUNDLE_CACHE_KEY", ImageUriBuilder.joinKey(contentEntry.getImageType(), contentEntry.getImageId()));
        args.putString("BUNDLE_TITLE", contentEntry.getName());
        args.putInt("BUNDLE_DURATION", contentEntry.getDuration());
        args.putInt("BUNDLE_VIDEO_TYPE", contentEntry.getContentType());
        args.putLong("BUNDLE_CHANNEL_ID", contentEntry.getChannelId());
        args.putInt("BUNDLE_MORALITY_LEVEL", contentEntry.getMoralityLevel());
        args.putLong("BUNDLE_ASSET_CONTAINER_ID", assetContainerId);
        args.putInt("BUNDLE_PLACEHOLDER_RES_ID", placeholderResId);

        // Only one item is stored: the first non-null of section, item details and channel item.
        // Only a section turns on progress, with a null seek time stored as 0.
        if (contentEntry.getSection() != null) {
            args.putParcelable("BUNDLE_ITEM", contentEntry.getSection());
            args.putBoolean("BUNDLE_SHOW_PROGRESS", true);
            args.putInt("BUNDLE_ASSET_PROGRESS", (contentEntry.getSection().getSeekTime() != null) ? contentEntry.getSection().getSeekTime() : 0);
        } else if (contentEntry.getItemDetails() != null) {
            args.putParcelable("BUNDLE_ITEM", contentEntry.getItemDetails());
        } else if (contentEntry.getChannelItem() != null) {
            args.putParcelable("BUNDLE_ITEM", contentEntry.getChannelItem());
        }

        // Thumbnail path and label are added only when present, so these keys may be missing from
        // the bundle.
        URI thumbnailUri = contentEntry.getThumbnailUri(context);
        if (thumbnailUri != null) {
            args.putString("BUNDLE_CHANNEL_IMG_PATH", thumbnailUri.toString());
        }

        String label = contentEntry.getLabel();
        if (!StringUtils.isNullOrEmpty(label)) {
            args.putString("BUNDLE_URL", label);
        }

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void setClickListeners(View container) {
        super.setClickListeners(container);

        // See-more is registered here so that this class's onClick handles it.
        seeMore.setOnClickListener(this);
    }

    @Override
    protected UserProfile getCurrentUser() {
        // Returns null until observeData has assigned the view model.
        return viewModel != null ? viewModel.getSession() : null;
    }

    @Override
    protected void observeData() {
        // With no parent fragment, the view model stays null and parental-code changes are not
        // observed.
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            return;
        }

        viewModel = ViewModelProviders.of(parentFragment).get(HomeViewModel.class);
        getProfileViewModel().getParentalCodeValid().observe(this, this::handleVisibility);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Missing arguments count as -1, the same as an entry without an item.
        int videoType = getArguments() != null ? getArguments().getInt("BUNDLE_VIDEO_TYPE", -1) : -1;
        updateSeeMoreVisibility(videoType);
    }

    private void updateSeeMoreVisibility(final int videoType) {
        // Types -1, 10 and 11 hide see-more with INVISIBLE, which keeps its layout space; every
        // other type shows it.
        switch (videoType) {
            case -1:
            case 10:
            case 11:
                seeMore.setVisibility(View.INVISIBLE);
                break;
            default:
                seeMore.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void handleVisibility(boolean visible) {
        // Opens the player only if the code is valid and the page is resumed, so a validation
        // delivered while paused does nothing.
        if (visible && resumed) {
            openVodPlayer();
        }
    }

    @Override
    public void onClick(View view) {
        final int i = view.getId();
        if (i == R.id.home_sub_fragment_see_more) {
            VodContent vodContent = null;

            // If the stored item has another Parcelable type, the assignment throws
            // ClassCastException and vodContent stays null.
            try {
                vodContent = getArguments().getParcelable("BUNDLE_ITEM");
            } catch (ClassCastException e) {
                // Ignored exception
            }

            Intent intent = null;

            if (getArguments() != null) {
                intent =
                    NavigationHelper.buildSelectIntent(getArguments().getInt("BUNDLE_VIDEO_TYPE", -1), vodContent);
            }

            // When no intent is built for this video type, the click does nothing.
            if (intent == null) {
                return;
            }

            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        } else {
            super.onClick(view);
        }
    }
}
