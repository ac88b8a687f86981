/*
 * Supplies ChannelGridViewModel instances to the lifecycle framework, passing the two repositories
 * and the account manager it holds through to the package-private constructor; any other requested
 * view model class is rejected with an IllegalArgumentException.
 */
package tv.cybedex.tucano.feature.catchup.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

public class ChannelGridViewModelFactory extends BaseViewModelFactory {
    private VodRepositoryImpl repository;
    private EpgServiceImpl vodRepository;
    private AccountManager contentSelector;

    public ChannelGridViewModelFactory(VodRepositoryImpl repository, EpgServiceImpl vodRepository, AccountManager contentSelector) {
        this.repository = repository;
        this.vodRepository = vodRepository;
        this.contentSelector = contentSelector;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The check passes for ChannelGridViewModel and its supertypes, which makes the unchecked
        // cast to T valid for accepted classes.
        if (modelClass.isAssignableFrom(ChannelGridViewModel.class)) {
            return (T) new ChannelGridViewModel(repository, vodRepository, contentSelector);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
