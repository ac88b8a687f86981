/*
 * Builds HomeViewModel instances from the four repositories given to it, so every view model it
 * creates shares the same instances. It also lets callers reset the continue-watching filter on
 * that shared VOD repository.
 */
package tv.cybedex.tucano.home.viewmodel;

import androidx.lifecycle.ViewModel;

import timber.log.Timber;

import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.HomeContentService;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

public class HomeViewModelFactory extends BaseViewModelFactory {
    private HomeContentService contentRepository;
    private AccountManager sessionRepository;
    private VodRepositoryImpl favoritesRepository;
    private EpgServiceImpl profileRepository;

    public HomeViewModelFactory(HomeContentService contentRepository, AccountManager sessionRepository, VodRepositoryImpl favoritesRepository, EpgServiceImpl profileRepository) {
        this.contentRepository = contentRepository;
        this.sessionRepository = sessionRepository;
        this.favoritesRepository = favoritesRepository;
        this.profileRepository = profileRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts HomeViewModel itself or a supertype such as ViewModel; any
        // other requested class throws.
        if (!modelClass.isAssignableFrom(HomeViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        return (T) new HomeViewModel(contentRepository, sessionRepository, favoritesRepository, profileRepository);
    }

    public void updateContinueAssets() {
        Timber.d("HomeViewModelFactory updateContinueAssets");
        // Acts on the same VOD repository instance handed to the view models built here.
        favoritesRepository.updateContinueWatchingFilter("");
    }
}
