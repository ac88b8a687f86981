/*
 * Keeps a player controller and the current program info on its binder so that radio playback can
 * continue while no screen is showing it. Clients bind, store a controller and program info
 * through the returned RadioChannelBinder, then call play() on the service from getService().
 * play() passes the program info to the controller only after the system grants audio focus. A
 * permanent focus loss or removal of the app task calls stop(), which resumes and then resets the
 * controller. onDestroy clears the controller and gives up focus.
 */
package tv.cybedex.tucano.feature.live.details.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Binder;
import android.os.IBinder;

import timber.log.Timber;

import tv.cybedex.tucano.player.base.PlayerControl;
import tv.cybedex.tucano.player.base.ProgramInfo;

/**
 * @brief service allowing radio in background
 * */
public class RadioChannelService extends Service {

    /**
     * Single shared state holder: clients write the controller and program info into it, and play,
     * stop, onDestroy and onTaskRemoved read or clear them there.
     */
    private RadioChannelBinder binder = new RadioChannelBinder();

    /**
     * Stays null until onCreate runs, so play() does nothing before that.
     */
    private AudioManager audioManager = null;
    private AudioManager.OnAudioFocusChangeListener focusListener;

    public void play () {

        if (audioManager != null) {

            // The program info reaches the controller only when music-stream focus is granted; a
            // refused request leaves playback untouched.
            if (audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                    == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                // The controller is null until a client sets it, and again after onDestroy or
                // onTaskRemoved clears it.
                if (binder.getController() != null) {
                    binder.getController().setProgramInfo(binder.getStreamInfo());
                }
            }
        }

    }

    /**
     * Also called by the focus listener on AUDIOFOCUS_LOSS and by onTaskRemoved; it does nothing
     * when no controller is set.
     */
    public void stop() {

        if (binder.getController() != null) {

            binder.getController().resume();
            binder.getController().reset();
        }
    }

    
    @Override
    public IBinder onBind(Intent intent) {

        Timber.d("RadioService onBind");
        // The same binder instance goes to every client, so all bound clients share one controller
        // and one program info.
        return binder;
    }

    @Override
    public void onCreate() {

        Timber.d("RadioService onCreate");

        super.onCreate();

        // The listener must exist before play() passes it to requestAudioFocus, and onDestroy
        // later abandons focus with that same listener.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        focusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {

                Timber.d("on audio focus change");
                // Only a permanent loss stops playback; gain and the transient losses are only
                // logged, so nothing pauses or ducks.
                switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    Timber.d("RadioService on audio focus change AUDIOFOCUS_GAIN");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Timber.d("RadioService on audio focus change AUDIOFOCUS_LOSS_TRANSIENT");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Timber.d("RadioService on audio focus change AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    Timber.d("RadioService on audio focus change AUDIOFOCUS_LOSS");
                    stop();
                    break;
                }
            }
        };
    }

    @Override
    public void onDestroy() {

        Timber.d("RadioService onDestroy");
        // With the controller cleared, later play() and stop() calls do nothing.
        binder.setController(null);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusListener);
        }

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Timber.d("RadioService onStartCommand");

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {

        Timber.d("RadioService onTaskRemoved");

        super.onTaskRemoved(rootIntent);
        // stop() runs before the controller is cleared; in the other order it would have no
        // controller to reset.
        stop();
        binder.setController(null);
        // Stop the service safety
        stopForeground(true);
        stopSelf();

    }

    @Override
    public boolean onUnbind(Intent intent) {

        return super.onUnbind(intent);
    }






    /**
     * Carries the controller and program info between the service and its clients; getService()
     * returns the enclosing service so clients can call play() and stop().
     */
    public class RadioChannelBinder extends Binder {

        private PlayerControl controller;
        private ProgramInfo streamInfo;

        public RadioChannelService getService() {
            return RadioChannelService.this;
        }

        public void setController(PlayerControl controller) {
            this.controller = controller;
        }

        public void setStreamInfo(ProgramInfo info) {
            this.streamInfo = info;
        }

        public PlayerControl getController() {
            return this.controller;
        }

        public ProgramInfo getStreamInfo() {
            return this.streamInfo;
        }
    }
}
