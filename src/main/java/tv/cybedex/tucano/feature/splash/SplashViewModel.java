package tv.cybedex.tucano.feature.splash;

import androidx.lifecycle.p;

import d.b.q;

import java.util.LinkedList;
import java.util.List;

import m.a.a_2;

import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.HierarchyResponse;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.VodRepositoryImpl;

public class SplashViewModel extends BaseViewModel {
    private AccountManager sessionRepository;
    private EpgServiceImpl syncManager;
    private VodRepositoryImpl contentRepository;
    /**
     * Starts false, so isLoggedIn reports false until the profile arrives.
     */
    private p<Boolean> loggedIn = new p<>();
    public SingleEventLiveData<Boolean> finished = new SingleEventLiveData<>();

    public SplashViewModel(VodRepositoryImpl contentRepository, EpgServiceImpl syncManager, AccountManager sessionRepository) {
        this.sessionRepository = sessionRepository;
        this.syncManager = syncManager;
        this.contentRepository = contentRepository;

        loggedIn.a(false);
        // Keeps the login flag in step with every profile the session repository emits.
        disposables.b(
                sessionRepository.getUserProfile()
                        .a(this::checkLoginState)
                        .a(ignored -> {}, a_2::b)
        );
    }

    private d.b.e_2<Boolean> checkLoginState(UserProfile userProfile) {
        // A null profile counts as logged out.
        boolean loggedIn = userProfile != null && userProfile.isLoggedIn();
        this.loggedIn.a(loggedIn);
        return d.b.e_2.b(loggedIn);
    }

    public boolean isLoggedIn() {
        return loggedIn != null && loggedIn.a();
    }

    public void startSync() {
        sessionRepository.refreshSession();
        // Hierarchy errors are only logged and never block the finished event.
        disposables.b(contentRepository.fetchHierarchy().a((HierarchyResponse chunk, Throwable throwable) -> a_2.b(throwable)));
        disposables.b(sessionRepository.getUserProfile().a(userProfile -> {
            if (userProfile.isLoggedIn()) {
                // Finish only after all user data requests have completed
                List fetchPapers = new LinkedList<>();
                fetchPapers.add(sessionRepository.fetchProfileDetails());
                fetchPapers.add(contentRepository.preloadContent());
                fetchPapers.add(sessionRepository.fetchEntitlements());
                disposables.b(
                        q.a(fetchPapers, results -> true)
                                .a(fetchedUserData -> finished.a(true),
                                        error -> finished.a(true)));
            } else {
                // Logged-out users finish right away, with no user data to wait for.
                finished.a(true);
            }
        }));

        syncManager.cleanupStale();
        syncManager.scheduleRefresh();
    }
}
