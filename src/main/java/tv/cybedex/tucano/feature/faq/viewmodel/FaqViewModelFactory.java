/*
 * Creates FaqViewModel for a ViewModelProvider and hands it the account manager. A requested class
 * that is neither FaqViewModel nor one of its supertypes is rejected with
 * IllegalArgumentException.
 */
package tv.cybedex.tucano.feature.faq.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

public class FaqViewModelFactory extends BaseViewModelFactory {

    private final AccountManager accountManager;

    /**
     * The component also hands over the VOD repository; the FAQ comes from the account service
     * alone.
     */
    public FaqViewModelFactory(AccountManager accountManager, VodRepositoryImpl vodRepository) {
        this.accountManager = accountManager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(FaqViewModel.class)) {
            // The unchecked cast holds because modelClass was just shown to accept a FaqViewModel.
            return (T) new FaqViewModel(accountManager);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
