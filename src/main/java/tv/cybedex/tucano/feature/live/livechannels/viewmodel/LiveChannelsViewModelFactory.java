/*
 * Creates LiveChannelsViewModel instances for the ViewModel provider. It passes along the two
 * repositories it was given at construction, and each create call makes a new view model.
 */
package tv.cybedex.tucano.feature.live.livechannels.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;

public class LiveChannelsViewModelFactory extends BaseViewModelFactory {
    private EpgServiceImpl epgRepository;
    private AccountManager channelRepository;
    public LiveChannelsViewModelFactory(EpgServiceImpl epgRepository, AccountManager channelRepository){
        this.epgRepository = epgRepository;
        this.channelRepository = channelRepository;
    }
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts LiveChannelsViewModel or any of its supertypes, such as ViewModel; any other
        // class throws.
        if(!modelClass.isAssignableFrom(LiveChannelsViewModel.class)){
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        // The unchecked cast is covered by the check above.
        return (T)new LiveChannelsViewModel(epgRepository, channelRepository);
    }
}
