/*
 * Edits a draft profile held in ProfilesViewModel and submits it. onCreateView registers view
 * model observers, attaches this fragment as the single listener for the switches, spinners,
 * avatar, save button and name field, then fills the views from the draft; because listeners are
 * attached first, filling the views also writes their values back into the draft. Each later user
 * change goes into the draft at once, and save compares the draft with the editing profile,
 * validates it and hands it to retrieveProfile. The edit result then toasts and, on success,
 * broadcasts PROFILE_UPDATED and closes the activity.
 */
package tv.cybedex.tucano.feature.profile;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.guide.SplitToken;
import tv.cybedex.tucano.avatar.AvatarImages;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.util2.InputLayoutFonts;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.databinding.EditProfileBinding;
import tv.cybedex.tucano.feature.faq.AvatarChooserFragment;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModelFactory;
import tv.cybedex.tucano.image.ImageLoader;

public class EditProfileFragment
        extends FragmentScopedFragment<ProfilesViewModel, ProfilesViewModelFactory>
        implements CompoundButton.OnCheckedChangeListener,
                   AdapterView.OnItemSelectedListener,
                   View.OnClickListener,
                   TextWatcher,
                   View.OnFocusChangeListener
{

    /**
     * Language tokens parsed from the preferred_language array, in spinner order; onItemSelected
     * reads keys from it by spinner position.
     */
    protected List<SplitToken> languages;

    /**
     * Set in inflateView; the other methods use it, so none may run before inflation.
     */
    protected EditProfileBinding binding;

    private void onProfileEditResult(Boolean result)
    {
        // A null value is ignored, so no toast appears until a result is actually set.
        if (result == null)
        {
            return;
        }

        Toast.makeText(getActivity(),
                       R.string.profile_edited,
                       Toast.LENGTH_LONG)
             .show();

        Activity activity = getActivity();

        // The same toast appears for false, but only true broadcasts PROFILE_UPDATED and finishes
        // the activity.
        if (activity == null || !result)
        {
            return;
        }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("PROFILE_UPDATED"));
        activity.finish();
    }

    private void loadPicture(Profile profile)
    {
        // Avatar URLs are drawn by AvatarImages; any other non-empty picture is fetched as an
        // image built from the profile's image id and type, and an empty picture leaves the view
        // unchanged.
        if (AvatarImages.isAvatarUrl(profile.getPicture()))
        {
            AvatarImages.setProfileImage(this.binding.avatarImage,
                                         profile);
        }
        else
        {
            if (!StringUtils.isNullOrEmpty(profile.getPicture()))
            {
                // The dimension comes back in pixels as a float and is truncated, then used for
                // both width and height, so the request is square.
                final int w = (int) getResources().getDimension(R.dimen.edit_profil_picture_dim);

                ImageUriBuilder uriBuilder = new ImageUriBuilder();
                uriBuilder.withObjectId(profile.getImageId());
                uriBuilder.withType(profile.getImageType());
                uriBuilder.withWidth(w);
                uriBuilder.withHeight(w);

                ImageLoader.loadImageCentered(getActivity(),
                                              this.binding.avatarImage,
                                              uriBuilder.build(),
                                              null,
                                              R.mipmap.default_profile_1_ic,
                                              null,
                                              null);
            }
        }
    }

    /**
     * index must be within languages; an out-of-range position throws IndexOutOfBoundsException.
     */
    private String getLanguageCode(int index)
    {
        return languages.get(index)
                        .getKey();
    }

    /**
     * Caps the level spinner's dropdown at 500 pixels by reading Spinner's private mPopup field
     * through reflection.
     */
    private void limitSpinnerHeight()
    {
        Field
                yourField;
        try
        {
            yourField = Spinner.class.getDeclaredField("mPopup");
            yourField.setAccessible(true);
            ListPopupWindow popupWindow = (ListPopupWindow) yourField.get(binding.levelSpinner);
            popupWindow.setHeight(500);
        }
        catch (Exception e)
        {
            // Any failure, such as the field being absent or the popup not being a
            // ListPopupWindow, is only logged, and the dropdown keeps its default height.
            timber.log.Timber.e(e);
        }
    }

    public static Fragment newInstance()
    {
        return new EditProfileFragment();
    }

    /**
     * One fragment serves as listener for all these views, so the callbacks below branch on view
     * id.
     */
    private void bindListeners()
    {
        binding.avatarImage.setOnClickListener(this);

        binding.kidProfileSwitch.setOnCheckedChangeListener(this);
        binding.parentalControlSwitch.setOnCheckedChangeListener(this);

        binding.levelSpinner.setOnItemSelectedListener(this);
        binding.languageSpinner.setOnItemSelectedListener(this);

        binding.saveButton.setOnClickListener(this);

        binding.usernameInput.addTextChangedListener(this);
        binding.usernameInput.setOnFocusChangeListener(this);
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container)
    {
        // Inflated without attaching to container; the binding must exist before the spinner
        // height is limited.
        binding = (EditProfileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false);

        this.limitSpinnerHeight();

        InputLayoutFonts.applyTypeface(binding.usernameLayout, getString(R.string.font_regular));

        return binding.getRoot();
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // Runs for every edit, including the setText in bindProfile, so the draft's name tracks
        // the field.
        currentProfile().setUserName(editable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {

    }

    /**
     * A null draft leaves all views at their layout defaults.
     */
    protected void bindProfile(Profile profile) {

        if (profile == null)
        {
            return;
        }

        this.loadPicture(profile);

        binding.usernameInput.setText(profile.getName());
        // A morality level of 0 means parental control is off. Level n selects spinner position
        // n-1, so level 3 selects position 2, and level 0 falls back to position 0. It is read
        // before the kid switch, whose listener resets the draft's level to 1.
        int moralityLevel = profile.getMoralityLevel();
        binding.kidProfileSwitch.setChecked(profile.isKidProfile());

        binding.parentalControlSwitch.setChecked(moralityLevel > 0);
        binding.levelSpinner.setSelection(Math.max(0, moralityLevel - 1));

        this.populateLanguages(profile);
    }

    /**
     * Rebuilds languages from the resource array on each call, skipping entries that
     * SplitToken.parse rejects.
     */
    protected void populateLanguages(Profile profile)
    {
        languages = new ArrayList<>();
        String[] languagesData = this.getContext()
                                     .getResources()
                                     .getStringArray(R.array.preferred_language);

        int currentLanguage = 0;

        for (int i = 0; i < languagesData.length; i++) {

            SplitToken token = SplitToken.parse(languagesData[i]);

            if (token == null)
            {
                continue;
            }

            languages.add(token);

            // A later match overwrites an earlier one; with no match the first entry stays
            // selected.
            if (token.getKey()
                     .equals(profile.getLanguage())) {
                currentLanguage = i;
            }
        }

        ArrayAdapter<SplitToken>
                languageAdapter = new ArrayAdapter<>(getActivity(),
                                                     android.R.layout.simple_list_item_1,
                                                     languages);

        binding.languageSpinner.setAdapter(languageAdapter);
        // The selection reaches onItemSelected, which stores that language's key in the draft.
        binding.languageSpinner.setSelection(currentLanguage);
}

    @Override
    public ProfilesViewModelFactory getViewModelFactory()
    {
        return null;
    }

    @Override
    public Class<ProfilesViewModel> getViewModelClass()
    {
        return ProfilesViewModel.class;
    }

    /**
     * Returns the draft that every listener writes into; it may be null, which is why
     * onItemSelected checks it.
     */
    protected Profile currentProfile()
    {
        return viewModel.getDraftProfile().getValue();
    }

    /**
     * Checks run in order and the first failure stops with a toast: no editing profile, no change
     * from it, or a kid profile with morality level 0. Only a draft that passes all three reaches
     * retrieveProfile.
     */
    protected void submitProfile()
    {
        Profile mProfile = viewModel.getEditingProfile().getValue();

        if (mProfile == null)
        {
            Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG)
                 .show();
            return;
        }

        Profile pendingProfile = viewModel.getDraftProfile().getValue();

        if (mProfile.areSimilar(pendingProfile))
        {
            Toast.makeText(getActivity(), R.string.profile_are_the_same, Toast.LENGTH_LONG)
                 .show();
            return;
        }

        // On screen the kid switch forces parental control on, which sets level 1, so a level-0
        // kid draft is refused here.
        if (pendingProfile.getMoralityLevel() == 0 && pendingProfile.isKidProfile())
        {
            Toast.makeText(getActivity(),
                           R.string.profile_kid_morality_level_must_be_more_than_0,
                           Toast.LENGTH_LONG).show();
            return;
        }

        viewModel.retrieveProfile(pendingProfile);
    }

    protected void observeViewModel() {

        // Both observers use the fragment as lifecycle owner, so they stop when it is destroyed.
        viewModel.getLanguageUpdated()
                 .observe(this, result -> onProfileEditResult(result));

        viewModel.getSelectedAvatar()
                 .observe(this,
                    avatar -> AvatarImages.setAvatarImage(this.binding.avatarImage,
                                                          avatar));
}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checked)
    {
        switch ((buttonView.getId()))
        {
            // Turning kid on forces parental control on, which runs that switch's branch below and
            // sets level 1, and disables the parental switch so it cannot be turned off; turning
            // kid off re-enables it and shows the level area only if parental control is still on.
            case R.id.fragment_edit_profile_kid_profile_switch:
                if (checked)
                {
                    binding.parentalControlSwitch.setChecked(true);
                }
                else
                {
                    binding.moralityContainer.setVisibility(binding.parentalControlSwitch.isChecked()
                                                            ? View.VISIBLE : View.INVISIBLE);
                }

                binding.parentalControlSwitch.setEnabled(!checked);
                this.currentProfile()
                    .setIsKidProfile(checked);
                break;

            case R.id.fragment_edit_profile_parental_control_switch:
                if (checked)
                {
                    // The spinner is reset first, so enabling parental control always starts at
                    // level 1 (position 0 plus 1).
                    binding.levelSpinner.setSelection(0);
                    this.currentProfile()
                        .setMaximumMorality(1 + binding.levelSpinner.getSelectedItemPosition());
                    binding.moralityContainer.setVisibility(View.VISIBLE);
                }
                else
                {
                    this.currentProfile()
                        .setMaximumMorality(0);
                    // INVISIBLE keeps the level area's space in the layout, so the rest of the
                    // screen does not shift.
                    binding.moralityContainer.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    public void onClick(View view)
    {
        if (view == null)
        {
            return;
        }

        switch (view.getId())
        {
            case R.id.fragment_edit_profile_avatar:

                // The fragment must be attached here, since getActivity is dereferenced directly.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // The top back stack entry is popped before the avatar chooser replaces the
                // container and is pushed under this class's name.
                fragmentManager.popBackStack();

                FragmentTransaction fragmentTransaction;
                fragmentTransaction = fragmentManager.beginTransaction();

                fragmentTransaction.setCustomAnimations(R.anim.fade_in_long,
                                                        R.anim.slide_left);

                Fragment fragment = AvatarChooserFragment.newInstance();
                fragmentTransaction.replace(R.id.container, fragment);
                fragmentTransaction.addToBackStack(EditProfileFragment.class.getName());
                // commitAllowingStateLoss lets the commit run even after the activity state is
                // saved, at the cost that it may be lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
                break;

            case R.id.fragment_edit_profile_button:
                // CreateProfileFragment overrides this with its own checks.
                submitProfile();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The three steps after super need binding and viewModel set by the time super returns,
        // and run in this order so observers and listeners exist before bindProfile sets the view
        // values.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        observeViewModel();
        bindListeners();
        bindProfile(viewModel.getDraftProfile().getValue());

        return rootView;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {

        // Losing focus does nothing; gaining it on the name field clears any error set by a failed
        // submit.
        if (!focused)
        {
            return;
        }

        if (view == binding.usernameInput)
        {
            binding.usernameLayout.setError(null);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int viewId = parent.getId();

        switch (viewId) {
            case R.id.fragment_edit_profile_language_spinner:

                // A missing draft leaves the selection unrecorded.
                if (this.currentProfile() == null)
                {
                    return;
                }

                this.currentProfile()
                    .setLanguage( this.getLanguageCode(position));
                break;

            case R.id.fragment_edit_profile_spinner:

                // Level changes are ignored while parental control is off, so the draft keeps
                // level 0; otherwise position n stores level n+1, so position 2 stores 3.
                if (this.currentProfile() == null
                    || !binding.parentalControlSwitch.isChecked())
                    {
                    return;
                }

                this.currentProfile()
                    .setMaximumMorality(1 + position);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
