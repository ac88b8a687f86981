/*
 * Declares a Dagger Android injector for VODPlayerActivity, plus an abstract
 * AndroidInjector.Builder subclass for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;

import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;

public interface VODPlayerView extends AndroidInjector<VODPlayerActivity> {
    abstract class Base extends AndroidInjector.Builder<VODPlayerActivity> {
    }
}
