/*
 * Wraps the static VodRepositoryImpl.mergeAssets as an RxJava zip combiner, folding the array of
 * zipped responses into the MediaSelection given at construction.
 */
package tv.cybedex.tucano.account2;

import io.reactivex.functions.Function;

import tv.cybedex.tucano.content.page.MediaSelection;

public final class AssetMergeFunction implements Function {

    private final MediaSelection assets;

    public AssetMergeFunction(MediaSelection assets) {
        this.assets = assets;
    }

    @Override
    public final Object apply(final Object args) throws Exception {
        return VodRepositoryImpl.mergeAssets(assets, (Object[])args);
    }
}
