package tv.cybedex.tucano.feature.vod.player.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

/**
 * Creates StreamViewModel, which needs no dependencies, and rejects any other class.
 */
public class StreamViewModelFactory extends BaseViewModelFactory {

    @Override
    public <T extends ViewModel> T a(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(StreamViewModel.class)) {
            return (T) new StreamViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
