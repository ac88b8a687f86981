package tv.cybedex.tucano.account2;

import d.b.y.f_2;

import tv.cybedex.tucano.content.page.MediaSelection;

/**
 * Zip combiner that merges the per-track responses into the stored parent selection.
 */
public final class AssetMergeFunction implements f_2 {

    private final MediaSelection assets;

    public AssetMergeFunction(MediaSelection assets) {
        this.assets = assets;
    }

    @Override
    public final Object a(final Object args) throws Exception {
        return VodRepositoryImpl.mergeAssets(assets, (Object[])args);
    }
}
