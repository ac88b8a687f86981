/*
 * Abstract player contract over a source T that plays ListItem<U> entries into a View V. It holds
 * an active flag and an optional PlaybackCallback, and leaves preparation, playback, seeking and
 * the item, history and favorite lists to subclasses.
 */
package tv.cybedex.tucano.player.base;

import android.view.View;

import java.util.List;

public abstract class PlayerControl<T, U, V extends View> {

    /**
     * Stays null until setListener is called, so subclasses must check it before notifying.
     */
    protected PlaybackCallback listener = null;
    protected T source;
    protected boolean active = false;
    protected boolean ended = false;

    public PlayerControl(T source) {
        this.source = source;
    }

    public abstract List<ListItem> getItems();

    public abstract void seekTo(long position);

    public abstract void attachView(V view);

    public abstract void play(ListItem<U> item);

    public void setListener(PlaybackCallback listener) {
        this.listener = listener;
    }

    public abstract void setProgramInfo(ProgramInfo programInfo);

    public void setActive(boolean active) {
        this.active = active;
        if(isActive()) {
            pause();
        }
        else {
            resume();
        }
    }

    public abstract long getPosition();

    public abstract void addItem(ListItem<U> item);

    public abstract List<ListItem> getHistory();

    public abstract List<ListItem> getFavorites();

    /**
     * Tests only the constructor's source argument for null.
     */
    public boolean hasSource() {
        return source != null;
    }

    public boolean isActive() {
        return active;
    }

    public abstract boolean isReady();

    public abstract void prepare();

    public abstract void start();

    public abstract void stop();

    public abstract void release();

    public abstract void reset();

    public abstract boolean resume();

    public abstract boolean pause();

    public abstract void next();

    public void togglePlayback() {
        if(isActive()) {
            resume();
        }
        else {
            pause();
        }
    }
}
