/*
 * Sets up the native DRM layer once per process and holds the license request data of each agent.
 * A static block starts a PlayerIdInitializer when the class loads on API levels above 17.
 * initialize waits for that initializer, copies a license asset and gives the application context
 * to DrmHelperUtils. It then calls JniDrmManager.Init and creates the DrmBroadcastReceiver, all
 * under the class lock and only once. verifyPermissions runs initialize and then waits until the
 * native layer answers isOsTampered, so static entry points such as getDrmVersion call it before
 * using JniDrmManager. Each instance owns one native content handle, which release or finalize
 * frees.
 */
package com.telvanex.drm.impl;

import android.content.Context;

import com.telvanex.common.DebugLog;
import com.telvanex.common.HttpUtil;
import com.telvanex.drm.VOCommonDrmAgent;
import com.telvanex.exceptions.VOStatusCode;
import com.telvanex.exceptions.VOStatusException;

import java.util.Map;

public class DrmAgent implements VOCommonDrmAgent 
{
    /**
     * Enum for describing the type of DRM a content handler can have.
     * toString() returns the name of the DRM.
     */

    public static enum EDrmType {

        DRM_TYPE_UNKNOWN("UNKNOWN"),
        DRM_TYPE_PLAYREADY("PLAYREADY"),
        DRM_TYPE_WIDEVINE("WIDEVINE"),
        DRM_TYPE_VODRM("VODRM"),
        DRM_TYPE_VERIMATRIX("VERIMATRIX"),
        DRM_TYPE_MARLIN("MARLIN");

        private String drmName;

        EDrmType( String drmName ){
            this.drmName = drmName;
        }

        /**
         * Returns the name given to the constant, so DRM_TYPE_PLAYREADY prints as PLAYREADY.
         */
        @Override
        public final String toString() {
            return this.drmName;
        }
    };

    public enum EDrmFrameworkConfigurationKey {
        DRM_KEY_NETWORK_TIMEOUT,
        DRM_KEY_VODRM_HEAD_END_URL,
        DRM_KEY_HOUSE_HOLD
    }

    /* Initializer that must complete before the DRM can be used on API levels above 17 */
    static private PlayerIdInitializer initializer;

    /* Starts the initializer on API levels above 17 */
    static 
    {
    	// The initializer is created and started only when the class loads, and only above API 17;
    	// initialize later polls it. On API 17 and below the field stays null.
    	if(HttpUtil.apiLevel > 17) {
    		initializer = PlayerIdInitializer.getInstance();
    		if(initializer != null) 
    			initializer.start();
    	}
    }

    /* Current content handle managed by this DrmAgent */
    protected int contentHandle;	

    private String contentId;
    private String customerId;
    private String sessionToken;

    private String[] licenseAcquisitionCustomHeaders;
    private String[] licenseAcquisitionCookies;
    private String licenseAcquisitionUrl;
    private String licenseAcquisitionUrlParameters;
    private String licenseCustomData;

    /**
     * A handle of -1 means no native handler is held, so nothing is passed to
     * DisposeContentHandler.
     */
    private synchronized void disposeContentHandler(int contentHandle)
    {
	if (contentHandle != -1) {
	    JniDrmManager.DisposeContentHandler(contentHandle);
	}
    }
    
    /**
     * Set only as the last step of a successful initialize, so after any failure the next call
     * runs the whole sequence again.
     */
    private static boolean contextInitialized = false;
    /**
     * Once true, later verifyPermissions calls skip the isOsTampered wait, but they still run
     * checkPermissions and initialize.
     */
    private static boolean permissionsVerified = false;
    
    /**
     * Runs initialize first, because the native calls below need it. It then checks permissions
     * and waits until the native layer reports something other than ERROR_NOT_INITIALIZED.
     */
    private static void verifyPermissions(Context context) throws VOStatusException {

       initialize(context);
       
       try {
           DrmHelperUtils.checkPermissions();
	   } catch (VOStatusException e) {
		    // A permission failure is rethrown unless isRecoverable returns false, in which case
		    // execution goes on as if the check had passed.
		    if(isRecoverable(e.getStatusCode()))
		    	throw e;
	   }
       synchronized(DrmAgent.class) { 
           if(permissionsVerified)
        	   return;
           boolean playerInitComplete = false;
           VOStatusCode isOsTamperedRet = VOStatusCode.SUCCESS;
   		   long startTime = System.currentTimeMillis();
   		   long endTime = startTime;
   		   
   		   // Polls every 50 ms for at most 6000 ms, which is about 120 calls. The loop ends as
   		   // soon as isOsTampered returns any status except ERROR_NOT_INITIALIZED.
   		   while((endTime - startTime) < 6000L && playerInitComplete == false) {
   			   isOsTamperedRet = JniDrmManager.isOsTampered();
   			   if(VOStatusCode.ERROR_NOT_INITIALIZED != isOsTamperedRet)
   				   playerInitComplete = true;
   			   else {
	   			   	try {
	   			   		Thread.sleep(50);
	   			   	} catch (InterruptedException e) {
	   			   		// An interrupt stops the wait and counts the player as ready, so no
	   			   		// exception is thrown for it.
	   			   		playerInitComplete = true;
	   			   	}
   			   }
   			   endTime = System.currentTimeMillis();
   		   } 	
   		   if(!playerInitComplete) {
   			   throw new VOStatusException(VOStatusCode.ERROR_NOT_INITIALIZED);
   		   }
   		   permissionsVerified = true;
       }	
	}
    
    /**
     * Returns false only for ERROR_SECURITY_MISSING_PERMISSION when the DRM version string
     * contains "_PR_", "_WVPR_" or "_PRWV_". Callers then swallow the exception; every other case
     * returns true and makes callers rethrow.
     */
    private static boolean isRecoverable(VOStatusCode code) {
        if(code == VOStatusCode.ERROR_SECURITY_MISSING_PERMISSION) {
        	Map.Entry<VOStatusCode, String> drmVersion = JniDrmManager.GetDrmVersion();
    	    if(drmVersion != null && drmVersion.getValue() != null) {
                if(drmVersion.getValue().contains("_PR_") || drmVersion.getValue().contains("_WVPR_")
                   || drmVersion.getValue().contains("_PRWV_")) {
                  return false;
                }

        	}
        }
        return true;
    }
    
    /**
     * verifyPermissions runs first, so this call can block up to about 12 seconds: 6000 ms in
     * initialize and 6000 ms in the isOsTampered wait.
     */
    public static String getDrmVersion(Context context) throws VOStatusException {
    	
        verifyPermissions(context);
        
    	Map.Entry<VOStatusCode, String> result = JniDrmManager.GetDrmVersion();
    	// A null entry from the native side becomes ERROR_GENERAL_FAILURE. A non-success key is
    	// passed to DrmHelperUtils.throwVOException.
    	if(result == null) 
    		throw new VOStatusException(VOStatusCode.ERROR_GENERAL_FAILURE);
    	
    	VOStatusCode code = result.getKey();
    	if(code != VOStatusCode.SUCCESS) 
    		DrmHelperUtils.throwVOException(code);
    	
    	return result.getValue();
    }

    /**
     * Synchronizes on the class, so concurrent callers wait while the first one finishes. Later
     * calls return at once after success.
     */
    public static void initialize(Context context) throws VOStatusException
    {
    	
    	synchronized(DrmAgent.class) {  
	        // The null check comes before the initialized flag, so a null context is rejected even
	        // when setup already succeeded.
	        if(context == null)
	        	throw new VOStatusException(VOStatusCode.ERROR_BAD_ARGUMENTS);
	        if(contextInitialized)
	        	return;
		    boolean playerInitComplete = false;

		    long startTime = System.currentTimeMillis();
		    long endTime = startTime;
		
		    while((endTime - startTime) < 6000L && playerInitComplete == false) {
		        // Above API 17 the loop waits for the PlayerIdInitializer. On API 17 and below it
		        // finishes on its first pass.
		        if(HttpUtil.apiLevel > 17) {
		        	if(true == initializer.isInitialized())
		        		playerInitComplete = true;
		        }
		        else playerInitComplete = true;
		        if(playerInitComplete == false) {
			        try {
			            Thread.sleep(50);
			        } catch (InterruptedException e) {
			            // An interrupt leaves the loop early. The check below then still throws if
			            // the initializer is not ready.
			            break;
			        }
		        }
		        endTime = System.currentTimeMillis();
		    }
	
		    if(HttpUtil.apiLevel > 17) {
		    	if(false == initializer.isInitialized())
		    		throw new VOStatusException(VOStatusCode.ERROR_NOT_INITIALIZED);
		    }
		    try {
			    Context appContext = context.getApplicationContext();
			    try {
                    // A failed copy of the license asset is ignored and initialization goes on.
                    DrmHelperUtils.moveAssetFileInApplicationFolder(appContext, "quickplayer.lic", null);
                } catch (VOStatusException e) {
                    // Error state is irrelevant
                }
	            // The context must be stored before DrmBroadcastReceiver.getInstance runs, because
	            // Register and initBluetooth read it from DrmHelperUtils.
	            DrmHelperUtils.setContext(appContext);

                // The same AndroidX flag is reported by usesAndroidX.
                JniDrmManager.Init(DrmHelperUtils.useAndroidXDependencies());
	            try {
					DrmHelperUtils.checkPermissions(appContext, true);
				} catch (VOStatusException e) {
					 if(isRecoverable(e.getStatusCode())) {
						throw e;
					 }
				}
		        // The first call creates the receiver singleton and registers it for device
		        // broadcasts.
		        DrmBroadcastReceiver.getInstance();
		        JniDrmManager.GetOPID();
	    		contextInitialized = true;
		    } catch (VOStatusException e) {
		    	throw e;
		    } catch(Exception e) {
		        // Any unchecked failure is reported as ERROR_GENERAL_FAILURE. The cause is not
		        // kept, and contextInitialized stays false.
		        throw new VOStatusException(VOStatusCode.ERROR_GENERAL_FAILURE);
		    }        
    	}
    }
    

    /**
     * Setting the handle to -1 after disposal makes a second release, such as the one from
     * finalize, skip the native dispose.
     */
    private synchronized void releaseContentHandler()
    {
    	disposeContentHandler(this.contentHandle);
    	this.contentHandle = -1;
    } 
    
    public static boolean usesAndroidX() {
    	return DrmHelperUtils.useAndroidXDependencies();
    }
    
    /**
     * @brief convert a String[] into a printable String
     *
     * @param strArray String[] to be converted
     *
     * @return a String containing a concatenation of String[] elements
     */
    synchronized public  String joinStrings(String[] strArray){

        // A null or empty array gives null, not an empty string.
        if ((strArray == null) || (strArray.length<=0)) {
            return null;
        }

        String result="";
        for (int index=0; index<strArray.length;index++) {
            if (strArray[index] == null)
            {
                // Null elements are replaced with "" inside the caller's array, so the argument is
                // changed.
                strArray[index]="";
            }
            // Every element is followed by "; ", for example {"a", null} gives "a; ; ".
            result = result.concat(strArray[index]+"; ");
        }

        return result;
    }

    /**
     ******************************************************
     * PUBLIC METHODS: GETTERS
     ******************************************************
     */

    /**
     *
     * @brief Getter of the HTTP cookies sent to the license server in order to select the right license
     *
     * @return the HTTP cookies sent to the license server in order to select the right license.
     *
     */
    public String[] getLicenseAcquisitionCookies()
    {
    	DebugLog.debug("AbstractCspDrm", "getLicenseAcquisitionCookies",new Object[0]);
    	// Returns the field's own array, so changes made by the caller show up in this agent.
    	return this.licenseAcquisitionCookies;
    }


    /**
     *
     * @brief Getter of the license custom data.
     *
     * @return the license custom data if is set, null otherwise.
     *
     */
    public String getLicenseAcquisitionCustomData()
    {
        // The custom data value is written to the info log.
        DebugLog.info("AbstractCspDrm","getLicenseAcquisitionCustomData returns " + this.licenseCustomData);
        return this.licenseCustomData;
    }

    /**
     *
     * @brief Getter of the HTTP custom headers sent to the license server in order to select the right license
     *
     * @return the HTTP headers sent to the license server in order to select the right license.
     *
     */
    public String[] getLicenseAcquisitionCustomHeaders(){

    	DebugLog.debug("AbstractCspDrm", "getLicenseAcquisitionCustomHeaders", new Object[0]);
    	return licenseAcquisitionCustomHeaders;

    }

    /**
     *
     * @brief Getter of the URL of the license server.
     *
     * @return the URL of the license server.
     *
     */
    public String getLicenseAcquisitionURL()
    {
    	DebugLog.info("AbstractCspDrm", "getLicenseAcquisitionURL returns " + this.licenseAcquisitionUrl);
    	return this.licenseAcquisitionUrl;
    }

    /**
     *
     * @brief get the parameters to append to the Acquisition URL
     *
     * @return the parameters to append to the Acquisition URL.
     *
     */
    public String getLicenseAcquisitionURLParameters()
    {
    	DebugLog.info("AbstractCspDrm", "getLicenseAcquisitionURLParameters returns " + this.licenseAcquisitionUrlParameters);
    	return this.licenseAcquisitionUrlParameters;
    }

    /**
     *
     * @brief Getter of the session token to send to the CSP
     *
     * @return the session token to send to the CSP.
     *
     */
    public String getSessionToken()
    {
    	return this.sessionToken;
    }


    /**
     * 
     * @brief DrmAgent Destructor
     *
     */
    @Override
    protected void finalize() {
    	// Runs release during garbage collection. deleteContentCache is therefore called again
    	// even if release already ran.
    	this.release();
    }

    /**
     ******************************************************
     * PUBLIC METHODS
     ******************************************************
     */

    /**
     *
     * @brief Getter of the customer id to be used when sending the license request to the license server.
     *
     * @return the customer id or null if the customer id was not set.
     */
    public String getCustomerId()
    {
        return customerId;
    }

    /**
     *
     * @brief Accessor of the unique identifier of the content to be played.
     *
     * @return the unique identifier of the content to be played.
     *
     */
    public String getContentId()
    {
        return contentId;
    }

    /**
     *
     * @brief Releases the resources used by the DrmAgent.
     *
     */
    public void release()
    {
    	// The content cache is deleted before the native handle is disposed.
    	DrmHelperUtils.deleteContentCache(this);
        this.releaseContentHandler();
    }

}
