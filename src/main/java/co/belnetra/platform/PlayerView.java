/*
 * A FrameLayout that shows one rendering view at a time, chosen from up to three implementations
 * loaded by class name at construction. enableView swaps the child and moves the engine binding to
 * the new view; Player calls it on the UI thread when a stream picks its engine. An absent
 * implementation class leaves its slot null.
 */
package co.belnetra.platform;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;

public class PlayerView extends FrameLayout {

    /**
     * Values for enableView; any other value falls back to the native view.
     */
    static final int VIEW_NATIVE = 0;
    static final int VIEW_GL = 1;
    static final int VIEW_PLAY_READY = 2;

    private static final Class[] constructorSignature = new Class[]{
        Context.class,
        AttributeSet.class
    };

    /**
     * Engine bound to the visible view. It stays null until setPlayer is called, and while it is
     * null enableView swaps views without binding.
     */
    private PlayerInterface player;
    private PlayerViewInterface nativePlayerView;
    private PlayerViewInterface playerView;
    /**
     * -1 matches no view type, so the first enableView call in the constructor is not skipped.
     */
    private int currentView = -1;
    private PlayerViewInterface glPlayerView;
    private PlayerViewInterface playReadyPlayerView;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        nativePlayerView = buildPlayerView("co.belnetra.platform.NativePlayerView", context, attrs);
        glPlayerView = buildPlayerView("co.belnetra.platform.GLPlayerView", context, attrs);
        playReadyPlayerView = buildPlayerView("co.belnetra.platform.PlayReadyPlayerView", context, attrs);

        enableView(VIEW_NATIVE);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * A missing class gives null; any other failure, including a throwing constructor, is rethrown
     * as RuntimeException.
     */
    private static PlayerViewInterface buildPlayerView(final String className, final Context context, final AttributeSet attrs) {
        PlayerViewInterface playerViewInterface = null;
        try {
            Class playerClass = Class.forName(className);
            @SuppressWarnings("unchecked")
            Constructor constructor = playerClass.getConstructor(constructorSignature);
            playerViewInterface = (PlayerViewInterface) constructor.newInstance(context, attrs);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
            // API does not provide support, avoid to create object
        } catch (Exception e) {
            throw new RuntimeException("unable to instanciate player", e);
        }
        return playerViewInterface;
    }

    /**
     * Returns at once if the type is already shown. Otherwise it removes the old child, picks the
     * new one, binds the engine to it before unbinding the old one, and adds the new child as
     * visible. The chosen implementation must exist, since it is cast and added without a null
     * check.
     */
    void enableView(int type) {
        if (type == currentView) {
            return;
        }
        PlayerViewInterface previousView = playerView;
        if (previousView != null) {
            removeView((View) previousView);
        }
        switch (type) {
            case VIEW_GL:
                playerView = glPlayerView;
                currentView = VIEW_GL;
                break;
            case VIEW_PLAY_READY:
                playerView = playReadyPlayerView;
                currentView = VIEW_PLAY_READY;
                break;
            case VIEW_NATIVE:
            default:
                playerView = nativePlayerView;
                currentView = VIEW_NATIVE;
                break;
        }
        if (player != null) {
            if (playerView != null) {
                playerView.setPlayer(player);
            }
            if (previousView != null) {
                previousView.setPlayer(null);
            }
        }
        ((View)playerView).setVisibility(VISIBLE);
        addView((View) playerView);
    }

    PlayerViewInterface getNativePlayerView() {
        return nativePlayerView;
    }

    PlayerViewInterface getPlayReadyPlayerView() {
        return playReadyPlayerView;
    }

    PlayerViewInterface getPlayerView() {
        return playerView;
    }

    /**
     * Applies to the native view and, when present, the play-ready view; the GL view is not
     * updated.
     */
    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        nativePlayerView.setControllerShowTimeoutMs(controllerShowTimeoutMs);
        if (playReadyPlayerView != null) {
            playReadyPlayerView.setControllerShowTimeoutMs(controllerShowTimeoutMs);
        }
    }

    void setPlayer(PlayerInterface player) {
        // Binds the engine to the view currently shown and records it so that enableView can move
        // it on later swaps.
        this.playerView.setPlayer(player);
        this.player = player;
    }

    public void setUseController(boolean useController) {
        // Only the native view is configured, whichever view is shown.
        nativePlayerView.setUseController(useController);
    }

    public void showController() {
        // Acts on whichever view enableView last chose.
        playerView.showController();
    }

}
