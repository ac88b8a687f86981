/*
 * Holds the state of the profile screens and runs their account calls: listing, switching,
 * creating and deleting profiles, checking and changing the parental code, and loading the avatar
 * list. Each public action sets loading to true, subscribes to an AccountManager stream kept in
 * disposables, and on a result calls a private handler. That handler sets loading back to false
 * and posts to a LiveData that the UI observes; failures post a string resource to messageRes or
 * errorMessageId. profileService must be set before any action, either through the two-argument
 * constructor or through setProfileService. A new profile is built in draftProfile, changed by
 * avatar selection, and then sent by validateNewProfile.
 */
package tv.cybedex.tucano.feature.myprofiles.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import retrofit2.HttpException;

import timber.log.Timber;

import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Avatar;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.AvatarResult;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.AvatarsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.FetchProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.SetActiveProfileResponse;
import tv.cybedex.tucano.core.restservice.Error;
import tv.cybedex.tucano.feature.faq.adapter.AvatarGridItem.OnAvatarSelectedListener;
import tv.cybedex.tucano.avatar.FlagPair;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.util2.StringUtils;

public class ProfilesViewModel extends BaseViewModel implements OnAvatarSelectedListener {
    /**
     * Source of every account and profile call; its session stream also feeds defaultAvatar.
     */
    private AccountManager profileService;
    /**
     * May be null. It is used only to reset the continue-watching filter after the active profile
     * changes.
     */
    private VodRepositoryImpl sessionManager;
    /**
     * Profiles in ascending id order, as last fetched by loadProfiles.
     */
    private MutableLiveData<List<Profile>> profiles = new MutableLiveData<>();
    /**
     * Gets true after a successful switch, with a language flag if the locale changed.
     * clearProfileSwitch posts false to reset it.
     */
    private MutableLiveData<FlagPair> profileSwitchEvent = new MutableLiveData<>();
    private MutableLiveData<Boolean> languageUpdated = new MutableLiveData<>();
    /**
     * True when the list returned after saving the draft holds a profile that matches the draft
     * apart from its picture.
     */
    private MutableLiveData<Boolean> duplicateProfile = new MutableLiveData<>();
    private MutableLiveData<Boolean> profileDeleted = new MutableLiveData<>();
    private MutableLiveData<Boolean> parentalCodeValid = new MutableLiveData<>();
    private MutableLiveData<Boolean> parentalCodeUpdated = new MutableLiveData<>();
    /**
     * -1 means no error, as posted by resetErrorState; any other value is a string resource id.
     */
    private MutableLiveData<Integer> errorMessageId = new MutableLiveData<>();
    private MutableLiveData<List<Avatar>> avatars = new MutableLiveData<>();
    private MutableLiveData<Avatar> selectedAvatar = new MutableLiveData<>();
    /**
     * -1 means no avatar has been chosen yet.
     */
    private MutableLiveData<Integer> selectedAvatarIndex = new MutableLiveData<>();

    private MutableLiveData<Profile> activeProfile = new MutableLiveData<>();
    private MutableLiveData<Profile> editingProfile = new MutableLiveData<>();
    /**
     * The profile being created. onAvatarSelected writes its picture, and validateNewProfile sends
     * it.
     */
    private MutableLiveData<Profile> draftProfile = new MutableLiveData<>();
    /**
     * The latest user profile from the session stream; rows use it to pick a placeholder avatar.
     */
    private MutableLiveData<UserProfile> defaultAvatar = new MutableLiveData<>();

    /**
     * Initial values: the parental code is not yet valid, and no avatar index is selected.
     */
    public ProfilesViewModel() {
        parentalCodeValid.setValue(false);
        selectedAvatarIndex.setValue(-1);
    }

    /**
     * Calls this() first, so the initial values exist before the session subscription can post to
     * defaultAvatar.
     */
    public ProfilesViewModel(AccountManager profileService, VodRepositoryImpl sessionManager) {
        this();
        setSessionManager(sessionManager);
        setProfileService(profileService);
    }

    public LiveData<Boolean> getProfileDeleted() {
        return profileDeleted;
    }

    private void setAvatars(List<Avatar> list) {
        this.loading.setValue(false);
        this.avatars.setValue(list);
    }

    public void setProfileService(AccountManager profileService) {
        this.profileService = profileService;
        // Each session change posts the new user profile to defaultAvatar and clears loading.
        disposables.add(
            profileService.getSessionChanges().subscribe((Consumer<UserProfile>) this::setDefaultAvatar)
        );
    }

    /**
     * Posts false values so that observers see no pending switch and no validated code.
     */
    public void clearProfileSwitch() {
        parentalCodeValid.setValue(false);
        profileSwitchEvent.setValue(new FlagPair(false));
    }

    /**
     * Clears both the error message and the code validation before a new attempt.
     */
    public void resetErrorState() {
        errorMessageId.setValue(-1);
        parentalCodeValid.setValue(false);
    }

    /**
     * On success this stores the new active profile, applies its language if it differs from the
     * saved one, and posts the switch event. On failure it posts the same message whatever the
     * error code. Example: saved language "en" and a new profile in "fr" cause the "fr" locale to
     * be applied and languageChanged to be set to true.
     */
    private void handleSetActiveResponse(SetActiveProfileResponse setActiveProfileResponse, Profile newProfile) {
        loading.setValue(false);

        if (setActiveProfileResponse.isStatus()) {
            applyActiveProfile(newProfile);

            FlagPair profileSwitch = new FlagPair(true);

            // newProfile.getLanguage() must not be null, because equals is called on it.
            if (newProfile != null && !newProfile.getLanguage().equals(LocaleUtils.getSavedLanguageCode(getContext()))) {
                LocaleUtils.applyLanguage(getContext(), newProfile.getLanguage());
                profileSwitch.setLanguageChanged(true);
            }

            profileSwitchEvent.setValue(
                profileSwitch);

        } else {
            Error error = setActiveProfileResponse.getError();
            if (error != null) {
                int code = error.getCode();
            }

            messageRes.setValue(R.string.cannot_set_active_profile);
        }
    }

    /**
     * Subscriber for the session stream, so every session change also clears loading.
     */
    private void setDefaultAvatar(UserProfile userProfile) {
        loading.setValue(false);
        defaultAvatar.setValue(userProfile);
    }

    /**
     * A false result also posts the wrong-code message.
     */
    private void setParentalCodeValid(boolean b) {
        loading.setValue(false);
        this.parentalCodeValid.setValue(b);
        if (b == false) {
            this.errorMessageId.setValue(R.string.morality_level_password);
        }
    }

    /**
     * A null or empty list counts as no duplicate. Otherwise the draft, which must be set, is
     * compared with each returned profile, and the first similar one posts true. If none matches,
     * false is posted.
     */
    private void checkDuplicateProfile(List<Profile> profiles) {
        loading.setValue(false);
        if (ListUtils.isNullOrEmpty(profiles)) {
            duplicateProfile.setValue(false);
            return;
        }

        Profile temp = draftProfile.getValue();
        for (Profile profile : profiles) {
            if (temp.areSimilarExceptPicture(profile)) {
                duplicateProfile.setValue(true);
                return;
            }
        }
        duplicateProfile.setValue(false);
    }

    private void setProfileDeleted(boolean deleted) {
        loading.setValue(false);
        profileDeleted.setValue(deleted);
    }

    /**
     * Sorts the given list in place by ascending id before posting it; for example, ids 7, 2, 5
     * become 2, 5, 7. Long.compare avoids the overflow that subtracting the ids could cause.
     */
    private void setProfiles(List<Profile> profiles) {
        loading.setValue(false);

        Collections.sort(profiles, (o1, o2) -> Long.compare(o1.getId(), o2.getId()));
        this.profiles.setValue(profiles);
    }

    /**
     * Like setParentalCodeValid, a false result also posts the wrong-code message.
     */
    private void setParentalCodeUpdated(boolean b) {
        loading.setValue(false);
        this.parentalCodeUpdated.setValue(b);
        if (b == false) {
            this.errorMessageId.setValue(R.string.morality_level_password);
        }
    }

    /**
     * Both loadActiveProfile and a successful switch use this, so either path resets the
     * continue-watching filter when sessionManager is set.
     */
    private void applyActiveProfile(Profile profile) {
        loading.setValue(false);
        activeProfile.setValue(profile);
        if (sessionManager != null) {
            // Reloads the watch progress after a profile change so the previous profile's is not
            // reused for the new one.
            sessionManager.updateContinueWatchingFilter("");
        }
    }

    /**
     * Reads the service error from the HTTP error body when there is one. A non-HTTP error, a body
     * that cannot be parsed, or any other code ends in the generic create-profile message. An HTTP
     * error with no body posts no message.
     */
    private void handleCreateProfileError(Throwable error) {
        loading.setValue(false);
        Timber.e(error);

        if (error instanceof HttpException) {
            HttpException httpError = (HttpException) error;
            ResponseBody errorBody = httpError.response()
                .errorBody();
            if (errorBody == null) {
                return;
            }
            Gson gson = new Gson();
            TypeAdapter<FetchProfileResponse> adapter = gson.getAdapter(FetchProfileResponse.class);
            try {
                FetchProfileResponse response = adapter.fromJson(errorBody.string());
                Error the_error = response.getError();

                // -3054: the account already has the maximum number of profiles
                if (the_error != null && the_error.getCode() == -3054) {
                    this.messageRes.setValue(R.string.error_max_profile_reached);
                    return;
                }
            } catch (Exception e) {
                Timber.w(e);
            }
        }
        messageRes.setValue(R.string.cannot_create_profile);
    }

    /**
     * Reads avatars.json from the app assets, parses it as an AvatarsResponse, and posts the
     * avatar list of its default result. Errors are only logged.
     */
    public void loadAvatarsFromAssets(Context context) {
        loading.setValue(true);

        disposables.add(
            io.reactivex.Observable.just(context)
                .flatMap((io.reactivex.functions.Function) ((io.reactivex.functions.Function<Context, ObservableSource>) context1 -> {
                    String json;
                    try (InputStream is = context1
                        .getAssets()
                        .open("avatars.json")) {
                        byte[] data = new byte[is.available()];
                        is.read(data);
                        is.close();
                        json = new String(data, StandardCharsets.UTF_8);
                    }
                    return io.reactivex.Observable
                        .just(json);
                }))
                .flatMap((io.reactivex.functions.Function) ((io.reactivex.functions.Function<String, ObservableSource>) json -> {
                    AvatarsResponse response = new Gson()
                        .fromJson(
                            json,
                            AvatarsResponse.class
                        );

                    // If the default result is not an AvatarResult, the cast throws inside flatMap
                    // and goes to the error consumer.
                    return io.reactivex.Observable.just(
                        ((AvatarResult) response.getDefaultResult())
                            .getAvatars()
                    );
                }))
                .subscribe((Consumer<List>) ProfilesViewModel.this::setAvatars, (Consumer<Throwable>) Timber::e)
        );
    }

    /**
     * Handler for retrieveProfile: it applies the returned profile's language and signals
     * languageUpdated. A null profile only clears loading.
     */
    private void applyProfileLanguage(Profile profile) {
        loading.setValue(false);

        if (profile != null) {
            LocaleUtils.applyLanguage(getContext(), profile.getLanguage());
            languageUpdated.setValue(true);
        }
    }

    /**
     * A failed check posts the same wrong-code message as a false result.
     */
    public void verifyParentalCode(String parentalCode) {
        loading.setValue(true);
        disposables.add(
            profileService
                .checkAdultCode(parentalCode)
                .subscribe(
                    (Consumer<Boolean>) ProfilesViewModel.this::setParentalCodeValid,
                    e -> {
                        loading.setValue(false);
                        errorMessageId.setValue(R.string.morality_level_password);
                        Timber.e(e);
                    }
                )
        );
    }

    /**
     * Compares with areSimilar against the current active profile, while ProfileItem.setActive
     * uses equals.
     */
    public boolean isActiveProfile(Profile profile) {
        return profile.areSimilar(this.activeProfile.getValue());
    }

    /**
     * Checks before any call: a blank current code (for example "   ") and a confirmation that
     * differs from the new code each post their own message. Next the current code is checked, and
     * the new code is sent only if that check passes. A false check goes straight to
     * setParentalCodeUpdated, which posts the wrong-code message. pwd must not be null, since trim
     * is called on it.
     */
    public void changeParentalCode(String pwd, String newPwd, String compare) {
        loading.setValue(true);

        if (StringUtils.isNullOrEmpty(pwd.trim())) {
            loading.setValue(false);
            errorMessageId.setValue(R.string.parental_code_empty);
            return;
        }

        if (!newPwd.equals(compare)) {
            loading.setValue(false);
            errorMessageId.setValue(R.string.new_parental_code_not_the_same);
            return;
        }

        disposables.add(
            profileService
                .checkAdultCode(pwd)
                .flatMap((io.reactivex.functions.Function) ((io.reactivex.functions.Function<Boolean, ObservableSource>) valid -> {
                    if (!valid) {
                        return io.reactivex.Observable.just(valid);
                    }
                    return profileService
                        .updateParentalCode(newPwd);
                }))
                .subscribe(
                    (Consumer<Boolean>) ProfilesViewModel.this::setParentalCodeUpdated,
                    (Consumer<Throwable>) e -> {
                        loading.setValue(false);
                        errorMessageId.setValue(R.string.update_morality_level_password);
                        Timber.e(e);
                    }
                )
        );
    }

    /**
     * Sends the profile as the active one, then applies the language of the profile the service
     * returns.
     */
    public void retrieveProfile(Profile profile) {
        loading.setValue(true);

        disposables.add(
            profileService
                .updateActiveProfile(profile)
                .subscribe(
                    ProfilesViewModel.this::applyProfileLanguage,
                    e -> {
                        loading.setValue(false);
                        messageRes.setValue(R.string.retrieve_profiles_error);
                        Timber.e(e);
                    }
                )
        );

    }

    /**
     * A null profile posts the failure message without calling the service.
     */
    public void switchProfile(Profile profile) {
        loading.setValue(true);
        if (profile == null) {
            messageRes.setValue(R.string.cannot_set_active_profile);
            return;
        }

        disposables.add(
            profileService
                .setActiveProfile(profile)
                .subscribe(
                    (Consumer<SetActiveProfileResponse>)
                        setActiveProfileResponse -> {
                            handleSetActiveResponse(setActiveProfileResponse, profile);
                        }, e -> {
                        loading.setValue(false);
                        Timber.e(e);
                        messageRes.setValue(R.string.cannot_set_active_profile);

                    }
                )
        );
    }

    public LiveData<Profile> getActiveProfile() {
        return activeProfile;
    }

    /**
     * Wraps the input in a new Profile, so the draft is a separate object from the caller's
     * instance.
     */
    public void setDraftProfile(Profile tempProfile) {
        draftProfile.setValue(new Profile(tempProfile));
    }

    public LiveData<Profile> getDraftProfile() {
        return draftProfile;
    }

    /**
     * Like the draft, the editing profile is kept as a new Profile built from the argument.
     */
    public void setEditingProfile(Profile profile) {
        this.editingProfile.setValue(new Profile(profile));
    }

    public void setSessionManager(VodRepositoryImpl sessionManager) {
        this.sessionManager = sessionManager;
    }

    /**
     * The service's boolean result is posted to profileDeleted unchanged.
     */
    public void deleteProfile(Profile profile) {
        loading.setValue(true);
        disposables.add(
            profileService
                .deleteProfile(profile)
                .subscribe(
                    ProfilesViewModel.this::setProfileDeleted,
                    e -> {
                        loading.setValue(false);
                        messageRes.setValue(R.string.cannot_delete_profile);
                        Timber.e(e);
                    }
                )
        );
    }

    /**
     * Requires draftProfile to be set. A successful response is the profile list, which is then
     * checked for a duplicate of the draft.
     */
    public void validateNewProfile() {
        loading.setValue(true);
        Timber.d(draftProfile.getValue().toString());
        disposables.add(
            profileService
                .updateProfile(draftProfile.getValue())
                .subscribe((Consumer<List<Profile>>) ProfilesViewModel.this::checkDuplicateProfile, ProfilesViewModel.this::handleCreateProfileError)
        );
    }

    /**
     * Loads the active profile from the service; on success this also resets the continue-watching
     * filter through applyActiveProfile.
     */
    public void loadActiveProfile() {
        loading.setValue(true);
        disposables.add(
            profileService
                .getActiveProfile()
                .subscribe(
                    profile -> {
                        applyActiveProfile(profile);
                    }, e -> {
                        loading.setValue(false);
                        messageRes.setValue(R.string.retrieve_active_profiles_error);
                        Timber.e(e);
                    }
                )
        );
    }

    /**
     * The fetched list is sorted by id in setProfiles before observers receive it.
     */
    public void loadProfiles() {
        loading.setValue(true);

        disposables.add(
            profileService
                .fetchProfiles()
                .subscribe(
                    (Consumer<List<Profile>>) ProfilesViewModel.this::setProfiles, e -> {
                        loading.setValue(false);
                        messageRes.setValue(R.string.retrieve_profiles_error);
                        Timber.e(e);
                    }
                )
        );
    }

    public LiveData<List<Avatar>> getAvatars() {
        return avatars;
    }

    public LiveData<Integer> getErrorMessageId() {
        return errorMessageId;
    }

    /**
     * Returns the first profile flagged as default in the last fetched list. It returns null when
     * no list is loaded or no profile is flagged.
     */
    public Profile getDefaultProfile() {
        if (profiles != null && !ListUtils.isNullOrEmpty(profiles.getValue())) {
            for (Profile profile : profiles.getValue()) {
                if (profile.isDefault()) {
                    return profile;
                }
            }
        }

        return null;
    }

    public LiveData<Boolean> getLanguageUpdated() {
        return languageUpdated;
    }

    public LiveData<Integer> getSelectedAvatarIndex() {
        return selectedAvatarIndex;
    }

    public void setSelectedAvatarIndex(int selectedAvatarIndex) {
        this.selectedAvatarIndex.setValue(selectedAvatarIndex);
    }

    public LiveData<Profile> getEditingProfile() {
        return editingProfile;
    }

    /**
     * Writes the avatar URL into the draft when a draft exists, and records the selected avatar in
     * either case.
     */
    @Override
    public void onAvatarSelected(Avatar avatar) {

        Profile draft = draftProfile.getValue();
        if (draft != null) {
            draft.setPicture(avatar.getURL());
        }
        selectedAvatar.setValue(avatar);
    }

    public LiveData<Boolean> getDuplicateProfile() {
        return duplicateProfile;
    }

    public LiveData<List<Profile>> getProfiles() {
        return profiles;
    }

    public LiveData<Avatar> getSelectedAvatar() {
        return selectedAvatar;
    }

    public LiveData<FlagPair> getProfileSwitchEvent() {
        return profileSwitchEvent;
    }

    public LiveData<Boolean> getParentalCodeUpdated() {
        return parentalCodeUpdated;
    }

    public LiveData<UserProfile> getDefaultAvatar() {
        return defaultAvatar;
    }

    public LiveData<Boolean> getParentalCodeValid() {
        return parentalCodeValid;
    }

}
