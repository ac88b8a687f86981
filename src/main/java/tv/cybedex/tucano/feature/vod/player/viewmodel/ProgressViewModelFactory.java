/*
 * Builds the dependency-free ProgressViewModel for any class it is assignable to, such as
 * ProgressViewModel or ViewModel, and throws IllegalArgumentException for every other class.
 */
package tv.cybedex.tucano.feature.vod.player.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

public class ProgressViewModelFactory extends BaseViewModelFactory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ProgressViewModel.class)) {
            return (T) new ProgressViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
