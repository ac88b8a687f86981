/*
 * Builds ChannelEpgViewModel for the ViewModel provider and hands it the two services given to
 * this factory's constructor; any other requested class raises IllegalArgumentException.
 */
package tv.cybedex.tucano.feature.live.epgchannels.page.viewmodel;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;

public class ChannelEpgViewModelFactory extends BaseViewModelFactory {

    private EpgServiceImpl channelRepository;
    private AccountManager epgRepository;

    public ChannelEpgViewModelFactory(EpgServiceImpl channelRepository,
                                      AccountManager epgRepository) {
        this.channelRepository = channelRepository;
        this.epgRepository = epgRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> viewModelClass) {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself still
        // returns a ChannelEpgViewModel.
        if (viewModelClass.isAssignableFrom(ChannelEpgViewModel.class)) {
            return (T) new ChannelEpgViewModel(channelRepository, epgRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
