package tv.cybedex.tucano.feature.vod.expandedcontrols;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * Full-screen Cast controls, opened once a remote playback has started.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
