package tv.cybedex.tucano.live.player;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.AnalyticsReporter;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;

/**
 * Builds PlayerViewModel with the three services it was given, and the ProfilesViewModel of the
 * live page. Any other class is rejected.
 */
public class PlayerViewModelFactory extends BaseViewModelFactory {
    private EpgServiceImpl streamService;
    private AccountManager channelRepository;
    private AnalyticsReporter analytics;

    public PlayerViewModelFactory(
            EpgServiceImpl streamService,
            AccountManager channelRepository,
            AnalyticsReporter analytics) {
        this.streamService = streamService;
        this.channelRepository = channelRepository;
        this.analytics = analytics;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> aClass) {
        if (aClass.isAssignableFrom(PlayerViewModel.class)) {
            return (T) new PlayerViewModel(streamService, channelRepository, analytics);
        }
        // The page's profiles, with the active one loaded at once.
        if (aClass.isAssignableFrom(ProfilesViewModel.class)) {
            ProfilesViewModel profiles = new ProfilesViewModel();
            profiles.setProfileService(channelRepository);
            profiles.loadActiveProfile();
            return (T) profiles;
        }
        // Reached for any requested class other than PlayerViewModel or one of its supertypes.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
