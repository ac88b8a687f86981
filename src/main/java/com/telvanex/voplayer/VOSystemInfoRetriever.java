/*
 * Collects a snapshot of device facts for the player: build identifiers, an emulator and TV guess,
 * CPU architecture and platform strings, the decoders found for AVC and HEVC with their color
 * format and performance points, the screen size in pixels, HDMI audio capabilities and several
 * benchmark scores. getSystemInfo is the entry point. Its first call with a non-null Context runs
 * fillSystemInfo once and keeps the result in a static cache. Later calls refresh only the HDMI
 * audio data and retry the parts that are still missing. The CPU benchmark is deferred to
 * ensureCpuBenchmark, which must run off the main thread after the cache exists. Most probes use
 * reflection or hidden system properties and log failures instead of throwing, so a failed probe
 * leaves its fields unset or at a fallback value.
 */
package com.telvanex.voplayer;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.telvanex.common.DebugLog;

import java.io.File;
import java.io.FileFilter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class VOSystemInfoRetriever {

    /**
     * Set once the CPU benchmark has been stored into cachedSystemInfo, so ensureCpuBenchmark runs
     * it at most once per process.
     */
    private static boolean benchmarkDone;
    /**
     * Process-wide cache shared by every public getter. It is created only when getSystemInfo gets
     * a non-null Context. Later calls mutate it in place, so callers holding the reference see
     * those updates.
     */
    private static VOSystemInfo cachedSystemInfo;

    /**
     * The order of steps matters. osArch must be set before fillCodecInfo, because its final step
     * compares osArch against the x86 names. isTV must be set before fillWindowManagerInfo,
     * because the display-size property override runs only for TVs. A null applicationContext is
     * tolerated: the TV check falls back to false, and the later context-based helpers catch their
     * own failures.
     */
    private static void fillSystemInfo(Context applicationContext, VOSystemInfo systemInfo) {
        VOPlayer.getDrmAgentVersion();
        systemInfo.androidVersion = Build.VERSION.SDK_INT;
        systemInfo.deviceModel = Build.MODEL;
        systemInfo.deviceManufacturer = Build.MANUFACTURER;
        systemInfo.deviceProduct = Build.PRODUCT;
        systemInfo.deviceBrand = Build.BRAND;
        systemInfo.deviceName = Build.DEVICE;
        systemInfo.deviceBoard = Build.BOARD;
        // Emulator guess from well-known build fingerprint, model, manufacturer, brand and product
        // markers. Any single match sets the flag.
        systemInfo.isEmulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion") || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) || "google_sdk".equals(Build.PRODUCT);
        boolean z = false;
        // Two model prefixes are treated as TVs outright. Otherwise the device counts as a TV when
        // the UI mode is television, or when it has none of touchscreen, telephony or camera. With
        // a null context or package manager, z keeps its initial false.
        if (Build.MODEL.startsWith("SS6B3AB_ME0") || Build.MODEL.startsWith("BRAVIA")) {
            z = true;
        } else if (applicationContext != null) {
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                UiModeManager uiManager = (UiModeManager)applicationContext.getSystemService("uimode");
                if ((uiManager == null || uiManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION) && (packageManager.hasSystemFeature("android.hardware.touchscreen") || packageManager.hasSystemFeature("android.hardware.telephony") || packageManager.hasSystemFeature("android.hardware.camera"))) {
                    z = false;
                } else {
                    z = true;
                }
            }
        }
        systemInfo.isTV = z;
        // The primary ABI system property comes first. The Build fields below are used only when
        // that lookup returns null.
        systemInfo.osArch = getSystemProperty("ro.product.cpu.abi");
        boolean is64bitCPU = true;

        // Fallback ABI guess. The flag is true when the primary ABI has no "arm", or when a known
        // secondary ABI has no "arm". A true flag stores the literal "x86", otherwise the primary
        // ABI itself. Example: CPU_ABI "armeabi-v7a" and CPU_ABI2 "armeabi" keep the flag false,
        // giving "armeabi-v7a". CPU_ABI "x86" gives "x86".
        if (systemInfo.osArch == null) {
            is64bitCPU = !Build.CPU_ABI.contains("arm");
            if (!Build.CPU_ABI2.equalsIgnoreCase("unknown") &&
                    !Build.CPU_ABI2.contains("arm")) {
                is64bitCPU = true;
            }
            systemInfo.osArch = is64bitCPU ? new String("x86") : Build.CPU_ABI;
        }

        fillCodecInfo(applicationContext, systemInfo);

        fillWindowManagerInfo(applicationContext, systemInfo);

        // Three properties are tried in turn, and a null or one-character value falls through to
        // the next. The last one is only null-checked. Example: the first two unusable,
        // ro.board.platform "abc" and HARDWARE "xyz" give "abc_xyz". All three null give
        // "unknown_xyz".
        systemInfo.devicePlatform = getSystemProperty("ro.mediatek.platform");
        if (null == systemInfo.devicePlatform || systemInfo.devicePlatform.length() <= 1)
            systemInfo.devicePlatform = getSystemProperty("ro.chipname");
        if (null == systemInfo.devicePlatform || systemInfo.devicePlatform.length() <= 1)
            systemInfo.devicePlatform = getSystemProperty("ro.board.platform");
        if (systemInfo.devicePlatform == null) {
            systemInfo.devicePlatform = new String("unknown");
        }

        if (Build.HARDWARE != null) {
            systemInfo.devicePlatform = systemInfo.devicePlatform + "_" + Build.HARDWARE;
        } else {
            systemInfo.devicePlatform = systemInfo.devicePlatform + "_" + "unknown";
        }

        // A single try covers these probes, so an exception in one skips all that follow it.
        // cpuScore and the HDMI audio info below still run.
        try {
            systemInfo.cpuMaxFrequency = VOPlatformAnalyzer.getAverageCpuMaxFreq();
            systemInfo.cpuCount = countCpuCores();
            // Zero is what countCpuCores returns when the sysfs listing fails. In that case the
            // JVM's processor count is used instead.
            if (systemInfo.cpuCount == 0) {
                systemInfo.cpuCount = Runtime.getRuntime().availableProcessors();
            }
            systemInfo.gpuTextureUpScore = VOPlatformAnalyzer.doGPUBenchmark();
            systemInfo.copyBenchmarkScore = VOPlatformAnalyzer.doCopyBenchmark();
            systemInfo.libArch = VOPlatformAnalyzer.getLibraryArch();
        } catch (Exception e) {
            DebugLog.error("VOSystemInfoRetriever", "Exception when retrieving PlatformAnalyzer info: " + e.getMessage());
        }
        systemInfo.cpuScore = DeviceAdaptation.getDeviceBenchmarkScore();
        fillHdmiAudioInfo(applicationContext, systemInfo);
        DebugLog.info("VOSystemInfoRetriever", "parseAllSystemInfo - restul = \n" + systemInfo.toString());
    }

    /**
     * Returns false only when a benchmark is still pending and the caller is on the main thread.
     * It returns true once the score is stored, and also when there is no cache yet, in which case
     * nothing runs. Synchronized on the class, so concurrent callers never run the benchmark
     * twice.
     */
    protected static synchronized boolean ensureCpuBenchmark() {
        if (cachedSystemInfo != null && !benchmarkDone) {
            // The CPU benchmark is not run on the UI thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return false;
            }
            cachedSystemInfo.cpuBenchmarkScore = VOPlatformAnalyzer.doCPUBenchmark();
            benchmarkDone = true;
        }
        return true;
    }

    /**
     * On API 21 and later the points come from the codec's video capabilities through
     * VOPerformancePoint. Earlier releases get a single assumed point of 1920x1080 at 30.
     */
    private static VOPerformancePoint[] getPerformancePoints(MediaCodecInfo.CodecCapabilities c) {
        VOPerformancePoint[] pptab;

        if( Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT) {
            java.util.List<VOPerformancePoint> pointstab = VOPerformancePoint.getPerformancePoints(c.getVideoCapabilities());
            pptab = pointstab.toArray(new VOPerformancePoint[pointstab.size()]);
        } else {
            // Not supported before API 21
            pptab = new VOPerformancePoint[1];
            pptab[0] = new VOPerformancePoint(1920, 1080, 30);
        }

        return pptab;
    }

    /**
     * Counts entries named "cpu" plus one digit under the sysfs CPU directory. When listFiles
     * returns null, or anything else throws, the catch logs it and 0 is returned so the caller can
     * fall back.
     */
    private static int countCpuCores() {
        try {

            // Do the CPU cores counting
            class CpuCoreFileFilter implements FileFilter {
                @Override
                public final boolean accept(File pathname) {
                    if (Pattern.matches("cpu[0-9]", pathname.getName())) {
                        return true;
                    }
                    return false;
                }
            }

            File dir = new File("/sys/devices/system/cpu/");
            final File[] files = dir.listFiles(new CpuCoreFileFilter());

            return files.length;

        } catch (Exception e) {
            DebugLog.error("VOSystemInfoRetriever", "getNumberOfCores failed");
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Returns the first decoder, in codec-list order, whose supported type equals mimeType exactly
     * (case-sensitive). Encoders are skipped. Returns null when nothing matches or below API 16,
     * where MediaCodecList is not used.
     */
    private static MediaCodecInfo findCodecForType(String mimeType) {

        if( Build.VERSION_CODES.JELLY_BEAN <= Build.VERSION.SDK_INT ) {

            int numCodecs = 0;
            MediaCodecList mediaCodecList = null;

            // API 21+ enumerates the ALL_CODECS list. Older releases use the static count and
            // index accessors. The same split is repeated inside the loop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
                numCodecs = mediaCodecList.getCodecInfos().length;
            } else {
                numCodecs = MediaCodecList.getCodecCount();
            }

            for (int i = 0; i < numCodecs; i++) {

                MediaCodecInfo codecInfo;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    codecInfo = mediaCodecList.getCodecInfos()[i];
                } else {
                    codecInfo = MediaCodecList.getCodecInfoAt(i);
                }

                if (codecInfo.isEncoder()) {
                    continue;
                }
            
                String[] types = codecInfo.getSupportedTypes();
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equals(mimeType)) {
                        return codecInfo;
                    }
                }    
            }
        }
        return null;
    }

    /**
     * Scans every decoder and type once. The first AVC decoder fixes codecName, adaptive playback
     * and the H.264 points. The secure AVC name goes to the first AVC decoder that reports secure
     * playback. The first HEVC decoder becomes codecNameHevc and the second becomes
     * secureCodecNameHevc. Reads systemInfo.osArch, so that field must already be set. When no AVC
     * decoder is found and a context exists, names and points come from VOPlatformAnalyzer
     * instead.
     */
    private static void fillCodecInfo(Context context, VOSystemInfo systemInfo) {
        try {
            // Zero means "not chosen yet". The AVC branch keeps retrying on later AVC decoders
            // until a format sticks.
            systemInfo.codecColorFormat = 0;
            if( Build.VERSION_CODES.JELLY_BEAN <= Build.VERSION.SDK_INT ) {

                MediaCodecList mediaCodecList = null;

                int numCodecs = 0;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
                    numCodecs = mediaCodecList.getCodecInfos().length;
                } else {
                    numCodecs = MediaCodecList.getCodecCount();
                }

                for (int i = 0; i < numCodecs; i++) {

                    MediaCodecInfo codecInfo;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        codecInfo = mediaCodecList.getCodecInfos()[i];
                    } else {
                        codecInfo = MediaCodecList.getCodecInfoAt(i);
                    }

                    if (codecInfo.isEncoder()) {
                        continue;
                    }
        
                    String[] types = codecInfo.getSupportedTypes();

                    for (int j = 0; j < types.length; j++) {
                        String mimeType = types[j];
            
                        String codecName = codecInfo.getName();
                        MediaCodecInfo.CodecCapabilities codecCapabilities  = codecInfo.getCapabilitiesForType(mimeType);

                        // AVC stuff
                        if (mimeType.equalsIgnoreCase("video/avc")) {

                            // Color format
                            // If color format is not initialized yet, we init it.
                            try {
                                // An empty colorFormats array throws at index 0. The catch logs it
                                // and leaves the value at 0, so the next AVC decoder gets a
                                // chance. Example: formats [YUV420Flexible, 21] stop at 21.
                                // Formats that hold only excluded values end on the last one.
                                if (systemInfo.codecColorFormat == 0) {
                                    systemInfo.codecColorFormat = codecCapabilities.colorFormats[0];
                                    // Take the first format that is neither flexible nor (from API 19) one of two vendor formats;
                                    // if there is none, the last one stays
                                    for (int k = 0; k < codecCapabilities.colorFormats.length; k++) {
                                        int color = codecCapabilities.colorFormats[k];
                                        systemInfo.codecColorFormat = color;
                                        if (MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible != color
                                                && (2141391875 != color || 19 > Build.VERSION.SDK_INT)
                                                && (2141391876 != color || 19 > Build.VERSION.SDK_INT)) {
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                DebugLog.warning("VOSystemInfoRetriever", "Impossible to get the color format: " + e.getMessage());
                            }

                            // codec name and list of performance points
                            if (systemInfo.codecName == null) {
                                systemInfo.codecName = codecName;

                                if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                                    systemInfo.codecAdaptivePlaybackSupported = codecCapabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback);
                                    // Below API 24, adaptive playback is forced off for two listed
                                    // codec names on four listed device names, whatever the codec
                                    // reports.
                                    if(null != systemInfo.codecName &&
                                      ((Build.VERSION_CODES.N > Build.VERSION.SDK_INT)) &&
                                      ( ("OMX.Nvidia.h264.decode".equals(systemInfo.codecName)) || ("OMX.Nvidia.h264.decode.secure".equals(systemInfo.codecName)))
                                       && (   ("flounder".equals(Build.DEVICE))
                                           || ("flounder_lte".equals(Build.DEVICE))
                                           || ("grouper".equals(Build.DEVICE))
                                           || ("tilapia".equals(Build.DEVICE)))) {
                                        DebugLog.warning("VOSystemInfoRetriever", "Adaptive playback not supported by codec on this device");
                                        systemInfo.codecAdaptivePlaybackSupported = false;
                                    }

                                } else {
                                    systemInfo.codecAdaptivePlaybackSupported = false;
                                }

                                systemInfo.performancePointsForH264 = getPerformancePoints(codecCapabilities);
                            }

                            // For non-x86 ABIs, the secure name is set only by a decoder that
                            // reports secure playback on API 19+. The secure points are still
                            // overwritten on every AVC decoder scanned until that happens, so they
                            // end up from the secure decoder or from the last AVC decoder seen.
                            // For x86 ABIs the first pass copies codecName, which was set just
                            // above.
                            if (systemInfo.secureCodecName == null) {
                                String abi = getSystemProperty("ro.product.cpu.abi");
                                if( abi == null || false == (abi.contentEquals("i686") || abi.contentEquals("x86_64") || abi.contentEquals("x86") )) {
                                    if( Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT ) {
                                        // Secure playback feature detection is available from API 19
                                        if(codecCapabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback)){
                                            systemInfo.secureCodecName = codecName;
                                        }
                                    }
                                } else {
                                    // By pass i686 devices
                                    systemInfo.secureCodecName = systemInfo.codecName;
                                }

                                systemInfo.performancePointsForSecureH264 = getPerformancePoints(codecCapabilities);
                            }

                        }
                        else if (mimeType.equalsIgnoreCase("video/hevc")) {

                            // Picks the first two HEVC decoders by list order. The second becomes
                            // the secure name without checking its secure-playback feature. Any
                            // later HEVC decoders are ignored.
                            if (systemInfo.codecNameHevc == null) {
                                systemInfo.codecNameHevc = codecName;
                                systemInfo.performancePointsForHEVC = getPerformancePoints(codecCapabilities);
                            } else if (systemInfo.secureCodecNameHevc == null) {
                                systemInfo.secureCodecNameHevc = codecName;
                                systemInfo.performancePointsForSecureHEVC = getPerformancePoints(codecCapabilities);
                            }

                        }

                    }// for each codec type
                }// for each codec

                // secure codec finishing treatments
                if (systemInfo.secureCodecName == null) {
                    if (!systemInfo.osArch.contentEquals("i686") && !systemInfo.osArch.contentEquals("x86_64") && !systemInfo.osArch.contentEquals("x86")) {
                        systemInfo.secureCodecName = systemInfo.codecName + ".secure";
                    } else {
                        systemInfo.secureCodecName = systemInfo.codecName;
                    }
                    systemInfo.performancePointsForSecureH264 = systemInfo.performancePointsForH264;
                }

                // The same fallback applies to HEVC, but only when an HEVC decoder exists.
                // Otherwise both HEVC names stay null.
                if (systemInfo.secureCodecNameHevc == null) {
                    if(null != systemInfo.codecNameHevc) {
                        if (!systemInfo.osArch.contentEquals("i686") && !systemInfo.osArch.contentEquals("x86_64") && !systemInfo.osArch.contentEquals("x86")) {
                            systemInfo.secureCodecNameHevc = systemInfo.codecNameHevc + ".secure";
                        } else {
                            systemInfo.secureCodecNameHevc = systemInfo.codecNameHevc;
                        }
                        systemInfo.performancePointsForSecureHEVC = systemInfo.performancePointsForHEVC;
                    }
                }
            } // if Build.VERSION_CODES.JELLY_BEAN pre requisite for MediaCodecList



            // Reached when the scan found no AVC decoder, including below API 16. With a null
            // context nothing is filled and codecName stays null, which lets getSystemInfo retry
            // this method later.
            if ( (null == systemInfo.codecName) && (null!=context)) {
                // Case when no codec is detected
                systemInfo.codecName = VOPlatformAnalyzer.getCodecName(context);
                systemInfo.secureCodecName = systemInfo.codecName;
                systemInfo.codecColorFormat = VOPlatformAnalyzer.getCodecColorFormat(context);

                // performance points
                List<VOPerformancePoint> performancePointsList = VOPerformancePoint.getPerformancePointsForCodec(systemInfo.codecName, MediaFormat.MIMETYPE_VIDEO_AVC);
                VOPerformancePoint[] performancePointsArray = performancePointsList.toArray(new VOPerformancePoint[0]);

                systemInfo.performancePointsForH264 = performancePointsArray;
                systemInfo.performancePointsForSecureH264 = performancePointsArray;
            }
        }catch (Exception e) {
            DebugLog.error("VOSystemInfoRetriever", "Exception when retrieving Codec info: " + e.getMessage());
        }

    }

    /**
     * Stores the display size in pixels, arranged so that width is never smaller than height. API
     * 23+ reads the physical size of Display.Mode through reflection. API 17 to 22 uses real
     * metrics. Older releases use the reflected raw size, or plain metrics as a fallback. Any
     * exception, including a null context or a malformed size property, is caught once at the end
     * and skips the remaining steps, including the final swap.
     */
    private static void fillWindowManagerInfo(Context context, VOSystemInfo systemInfo) {
        try {
            Display display = null;

            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display = windowManager.getDefaultDisplay();
                // real pixels usage
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Method getMode = display.getClass().getMethod("getMode");
                    Object display_mode = getMode.invoke(display);

                    final Class<?> displayModeClass = Class.forName("android.view.Display$Mode");
                    Method getPhysicalWidth = displayModeClass.getMethod("getPhysicalWidth");
                    Method getPhysicalHeight = displayModeClass.getMethod("getPhysicalHeight");
                    systemInfo.screenWidth = (Integer) getPhysicalWidth.invoke(display_mode);
                    systemInfo.screenHeight = (Integer) getPhysicalHeight.invoke(display_mode);
                    DebugLog.debug("VOSystemInfoRetriever", "retrieveWindowManagerInfo get physical size: " + systemInfo.screenWidth + "x" + systemInfo.screenHeight);
                } else {
                    display.getRealMetrics(metrics);
                    systemInfo.screenWidth = metrics.widthPixels;
                    systemInfo.screenHeight = metrics.heightPixels;
                }
                // use a system property to override screen size for TV
                if(systemInfo.isTV) {
                    String[] property_list = { "vendor.display-size", "sys.display-size" };
                    for(int i = 0; i < property_list.length; i++ ) {
                        String propval = getSystemProperty(property_list[i]);
                        DebugLog.debug("VOSystemInfoRetriever", "retrieveWindowManagerInfo prop: " + property_list[i] + "is:" + (null == propval ? "empty" : propval));
                        if (propval != null && !propval.isEmpty()) {
                            String[] str_array = propval.split("x");
                            if (str_array.length >= 2) {
                                int width = Integer.parseInt(str_array[0]);
                                int height = Integer.parseInt(str_array[1]);
                                if (  (height > systemInfo.screenHeight) && (width > systemInfo.screenWidth) ) {
                                        DebugLog.debug("VOSystemInfoRetriever", "retrieveWindowManagerInfo Overriding h/w with prop:"+property_list[i]+" values:"+width+"x"+height);
                                        systemInfo.screenHeight = height;
                                        systemInfo.screenWidth = width;
                                }
                            }
                        }
                    }
                }
                // Fixed screen size for these models
                if (Build.MODEL.equals("kunlun") || Build.MODEL.equals("SEI-S905X2") || Build.MODEL.equals("globe")){
                    systemInfo.screenWidth = 3840;
                    systemInfo.screenHeight = 2160;
                }
            } else {
                try {
                    Method mGetRawH = Display.class.getMethod("getRawHeight");
                    Method mGetRawW = Display.class.getMethod("getRawWidth");
                    Display d = windowManager.getDefaultDisplay();
                    systemInfo.screenWidth = (Integer) mGetRawW.invoke(d);
                    systemInfo.screenHeight = (Integer) mGetRawH.invoke(d);
                } catch (Exception e) {
                    Display d = windowManager.getDefaultDisplay();
                    d.getMetrics(metrics);
                    // These swapped values are put back in order by the width/height check that
                    // follows.
                    systemInfo.screenWidth = metrics.heightPixels;  // width & heigth inverted
                    systemInfo.screenHeight = metrics.widthPixels;
                }
            }

            // Checking if width & height are set as meant to be and inverting them otherwise
            if(systemInfo.screenHeight > systemInfo.screenWidth) {
                int backHeight = systemInfo.screenHeight;
                systemInfo.screenHeight = systemInfo.screenWidth;
                systemInfo.screenWidth = backHeight;
            }
        } catch (Exception e) {
            DebugLog.error("VOSystemInfoRetriever", "Exception when retrieving WindowManager info " + e.getMessage());
        }
    }

    /**
     * Reads the last sticky HDMI audio plug broadcast. Registering a null receiver only returns
     * that intent and leaves nothing registered. A null context throws inside the try, and the
     * catch leaves the audio fields as they were.
     */
    private static void fillHdmiAudioInfo(Context context, VOSystemInfo systemInfo) {
        try {
            IntentFilter filter = new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG);
            Intent intent = context.registerReceiver(null, filter);
            DebugLog.debug("VOSystemInfoRetriever", "Intent = " + intent);
            // Plugged: the channel count comes from the intent, defaulting to 2. Unplugged, or
            // when no broadcast has been sent yet, the else branch assumes 2-channel 16-bit PCM.
            if (intent != null && intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) != 0) {
                systemInfo.audioChannels = intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 2);
                int[] encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
                ArrayList<Integer> list = new ArrayList<>();
                if (encodings != null) {
                    for (int i = 0; i < encodings.length; i++) {
                        DebugLog.debug("VOSystemInfoRetriever", "EXTRA_ENCODINGS#" + i + " = " + encodings[i]);

                        // Keeps compressed encodings only when a decoder for the matching MIME
                        // type exists. 16-bit PCM is always kept and every other encoding is
                        // dropped. Example: [AC3, DTS, PCM_16BIT] with an AC3 decoder present
                        // yields [AC3, PCM_16BIT]. A missing encodings extra yields an empty
                        // array.
                        switch (encodings[i]) {
                            case AudioFormat.ENCODING_AC3:
                                MediaCodecInfo codecInfo = findCodecForType(MediaFormat.MIMETYPE_AUDIO_AC3);
                                if (codecInfo != null) {
                                    list.add(encodings[i]);
                                }
                                break;
                            case AudioFormat.ENCODING_E_AC3:
                                codecInfo = findCodecForType(MediaFormat.MIMETYPE_AUDIO_EAC3);
                                if (codecInfo != null) {
                                    list.add(encodings[i]);
                                }
                                break;
                            case AudioFormat.ENCODING_PCM_16BIT:
                                list.add(encodings[i]);
                                break;
                            default:
                                break;
                        }
                    }
                }
                systemInfo.audioEncodings = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    systemInfo.audioEncodings[i] = list.get(i);
                    DebugLog.debug("VOSystemInfoRetriever", "systemInfo.audioEncodings#" + i + " = " + systemInfo.audioEncodings[i]);
                }
            }
            else {
                systemInfo.audioChannels = 2;
                systemInfo.audioEncodings = new int[1];
                systemInfo.audioEncodings[0] = AudioFormat.ENCODING_PCM_16BIT;
            }
        } catch (Exception e) {
            DebugLog.error("VOSystemInfoRetriever", "Exception when retrieving HDMI audio info " + e.getMessage());
        }
    }

    /**
     * Both natives receive the VOSystemInfo instance as a plain Object, and their results are
     * computed in native code.
     */
    private static native boolean nativeSI_IsAmlogicDecoderEnabled(Object systemInfo);
    private static native int nativeSI_GetCodecsType(Object systemInfo);

    /**
     * Calls the hidden android.os.SystemProperties.get(String) through reflection. The method is
     * static, so invoke takes a null target. Any lookup or invocation failure prints the stack
     * trace and returns null, which callers treat as "property unavailable".
     */
    private static String getSystemProperty(String name) {
        String systemProperty=null;

        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            try {
                Method getMethod = systemPropertiesClass.getDeclaredMethod("get", String.class);
                try {
                    systemProperty = (String)getMethod.invoke(null, name);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    systemProperty = null;
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                    systemProperty = null;
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return systemProperty;
    }

    /// \brief Getter to retrieve value of isAmlogicDecoderEnabled. Use a cached value.
    public static boolean isAmlogicDecoderEnabled(Context context) {
        // Builds or refreshes the shared cache first, so the native side always receives the same
        // VOSystemInfo object once it exists.
        VOSystemInfo systemInfo = getSystemInfo(context);

        return nativeSI_IsAmlogicDecoderEnabled(systemInfo);
    }

    /// \brief getter to get the Codec Type, use a cached value.
    public static int getCodecsType(Context context) {
        // Like isAmlogicDecoderEnabled, this passes the cached object to native code. It therefore
        // depends on the codec fields filled by getSystemInfo.
        VOSystemInfo systemInfo = getSystemInfo(context);

        return nativeSI_GetCodecsType(systemInfo);
    }

    /// \brief Retrieves and returns a cached version of system information.
    ///        If cache needs to be populated, context is used to retrieve info,
    ///        if seen for the first time.
    public static VOSystemInfo getSystemInfo(Context context) {
        DebugLog.debugContext("VOSystemInfoRetriever", "getSystemInfo", context);
        DebugLog.trace("VOSystemInfoRetriever", "getSystemInfo");
        // Cached path. With a context, a codecTypeException still at -1 is computed, codec
        // detection is retried while codecName is null, and HDMI audio is re-read on every call. A
        // null context returns the cache untouched.
        if (cachedSystemInfo != null) {
            DebugLog.debug("VOSystemInfoRetriever", "getSystemInfo - static system info is already registered, use it directly");
            if (context != null) {
                if (-1 == cachedSystemInfo.codecTypeException) {
                    cachedSystemInfo.codecTypeException = VOFragmentationManager.getCodecTypeException(context, false);
                }
                if (cachedSystemInfo.codecName == null) {
                    fillCodecInfo(context, cachedSystemInfo);
                }

                fillHdmiAudioInfo(context, cachedSystemInfo);
            }
        } else {
            DebugLog.debug("VOSystemInfoRetriever", "getSystemInfo - static system info is not already registered try to create it");
            // Without a context nothing is cached. Each such call builds a fresh, partial object
            // and reruns the full probe and benchmark sequence, and a later call with a context
            // still creates the cache.
            if (context == null) {
                DebugLog.warning("VOSystemInfoRetriever", "getSystemInfo called with null Context => returned VOSystemInfo will not be complete !");
                VOSystemInfo ret = new VOSystemInfo();
                fillSystemInfo(context, ret);
                return ret;
            }

            // Retrieve system info
            cachedSystemInfo = new VOSystemInfo();
            fillSystemInfo(context, cachedSystemInfo);
            cachedSystemInfo.codecTypeException = VOFragmentationManager.getCodecTypeException(context, false);
        }

        return cachedSystemInfo;
    }

}
