/*
 * Tracks login state and drives the splash startup sync. From construction it follows session
 * changes and sets loggedIn to true only for a non-null, active profile. startSync makes sure a
 * session exists and fetches the content hierarchy. On the first session emission it either waits
 * for the account, TVOD and subscription fetches or finishes at once, and finished is set to true
 * whether those fetches succeed or fail.
 */
package tv.cybedex.tucano.feature.splash;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.account2.VodRepositoryImpl;

public class SplashViewModel extends BaseViewModel {
    private AccountManager sessionRepository;
    private EpgServiceImpl syncManager;
    private VodRepositoryImpl contentRepository;
    /**
     * Starts as false, so isLoggedIn reads false until a session emission arrives.
     */
    private MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
    public SingleEventLiveData<Boolean> finished = new SingleEventLiveData<>();

    public SplashViewModel(VodRepositoryImpl contentRepository, EpgServiceImpl syncManager, AccountManager sessionRepository) {
        this.sessionRepository = sessionRepository;
        this.syncManager = syncManager;
        this.contentRepository = contentRepository;

        loggedIn.setValue(false);
        disposables.add(
                sessionRepository.getSessionChanges()
                        .flatMap(this::checkLoginState)
                        .subscribe(ignored -> {}, Timber::e)
        );
    }

    private io.reactivex.Flowable<Boolean> checkLoginState(UserProfile userProfile) {
        boolean loggedIn = userProfile != null && userProfile.isActive();
        this.loggedIn.setValue(loggedIn);
        // The subscriber ignores the emitted value; only the update to loggedIn matters.
        return io.reactivex.Flowable.just(loggedIn);
    }

    public boolean isLoggedIn() {
        return loggedIn != null && loggedIn.getValue();
    }

    public void startSync() {
        sessionRepository.ensureSession();
        // Hierarchy chunks are discarded and errors are only logged; the fetch runs for its side
        // effects.
        disposables.add(contentRepository.fetchHierarchy().subscribe(chunk -> {}, Timber::e));
        // Only the first session counts: refreshAccount stores the session again, and following
        // that change would fetch everything once more and finish a second time.
        disposables.add(sessionRepository.getSessionChanges().firstElement().subscribe(userProfile -> {
            if (userProfile.isActive()) {
                // Finish only after all user data requests have completed
                List<Observable<?>> fetchPapers = new LinkedList<>();
                fetchPapers.add(sessionRepository.refreshAccount());
                fetchPapers.add(contentRepository.fetchTvodAssets());
                fetchPapers.add(sessionRepository.refreshSubscriptions());
                // zip emits once each of the three sources has emitted, and any error ends it;
                // both outcomes set finished.
                disposables.add(
                        Observable.zip(fetchPapers, results -> true)
                                .subscribe(fetchedUserData -> finished.setValue(true),
                                        error -> finished.setValue(true)));
            } else {
                finished.setValue(true);
            }
        }));

        // These calls run right after the subscriptions are set up, without waiting for the
        // session.
        syncManager.cleanupStale();
        syncManager.scheduleRefresh();
    }
}
