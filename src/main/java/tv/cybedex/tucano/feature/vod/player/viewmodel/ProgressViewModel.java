package tv.cybedex.tucano.feature.vod.player.viewmodel;

import tv.cybedex.tucano.viewmodel.BaseViewModel;

/**
 * View model of the YouTube player screen, built by ProgressViewModelFactory; it needs no data of
 * its own.
 */
public class ProgressViewModel extends BaseViewModel {
}
