/*
 * Callbacks that a live details page uses to reach its host. LiveDetailsActivity implements them
 * by reloading the EPG and by showing or hiding the toolbar and the paging.
 */
package tv.cybedex.tucano.feature.live.details;

/**
 * Implemented by the screen hosting the live details pages.
 */
public interface LiveDetailsView {

    /**
     * The programme being played has ended.
     */
    void resetPlayback();

    void enterFullscreen();

    void exitFullscreen();
}
