package tv.cybedex.tucano.feature.vod.player.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

/**
 * Creates VimeoViewModel, which needs no dependencies, and rejects any other class.
 */
public class StreamViewModelFactory extends BaseViewModelFactory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(VimeoViewModel.class)) {
            return (T) new VimeoViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
