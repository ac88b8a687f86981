/*
 * Worker-thread job started by VOAdBannerManager once banner data has been parsed: it downloads
 * the bitmap at bannerInfo.mediaUrl, stores it on the manager, hands it to the surface view,
 * notifies any listener with AD_BANNER_EVENT_CHANGED, then sends a GET to the impression URL if
 * one is present.
 */
package com.telvanex.voplayer;

import com.telvanex.common.DebugLog;
import com.telvanex.common.HttpUtil;

import java.io.IOException;

final class DownloadBitmapTask implements Runnable {
    DownloadBitmapTask(VOAdBannerManager manager) {
        this.manager = manager;
    }

    public final void run() {
        // An IOException from either HTTP call ends the run; if the bitmap download fails, the
        // view, the listener and the impression request are all skipped.
        try {
            this.manager.bitmap = HttpUtil.getBitmap(this.manager.bannerInfo.mediaUrl);

            // update view
            DebugLog.debug("VOAdBannerManager", "downloadBitmap setAdBannerBitmap()");
            this.manager.surfaceView.setAdBannerBitmap(this.manager.bitmap);

            // raise event
            if (this.manager.adParams.eventListener != null)
            {
                DebugLog.debug("VOAdBannerManager", "downloadBitmap onAdBannerEvent()");
                this.manager.adParams.eventListener.onAdBannerEvent(VOPlayer.AdBannerParameters.AdBannerEvent.AD_BANNER_EVENT_CHANGED, this.manager.bannerInfo);
            }

            if (null != this.manager.bannerInfo.impressionUrl) {
                // The impression request is sent only after the view update and the listener call
                // have finished.
                HttpUtil.sendRequest(this.manager.bannerInfo.impressionUrl, "GET", null, null, true);
            }
        } catch (IOException e) {}
    }

   final VOAdBannerManager manager;
}
