/*
 * Builds SplashViewModel instances from the three repositories given at construction; the view
 * model machinery obtains them by calling create.
 */
package tv.cybedex.tucano.feature.splash;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.VodRepositoryImpl;

public class SplashViewModelFactory extends BaseViewModelFactory {
    private VodRepositoryImpl contentRepository;
    private EpgServiceImpl syncManager;
    private AccountManager sessionRepository;

    public SplashViewModelFactory(VodRepositoryImpl contentRepository, EpgServiceImpl syncManager, AccountManager sessionRepository) {
        this.contentRepository = contentRepository;
        this.syncManager = syncManager;
        this.sessionRepository = sessionRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts SplashViewModel or any of its supertypes, such as ViewModel
        // itself; any other class throws.
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(contentRepository, syncManager, sessionRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
