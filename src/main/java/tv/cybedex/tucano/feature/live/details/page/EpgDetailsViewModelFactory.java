/*
 * Builds the EPG details view model from the application, the EPG service, the account manager and
 * the analytics reporter given at construction.
 */
package tv.cybedex.tucano.feature.live.details.page;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.AnalyticsReporter;
import tv.cybedex.tucano.account2.EpgServiceImpl;

public class EpgDetailsViewModelFactory extends BaseViewModelFactory {
    private Application application;
    private EpgServiceImpl channelRepository;

    private AccountManager epgRepository;
    private AnalyticsReporter favoriteRepository;

    public EpgDetailsViewModelFactory(Application application, EpgServiceImpl channelRepository, AccountManager epgRepository,
                                      AnalyticsReporter favoriteRepository) {
        this.channelRepository = channelRepository;
        this.epgRepository = epgRepository;
        this.favoriteRepository = favoriteRepository;
        this.application = application;
    }

    /**
     * Returns the view model when the requested class is assignable from EpgDetailsViewModel, and
     * throws IllegalArgumentException for any other class.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(EpgDetailsViewModel.class)) {
            return (T) new EpgDetailsViewModel(application, channelRepository, epgRepository, favoriteRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
