/*
 * Computes a coarse device performance score and uses it with a bitrate database read from app
 * assets to choose a recommended maximum bitrate. getDeviceBenchmarkScore combines average CPU max
 * frequency, CPU count, NEON support and the Android SDK level into a number, then maps it onto a
 * 0–7 scale. getRecommendedMaxBitrate tries a chain of sources in order: the per-device map
 * (video-only or general), the devices-by-Android-version map, the HLS-only bitrate for video-only
 * playback, the score-indexed table, and finally the database fallback bitrate. findScoreForDevice
 * does the per-device key matching for the first two steps.
 */
package com.telvanex.voplayer;

import android.content.Context;
import android.os.Build;

import com.telvanex.common.DebugLog;

import java.util.Map;

/**
 * Stateless holder of static helpers; nothing is cached, so each bitrate request reads the assets
 * database and re-runs the benchmark.
 */
public class DeviceAdaptation {

    /**
     * calculates a benchmark score according to the device performance
     * 
     * @return the score. It is between 0 (slowest) and 7 (fastest)
     */
    protected static int getDeviceBenchmarkScore()
    {
        // PERFORMANCE FORMULA TAKING IN CONSIDERATION : CPU MAX FREQUENCY / NB CPU / NEON / ANDROID OS VERSION
        
        final int maxCpuFreqDefault = 800000; //used in case of error getting CPU Max frequency
   
        final int nbCpuDefault = 1; //used in case of error getting nb of CPU
       
        // The analyzer reports failure as -1, and only that exact value switches to the defaults
        // logged here.
        int maxCpuFreq = VOPlatformAnalyzer.getAverageCpuMaxFreq();
        if (-1 == maxCpuFreq)
        {
            maxCpuFreq = maxCpuFreqDefault;
            DebugLog.warning("VODeviceAdaptation", "WARNING, defaulting to max CPU freq: " + maxCpuFreqDefault);
        }
        else
        {
            DebugLog.debug("VODeviceAdaptation", "max CPU freq: " + maxCpuFreq);
        }

        int nbCpu = VOPlatformAnalyzer.getCpuCount();
        if (-1 == nbCpu)
        {
            DebugLog.warning("VODeviceAdaptation", "WARNING, defaulting to nb of CPU: " + nbCpuDefault);
            nbCpu = nbCpuDefault;
        }
        else
        {
            DebugLog.debug("VODeviceAdaptation", "nb of CPU: " + nbCpu);
        }

        boolean isNEONSupported = VOPlatformAnalyzer.isNeonCpu();
        DebugLog.debug("VODeviceAdaptation", "support of NEON: " + isNEONSupported);

        // Indexed directly by CPU count, so counts 0 and 1 share 1.0 and any count above 8 is
        // clamped to the last entry.
        double cpuCoeffTab[] = { 1.0, 1.0, 1.5, 1.8, 2.0, 2.3, 2.6, 2.8, 3.0 }; // Nb of CPU coefficient table (from 0 to 8)


        // scaled-down CPU frequency
        double cpuModule = (maxCpuFreq / 1000.0) / 100;
        // Example: a frequency value of 1500000 gives 15.0, four CPUs multiply it by 2.0 to 30.0,
        // and NEON raises it to 36.0.
        if (nbCpu <= 8)
        {
            cpuModule *= cpuCoeffTab[nbCpu];
        }
        else
        {
            cpuModule *= cpuCoeffTab[8];
        }

        //SPECIFIC CASE FOR NEON CPU
        if (isNEONSupported)
        {
            cpuModule *= 1.2;
        }

        DebugLog.debug("VODeviceAdaptation", "CPU score: " + cpuModule);

        //ANDROID (OS) VERSION MODULE
        double androidModule;

        // Every SDK level from ICE_CREAM_SANDWICH up gets the top bonus; older levels are graded
        // individually below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        {
            androidModule = 3.0;
        }
        else
        {
            switch (Build.VERSION.SDK_INT)
            {
            case Build.VERSION_CODES.FROYO:
                androidModule = 1.0;
                break;
            case Build.VERSION_CODES.GINGERBREAD:
            case Build.VERSION_CODES.GINGERBREAD_MR1:
                androidModule = 2.0;
                break;
            case Build.VERSION_CODES.HONEYCOMB:
            case Build.VERSION_CODES.HONEYCOMB_MR1:
                androidModule = 2.1;
                break;
            case Build.VERSION_CODES.HONEYCOMB_MR2:
                androidModule = 2.5;
                break;
            // Reached only for SDK levels below FROYO, which get no bonus.
            default:
                androidModule = 0.0;
                break;
            }
        }
        DebugLog.debug("VODeviceAdaptation", "Android version bonus: " + androidModule);

        // VERSION MODULE DETERMINING
        double overallScore = 0.0;

        overallScore = (1.0) * cpuModule + 1.0 * androidModule;

        //MAPPING

        double scoreThresholds[] = { 11, 14, 22, 26, 32, 48, 60 }; //max calculated score threshold from 0 to 7

        //Table
        //score        key
        //>60          7
        //>48          6
        //>32          5
        //>26          4
        //>22          3
        //>14          2
        //>11          1
        //else         0
        
        int scaledBenchmark = -1;
        // Scanning from the highest threshold down returns the first one exceeded. Example: 36.0
        // CPU plus 3.0 Android gives 39.0, which fails 60 and 48 but exceeds 32 at index 4, giving
        // 5. Comparisons are strict, so exactly 32 maps to 4.
        for (int i = scoreThresholds.length - 1; i >= 0; --i) //compare score with values found in thresholds, from tail to head
        {
            if (overallScore > scoreThresholds[i]) //benchmark compared with threshold and mapped according to the position of the upper threshold in the array (from head)
            {
                scaledBenchmark = i+1;
                break;
            }
        }

        // Happens whenever the overall score is 11 or less. Example: both defaults give 8.0 CPU,
        // plus 3.0 Android makes exactly 11, which exceeds no threshold and lands here as 0.
        if (scaledBenchmark < 0)
        {
            scaledBenchmark = 0; //Device is quite bad
            DebugLog.error("VODeviceAdaptation", "Device score < 0");
        }

        DebugLog.debug("VODeviceAdaptation", "Overall benchmark score: " + overallScore);
        DebugLog.debug("VODeviceAdaptation", "Scaled score: " + scaledBenchmark);

        return scaledBenchmark;
    }


    /*
     * returns
     * -1 if the assets database cannot be read,
     * otherwise the database fallback bitrate when no recommended bitrate is found
     */
    public static int getRecommendedMaxBitrate(
            Context androidContext, 
            boolean isVideoOnly) {
        
        int recommendedBitrate = 1;
        
        AssetsDatabaseReader reader = new AssetsDatabaseReader();
        
        // A null result means the assets could not be read; the method then returns -1 at once,
        // without trying the fallback bitrate.
        AssetsDatabaseReader.BitrateDatabase database = reader.read(androidContext);
        
        if (null==database)
        {
            DebugLog.error("VODeviceAdaptation", "getRecommendedMaxBitrate - Error while reading assets database");
            return -1;
        }
        else
        {
            recommendedBitrate = -1;
            
            // Computed up front, but only the score-table step uses it.
            final int deviceScore = getDeviceBenchmarkScore();
            
            if (null == database)
            {
                DebugLog.error("VODeviceAdaptation", "getRecommendedMaxBitrate - database is null");
            }
            else 
            {
                final String separator = ";";
                
                // The video-only flag selects which per-device map is consulted; the
                // version-grouped map below is shared by both modes.
                final Map<String, Integer> bitrateDatabase = isVideoOnly ? database.getVideoOnlyDeviceBitrates() : database.getDeviceBitrates(); 
                recommendedBitrate = findScoreForDevice(bitrateDatabase, separator);
                
                // Any value of 0 or less counts as not found, so a stored 0 behaves like a missing
                // entry and moves on to the next source.
                if (recommendedBitrate <= 0)
                {
                    Map<String, Integer> bitrateDevicesGroupedByAndroidVersion = database.getDevicesByAndroidVersion();
                    recommendedBitrate = findScoreForDevice(bitrateDevicesGroupedByAndroidVersion, separator);
                }
       
                if (recommendedBitrate <=0)
                {
                    // The HLS-only bitrate is considered only in video-only mode and only when
                    // positive; otherwise the result stays non-positive for the next step.
                    if (isVideoOnly)
                    {
                        int bitrateDatabaseHLSOnly = database.getHlsOnlyBitrate();  
                        recommendedBitrate = bitrateDatabaseHLSOnly > 0 ? bitrateDatabaseHLSOnly : recommendedBitrate;
                    }
                }
                
                if (recommendedBitrate <=0)
                {          
                    boolean valid = true;
                    Map<Integer, Integer> bitratePerScore =  database.getBitratePerScore();
                    
                    // A table of size n must contain every key from 0 to n-1. Example: keys {0, 1,
                    // 3} have size 3 but lack key 2, so the table is rejected and the fallback is
                    // used.
                    for (int score = 0; score < bitratePerScore.size(); score++) 
                    {
                        if (!bitratePerScore.containsKey(score))
                        {
                            DebugLog.warning("VODeviceAdaptation", "db integrity warning, missing score " + score);
                            valid = false;
                        }       
                    }
                    
                    if (!valid)
                    {
                        DebugLog.warning("VODeviceAdaptation", "getRecommendedMaxBitrate - database is corrupted");
                    }
                    else 
                    {
                        if (deviceScore >= 0) 
                        {
                            bitratePerScore =  database.getBitratePerScore();
                            // Scores beyond the table are clamped to its last key. Example: a
                            // table of five entries and a device score of 7 reads key 4.
                            recommendedBitrate = bitratePerScore.get(deviceScore >= bitratePerScore.size()?bitratePerScore.size()-1:deviceScore);
                        }
                        else
                        {
                            DebugLog.error("VODeviceAdaptation", "getRecommendedMaxBitrate - device score < 0");
                            recommendedBitrate = -2;
                        }    
                    }
                }
            }
        }
         
        // Any non-positive result from the steps above, including a rejected score table, ends in
        // the database fallback bitrate.
        if (recommendedBitrate <=0)
        {
            DebugLog.warning("VODeviceAdaptation", "Error while getting Recommended bitrate : use fallback");
            recommendedBitrate = database.getFallbackBitrate();
        }
        
        return recommendedBitrate;
    }
    
    
    
    /**
     * Returns the bitrate stored under the first matching key, or -1 when none matches. Keys are
     * tried from most to least specific per identifier: the bare device name, the device name with
     * ";" and the SDK level, then the same two forms for the model. Example: on SDK 19 with no
     * bare entry, "xyz;19" is matched for device "xyz".
     */
    private static int findScoreForDevice(final Map<String, Integer> map, final String separator)
    {
        int score = -1;
        String key = null;
            
        if (map.containsKey(Build.DEVICE)) 
        {
            key = Build.DEVICE;    
        }
        else if (map.containsKey(Build.DEVICE + separator + Build.VERSION.SDK_INT)) 
        {
            key = Build.DEVICE + separator + Build.VERSION.SDK_INT;
        }
        else if (map.containsKey(Build.MODEL)) 
        {
            key = Build.MODEL;
        }
        else if (map.containsKey(Build.MODEL + separator + Build.VERSION.SDK_INT)) 
        {
            key = Build.MODEL + separator + Build.VERSION.SDK_INT;
        }
           
        if (key==null)
        {
            // The -1 lets callers treat "no entry" the same as a non-positive stored value.
            return -1;
        }
        else
        {
            score = map.get(key);
            return score;
        }
    }
    
}
