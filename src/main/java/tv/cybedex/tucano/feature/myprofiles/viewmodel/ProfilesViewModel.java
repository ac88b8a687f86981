package tv.cybedex.tucano.feature.myprofiles.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p;

import b.b.b.f_2;
import b.b.b.v;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import d.b.u;
import d.b.y.e_2;

import i.d0;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import l.h_2;

import m.a.a_2;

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

/**
 * Holds the profile screen state as observable values and runs account calls, keeping
 * subscriptions in disposables.
 */
public class ProfilesViewModel extends BaseViewModel implements OnAvatarSelectedListener {
    private AccountManager profileService;
    private VodRepositoryImpl sessionManager;
    private p<List<Profile>> profiles = new p<>();
    private p<FlagPair> profileSwitchEvent = new p<>();
    private p<Boolean> languageUpdated = new p<>();
    private p<Boolean> duplicateProfile = new p<>();
    private p<Boolean> profileDeleted = new p<>();
    private p<Boolean> parentalCodeValid = new p<>();
    private p<Boolean> parentalCodeUpdated = new p<>();
    private p<Integer> errorMessageId = new p<>();
    private p<List<Avatar>> avatars = new p<>();
    private p<Avatar> selectedAvatar = new p<>();
    private p<Integer> selectedAvatarIndex = new p<>();

    private p<Profile> activeProfile = new p<>();
    private p<Profile> editingProfile = new p<>();
    private p<Profile> draftProfile = new p<>();
    private p<UserProfile> defaultAvatar = new p<>();

    /**
     * Starts with the parental code marked not valid and no avatar selected (index -1).
     */
    public ProfilesViewModel() {
        parentalCodeValid.a(false);
        selectedAvatarIndex.a(-1);
        init();
    }

    public ProfilesViewModel(AccountManager profileService, VodRepositoryImpl sessionManager) {
        this();
        setSessionManager(sessionManager);
        setProfileService(profileService);
    }

    public LiveData<Boolean> getProfileDeleted() {
        return profileDeleted;
    }

    private void setAvatars(List<Avatar> list) {
        this.loading.a(false);
        this.avatars.a(list);
    }

    public void setProfileService(AccountManager profileService) {
        this.profileService = profileService;
        // Each session change replaces the default avatar and ends loading.
        disposables.b(
            profileService.getSessionChanges().a((e_2<UserProfile>) this::setDefaultAvatar)
        );
    }

    /**
     * Resets the switch event so it does not fire again when the screen observes it next.
     */
    public void clearProfileSwitch() {
        parentalCodeValid.a(false);
        profileSwitchEvent.a(new FlagPair(false));
    }

    public void resetErrorState() {
        errorMessageId.a(-1);
        parentalCodeValid.a(false);
    }

    private void handleSetActiveResponse(SetActiveProfileResponse setActiveProfileResponse, Profile newProfile) {
        loading.a(false);

        if (setActiveProfileResponse.isStatus()) {
            applyActiveProfile(newProfile);

            FlagPair profileSwitch = new FlagPair(true);

            // The language is applied only when it differs from the saved code, and the event
            // records that a change happened.
            if (newProfile != null && !newProfile.getLanguage().equals(LocaleUtils.getSavedLanguageCode(getContext2()))) {
                LocaleUtils.applyLanguage(getContext2(), newProfile.getLanguage());
                profileSwitch.setLanguageChanged(true);
            }

            profileSwitchEvent.a(
                profileSwitch);

        } else {
            Error error = setActiveProfileResponse.getError();
            if (error != null) {
                int code = error.getCode();
            }

            // A failed status always shows the same message, whatever the error code is.
            messageRes.a(R.string.cannot_set_active_profile);
        }
    }

    private void setDefaultAvatar(UserProfile userProfile) {
        loading.a(false);
        defaultAvatar.a(userProfile);
    }

    private void setParentalCodeValid(boolean b) {
        this.parentalCodeValid.a(b);
        // A false result sets the error message as well as the flag.
        if (b == false) {
            this.errorMessageId.a(R.string.morality_level_password);
        }
    }

    private void checkDuplicateProfile(List<Profile> profiles) {
        loading.a(false);
        // An empty or null list counts as no duplicate.
        if (ListUtils.isNullOrEmpty(profiles)) {
            duplicateProfile.a(false);
            return;
        }

        // The draft must already be set; every profile is compared to it ignoring the picture.
        Profile temp = draftProfile.getValue();
        for (Profile profile : profiles) {
            if (temp.areSimilarExceptPicture(profile)) {
                duplicateProfile.a(true);
                return;
            }
        }
        duplicateProfile.a(false);
    }

    private void setProfileDeleted(boolean deleted) {
        loading.a(false);
        profileDeleted.a(deleted);
    }

    private void setProfiles(List<Profile> profiles) {
        loading.a(false);

        // Sorts in place by id, so the caller's list is reordered and the order stays stable
        // between loads.
        Collections.sort(profiles, (o1, o2) -> Long.compare(o1.getId(), o2.getId()));
        this.profiles.a(profiles);
    }

    private void setParentalCodeUpdated(boolean b) {
        this.parentalCodeUpdated.a(b);
        if (b == false) {
            this.errorMessageId.a(R.string.morality_level_password);
        }
    }

    private void applyActiveProfile(Profile profile) {
        loading.a(false);
        activeProfile.a(profile);
        if (sessionManager != null) {
            // Resets the cache key after a profile change so cached data is not reused for the new
            // profile.
            sessionManager.setCacheKey("");
        }
    }

    private void handleCreateProfileError(Throwable error) {
        loading.a(false);
        a_2.b(error);

        // Only HTTP errors carrying a body are parsed; a bodiless HTTP error returns without any
        // message.
        if (error instanceof h_2) {
            h_2 httpError = (h_2) error;
            d0 errorBody = httpError.a()
                .c();
            if (errorBody == null) {
                return;
            }
            f_2 gson = new f_2();
            v<FetchProfileResponse> adapter = gson.a(FetchProfileResponse.class);
            try {
                FetchProfileResponse response = adapter.a(errorBody.q());
                Error the_error = response.getError();

                // -3054: the account already has the maximum number of profiles
                if (the_error != null && the_error.getCode() == -3054) {
                    this.messageRes.a(R.string.error_max_profile_reached);
                    return;
                }
            } catch (Exception e) {
                a_2.c(e);
            }
        }
        // Reached on parse failure, on any other error code and on non-HTTP errors.
        messageRes.a(R.string.cannot_create_profile);
    }

    public void loadAvatarsFromAssets(Context context) {
        loading.a(true);

        disposables.b(
            d.b.q.b(context)
                .a((d.b.y.f_2) ((d.b.y.f_2<Context, u>) context1 -> {
                    String json;
                    try (InputStream is = context1
                        .getAssets()
                        .open("avatars.json")) {
                        // Reads the whole asset at once, using available() as its size.
                        byte[] data = new byte[is.available()];
                        is.read(data);
                        is.close();
                        json = new String(data, StandardCharsets.UTF_8);
                    }
                    return d.b.q
                        .b(json);
                }))
                .a((d.b.y.f_2) ((d.b.y.f_2<String, u>) json -> {
                    // Assumes the default result is an AvatarResult; another type fails the cast
                    // and goes to the error handler.
                    AvatarsResponse response = new f_2()
                        .a(
                            json,
                            AvatarsResponse.class
                        );

                    return d.b.q.b(
                        ((AvatarResult) response.getDefaultResult())
                            .getAvatars()
                    );
                }))
                .a((e_2<List>) ProfilesViewModel.this::setAvatars, (e_2<Throwable>) a_2::b)
        );
    }

    private void applyProfileLanguage(Profile profile) {
        loading.a(false);

        if (profile != null) {
            LocaleUtils.applyLanguage(getContext2(), profile.getLanguage());
            languageUpdated.a(true);
        }
    }

    public void verifyParentalCode(String parentalCode) {
        loading.a(true);
        disposables.b(
            profileService
                .checkAdultCode(parentalCode)
                .a(
                    (e_2<Boolean>) ProfilesViewModel.this::setParentalCodeValid,
                    e -> {
                        loading.a(false);
                        errorMessageId.a(R.string.morality_level_password);
                        a_2.b(e);
                    }
                )
        );
    }

    /**
     * Throws if profile is null; the active value may be null and is handed to areSimilar.
     */
    public boolean isActiveProfile(Profile profile) {
        return profile.areSimilar(this.activeProfile.getValue());
    }

    public void changeParentalCode(String pwd, String newPwd, String compare) {
        loading.a(true);

        // Throws on a null old code; a blank one is rejected before any request.
        if (StringUtils.isNullOrEmpty(pwd.trim())) {
            loading.a(false);
            errorMessageId.a(R.string.parental_code_empty);
            return;
        }

        if (!newPwd.equals(compare)) {
            loading.a(false);
            errorMessageId.a(R.string.new_parental_code_not_the_same);
            return;
        }

        disposables.b(
            profileService
                .checkAdultCode(pwd)
                .a((d.b.y.f_2) ((d.b.y.f_2<Boolean, u>) valid -> {
                    // A wrong old code short-circuits as false, which ends in the update-failed
                    // flag and the parental code error.
                    if (!valid) {
                        return d.b.q.b(valid);
                    }
                    return profileService
                        .updateParentalCode(newPwd);
                }))
                .a(
                    (e_2<Boolean>) ProfilesViewModel.this::setParentalCodeUpdated,
                    (e_2<Throwable>) e -> {
                        loading.a(false);
                        errorMessageId.a(R.string.update_morality_level_password);
                        a_2.b(e);
                    }
                )
        );
    }

    public void retrieveProfile(Profile profile) {
        loading.a(true);

        disposables.b(
            profileService
                .updateActiveProfile(profile)
                .a(
                    ProfilesViewModel.this::applyProfileLanguage,
                    e -> {
                        loading.a(false);
                        messageRes.a(R.string.retrieve_profiles_error);
                        a_2.b(e);
                    }
                )
        );

    }

    public void switchProfile(Profile profile) {
        // For a null profile loading stays true even though the error message is shown.
        loading.a(true);
        if (profile == null) {
            messageRes.a(R.string.cannot_set_active_profile);
            return;
        }

        disposables.b(
            profileService
                .setActiveProfile(profile)
                .a(
                    (e_2<SetActiveProfileResponse>)
                        setActiveProfileResponse -> {
                            handleSetActiveResponse(setActiveProfileResponse, profile);
                        }, e -> {
                        loading.a(false);
                        a_2.b(e);
                        messageRes.a(R.string.cannot_set_active_profile);

                    }
                )
        );
    }

    public LiveData<Profile> getActiveProfile() {
        return activeProfile;
    }

    public void setDraftProfile(Profile tempProfile) {
        // Stores a copy, so later edits to the draft leave the caller's profile unchanged.
        draftProfile.a(new Profile(tempProfile));
    }

    public LiveData<Profile> getDraftProfile() {
        return draftProfile;
    }

    public void setEditingProfile(Profile profile) {
        this.editingProfile.a(new Profile(profile));
    }

    public void setSessionManager(VodRepositoryImpl sessionManager) {
        this.sessionManager = sessionManager;
    }

    public void deleteProfile(Profile profile) {
        loading.a(true);
        disposables.b(
            profileService
                .deleteProfile(profile)
                .a(
                    ProfilesViewModel.this::setProfileDeleted,
                    e -> {
                        loading.a(false);
                        messageRes.a(R.string.cannot_delete_profile);
                        a_2.b(e);
                    }
                )
        );
    }

    public void validateNewProfile() {
        loading.a(true);
        // Throws if no draft has been set.
        a_2.a(draftProfile.getValue().toString());
        disposables.b(
            profileService
                .updateProfile(draftProfile.getValue())
                .a((e_2<List<Profile>>) ProfilesViewModel.this::checkDuplicateProfile, ProfilesViewModel.this::handleCreateProfileError)
        );
    }

    public void loadActiveProfile() {
        loading.a(true);
        disposables.b(
            profileService
                .getActiveProfile()
                .a(
                    profile -> {
                        applyActiveProfile(profile);
                    }, e -> {
                        loading.a(false);
                        messageRes.a(R.string.retrieve_active_profiles_error);
                        a_2.b(e);
                    }
                )
        );
    }

    public void loadProfiles() {
        loading.a(true);

        disposables.b(
            profileService
                .fetchProfiles()
                .a(
                    (e_2<List<Profile>>) ProfilesViewModel.this::setProfiles, e -> {
                        loading.a(false);
                        messageRes.a(R.string.retrieve_profiles_error);
                        a_2.b(e);
                    }
                )
        );
    }

    public LiveData<List<Avatar>> getAvatars2() {
        return avatars;
    }

    public LiveData<Integer> getErrorMessageId() {
        return errorMessageId;
    }

    /**
     * Returns the first profile marked default, or null if none are loaded.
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
        this.selectedAvatarIndex.a(selectedAvatarIndex);
    }

    public LiveData<Profile> getEditingProfile() {
        return editingProfile;
    }

    @Override
    public void onAvatarSelected(Avatar avatar) {

        Profile draft = draftProfile.getValue();
        if (draft != null) {
            // Changes the draft object in place, so draftProfile observers are not notified; only
            // selectedAvatar fires.
            draft.setPicture(avatar.getURL());
        }
        selectedAvatar.a(avatar);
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
