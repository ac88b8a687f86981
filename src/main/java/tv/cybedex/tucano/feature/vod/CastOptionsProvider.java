/*
 * Gives the Cast framework its options: a receiver application ID, plus media options that route
 * both the expanded controls and the media notification to the library's
 * ExpandedControllerActivity.
 */
package tv.cybedex.tucano.feature.vod;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import java.util.List;

/**
 * Supplies the Cast framework options used for Chromecast devices.
 */
public class CastOptionsProvider implements OptionsProvider {
    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // No extra session providers are offered.
        return null;
    }

    @Override
    public CastOptions getCastOptions(Context context) {
        NotificationOptions.Builder notificationOptions = new NotificationOptions.Builder();
        // Tapping the media notification opens the same expanded controller that is set below.
        notificationOptions.setTargetActivityClassName(ExpandedControllerActivity.class.getName());
        NotificationOptions notificationOptionsObj = notificationOptions.build();
        CastMediaOptions.Builder mediaOptionsBuilder = new CastMediaOptions.Builder();
        mediaOptionsBuilder.setExpandedControllerActivityClassName(ExpandedControllerActivity.class.getName());
        // The notification options nest inside the media options, which in turn go into the cast
        // options built below.
        mediaOptionsBuilder.setNotificationOptions(notificationOptionsObj);
        CastMediaOptions mediaOptions = mediaOptionsBuilder.build();
        CastOptions.Builder caOptionsBuilder = new CastOptions.Builder();
        caOptionsBuilder.setReceiverApplicationId("CC1AD845");
        caOptionsBuilder.setCastMediaOptions(mediaOptions);
        return caOptionsBuilder.build();
    }
}
