/*
 * Builds VodDetailsViewModel instances from a VodRepositoryImpl and an AccountManager supplied at
 * construction. Each create call passes both to a new view model, and the AccountManager is also
 * returned by getAccountManager.
 */
package tv.cybedex.tucano.feature.vod.voddetails.overview.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

public class VodDetailsViewModelFactory extends BaseViewModelFactory {

    private VodRepositoryImpl detailsRepository;
    private AccountManager playbackRepository;

    public VodDetailsViewModelFactory(VodRepositoryImpl vodDetailsRepository, AccountManager vodPlaybackRepository) {
        detailsRepository = vodDetailsRepository;
        playbackRepository = vodPlaybackRepository;
    }

    public AccountManager getAccountManager() {
        return playbackRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true for VodDetailsViewModel or any of its supertypes, such as
        // ViewModel itself. Any other requested class falls through to the exception.
        if (modelClass.isAssignableFrom(VodDetailsViewModel.class)) {
            return (T)new VodDetailsViewModel(detailsRepository, playbackRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

}
