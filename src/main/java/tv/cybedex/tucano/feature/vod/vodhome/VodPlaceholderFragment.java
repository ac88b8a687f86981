/*
 * A pager page used for non-series type-2 items. It hides the type label and the play button and
 * shows the fixed placeholder_poster mipmap instead of a loaded image. It answers clicks with an
 * "In development" toast rather than opening details or a player.
 */
package tv.cybedex.tucano.feature.vod.vodhome;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.content.VodItem;

public class VodPlaceholderFragment extends VodItemFragment {

    @Override
    protected void bindVodTypeLabel(Bundle argument) {
        // The type label is always hidden, whatever the arguments say.
        typeView.setVisibility(View.GONE);
    }

    @Override
    protected void loadVideoImage(Bundle argument) {
        // The image is always the fixed mipmap, so neither the poster URI nor the placeholder id
        // in the arguments is used for it.
        videoImage.setImageResource(R.mipmap.placeholder_poster);
    }

    @Override
    protected void setPlayButtonVisibility(Bundle argument) {
        playButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Every click on the page goes straight to openAsset, replacing the inherited click
        // handling.
        openAsset();
    }

    @Override
    protected void openAsset() {
        // Only a long toast is shown, so no details or player screen is started from this page.
        Toast.makeText(getActivity(), "In development", Toast.LENGTH_LONG).show();
    }

    /**
     * Returns a VodPlaceholderFragment, and casts content to VodAsset, so content
     * must be a VodAsset or the cast throws.
     */
    public static Fragment newInstance(VodItem content,
                                       int assetIndex,
                                       int width,
                                       int height,
                                       int placeholderResId) {
        Fragment fragment = new VodPlaceholderFragment();
        Bundle bundle = buildArguments(content, assetIndex, width, height, placeholderResId);
        bundle.putParcelable("BUNDLE_ITEM", (tv.cybedex.tucano.content.category.VodItem)content);
        fragment.setArguments(bundle);
        return fragment;
    }
}
