package tv.cybedex.tucano.feature.splash;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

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
    private MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
    public SingleEventLiveData<Boolean> finished = new SingleEventLiveData<>();

    public SplashViewModel(VodRepositoryImpl contentRepository, EpgServiceImpl syncManager, AccountManager sessionRepository) {
        this.sessionRepository = sessionRepository;
        this.syncManager = syncManager;
        this.contentRepository = contentRepository;

        loggedIn.setValue(false);
        // Keeps the login flag in step with every profile the session repository emits.
        disposables.b(
                sessionRepository.getUserProfile()
                        .a(this::checkLoginState)
                        .a(ignored -> {}, Timber::e)
        );
    }

    private io.reactivex.Flowable<Boolean> checkLoginState(UserProfile userProfile) {
        // A null profile counts as logged out.
        boolean loggedIn = userProfile != null && userProfile.isLoggedIn();
        this.loggedIn.setValue(loggedIn);
        return io.reactivex.Flowable.just(loggedIn);
    }

    public boolean isLoggedIn() {
        return loggedIn != null && loggedIn.getValue();
    }

    public void startSync() {
        sessionRepository.refreshSession();
        // Hierarchy errors are only logged and never block the finished event.
        disposables.b(contentRepository.fetchHierarchy().a((HierarchyResponse chunk, Throwable throwable) -> Timber.e(throwable)));
        disposables.b(sessionRepository.getUserProfile().a(userProfile -> {
            if (userProfile.isLoggedIn()) {
                // Finish only after all user data requests have completed
                List fetchPapers = new LinkedList<>();
                fetchPapers.add(sessionRepository.fetchProfileDetails());
                fetchPapers.add(contentRepository.preloadContent());
                fetchPapers.add(sessionRepository.fetchEntitlements());
                disposables.b(
                        Observable.a(fetchPapers, results -> true)
                                .a(fetchedUserData -> finished.setValue(true),
                                        error -> finished.setValue(true)));
            } else {
                // Logged-out users finish right away, with no user data to wait for.
                finished.setValue(true);
            }
        }));

        syncManager.cleanupStale();
        syncManager.scheduleRefresh();
    }
}
