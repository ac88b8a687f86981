/*
 * Base for the bottom sheets. It holds the playback controller they act on; subclasses read the
 * protected field and override setController to pass it on.
 */
package tv.cybedex.tucano.feature.live.details.playback;

import android.view.View;

import java.lang.ref.WeakReference;

import tv.cybedex.tucano.feature.live.details.playback.controls.BasePlaybackControls;

public class SheetBase {
    protected BasePlaybackControls controller;


    SheetBase(View v) {
        new WeakReference<>(v);
    }

    public void setController(BasePlaybackControls controller) {
        this.controller = controller;
    }

}
