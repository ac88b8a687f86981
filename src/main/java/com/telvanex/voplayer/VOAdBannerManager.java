/*
 * Fetches ad banner data as JSON from adParams.requestURL on a background thread, fills a
 * VOAdBannerInfo from the first entry of data.data, then starts a DownloadBitmapTask thread that
 * fetches and shows the image. When the banner is visible and duration is positive, refreshTask
 * reposts itself on handler every duration seconds, so the banner is fetched again on each cycle.
 * bitmap and bannerInfo are package-visible and shared: the worker threads write them, and the
 * click and report methods read bannerInfo to pass it to the listener. Dimension changes reported
 * by the view are stored and forwarded to the listener only when some value actually differs.
 */
package com.telvanex.voplayer;

import android.graphics.Bitmap;
import android.os.Handler;

import com.telvanex.common.DebugLog;
import com.telvanex.common.HttpUtil;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VOAdBannerManager {
    
    VOPlayer.AdBannerParameters adParams = null;
    
    VOSurfaceView surfaceView = null;
    
    Bitmap bitmap = null;
    VOAdBannerInfo bannerInfo = null;
    
    private VOAdBannerDimensionsInfo dimensionsInfo = null;
    
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this manager, so
     * construction must happen on a thread that has a Looper.
     */
    Handler handler = new Handler();
    private Runnable refreshTask = new Runnable() {
        public final void run() {
            // The next run is scheduled before the request is made, so the cycle keeps going even
            // when requestBanner returns early. duration is in seconds: 30 gives a 30000 ms delay,
            // and it is read again on each run.
            VOAdBannerManager.this.handler.postDelayed(VOAdBannerManager.this.refreshTask, adParams.duration * 1000);
            VOAdBannerManager.this.requestBanner();
        }
    };
    
    public VOAdBannerManager(VOPlayer.AdBannerParameters adParams) {
		this.adParams = adParams;
	
		DebugLog.debug("VOAdBannerManager", "VOAdBannerManager START");
		
	    // When visibility is false, nothing is requested and no refresh cycle starts.
	    if (adParams.visibility == true) {
			if (adParams.duration > 0) {
				// post runs refreshTask at once, which makes the first request and schedules the
				// next one; with duration 0 or less, a single request is made and there is no
				// refresh.
				this.handler.post(this.refreshTask);
			} else {
				this.requestBanner();
			}
	    } else {
			DebugLog.debug("VOAdBannerManager", "VOAdBannerManager has been created but visibility is false...");
	    }
    }
    
    private void requestBanner() {
        // A missing request URL makes every refresh a no-op while the cycle keeps running.
        if (null == this.adParams || null == this.adParams.requestURL) {
            return;
        }
    
        DebugLog.debug("VOAdBannerManager", "VOAdBannerManager request URL : " + adParams.requestURL);

        // Network and JSON work is kept off the caller's thread, which may be the handler's looper
        // thread.
        Thread thread = new Thread(new Runnable() {
	        public final void run() {
		        JSONObject jsonResults = null;
				try {
					// A failed fetch leaves jsonResults null, so parsing is skipped and no banner
					// is set.
					jsonResults = HttpUtil.getJson(VOAdBannerManager.this.adParams.requestURL);
				} catch (IOException e) {
				}
		        
		        try {
			        if (jsonResults != null) {
			            // Expects the shape {"data":{"data":[...]}}; a missing level throws
			            // JSONException, which the catch below logs, leaving the earlier
			            // bannerInfo unchanged.
			            JSONArray jsonArray = jsonResults.getJSONObject("data").getJSONArray("data");
			            if (jsonArray.length() > 0) {
			                // Only the first array element is used; any further entries are
			                // ignored.
			                JSONObject jsonObj = jsonArray.getJSONObject(0);
			                
			                // VOAdBannerInfo is an inner class, so it has to be created through an
			                // enclosing manager instance.
			                bannerInfo = VOAdBannerManager.this.new VOAdBannerInfo();
			                // id and mediaURL are required, because getString throws when they are
			                // absent; the four fields below are read only if their keys are
			                // present.
			                bannerInfo.id = jsonObj.getString("id");
			                bannerInfo.mediaUrl = jsonObj.getString("mediaURL");
			
			                if (jsonObj.has("adtype"))
			                    bannerInfo.adType = jsonObj.getString("adtype");
			                
			                if (jsonObj.has("actiontype"))
			                    bannerInfo.actionType = jsonObj.getString("actiontype");
			                
			                if (jsonObj.has("link"))
			                    bannerInfo.link = jsonObj.getString("link");
			                
			                if (jsonObj.has("impression"))
			                    bannerInfo.impressionUrl = jsonObj.getString("impression");
			                
			                DebugLog.debug("VOAdBannerManager", "VOAdBannerManager AdBanner id : " + bannerInfo.id + " - mediaURL : " + bannerInfo.mediaUrl);
			                
		                    if ( null != bannerInfo && null != bannerInfo.mediaUrl) {
		                        DebugLog.debug("VOAdBannerManager", "downloadBitmap mAdBannerInfo.mediaURL : " + bannerInfo.mediaUrl);
		                        // The bitmap download runs on its own thread, separate from this
		                        // parsing thread.
		                        Thread thread = new Thread(new DownloadBitmapTask(VOAdBannerManager.this));
		                        thread.start();
		                    }			                
			             }
		           }
		        }
		        catch(JSONException e){
		    		DebugLog.debug("VOAdBannerManager", "Exception = "+e);
		        }
		    }
        });
        thread.start();
    }
    
    // notifies the listener that the banner was clicked
    public void onBannerClicked() {
        VOPlayer.AdBannerParameters.OnAdBannerEventListener eventListener = this.adParams.eventListener;
        // Does nothing until a banner has been parsed or when no listener is set.
        if ((eventListener != null) && (this.bannerInfo != null)){
            eventListener.onAdBannerEvent(VOPlayer.AdBannerParameters.AdBannerEvent.AD_BANNER_EVENT_CLICKED, this.bannerInfo);
        }
    }
    
    // stores the banner dimensions and notifies the listener when they change
    public void updateDimensions(int left, int top, int right,int bottom, int width, int height, int marginX, int marginY) {
    	// Created on first use with every field at 0, so a first call with all-zero values counts
    	// as unchanged and raises no event.
    	if (this.dimensionsInfo == null) {
    		this.dimensionsInfo = new VOAdBannerDimensionsInfo();
    	}
    	// If any one of the eight values differs, all eight are overwritten and the listener is
    	// called once; for example, changing only width from 0 to 320 still fires
    	// AD_BANNER_EVENT_DIMENSIONS_CHANGED.
    	if ((width != this.dimensionsInfo.width)
    	    || (marginY != this.dimensionsInfo.marginY)
    	    || (marginX != this.dimensionsInfo.marginX)
    	    || (height != this.dimensionsInfo.height)
    	    || (left != this.dimensionsInfo.left)
    	    || (bottom != this.dimensionsInfo.bottom)
    	    || (right != this.dimensionsInfo.right)
    	    || (top != this.dimensionsInfo.top)) {
    		// update fields
    		this.dimensionsInfo.left = left;
    		this.dimensionsInfo.top = top;
    		this.dimensionsInfo.right = right;
    		this.dimensionsInfo.bottom = bottom;
    		this.dimensionsInfo.width = width;
    		this.dimensionsInfo.height = height;
    		this.dimensionsInfo.marginX = marginX;
    		this.dimensionsInfo.marginY = marginY;
			
		   // raise event
	        VOPlayer.AdBannerParameters.OnAdBannerEventListener eventListener = this.adParams.eventListener;
	        if (eventListener != null) {
	    	   // The same dimensionsInfo instance is passed each time, so a listener that keeps it
	    	   // will see later updates.
	    	   eventListener.onAdBannerEvent(VOPlayer.AdBannerParameters.AdBannerEvent.AD_BANNER_EVENT_DIMENSIONS_CHANGED, this.dimensionsInfo);
		   }
    	}
    }
    
    // notifies the listener that the banner was reported
    public void onBannerReported() {
        VOPlayer.AdBannerParameters.OnAdBannerEventListener eventListener = this.adParams.eventListener;
        // As with clicks, the listener is called only when one is set and a banner has been
        // loaded.
        if ((eventListener != null) && (this.bannerInfo != null)){
            eventListener.onAdBannerEvent(VOPlayer.AdBannerParameters.AdBannerEvent.AD_BANNER_EVENT_REPORTED, this.bannerInfo);
        }

    }
    
    public boolean isClosable() {
        // Reads adParams directly, so it throws NullPointerException if adParams is null.
        return adParams.closable;
    }
    
    public class VOAdBannerInfo {
        public String id = null;
        public String adType;
        public String actionType;
        public String link;
        public String mediaUrl = null;
        public String impressionUrl = null;
    }
    
    // Banner's positioning information  
    public class VOAdBannerDimensionsInfo {
    	public int left = 0;
    	public int top = 0;
    	public int right = 0;
    	public int bottom = 0;
    	public int width = 0;
    	public int height = 0;
        public int marginX = 0;
        public int marginY = 0;
    }
}
