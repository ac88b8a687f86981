/*
 * Drives email/password and SSO sign-in for a login screen through observable flags and
 * single-delivery events that the view watches. login checks the email locally, logs in through
 * AccountManager, then activates and loads the default profile. SSO login answers a server code of
 * -1 by creating the account and then retrying the SSO login. Every Rx subscription is added to
 * the inherited disposables container, and most flows raise loading before a request. Errors
 * become string resource ids posted to the inherited messageRes, either through the handler chain
 * or through the switch statements of the map methods.
 */
package tv.cybedex.tucano.feature.login.viewmodel;

import android.util.Patterns;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import timber.log.Timber;

import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.common.model.sso.SSOProvider;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.i.j.errors.RestException;
import tv.cybedex.tucano.i.j.errors.handlers.ErrorCodeHandler;
import tv.cybedex.tucano.i.j.errors.handlers.ErrorHandlerChain;
import tv.cybedex.tucano.i.j.errors.handlers.GenericErrorHandler;
import tv.cybedex.tucano.i.j.errors.handlers.NetworkErrorHandler;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.feature.login.model.Credentials;

public class LoginViewModel extends BaseViewModel {

    public ObservableField<Boolean> loginEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> ssoEnabled = new ObservableField<>(false);
    /**
     * Starts null; the public constructor sets it to false, while the package-private no-arg
     * constructor leaves it null.
     */
    public ObservableField<Boolean> tveChecked = new ObservableField<>();
    public ObservableField<Boolean> signupEnabled = new ObservableField<>(true);
    public ObservableField<String> ssoUrl = new ObservableField<>();

    /**
     * Receives true when the profile step after credential or SSO login finishes, whatever its
     * outcome, and the raw SSO result in onSsoLoginSuccess.
     */
    public SingleEventLiveData<Boolean> errorMessage = new SingleEventLiveData<>();

    /**
     * false as soon as the TVE box is unchecked; true once the subscription refresh chain ends,
     * whether it succeeds or fails.
     */
    public SingleEventLiveData<Boolean> openHome = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> loading = new SingleEventLiveData<>();
    /**
     * Fired through the handler chain when credential login fails with code -11.
     */
    public SingleEventLiveData<Boolean> showRetry = new SingleEventLiveData<>();

    /**
     * Must be set through setRepository before any flow runs; the no-arg constructor leaves it
     * null.
     */
    private AccountManager userRepository = null;
    private VodRepositoryImpl subscriptionRepository;
    /**
     * Backing store for getProfile, which hands it out read-only as LiveData.
     */
    private MutableLiveData<Profile> profile = new MutableLiveData<>();
    /**
     * Filled by registerErrorMessages and used only by the credential login failure path.
     */
    private ErrorHandlerChain errorMapper = new ErrorHandlerChain();


    /**
     * setRepository runs first so the error handlers are registered as soon as the object is
     * built.
     */
    public LoginViewModel(AccountManager userRepository, VodRepositoryImpl subscriptionRepository) {
        setRepository(userRepository);
        this.subscriptionRepository = subscriptionRepository;
        tveChecked.set(false);
    }

    /**
     * Leaves both repositories null and registers no error handlers; only the account repository
     * can be supplied later, through setRepository.
     */
    LoginViewModel() {
    }

    /**
     * Success path of loadProfile: clears loading, then publishes the profile to observers.
     */
    private void postProfile(Profile currentProfile) {
        loading.setValue(false);
        profile.setValue(currentProfile);
    }

    private boolean isValidEmail(CharSequence target) {
        return !StringUtils.isNullOrEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * On success, control passes to loadUserProfile, which clears loading later; on failure,
     * loading is cleared here, the throwable goes through errorMapper to pick a message, and it is
     * logged.
     */
    private void loginWithCredentials(Credentials credentials) {
        disposables.add(userRepository.login(credentials.email, credentials.password)
                .subscribe(success -> loadUserProfile(),
                        throwable -> {
                            loading.setValue(false);
                            errorMapper.handle(throwable);
                            Timber.e(throwable);
                        }));
    }

    /**
     * Adds four handlers in this order: network failure, code -11 that triggers showRetry, code -1
     * for bad credentials, and a generic unknown-error handler.
     */
    private void registerErrorMessages() {
        errorMapper.addHandler(new NetworkErrorHandler(
                () -> messageRes.setValue(R.string.common_network_error)
        ));

        // For code -11 the view is asked to offer a retry, and no message is posted.
        errorMapper.addHandler(new ErrorCodeHandler(() -> showRetry.setValue(true), -11));
        errorMapper.addHandler(new ErrorCodeHandler(
                () -> messageRes.setValue(R.string.error_login_invalid_email_or_password),
                -1
        ));

        // Added after the specific handlers, as the fallback message.
        errorMapper.addHandler(new GenericErrorHandler(
                () -> messageRes.setValue(R.string.common_unknown_error)
        ));
    }

    /**
     * The account's default profile becomes the active one, then it is loaded. Success and failure
     * end the same way: loading stops and errorMessage receives true.
     */
    private void loadUserProfile() {
        // andThen subscribes to getActiveProfile only after activateDefaultProfile completes, so
        // the read sees the newly active profile; the fetched profile is not stored here.
        disposables.add(userRepository
                .activateDefaultProfile()
                .andThen(userRepository.getActiveProfile())
                .subscribe(
                        accountProfile -> {
                            loading.setValue(false);
                            errorMessage.setValue(true);
                        },
                        throwable -> {
                            loading.setValue(false);
                            errorMessage.setValue(true);
                        }));
    }

    /**
     * Reached from onSsoError when the SSO user is unknown. Success leads to onSsoResult, which
     * retries the SSO login, and failure goes to onLoginError to map the account-creation code.
     */
    void createAccountFromSso(final SSOProvider provider) {
        loading.setValue(true);
        disposables.add(
                userRepository.createAccount(provider)
                        .subscribe(success -> onSsoResult(provider, success), this::onLoginError));
    }

    /**
     * Clears loading, then starts loginFromSso, which raises it again straight away.
     */
    void onSsoResult(SSOProvider provider, boolean success) {
        loading.setValue(false);
        loginFromSso(provider);
    }

    /**
     * Only a well-formed email starts the network call; otherwise a local message is posted and
     * loading is left unchanged.
     */
    public void login(Credentials credentials) {
        if (isValidEmail(credentials.email)) {
            loading.setValue(true);
            loginWithCredentials(credentials);
        } else {
            messageRes.setValue(R.string.error_login_invalid_email);
        }
    }

    /**
     * Also registers the error handlers that the credential login failure path depends on.
     */
    void setRepository(AccountManager userRepository) {
        this.userRepository = userRepository;
        registerErrorMessages();
    }

    /**
     * Maps an account-creation error code to a message; a null exception or a null response posts
     * nothing. For example code -31 posts the email-too-short string, and an unlisted code such as
     * -5 posts the unknown-error string.
     */
    void mapLoginError(RestException re) {
        if (re != null) {
            if (re.getResponse() != null) {
                int errorCode = re.getResponse().code;

                switch (errorCode) {
                    case -21:
                        messageRes.setValue(R.string.error_create_account_accept_term);
                        break;
                    case -30:
                        messageRes.setValue(R.string.error_manage_account_email_not_valid);
                        break;
                    case -31:
                        messageRes.setValue(R.string.error_manage_account_email_too_short);
                        break;
                    case -32:
                        messageRes.setValue(R.string.error_manage_account_email_mismatch);
                        break;
                    case -40:
                        messageRes.setValue(R.string.error_manage_account_first_name_is_required);
                        break;
                    case -41:
                        messageRes.setValue(R.string.error_manage_account_lastname_is_required);
                        break;
                    case -48:
                        messageRes.setValue(R.string.error_manage_account_allownews_is_required);
                        break;
                    case -1000:
                        messageRes.setValue(R.string.error_manage_account_already_in_use);
                        break;
                    default:
                        messageRes.setValue(R.string.common_unknown_error);
                }
            }
        }
    }

    /**
     * Unchecked fires openHome(false) with no request. Checked refreshes subscriptions, then
     * fetches TVOD assets, and fires openHome(true) after success or failure alike.
     */
    public void onTveSubscriptionChecked(boolean checked) {
        if (!checked) {
            openHome.setValue(false);
            return;
        }

        loading.setValue(true);
        // The refresh result is discarded; flatMap only makes the asset fetch wait for it.
        disposables.add(userRepository.refreshSubscriptions()
                .flatMap(l -> subscriptionRepository.fetchTvodAssets())
                .subscribe(
                        mediaSelection -> {
                            loading.setValue(true);
                            openHome.setValue(true);
                        }, throwable -> openHome.setValue(true)));
    }

    /**
     * Forwards the server flag to errorMessage, clears loading, then loads the default profile,
     * whose callbacks post errorMessage(true) again.
     */
    void onSsoLoginSuccess(Boolean success) {
        errorMessage.setValue(success);
        loading.setValue(false);
        loadUserProfile();
    }

    /**
     * The error callback keeps the provider so that onSsoError can create an unknown user's
     * account and retry with the same provider.
     */
    public void loginFromSso(SSOProvider provider) {
        loading.setValue(true);
        disposables.add(userRepository
                .loginWithSso(provider)
                .subscribe(this::onSsoLoginSuccess, throwable -> onSsoError(provider, throwable)));
    }

    void onSsoError(final SSOProvider provider, Throwable throwable) {
        loading.setValue(false);
        // Only a RestException carries a server code; any other failure gets the generic SSO error
        // message.
        if (throwable instanceof RestException) {
            RestException re = (RestException) throwable;
            // An unknown SSO user gets an account created first
            if (re.getResponse().code == -1) {
                createAccountFromSso(provider);
            } else {
                mapSsoError(re);
            }
        } else {
            messageRes.setValue(R.string.error_login_sso);
        }
    }

    /**
     * Maps SSO codes: -2001 posts not-entitled-on-this-device, -11 posts the device-limit message,
     * and anything else posts the unknown-error string. A null exception or response posts
     * nothing.
     */
    void mapSsoError(RestException re) {
        if (re != null) {
            if (re.getResponse() != null) {
                int errorCode = re.getResponse().code;
                switch (errorCode) {
                    case -2001:
                        messageRes.setValue(R.string.error_login_from_tve_not_entitled_to_use_this_device);
                        break;
                    case -11:
                        messageRes.setValue(R.string.error_login_from_tve_max_device_reached);
                        break;
                    default:
                        messageRes.setValue(R.string.common_unknown_error);
                }
            }
        }
    }

    /**
     * Failure path of createAccountFromSso: REST errors are mapped by their code, and other
     * throwables get the unknown-error message and are logged.
     */
    void onLoginError(Throwable e) {
        loading.setValue(false);
        if (e instanceof RestException) {
            RestException re = (RestException) e;
            mapLoginError(re);
        } else {
            messageRes.setValue(R.string.common_unknown_error);
            Timber.e(e);
        }
    }

    /**
     * Only logs the outcome; no LiveData or flag changes here.
     */
    public void logout() {
        disposables.add(userRepository
                .logout()
                .subscribe(v -> Timber.d("user log out"), Timber::e));
    }

    /**
     * On failure it publishes Profile.fakeProfile() instead, so observers of getProfile still
     * receive a value.
     */
    public void loadProfile() {
        loading.setValue(true);
        disposables.add(userRepository
                .getActiveProfile()
                .subscribe(
                        this::postProfile,
                        throwable -> {
                            loading.setValue(false);
                            profile.setValue(Profile.fakeProfile());
                            Timber.e(throwable);
                        }
                ));
    }

    public LiveData<Profile> getProfile() {
        return profile;
    }
}
