/*
 * Declares the static native entry points into the DRM library, grouped by how they name content:
 * a DrmAgent.EDrmType with a content id, raw DRM header bytes, an int content handle, or an int
 * challenge handle. Most operations report a VOStatusCode, and most queries return a Map.Entry.
 * The JVM binds each native method to a symbol in the loaded library, so a call with no matching
 * symbol throws UnsatisfiedLinkError.
 */
package com.telvanex.drm.impl;

import android.content.Context;

import com.telvanex.common.VOLibraryLoader;
import com.telvanex.exceptions.VOStatusCode;
import com.telvanex.voplayer.VOPlayer;

import java.util.Map;

class JniDrmManager {
    static {
        // Runs once, on first use of the class, so the libraries are loaded before any native
        // method here is called; if loadLibraries throws, class initialization fails and later
        // uses of the class fail as well.
        VOLibraryLoader.loadLibraries();
    }

    /**
     * The three rights-acquisition variants name content by contentId string, by drmHeader bytes
     * plus contentId, or by an int contentHandle alone; each takes a JniDrmUserMessage and returns
     * a VOStatusCode. The same ByData and ByHandler pattern repeats below for checks, deletions,
     * verification and maturity queries.
     */
    public static final native VOStatusCode AcquireRights(DrmAgent.EDrmType drmType, String licenseCustomData, String customerId, String licenseAcqusitionServerUrl, String contentId, String portalId, String serverUrlParameters, JniDrmUserMessage drmUserMessage);

    public static final native VOStatusCode AcquireRightsByData(DrmAgent.EDrmType drmType, byte[] drmHeader, String contentId, String licenseAcqusitionServerUrl, String overrideTransportLayerUrl, String additionalUrlParameters, String iso639_3LetterDrmMessageLanguage, JniDrmUserMessage drmUserMessage);

    public static final native VOStatusCode AcquireRightsByHandler(int contentHandle, String iso639_3LetterDrmMessageLanguage, String licenseAcqusitionServerUrl, String customerId, String downloadId, String additionalUrlParameters, JniDrmUserMessage drmUserMessage);

    public static final native VOStatusCode CheckDrmProtection(DrmAgent.EDrmType drmType, String contentId);

    public static final native VOStatusCode CheckDrmProtectionByData(DrmAgent.EDrmType drmType, byte[] drmHeader);

    public static final native VOStatusCode DeleteDrmAssets(DrmAgent.EDrmType drmType);

    public static final native VOStatusCode DeletePersonalization(DrmAgent.EDrmType drmType);

    public static final native VOStatusCode DeleteRights(DrmAgent.EDrmType drmType, String contentId);

    public static final native VOStatusCode DeleteRightsByData(DrmAgent.EDrmType drmType, byte[] drmHeader);

    public static final native VOStatusCode DeleteRightsByHandler(int contentHandle);

    /**
     * These take the same int handles that other entries receive as parameters and return void, so
     * they report no status to Java.
     */
    public static final native void DisposeChallenge(int challengeHandle);

    public static final native void DisposeContentHandler(int contentHandle);

    /**
     * The buffer variant takes an explicit dataLength next to the byte array; the file and URL
     * variants take a name or URL string instead.
     */
    public static final native VOStatusCode ExecuteInitiatorBuffer(byte[] InitiatorData, int dataLength, String serverUrl, JniDrmUserMessage drmUserMessage);

    public static final native VOStatusCode ExecuteInitiatorFile(String initiatorFileName, String serverUrlParameters, JniDrmUserMessage drmUserMessage);

    public static final native VOStatusCode ExecuteInitiatorUrl(String initiatorUrl, String serverUrlParameters, JniDrmUserMessage drmUserMessage);

    /**
     * From here most queries return a Map.Entry rather than a status code, so one native call can
     * hand back a key and a value together; what each holds is decided on the native side.
     */
    public static final native Map.Entry GenerateChallengeFromInitiator(DrmAgent.EDrmType drmType, String serverUrlParameters);

    public static final native Map.Entry GenerateLicenseChallengeFromContent(DrmAgent.EDrmType drmType, String initiatorData, String serverUrlParameters);

    public static final native Map.Entry GenerateLicenseChallengeFromDrmHeader(DrmAgent.EDrmType drmType, String serverUrlParameters);

    public static final native Map.Entry GeneratePersonalizationChallenge(DrmAgent.EDrmType drmType, String licenseCustomData, String customerId, String licenseAcqusitionServerUrl, String serverUrlParameters);

    public static final native Map.Entry GenerateTrustedTimeChallenge(DrmAgent.EDrmType drmType);

    public static final native Map.Entry GetAvailableDrmSchemes();

    public static final native Map.Entry GetChallengeServerUrl(int challengeHandle);

    public static final native Map.Entry GetChallengeSoapAction(int challengeHandle);

    public static final native Map.Entry GetChallengeString(int challengeHandle);

    public static final native Map.Entry GetContentMaturityRatingThreshold(DrmAgent.EDrmType drmType, String contentId);

    public static final native Map.Entry GetContentMaturityRatingThresholdByData(DrmAgent.EDrmType drmType, byte[] content);

    public static final native Map.Entry GetContentMaturityRatingThresholdByHandler(int contentHandle);

    public static final native Map.Entry GetDeviceUniqueID(VOPlayer.PlayerIdType type);

    public static final native Map.Entry GetDrmVersion();

    public static final native Map.Entry GetMaturityRatingMaxAuthorizedThreshold(DrmAgent.EDrmType drmType);

    public static final native Map.Entry GetMaturityRatingThreshold(DrmAgent.EDrmType drmType);

    /**
     * GetOPID, Init, SetEventKey and checkSelfPermission return a String, a boolean or an int
     * directly, outside the VOStatusCode and Map.Entry patterns.
     */
    public static final native String GetOPID();

    public static final native Map.Entry GetRightsObjectAtIndexByHandler(DrmAgent.EDrmType drmType, int rightsIndex, int contentHandle);

    public static final native Map.Entry GetRightsObjectCountByHandler(int contentHandle);

    public static final native VOStatusCode HandlePlaybackStart();

    public static final native boolean Init(boolean activateWatermarking);

    public static final native VOStatusCode NetworkConnectionChanged(boolean connectionState);

    public static final native Map.Entry OpenDrmContentByData(DrmAgent.EDrmType drmType, byte[] drmHeader);

    public static final native Map.Entry OpenDrmContentByPath(DrmAgent.EDrmType drmType, String contentFilePath);

    public static final native VOStatusCode PerformLocalPersonalization(String personalizationFileName);

    public static final native VOStatusCode PerformPersonalization(DrmAgent.EDrmType drmType, String licenseCustomData, String customerId, String licenseAcqusitionServerUrl, String cspServerUrl, String serverUrlParameters);

    public static final native VOStatusCode PrepareRightsObjectIterationByHandler(int contentHandle);

    public static final native Map.Entry ProcessServerResponse(int challengeHandle, String serverResponseText);

    /**
     * Configuration is set by a DrmAgent.EDrmFrameworkConfigurationKey, with separate entry points
     * for int and String values.
     */
    public static final native VOStatusCode SetConfigurationWithInteger(DrmAgent.EDrmFrameworkConfigurationKey key, int paramInt);

    public static final native VOStatusCode SetConfigurationWithString(DrmAgent.EDrmFrameworkConfigurationKey key, String paramString);

    public static final native int SetEventKey(String eventKeyName, String certificateFile);

    public static final native VOStatusCode SetMaturityRatingThreshold(DrmAgent.EDrmType drmType, int maturityRatingThreshold);

    public static final native VOStatusCode TerminateRightsObjectIterationByHandler(int contentHandle);

    public static final native VOStatusCode VerifyPersonalization(DrmAgent.EDrmType drmType);

    public static final native VOStatusCode VerifyRights(DrmAgent.EDrmType drmType, String contentId);

    public static final native VOStatusCode VerifyRightsByData(DrmAgent.EDrmType drmType, byte[] drmHeader);

    public static final native VOStatusCode VerifyRightsByHandler(int contentHandle);

    public static final native VOStatusCode isInitialized();

    public static final native VOStatusCode isOsTampered();

    /**
     * The final modifier on a parameter of a native method has no effect on the Java side.
     */
    public static final native int checkSelfPermission(boolean forceCheck, Context context, final String permession);
}
