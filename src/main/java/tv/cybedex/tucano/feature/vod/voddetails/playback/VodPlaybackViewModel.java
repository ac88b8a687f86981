/*
 * Holds the VOD repository and account manager for the details activity and registers the base
 * class error handlers at construction. It exposes no data or actions of its own.
 */
package tv.cybedex.tucano.feature.vod.voddetails.playback;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.viewmodel.BaseViewModel;

/**
 * View model of the VOD details activity; the page itself works through VodDetailsViewModel, so
 * this one only holds the repositories and the shared error handling.
 */
public class VodPlaybackViewModel extends BaseViewModel {

    private final VodRepositoryImpl repository;
    private final AccountManager accountManager;

    public VodPlaybackViewModel(VodRepositoryImpl repository, AccountManager accountManager) {
        this.repository = repository;
        this.accountManager = accountManager;
        registerErrorHandlers();
    }
}
