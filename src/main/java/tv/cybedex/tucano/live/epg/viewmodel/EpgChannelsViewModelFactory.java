/*
 * Builds an EpgChannelsLiveViewModel from the three injected dependencies when the ViewModel
 * framework asks for one.
 */
package tv.cybedex.tucano.live.epg.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.VodRepositoryImpl;

public class EpgChannelsViewModelFactory extends BaseViewModelFactory {
    private VodRepositoryImpl primaryRepository;
    private EpgServiceImpl secondaryRepository;
    private AccountManager tertiaryRepository;

    public EpgChannelsViewModelFactory(
            VodRepositoryImpl primaryRepository,
            EpgServiceImpl secondaryRepository,
            AccountManager tertiaryRepository) {
        this.primaryRepository = primaryRepository;
        this.secondaryRepository = secondaryRepository;
        this.tertiaryRepository = tertiaryRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> aClass) {
        // isAssignableFrom matches when aClass is EpgChannelsLiveViewModel or one of its
        // supertypes, so the unchecked cast to T holds. The dependencies are passed to the
        // constructor in the order they were stored.
        if (aClass.isAssignableFrom(EpgChannelsLiveViewModel.class)) {
            return (T) new EpgChannelsLiveViewModel(primaryRepository,
                    secondaryRepository,
                    tertiaryRepository);
        }
        // Any other requested class fails here instead of returning null.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
