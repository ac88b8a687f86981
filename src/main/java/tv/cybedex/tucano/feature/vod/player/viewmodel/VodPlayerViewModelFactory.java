/*
 * Supplies VodPlayerViewModel with the repository and analytics reporter given to its constructor,
 * and rejects any class the view model cannot be assigned to.
 */
package tv.cybedex.tucano.feature.vod.player.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.AnalyticsReporter;
import tv.cybedex.tucano.account2.VodRepositoryImpl;

public class VodPlayerViewModelFactory extends BaseViewModelFactory {

    private VodRepositoryImpl repository;
    private AnalyticsReporter analytics;

    public VodPlayerViewModelFactory(VodRepositoryImpl repository, AccountManager accountManager, AnalyticsReporter analytics) {
        this.repository = repository;
        this.analytics = analytics;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes such as ViewModel, so requesting one of those
        // yields this view model.
        if (modelClass.isAssignableFrom(VodPlayerViewModel.class)) {
            return (T) new VodPlayerViewModel(repository, analytics);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
