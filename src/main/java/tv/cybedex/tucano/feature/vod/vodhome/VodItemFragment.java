/*
 * Shows one VOD item as a page of the home pager, with display and click handling inherited from
 * AssetSubFragment and driven by an argument bundle. buildArguments turns a VodItem into that
 * bundle (sized poster URI, cache key, title, morality level, resume progress, placeholder), and
 * newInstance attaches it. The subclass factories reuse buildArguments with their own fragment
 * class. The view model comes from the parent fragment, which is the VodHomeFragment whose child
 * fragment manager holds the pages, so every page shares that screen's VodHomeViewModel.
 */
package tv.cybedex.tucano.feature.vod.vodhome;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import java.net.URI;

import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.content.VodItem;
import tv.cybedex.tucano.feature.common.AssetSubFragment;
import tv.cybedex.tucano.feature.vod.vodhome.viewmodel.VodHomeViewModel;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;

public class VodItemFragment extends AssetSubFragment<VodHomeViewModel> {

    @Override
    protected void observeData() {
        // Without a parent fragment no view model is looked up, and getCurrentUser returns null
        // while viewModel is null.
        if (getParentFragment() == null) {
            return;
        }
        viewModel = ViewModelProviders.of(getParentFragment())
                .get(VodHomeViewModel.class);
    }

    @Override
    protected UserProfile getCurrentUser() {
        return viewModel == null ? null : viewModel.getCurrentCatalog();
    }

    protected static Bundle buildArguments(VodItem content,
                                           int assetIndex,
                                           int width,
                                           int height,
                                           int placeholdeResId) {
        Bundle bundle = new Bundle();
        // The poster URI is requested at the page's width and height, so the image matches the
        // pager page size.
        URI imageUri = content.getPosterImage()
                .withSize(width, height);
        bundle.putBoolean("BUNDLE_IS_SERIE", content.isSerie());
        bundle.putString("BUNDLE_IMG", imageUri.toString());
        // The cache key is built from the item's default type as text joined with its id.
        bundle.putString("BUNDLE_CACHE_KEY", ImageUriBuilder.joinKey("" + content.getDefaultType(), content.getId()));
        bundle.putString("BUNDLE_TITLE", content.getTitle());
        bundle.putInt("BUNDLE_DURATION", content.getDuration());
        bundle.putInt("BUNDLE_VIDEO_TYPE", 4);
        bundle.putBoolean("BUNDLE_SHOW_VIDEO_TYPE", false);
        bundle.putInt("BUNDLE_MORALITY_LEVEL", content.getMoralityLevel());
        // assetIndex is widened to long and stored under the container id key.
        bundle.putLong("BUNDLE_ASSET_CONTAINER_ID", assetIndex);
        bundle.putBoolean("BUNDLE_SHOW_PROGRESS", true);
        // A null seek time stores progress 0. Otherwise the value is converted with intValue.
        int progress = 0;
        if (content.getSeekTime() != null) {
            progress = content.getSeekTime().intValue();
        }
        bundle.putInt("BUNDLE_ASSET_PROGRESS", progress);
        bundle.putInt("BUNDLE_PLACEHOLDER_RES_ID", placeholdeResId);
        return bundle;
    }

    public static Fragment newInstance(VodItem content,
                                       int assetIndex,
                                       int width,
                                       int height,
                                       int placeholderResId) {
        Fragment fragment = new VodItemFragment();
        Bundle bundle = buildArguments(content, assetIndex, width, height, placeholderResId);
        // Only VodContent items are attached as a parcelable, so other VodItem types leave
        // BUNDLE_ITEM absent.
        if (content instanceof VodContent) {
            bundle.putParcelable("BUNDLE_ITEM", (VodContent)content);
        }
        fragment.setArguments(bundle);
        return fragment;
    }
}
