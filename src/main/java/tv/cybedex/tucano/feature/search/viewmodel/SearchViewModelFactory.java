/*
 * Creates SearchViewModel instances for the lifecycle framework, handing each one the search
 * service, account manager and EPG service this factory was built with.
 */
package tv.cybedex.tucano.feature.search.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.SearchServiceImpl;
import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

public class SearchViewModelFactory extends BaseViewModelFactory {

    private SearchServiceImpl repository;
    private AccountManager accountManager;
    private EpgServiceImpl configRepository;

    public SearchViewModelFactory(SearchServiceImpl repository, AccountManager accountManager, EpgServiceImpl configRepository) {
        this.repository = repository;
        this.accountManager = accountManager;
        this.configRepository = configRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts any requested class that SearchViewModel can be assigned to, such as
        // SearchViewModel itself; any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(repository, accountManager, configRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
