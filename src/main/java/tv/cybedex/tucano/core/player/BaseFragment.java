/*
 * onCreateView drives setup in a fixed order: the subclass inflates its view, the view model is
 * fetched and given the activity, then the presenter is created and the fragment is registered as
 * its listener. State and completion callbacks do nothing unless a subclass overrides them. The
 * helpers show long toasts or switch the activity between sensor landscape and an unspecified
 * orientation.
 */
package tv.cybedex.tucano.core.player;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import tv.cybedex.tucano.player.PlayerPresenter;
import tv.cybedex.tucano.player.base.PlaybackCallback;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

/**
 * A fragment that plays a stream in a view of type P: it creates its view model and its player
 * presenter with its view, and receives the presenter's playback events.
 */
public abstract class BaseFragment<VM extends BaseViewModel, VMF extends BaseViewModelFactory, P extends View>
        extends Fragment implements PlaybackCallback, tv.cybedex.tucano.injection.Injectable {

    public VM viewModel;

    protected PlayerPresenter presenter;

    /**
     * Whether the first poster of the page has been shown.
     */
    public boolean hasStarted = false;

    public abstract VMF getViewModelFactory();

    public abstract Class<VM> getViewModelClass();

    /**
     * The view the presenter renders into; it exists once the content view is created.
     */
    public abstract P getPlayerView();

    /**
     * Creates the presenter for getPlayerView().
     */
    protected abstract void initPresenter();

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    public abstract View getVideoContainer();

    public abstract void onPlayerError(int errorCode);

    public abstract void onPlayRequested();

    public abstract void onTrackSelected(int index);

    public abstract void release();

    /**
     * The parental code was accepted.
     */
    public abstract void onResultOk();

    /**
     * The parental code was refused or the dialog dismissed.
     */
    public abstract void onResultCanceled();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates first, so the player view exists when initPresenter runs two lines later.
        View view = onCreateView(inflater, container);
        // ViewModelProviders scopes the model to this fragment, so the same instance comes back
        // after a configuration change such as rotation.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(getViewModelClass());
        viewModel.setContext(getActivity());
        initPresenter();
        // initPresenter has to assign presenter, because it is dereferenced here.
        presenter.setListener(this);
        return view;
    }

    @Override
    public void onState(int state) {
    }

    @Override
    public void onComplete() {
    }

    protected void showMessage(int stringResource) {
        showErrorMessage(getString(stringResource));
    }

    protected void showErrorMessage(String message) {
        // A detached fragment has no activity, and the message is then dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    protected void enterFullscreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    protected void exitFullscreen() {
        // UNSPECIFIED hands the choice back to the system, undoing the landscape lock set by
        // enterFullscreen.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * The current orientation, a Configuration.ORIENTATION_* value.
     */
    protected int getOrientation() {
        return getResources().getConfiguration().orientation;
    }
}
