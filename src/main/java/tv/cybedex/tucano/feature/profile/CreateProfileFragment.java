/*
 * Reuses the profile editing screen to create a new profile. The save button is labelled OK,
 * saving checks the loading flag and a non-empty name before asking the view model to validate the
 * new profile, and the duplicate-profile result decides the outcome: false shows an error toast,
 * true broadcasts PROFILE_UPDATED locally and closes the activity.
 */
package tv.cybedex.tucano.feature.profile;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.util2.StringUtils;

public class CreateProfileFragment extends EditProfileFragment
{

    private void onProfileCreationResult(boolean success)
    {
        if (!success)
        {
            Toast.makeText(getActivity(), R.string.cannot_create_profile, Toast.LENGTH_LONG).show();
        }
        else
            {
            Activity activity = getActivity();
            if (activity == null)
            {
                return;
            }
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("PROFILE_UPDATED"));
            activity.finish();
        }
    }

    public static Fragment newInstance()
    {
        return new CreateProfileFragment();
    }

    @Override
    protected void bindProfile(Profile profile)
    {
        super.bindProfile(profile);
        binding.saveButton.setText(android.R.string.ok);
    }

    @Override
    protected Profile currentProfile()
    {
        return viewModel.getDraftProfile().getValue();
    }

    @Override
    protected void submitProfile()
    {

        Boolean notification = viewModel.getLoading().getValue();

        // A request already in progress makes the tap a no-op.
        if (notification)
        {
            return;
        }

        // An empty or missing name puts the error on the username field; EditProfileFragment
        // clears it when the field gains focus.
        if (StringUtils.isNullOrEmpty(viewModel.getDraftProfile().getValue()
                                               .getName()))
        {
            binding.usernameLayout.setError(getString(R.string.username_cannot_be_empty));
            return;
        }

        viewModel.validateNewProfile();
    }

    @Override
    protected void observeViewModel()
    {
        super.observeViewModel();

        // Registered in addition to the parent's observers, since super runs first.
        viewModel.getDuplicateProfile()
                 .observe(this,
                    success -> onProfileCreationResult(success));
    }
}
