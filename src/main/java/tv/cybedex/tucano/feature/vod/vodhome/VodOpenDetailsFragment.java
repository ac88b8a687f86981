/*
 * A pager page whose play and open actions both lead to VodDetailsActivity for the item stored
 * under BUNDLE_ITEM. Each action reads that parcelable back from the arguments and does nothing if
 * it is missing. Otherwise it calls showVideoPlayer, then starts the details screen with a
 * VodTrack built from the item's id, used twice, and its name. openAsset also sets the item's
 * synopsis as the track label.
 */
package tv.cybedex.tucano.feature.vod.vodhome;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import tv.cybedex.tucano.content.VodItem;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;

public class VodOpenDetailsFragment extends VodItemFragment {

    @Override
    protected void handlePlayClick() {
        // The name is fully qualified because the imported VodItem differs from the category
        // VodItem stored in the bundle.
        tv.cybedex.tucano.content.category.VodItem item = null;
        if (getArguments() != null) {
            item = getArguments().getParcelable("BUNDLE_ITEM");
        }
        if (item == null) {
            return;
        }
        showVideoPlayer();
        VodDetailsActivity.start(getActivity(),
                new VodTrack(item.getId(), item.getId(), item.getName()));
    }

    @Override
    protected void openAsset() {
        tv.cybedex.tucano.content.category.VodItem item = null;
        if (getArguments() != null) {
            item = getArguments().getParcelable("BUNDLE_ITEM");
        }
        if (item == null) {
            return;
        }
        showVideoPlayer();
        VodTrack vodTrack = new VodTrack(item.getId(), item.getId(), item.getName());
        // The synopsis label is the only difference from handlePlayClick.
        vodTrack.setLabel(item.getSynopsis());
        VodDetailsActivity.start(getActivity(), vodTrack);
    }

    public static Fragment newInstance(VodItem content,
                                       int assetIndex,
                                       int width,
                                       int height,
                                       int placeholderResId) {
        Fragment fragment = new VodOpenDetailsFragment();
        Bundle bundle = buildArguments(content, assetIndex, width, height, placeholderResId);
        // The cast requires content to be a category VodItem, and any other VodItem throws
        // ClassCastException here. This differs from the base newInstance, which skips the
        // parcelable for non-VodContent items.
        bundle.putParcelable("BUNDLE_ITEM", (tv.cybedex.tucano.content.category.VodItem)content);
        fragment.setArguments(bundle);
        return fragment;
    }
}
