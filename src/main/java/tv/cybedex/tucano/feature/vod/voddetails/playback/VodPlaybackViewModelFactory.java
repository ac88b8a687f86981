/*
 * Builds VodPlaybackViewModel instances from the VodRepositoryImpl and AccountManager given to the
 * constructor. Each create call hands both to a fresh view model.
 */
package tv.cybedex.tucano.feature.vod.voddetails.playback;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

public class VodPlaybackViewModelFactory extends BaseViewModelFactory {

    private VodRepositoryImpl detailsRepository;
    private AccountManager playbackRepository;

    public VodPlaybackViewModelFactory(VodRepositoryImpl vodDetailsRepository,
                                       AccountManager vodPlaybackRepository) {
        detailsRepository = vodDetailsRepository;
        playbackRepository = vodPlaybackRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This matches VodPlaybackViewModel or any supertype of it. Every other class, including
        // unrelated view models, ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(VodPlaybackViewModel.class)) {
            return (T)new VodPlaybackViewModel(detailsRepository, playbackRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
