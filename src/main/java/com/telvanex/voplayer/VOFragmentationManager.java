/*
 * Picks the codec exception value the player uses and sends device reports to remote servers.
 * getCodecTypeException reads the value cached in the "VOPlayerBenchmarkPrefs" file, or, when that
 * cache is missing, older than 24 hours or from another OS or SDK, starts a
 * FragmentationBackgroundThread and waits on a semaphore before reading the cache again. On that
 * thread, runFAASRequestForCodecMode asks the primary server, then the backup, or reads the
 * offline database when offlineInfo is set, and commits any result with the current OS, SDK and
 * time. Each request carries a lowercase hex hash built by createHeader, and each response is
 * checked against a hash computed the same way.
 */
package com.telvanex.voplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.preference.PreferenceManager;

import com.telvanex.common.DebugLog;
import com.telvanex.common.HttpUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is responsible for running the requests to the FAAS and CDC
 * servers. When needed, it will launch a new thread.
 */
class VOFragmentationManager {

    /** Private string TAG used for log */
    private static final String TAG = VOFragmentationManager.class.getSimpleName();
    /**
     * Shared static state: when non-null it lets a request run with no network and routes
     * runFAASRequestForCodecMode to FragmentationExceptionDb instead of the servers; it is cleared
     * after one use.
     */
    private static String       offlineInfo = null;

	/*
     *  Obtain information from the FAAS server about what is the best 
	 *  decoder mode available on this system. The exception can be requested
	 *  from server or used from cached variable in internal pref file. Returns 
	 *  -1 if the exception type was not found.
	 */

    public static int getCodecTypeException(Context context, boolean allowServerRequest) {
        // -1 is the result for "no exception known" and stays so when nothing is cached.
        int exception = -1;
        DebugLog.i(TAG, "getCodecTypeException", context, allowServerRequest);

        if (allowServerRequest) {

            //Target device SW is newer then last request or more then 24h from last request ...
            DebugLog.i(TAG, "isFAASRequestRequired", context);
            boolean isFAASRequestRequired = false;

            SharedPreferences prefs = context.getSharedPreferences("VOPlayerBenchmarkPrefs", Context.MODE_PRIVATE);

            // With no cached exception there is nothing to fall back on, so a request is always
            // needed.
            if (!prefs.contains("lastCodecExceptionType")) {
                //key is not in shared pref, we never ran memorizeCodecException
                DebugLog.i(TAG, "isFAASRequestRequired - key not found in prefs, return true");
                isFAASRequestRequired = true;
            }
            else {
                // A time of 0 or less means no successful request was ever stored.
                long fasLastSuccesfullRequestTime = prefs.getLong("lastFAAS_RequestTime", 0);
                if(fasLastSuccesfullRequestTime<=0){
                    isFAASRequestRequired = true;
                }
                else{

                    String lastSdkVersion = prefs.getString("lastFAAS_SdkVersion", null);
                    String lastOSSignature = prefs.getString("lastFAAS_OSSignature", null);

                    DebugLog.i(TAG, "isFAASRequestRequired, lastSDK="+lastSdkVersion+", lastOS="+lastOSSignature);

                    String versionTag = VOPlayer.sdkVersionTag(context);

                    DebugLog.i(TAG, "isFAASRequestRequired - Build.VERSION.RELEASE=" + Build.VERSION.RELEASE);
                    DebugLog.i(TAG, "isFAASRequestRequired - currentVersion=" + versionTag);


                    // Both signatures must match the ones stored at the last success; a null
                    // stored value never equals the current string, so it also forces a request.
                    if(!Build.VERSION.RELEASE.equals(lastOSSignature) || !versionTag.equals(lastSdkVersion)){
                        DebugLog.i(TAG, "isFAASRequestRequired - OS or SDK has changed");
                        isFAASRequestRequired = true;
                    }
                    else{
                        DebugLog.i(TAG, "isFAASRequestRequired - same OS and SDK signatures, check time");
                        long now = System.currentTimeMillis();
                        // Elapsed seconds; e.g. a request stored 90,000,000 ms ago gives 90,000 s,
                        // which exceeds 86,400 (24 h) and forces a refresh.
                        long delta = (now - fasLastSuccesfullRequestTime) / 1000;
                        DebugLog.i(TAG, "isFAASRequestRequired - delta="+delta);
                        if(delta>24*60*60){//more then 24h
                            isFAASRequestRequired = true;
                        }
                    }
                }
            }
			
			
			
            // Without network and without offline data the request is skipped and the possibly
            // stale cached value is returned instead.
            if (isFAASRequestRequired && (isNetworkAvailable(context)||(offlineInfo!=null))) //in offline mode the codec exception is read from the internal db instead of the server
            {
                DebugLog.i(TAG, "getCodecTypeException - faas request is required");
                // Dots become underscores, so a tag such as "2.1.0" is passed as "2_1_0".
                String versionTag =VOPlayer.sdkVersionTag(context).replace(".", "_");
                // Zero permits, so tryAcquire blocks until the thread releases one at the end of
                // run().
                Semaphore requestSemaphore = new Semaphore(0);
                FragmentationBackgroundThread backgroundFragmentationRequests = new FragmentationBackgroundThread(context,versionTag,FragmentationBackgroundThread.ACTION_RUN_FAAS_REQUEST,requestSemaphore);
                backgroundFragmentationRequests.start();

                boolean acquired = false;
                try {
                    // Waits at most 5000 ms; on timeout the thread keeps running and may still
                    // write the cache after this method has returned.
                    acquired = requestSemaphore.tryAcquire(FragmentationBackgroundThread.DEFAULT_MAX_REQUESTS_TIME_MILLISECONDS,TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    DebugLog.e(TAG, "getCodecTypeException - Semaphore wait interrupted");
                }

                if(!acquired)
                {
                    DebugLog.e(TAG, "getCodecTypeException - Semaphore wait expired");
                }

                // The result is read back from preferences whether or not the wait succeeded, so a
                // timeout or failed request yields the older cached value, or -1 if none exists.
                prefs = context.getSharedPreferences("VOPlayerBenchmarkPrefs", Context.MODE_PRIVATE);
                exception = prefs.getInt("lastCodecExceptionType", -1);
                DebugLog.i(TAG, "getCodecTypeException - returning mode " + exception);
            }
            else {
                //read shared preferences
                DebugLog.i(TAG, "getCodecTypeException - read shared preferences");
                prefs = context.getSharedPreferences("VOPlayerBenchmarkPrefs", Context.MODE_PRIVATE);
                // Cached value is used even when it is stale, because no request could be made.
                if (prefs.contains("lastCodecExceptionType")) {
                    exception = prefs.getInt("lastCodecExceptionType", -1);
                }
            }
        }
        else
        {
            //read shared preferences
            DebugLog.i(TAG, "getCodecTypeException - not allowed to connect to FAAS server");
            SharedPreferences prefs = context.getSharedPreferences("VOPlayerBenchmarkPrefs", Context.MODE_PRIVATE);
            if (!prefs.contains("lastCodecExceptionType"))
            {
                // Nothing cached and no server access allowed, so no exception is known.
                return -1;
            }
            else
            {

                exception = prefs.getInt("lastCodecExceptionType", -1);
                DebugLog.i(TAG, "getCodecTypeException - pref found: "+exception);
            }
        }
        return exception;
    }
	
	
    /** Private native method for getting the default codec mode by current android API version */
    private static final native int _getDefaultCodecMode(int api_version);

	/*
     *  Send a request to FAAS server for a codec exception from given device info
	 *  using the given versionTag for this test.
	 */

    private static int getCodecExceptionFromServer(VOSystemInfo d,String versionTag, boolean isSecondaryServerRequest)
    {
        DebugLog.i(TAG, "getCodecExceptionFromServer", d, versionTag);

        // Spaces become underscores so each field stays one path segment; only the model is
        // URL-encoded afterwards.
        String formattedBuildModel = d.deviceModel.replace(" ", "_");
        String formattedDeviceBrand = d.deviceBrand.replace(" ", "_");
        String formattedPlatform = d.devicePlatform.replace(" ", "_");
        String formattedIsTv = String.valueOf(d.isTV);
        try
        {
            // UTF-8 is a charset every Java platform must support, so the catch only satisfies the
            // checked exception.
            formattedBuildModel = URLEncoder.encode(formattedBuildModel, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            DebugLog.i(TAG, "getCodecExceptionFromServer not possible to encode formatedBuildModel - use it as is");
        }

        int apiVersion = Build.VERSION.SDK_INT;
        String codecName = d.codecName;
        int colorFmt = d.codecColorFormat;
        String sysSignature = d.osArch;
        // Value comes from native code for the running API level and is sent as one request
        // segment.
        int codecMode = getDefaultCodecMode();

        // Ten slash-separated segments in a fixed order; the same string, prefixed with "v1.3/",
        // is hashed for the header and for response validation.
        String requestParams= versionTag +"/"+apiVersion+"/"+formattedBuildModel+"/"+formattedDeviceBrand+"/"+codecName+"/"+colorFmt+"/"+sysSignature+"/"+codecMode+"/"+formattedPlatform+"/"+formattedIsTv;
        // The backup host is chosen only when the caller asks for the secondary request.
        String requestUri= isSecondaryServerRequest? "https://codec-backup.example/v1.3/"+ requestParams : "https://codec-primary.example/v1.3/"+requestParams;

        DebugLog.i(TAG, "getCodecExceptionFromServer requestUri="+requestUri);

        // A GET has no body, so the hash covers only the path and parameters.
        String payloadHash = createHeader("v1.3/",requestParams, null);
        DebugLog.i(TAG, "getCodecExceptionFromServer payloadHash = "+payloadHash);

        Map<String,String> headers = new HashMap<String, String>(0);
        headers.put("Payload-Hash",payloadHash);

        HttpUtil.HttpResponse httpResponse = HttpUtil.request(requestUri, "GET", null, headers, true);

        if(httpResponse!=null)
        {
            // Only 2xx responses are parsed; any other status or a null response gives -1, which
            // makes the caller try the backup server.
            if(httpResponse.statusCode>=200 && httpResponse.statusCode<300)
            {
                DebugLog.i(TAG, "getCodecExceptionFromServer - request succesful");

                return parseFAASCodecExceptionResponse("v1.3/"+requestParams,httpResponse);
            }
            else
            {
                DebugLog.e(TAG, "getCodecExceptionFromServer - request  failed");
                return -1;
            }
        }
        else
        {
            DebugLog.e(TAG, "getCodecExceptionFromServer - request failed (null)");
            return -1;
        }
    }

    /**
     * Returns the integer "codecException" from the JSON body, but only after the response hash
     * matches; any failure gives -1.
     */
    private static final int parseFAASCodecExceptionResponse(String requestPath, HttpUtil.HttpResponse httpResponse)
    {
        DebugLog.i(TAG, "parseFAASCodecExceptionResponse",requestPath, httpResponse);

        //Parse http response
        String payload_hash = httpResponse.headers.containsKey("Payload-Hash") ? (String)((List)httpResponse.headers.get("Payload-Hash")).get(0) : null;
        String responseString = null;

        if(httpResponse.body!=null)
        {
            // The body is decoded with the platform's default charset.
            responseString = new String(httpResponse.body);

            DebugLog.i(TAG, "getCodecExceptionFromServer - request response: [" + responseString + "]");

            //parse response
            String ret;
            JSONObject jsonResponse;
            DebugLog.i(TAG, "isFAASResponseValid", requestPath, responseString, payload_hash);

            //Validate hash
            int payloadSize = requestPath.length()+responseString.length();
            ret = requestPath+responseString+ payloadSize+"PAYLOAD_HASH_SALT";
            ret = HttpUtil.toHexString(HttpUtil.hashBytes(ret));
            // Hex case may differ between sides, hence the case-insensitive comparison; a null
            // header value is never equal.
            if (!ret.equalsIgnoreCase(payload_hash))
            {
                DebugLog.e(TAG, "getCodecExceptionFromServer - invalid FAAS response");
                return -1;
            }
            try {
                jsonResponse = new JSONObject(responseString);
                // getInt throws JSONException when the key is absent or not numeric, which is
                // caught and turned into -1; a server value of -1 likewise reads as failure.
                return jsonResponse.getInt("codecException");
            } catch (JSONException e) {
                e.printStackTrace();
                return -1;
            }
        }
        else
        {
            return -1;
        }
    }
	
	
	
	
	
	/* 
	 * Builds the payload hash header value for a request
	 */

    private static String createHeader(String path, String requestParams, String payload)
    {

        //Build packet
        String ret = path+requestParams;
        // Appends the length of path plus params; e.g. "v1.3/" plus 20 chars of params appends
        // "25".
        ret += ret.length();
        ret += "PAYLOAD_HASH_SALT";

        // For requests with a body, the payload and then its length follow the salt.
        if (payload!=null)
        {
            ret+= payload;
            ret+=payload.length();
        }

        DebugLog.i(TAG, "createHeader: "+path+requestParams);


        ret=HttpUtil.toHexString(HttpUtil.hashBytes(ret));
        // Lowercase hex is what the requests send; response checks ignore case.
        ret = ret.toLowerCase();
        return ret;
    }
	
	/*
	 * Produces a report of the device information and benchmark scores
	 * and sends it to the CDC
	 */

    static void sendFragmentationReportInternal(Context currentContext, VOSystemInfo systemInfo,
                                        String versionTag)
    {

        DebugLog.i(TAG, "sendFragmentationReportInternal");

        // Only the model is cleaned and URL-encoded here, because it is the only device string
        // placed in the path.
        String formattedBuildModel = systemInfo.deviceModel.replace(" ", "_");

        try
        {
            formattedBuildModel = URLEncoder.encode(formattedBuildModel, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            DebugLog.i(TAG, "sendFragmentationReportInternal not possible to encode formatedBuildModel - use it as is");
        }


        int apiVersion = Build.VERSION.SDK_INT;
        String requestString ="/"+ versionTag +"/"+formattedBuildModel+"/"+apiVersion+"/";

        String requestUri= "https://report-collector.example/v1/market_info"+requestString;
        DebugLog.i(TAG, "sendFragmentationReportInternal - requestUri="+requestUri);


        // Payload is newline-separated key=value lines with no trailing newline; the color format
        // is written in hex, e.g. 21 becomes "0x15".
        String color = "ColorFormat=0x" + Integer.toHexString(systemInfo.codecColorFormat) + "\n";
        color += "CodecName=" + systemInfo.codecName + "\n";
        color += "ScreenWidth=" + systemInfo.screenWidth + "\n";
        color += "ScreenHeight=" + systemInfo.screenHeight + "\n";
        color += "CPUCount=" + systemInfo.cpuCount + "\n";
        color += "CPUFrequency=" + systemInfo.cpuMaxFrequency + "\n";
        color += "CPUArch=" + systemInfo.osArch + "\n";
        color += "DevicePlatform=" + systemInfo.devicePlatform + "\n";
        // Brand is taken from Build.BRAND directly rather than from systemInfo.
        color += "DeviceBrand=" + Build.BRAND + "\n";
        color += "GPUBenchmark=" + systemInfo.gpuTextureUpScore + "\n";
        color += "CPUBenchmark=" + systemInfo.cpuBenchmarkScore + "\n";
        color += "MemcopyBenchmark=" + systemInfo.copyBenchmarkScore;

        String payload = color;

        // Hash covers the path, the request string, its length, the salt and the payload with its
        // length, matching the PUT body exactly.
        String payloadHash = createHeader("/v1/market_info",requestString, payload);
        Map<String,String> headers = new HashMap<String, String>(0);
        headers.put("payload-hash",payloadHash);

        HttpUtil.HttpResponse httpResponse =  HttpUtil.request(requestUri, "PUT", payload.getBytes(), headers, true);

        // Only a 2xx response stores the OS and SDK signatures, and they go to a separate
        // preferences file under "lastFrag_" keys.
        if(httpResponse!=null && httpResponse.statusCode>=200 && httpResponse.statusCode<300)
        {
            DebugLog.i(TAG, "sendFragmentationReportInternal - request succesful");
            SharedPreferences prefs = currentContext.getSharedPreferences("quickplayerActivationPrefs",
                    Context.MODE_PRIVATE);
            //memorize the last sdk and os signatures
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("lastFrag_OSSignature", Build.VERSION.RELEASE);
            editor.putString("lastFrag_SdkVersion", versionTag);
            editor.commit();
        }
        else
        {
            DebugLog.e(TAG, "sendFragmentationReportInternal - request  failed");
        }
    }

	/*
	 * Sends the experience evaluation limits to the evaluation server
	 */

    static void sendExperienceReportInternal(VOSystemInfo systemInfo, String versionTag, int numFailure, int numSuccess, String gression, Context context)
    {

        DebugLog.i(TAG, "sendExperienceReportInternal");
        // Limits are kept in the default shared preferences, separate from the codec cache.
        SharedPreferences prefs =  PreferenceManager.getDefaultSharedPreferences(context);


        SharedPreferences.Editor editor = prefs.edit();

        String formattedBuildModel = systemInfo.deviceModel.replace(" ", "_");
        try
        {
            formattedBuildModel = URLEncoder.encode(formattedBuildModel, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            DebugLog.i(TAG, "sendExperienceReportInternal not possible to encode formatedBuildModel - use it as is");
        }


        int apiVersion = Build.VERSION.SDK_INT;
        // The gression value is its own path segment and is not encoded.
        String requestString="/"+ versionTag +"/"+formattedBuildModel+"/"+apiVersion+"/"+gression+"/";

        String requestUri= "https://experience-eval.example/v1/ExperienceEvaluation"+requestString;


        String point = "limit_fail=" + numFailure + "\n";
        point += "limit_success=" + numSuccess;

        String payload = point;

        String payloadHash = createHeader("/v1/ExperienceEvaluation",requestString, payload);

        Map<String,String> headers = new HashMap<String, String>(0);
        headers.put("payload-hash",payloadHash);

        // The body is the same string that was hashed, so the two must stay in step.
        HttpUtil.HttpResponse httpResponse = HttpUtil.request(requestUri, "PUT", payload.getBytes(), headers, false);

        if(httpResponse!=null)
        {
            if(httpResponse.statusCode>=200 && httpResponse.statusCode<300)
            {
                DebugLog.i(TAG, "sendExperienceReportInternal - request succesful");
                // The limits are stored only after the server accepts them.
                editor.putInt("SUCCESS_BUFFER", numSuccess);
                editor.putInt("FAIL_BUFFER", numFailure);
                editor.commit();

            }
            else
            {
                DebugLog.e(TAG, "sendExperienceReportInternal - request  failed");
            }
        }
        else
        {
            DebugLog.e(TAG, "sendExperienceReportInternal - request failed (null)");
        }

    }
	

	
	/*
	 * check if we have network access
	 */

    private static boolean isNetworkAvailable(Context context) {
        // Defaults to true, so a SecurityException while checking is treated as "network
        // available".
        boolean networkAvailable = true;
        try{
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // No active network, or one that is not connected, counts as unavailable.
            if(cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected())
                networkAvailable = false;
        }catch (SecurityException ex){
            DebugLog.w(TAG,"isNetworkAvailable - Security Exception returned");
        }
        return networkAvailable;
    }


    /**
     * Fills the codec cache that getCodecTypeException reads and returns true only if a value was
     * found and stored.
     */
    static boolean runFAASRequestForCodecMode(Context context,String versionTag)
    {
        VOSystemInfo systemInfo = VOSystemInfoRetriever.getSystemInfo(context);
        // try to get codec exception from server or third parties
        int codecException = -1;
        // The tag sent to the servers comes from VOPlayer.buildVersionTag; the versionTag argument
        // is only logged.
        String lastVersionTag = VOPlayer.buildVersionTag(context);

        DebugLog.i(TAG, "runFAASRequestForCodecMode",context, versionTag, lastVersionTag);

        // Primary server first; the backup is asked only when the primary gives -1.
        if(offlineInfo==null){
            //perform request after the benchmark
            codecException = getCodecExceptionFromServer(systemInfo, lastVersionTag,false);
            if(-1 == codecException)
            {
                DebugLog.e(TAG, "runFAASRequestForCodecMode - primary server request failed, try secondary");

                //try to get codec exception from secondary server
                codecException = getCodecExceptionFromServer(systemInfo, lastVersionTag,true);
            }
        }else {
            DebugLog.i(TAG, "runFAASRequestForCodecMode in offline mode");
            codecException = FragmentationExceptionDb.getCodecException(context,systemInfo,lastVersionTag,offlineInfo);
            // Offline data is consumed once, so later calls go back to the servers.
            offlineInfo = null;
        }

        // A -1 result writes nothing, leaving the previous cache and timestamps in place.
        if(-1 != codecException) {
            DebugLog.i(TAG, "memorizeCodecException",context, codecException);

            SharedPreferences prefs = context.getSharedPreferences("VOPlayerBenchmarkPrefs", Context.MODE_PRIVATE);
            //memorize the last sdk and os signatures
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("lastFAAS_OSSignature", Build.VERSION.RELEASE);
            // The raw sdkVersionTag is stored because getCodecTypeException compares against that
            // form, not the underscored one.
            editor.putString("lastFAAS_SdkVersion", VOPlayer.sdkVersionTag(context));
            editor.putLong("lastFAAS_RequestTime",System.currentTimeMillis());
            editor.putInt("lastCodecExceptionType", codecException);

            // commit writes synchronously, so the value is in place before run() releases the
            // semaphore to the waiting caller.
            editor.commit();


            return true;
        }else{
            return false;
        }
    }

    /**
     * FragmentationBackgroundThread is responsible for running the Fragmentation manager network request in background.
     */
    private static final class FragmentationBackgroundThread extends Thread
    {
        /**
         * Upper bound the caller waits for a request before falling back to cached data.
         */
        private static final int DEFAULT_MAX_REQUESTS_TIME_MILLISECONDS = 5000;
        final static int ACTION_SEND_REPORTS = 0;
        final static int ACTION_RUN_FAAS_REQUEST = 1;
        private static final int ACTION_SEND_EXPERIENCE_REPORT = 2;

        private Context context = null;
        private String  version  = null;
        private String  note = null;
        private int action   = -1;
        private int failLimit = -1;
        private int successLimit = -1;
        private Semaphore semaphore = null;

        FragmentationBackgroundThread(Context context, String version,
                                      int action, Semaphore semaphore)
        {
            this.context = context;
            this.version = version;
            this.action = action;
            this.semaphore = semaphore;
            DebugLog.i(TAG, "new FragmentationManagerBackgroundThread for action: " + action);
        }

        /**
         * Runs the work chosen by action, then releases the semaphore; if a runtime exception
         * escapes the work, the release is skipped and the waiter waits the full timeout.
         */
        @Override
        public final void run()
        {
            DebugLog.i(TAG, "FragmentationManagerBackgroundThread - doInBackground, action: " + action);

            if (ACTION_SEND_REPORTS == action) {
                // Reports need benchmark scores, so nothing is sent unless the CPU benchmark is
                // available.
                if(VOSystemInfoRetriever.ensureCpuBenchmark()) {
                    sendFragmentationReportInternal(context, VOSystemInfoRetriever.getSystemInfo(context), version);
                }else{
                    DebugLog.e(TAG, "FragmentationManagerBackgroundThread run() - long benchmarks error");
                }
            } else if (ACTION_RUN_FAAS_REQUEST == action) {
                runFAASRequestForCodecMode(context,version);
            } else if (ACTION_SEND_EXPERIENCE_REPORT == action) {
                if(VOSystemInfoRetriever.ensureCpuBenchmark()) {
                    sendExperienceReportInternal(VOSystemInfoRetriever.getSystemInfo(context), version, failLimit, successLimit, note, context);
                }else{
                    DebugLog.e(TAG, "ExperienceManagerBackgroundThread run() - long benchmarks error");
                }
            }
            // Released after the work succeeds or fails, so the waiter wakes as soon as the thread
            // is done.
            if(semaphore != null){
                semaphore.release();
            }
        }

    }

    /**
     * get the default codec mode by current android API version
     *
     * @return codec mode for current android API version
     */
    private static int getDefaultCodecMode()
    {
        DebugLog.i(TAG, "getDefaultCodecMode");
        return _getDefaultCodecMode(Build.VERSION.SDK_INT);
    }
}
