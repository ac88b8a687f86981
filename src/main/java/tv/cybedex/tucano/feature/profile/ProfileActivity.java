/*
 * Hosts profile creation and editing for the Profile passed in the intent extra. onCreate titles
 * the toolbar for create or edit, observes the loading flag and avatar choice, seeds the view
 * model's draft and editing profiles with that same extra, and on a fresh start shows the first
 * fragment: the edit form for an existing profile, or the avatar chooser for a new one. Choosing
 * an avatar posts a delayed message whose handler pops the back stack and shows the edit or create
 * form.
 */
package tv.cybedex.tucano.feature.profile;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.lang.ref.WeakReference;

import tv.cybedex.tucano.viewmodel.BaseViewModelActivity;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Avatar;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.common.view.FlagCallback;
import tv.cybedex.tucano.databinding.ProgressToolbarBinding;
import tv.cybedex.tucano.feature.faq.AvatarChooserFragment;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModelFactory;
import tv.cybedex.tucano.util3.ActionBarStyler;

public class ProfileActivity extends BaseViewModelActivity<ProfilesViewModel, ProfilesViewModelFactory>
        implements FlagCallback
{

    /**
     * Package-private so ProfileActivityMembersInjector can assign it; getViewModelFactory returns
     * it.
     */
    ProfilesViewModelFactory viewModelFactory;

    /**
     * Created with the activity, on the main thread, so its messages are handled there.
     */
    private ProfileActivity.ProfileHandler handler = new ProfileActivity.ProfileHandler(this);
    private ProgressToolbarBinding binding;

    private static final class ProfileHandler extends Handler
    {

        /**
         * Weak so a pending delayed message does not keep a destroyed activity reachable; a
         * cleared reference makes the message a no-op.
         */
        private final WeakReference<ProfileActivity> activityRef;

        ProfileHandler(ProfileActivity activity)
        {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg)
        {
            if (activityRef.get() == null)
            {
                return;
            }

            // 6 is the only code handled; any other message is ignored.
            if (msg.what == 6)
            {
                activityRef.get()
                           .showProfileFragment();
            }
        }
    }

    private void scheduleAvatarUpdate(Avatar avatar)
    {
        // Each selection posts its own message, so two quick choices lead to two fragment swaps,
        // each 400 ms after its selection.
        Message message = new Message();
        message.what = 6;
        message.obj = avatar;

        handler.sendMessageDelayed(message, 400);
    }

    /**
     * binding must already be set by initViews; the title depends on the id check below.
     */
    private void configureActionBar(Profile profile)
    {
        this.setSupportActionBar(binding.toolbar);

        ActionBar actionBar = this.getSupportActionBar();

        if (actionBar == null)
        {
            return;
        }

        // an id of -2 marks a profile that is being created
        String title = getString(profile.getId() == Profile.CREATE_PROFILE_ID ?
                R.string.create_profile :
                R.string.edit_profile);

        ActionBarStyler.setStyledTitle(this,
                                       actionBar,
                                       title);

        actionBar.setDisplayShowHomeEnabled(true);
    }

    private void observeViewModel()
    {
        // The loading flag shows or hides the progress bar through onFlagChanged.
        viewModel.getLoading()
                 .observe(this, this::onFlagChanged);

        viewModel.getSelectedAvatar()
                 .observe(this,
                    selectedAvatar -> scheduleAvatarUpdate(selectedAvatar));
    }

    /**
     * Reads the profile from the intent again rather than from the view model.
     */
    private void showProfileFragment()
    {
        Profile profile = getIntent().getParcelableExtra("com.vianeos.mobile.aramedia.ooredoo_algerie.EXTRA_PROFILE");

        // Popping first removes whatever entry is on top, such as the avatar chooser, so back from
        // the form does not return to it.
        getSupportFragmentManager().popBackStack();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in_long,
                                                R.anim.slide_left);

        Fragment fragment = createFragment(profile, false);

        fragmentTransaction.replace(R.id.container, fragment);
        timber.log.Timber.d(fragment.getClass().getName());
        // The back stack entry is named after the fragment class, which is also logged.
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * For an existing profile the edit form is returned whatever simple says; for a new one simple
     * picks the avatar chooser, otherwise the create form.
     */
    public Fragment createFragment(Profile profile, boolean simple) {

        if (profile.getId() != Profile.CREATE_PROFILE_ID)
        {
            return EditProfileFragment.newInstance();
        }
        else
        {
            return simple ? AvatarChooserFragment.newInstance()
                          : CreateProfileFragment.newInstance();
        }
    }

    @Override
    public void onFlagChanged(boolean flagGoodIndicator) {
        // GONE removes the bar from the layout while nothing is loading.
        binding.progressBar.setVisibility(flagGoodIndicator ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Profile profile = getIntent().getParcelableExtra("com.vianeos.mobile.aramedia.ooredoo_algerie.EXTRA_PROFILE");

        configureActionBar(profile);
        observeViewModel();

        // Both are set from the same extra on every creation, including after recreation.
        viewModel.setDraftProfile(profile);
        viewModel.setEditingProfile(profile);

        // After recreation the fragment manager restores the existing fragments, so adding one
        // here again would stack a duplicate.
        if (savedInstanceState != null)
        {
            return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.setCustomAnimations(R.anim.fade_in_long,
                                                R.anim.slide_left);

        Fragment fragment = createFragment(profile, true);

        fragmentTransaction.replace(R.id.container, fragment);
        timber.log.Timber.d(fragment.getClass().getName());
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        // commitAllowingStateLoss avoids an exception if state was already saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }

        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back_white);
    }

    @Override
    protected void onDestroy()
    {
        // Pending avatar messages are dropped first so no fragment transaction is attempted after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initViews()
    {
        // Sets both the content view and binding; configureActionBar, onPostCreate and
        // onFlagChanged depend on the binding.
        this.binding = (ProgressToolbarBinding) DataBindingUtil.setContentView(this, R.layout.activity_profile);
    }

    @Override
    public ProfilesViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public Class<ProfilesViewModel> getViewModelClass()
    {
        return ProfilesViewModel.class;
    }
}
