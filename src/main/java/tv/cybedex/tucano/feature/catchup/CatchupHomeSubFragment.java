/*
 * Builds one pager page from a programme carried in the fragment arguments. newInstance stores the
 * programme as a parcelable. inflateView reads it back, shows its landscape image cropped to fill
 * the view, and opens the VOD details screen for its asset on tap. Because the programme lives in
 * the arguments, a page the pager rebuilds from saved state still has it.
 */
package tv.cybedex.tucano.feature.catchup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.base.ui.BaseFragment;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.image.ImageLoader;

/**
 * A page of the catch-up home pager: the programme's landscape picture, which opens its details.
 */
public class CatchupHomeSubFragment extends BaseFragment {

    public static CatchupHomeSubFragment newInstance(VodContent content) {
        CatchupHomeSubFragment fragment = new CatchupHomeSubFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_CONTENT", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The key must match the one newInstance writes; a fragment created any other way has no
        // programme here.
        VodContent content = getArguments().getParcelable("KEY_CONTENT");
        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Besides the image URL, the loader gets a key that joins the catch-up type, turned into
        // text, with the image id. The placeholder thumbnail fills the view until the image
        // arrives.
        ImageLoader.loadImageCentered(inflater.getContext(), image, content.getLandscapeImage().build(),
                ImageUriBuilder.joinKey("" + content.getCatchUpType(), content.getImageId()), R.mipmap.placeholder_thumbnail, null, null);
        // The asset id becomes a VodTrack with -1L as its second value, as the favourites screen
        // also does for assets.
        image.setOnClickListener(v -> VodDetailsActivity.start(getActivity(), new VodTrack(content.getAssetIdLong(), -1L)));
        return image;
    }
}
