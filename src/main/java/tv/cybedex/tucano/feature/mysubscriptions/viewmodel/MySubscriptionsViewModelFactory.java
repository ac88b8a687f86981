/*
 * Builds a MySubscriptionsViewModel with the AccountManager given at construction and refuses any
 * other view model class.
 */
package tv.cybedex.tucano.feature.mysubscriptions.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;

public class MySubscriptionsViewModelFactory extends BaseViewModelFactory {

    private AccountManager repository;

    public MySubscriptionsViewModelFactory(AccountManager repository) {
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // isAssignableFrom accepts MySubscriptionsViewModel itself or any supertype of it, such as
        // ViewModel. An unrelated class throws.
        if (!modelClass.isAssignableFrom(MySubscriptionsViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        return (T) new MySubscriptionsViewModel(repository);
    }
}
