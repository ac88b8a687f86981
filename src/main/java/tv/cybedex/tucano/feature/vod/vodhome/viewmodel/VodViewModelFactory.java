/*
 * Creates VodHomeViewModel instances from a shared repository and account manager, and lets
 * callers forward a continue-watching filter update to that repository.
 */
package tv.cybedex.tucano.feature.vod.vodhome.viewmodel;

import androidx.lifecycle.ViewModel;

import timber.log.Timber;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;

public class VodViewModelFactory extends BaseViewModelFactory {

    private VodRepositoryImpl repository;
    private AccountManager dataSource;

    public VodViewModelFactory(VodRepositoryImpl repository, AccountManager dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes for VodHomeViewModel itself or any of its supertypes, such as ViewModel; each
        // call builds a new instance, and any other class throws.
        if (modelClass.isAssignableFrom(VodHomeViewModel.class)) {
            @SuppressWarnings("unchecked")
            T t = (T) new VodHomeViewModel(repository, dataSource);
            return t;
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    /**
     * Logs first, then forwards to the repository with an empty filter argument.
     */
    public void updateContinueAssets() {
        Timber.d("VODViewModelFactory updateContinueAssets");
        repository.updateContinueWatchingFilter("");
    }
}
