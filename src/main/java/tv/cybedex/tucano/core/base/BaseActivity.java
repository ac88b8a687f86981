/*
 * Ties the presenter to the activity lifecycle: onCreate makes it and registers the activity as
 * its listener, onStart prepares it and onStop releases it. Playback callbacks and control calls
 * are forwarded one for one to abstract methods, so the subclass holds the actual behaviour.
 * Errors go to the inherited snackbar by resource id, or to a long toast for plain text.
 */
package tv.cybedex.tucano.core.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import tv.cybedex.tucano.feature.live.details.playback.controls.PlaybackControls;
import tv.cybedex.tucano.feature.live.details.playback.controls.TrackSelector;
import tv.cybedex.tucano.player.PlayerPresenter;
import tv.cybedex.tucano.player.base.PlaybackCallback;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.viewmodel.BaseViewModelActivity;
import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

/**
 * An activity that plays a stream in a view of type P, the counterpart of
 * core.player.BaseFragment: once its content view and view model exist it creates its player
 * presenter with its view and receives the presenter's playback events.
 * Its sheets and menu reach it as PlaybackControls: stop (the menu's more button) opens the
 * more-actions sheet, setQuality the audio and subtitle sheet, and seekTo carries the action
 * chosen in the more-actions sheet. As TrackSelector it passes track choices to its subclass.
 */
public abstract class BaseActivity<VM extends BaseViewModel, F extends BaseViewModelFactory, P extends View>
        extends BaseViewModelActivity<VM, F> implements PlaybackCallback, PlaybackControls, TrackSelector {

    protected PlayerPresenter presenter;

    /**
     * The view the presenter renders into; it exists once initViews has run.
     */
    public abstract P getPlayerView();

    /**
     * Creates the presenter for getPlayerView().
     */
    protected abstract void initPresenter();

    public abstract View getVideoContainer();

    public abstract void onPlaybackStateChanged(int state);

    public abstract void onPlaybackProgress(long position, long duration, boolean endOfStream);

    public abstract int getAudioTrackIndex();

    /**
     * One-based; -1 when no subtitle is shown.
     */
    public abstract int getSubtitleTrackIndex();

    public abstract void onAudioTrackSelected(int index);

    /**
     * Zero-based; -1 hides the subtitles.
     */
    public abstract void onSubtitleTrackSelected(int index);

    public abstract void openTracksSheet();

    public abstract void openQualitySheet(int item);

    public abstract void onActionSelected(int code);

    public abstract void closeSheet();

    public abstract void onSheetTypeSelected(int type);

    public abstract void onSettingsShown();

    public abstract void onSettingsHidden();

    public abstract void onQualitySelected(int quality);

    /**
     * Loads the content again, after an error.
     */
    public abstract void refresh();

    /**
     * The parental code was refused or the dialog dismissed.
     */
    public abstract void onResultCanceled();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initPresenter has to assign presenter, because the next line and every later lifecycle
        // step call it.
        initPresenter();
        presenter.setListener(this);
    }

    /**
     * The player's decoders are freed while the activity is hidden; it plays on from where it was.
     */
    @Override
    protected void onStart() {
        super.onStart();
        presenter.prepare();
    }

    @Override
    protected void onStop() {
        // Released before super.onStop, mirroring onStart, which prepares after super.onStart;
        // each start is matched by one release.
        presenter.release();
        super.onStop();
    }

    @Override
    public void onProgress(long position, long duration, boolean isActive) {
        // The callback's isActive flag is passed on as endOfStream; it is the same boolean under
        // another name.
        onPlaybackProgress(position, duration, isActive);
    }

    @Override
    public void onState(int state) {
        onPlaybackStateChanged(state);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void play() {
        presenter.resume();
    }

    @Override
    public void pause() {
        presenter.pause();
    }

    @Override
    public void stop() {
        openTracksSheet();
    }

    @Override
    public void seekTo(int actionId) {
        onActionSelected(actionId);
    }

    @Override
    public void setQuality(int item) {
        openQualitySheet(item);
    }

    @Override
    public void selectAudioTrack(int index) {
        onAudioTrackSelected(index);
    }

    @Override
    public void selectSubtitleTrack(int index) {
        // The index reaches onSubtitleTrackSelected unchanged, so it must already be zero-based,
        // while getSubtitleIndex reports the one-based form: the first subtitle is selected with 0
        // and read back as 1.
        onSubtitleTrackSelected(index);
    }

    @Override
    public int getAudioIndex() {
        return getAudioTrackIndex();
    }

    @Override
    public int getSubtitleIndex() {
        // Passes the one-based value through, with -1 meaning none; nothing here converts it to
        // the zero-based form the selection side takes.
        return getSubtitleTrackIndex();
    }

    /**
     * The view model's messages come here too, so a subclass can show some of them otherwise.
     */
    @Override
    public void showErrorSnackbarRes(int rsc) {
        // Every snackbar request passes through showError, so overriding that one method changes
        // how all of them appear.
        showError(rsc);
    }

    public void showError(int stringResource) {
        // Calls super directly, because calling showErrorSnackbarRes would dispatch to the
        // override above and loop back here.
        super.showErrorSnackbarRes(stringResource);
    }

    protected void showErrorMessage(String message) {
        // A long toast, for text that has no string resource behind it.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    protected void enterFullscreen() {
        // Sensor landscape follows the device between the two landscape sides; this class has no
        // method that undoes the lock.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }
}
