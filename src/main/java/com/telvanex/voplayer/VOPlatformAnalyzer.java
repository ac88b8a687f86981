/*
 * Gathers device facts for judging playback capability: average maximum CPU frequency and core
 * count read from Linux sysfs, a model blocklist, and a codec name and colour format that native
 * code reads from HWBenchmark.txt in the app's files directory. The codec name and colour format
 * are fetched once and cached in static fields. A failed fetch is logged and retried on the next
 * call.
 */
package com.telvanex.voplayer;

import android.content.Context;
import android.os.Build;

import com.telvanex.common.DebugLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.regex.Pattern;

class VOPlatformAnalyzer {

	protected static native int doCopyBenchmark();
	protected static native int doCPUBenchmark();
	protected static native int doGPUBenchmark();
    protected static native String getLibraryArch();
    
    private static native String getCodecNameFromNative(String szFilePath);
    private static native int getCodecColorFormatFromNative(String szFilePath);

    protected static native boolean isNeonCpu();

    /**
     * Caches for the native lookups; null and any negative value mean not yet known.
     */
    private static String codecName = null;
    private static int codecColorFormat = -1;
    
    private static final String UNSUPPORTED_MODELS[] = {
    	"2710E",
    	"X315",
    	"Z710E"
    };
    
    private static final String UNSUPPORTED_MODEL_PREFIXES[] = {
    	"HTC Sensation",
    };

    /**
     * Sums cpuinfo_max_freq for cpu0, cpu1 and so on, as many as there are matching directories,
     * then divides by the number of cores read. Returns -1 when no core was read or the values
     * read sum to 0.
     */
    protected static int getAverageCpuMaxFreq() {
    	FileReader fr = null;
    	BufferedReader br = null;
    	int freq = -1;
    	int count = 0;
    	
    	String errMsg = null;
    	
    	// Only list the cpuN core directories
	    FileFilter cpuFilter = new FileFilter() {
	        public boolean accept(File pathname) {
	            // Only single-digit names match, so cpu10 and higher, and entries such as cpufreq
	            // or cpuidle, are excluded.
	            if(Pattern.matches("cpu[0-9]", pathname.getName())) {
	                return true;
	            }
	            return false;
	        }      
	    };
	    
	    try {
	        File dir = new File("/sys/devices/system/cpu/"); 
	        // Filter already only gives us cores
	        File[] files = dir.listFiles(cpuFilter);
	        freq = 0;
	        
	        // Files are opened by index rather than from the listed entries, so cores must be
	        // numbered from 0 without gaps.
	        for(; count < files.length; ++count) {	        	
	        	File file = new File("/sys/devices/system/cpu/cpu" + count + "/cpufreq/cpuinfo_max_freq");
	        	fr = new FileReader(file);
	        	br = new BufferedReader(fr);
	        	String cpuMaxFreq = br.readLine();
	            if (cpuMaxFreq != null) {
		            cpuMaxFreq = cpuMaxFreq.trim().replaceAll("[^\\d.]", "");
			        freq += Integer.parseInt(cpuMaxFreq);
	            }

	            br.close();
	            fr.close();
	        }
	    } catch (FileNotFoundException e) {
	        errMsg = "FileNotFoundException";
	    } catch (IOException e) {
	        errMsg = "IOException";
	    } catch (NumberFormatException e) {
	        errMsg = "NumberFormatException";
	    } catch (Exception e) {
	        errMsg = "Exception";
	    }
	    
	    if(errMsg!=null) {
            DebugLog.error("VOPlatformAnalyzer", errMsg);
	    }
	    
	    // After an error, the cores read so far still give the average
	    if(count > 0 && freq != 0) {
	    	freq /= count;
	    }
	    else{
	    	freq = -1;
	    }

		return freq;
    }
    
    /**
     * Asks native code only while the cache is still null and a context is given; a null context
     * just returns the cache.
     */
    protected static String getCodecName(Context context){
    	if(codecName == null && context != null){
    		File fileDir = context.getFilesDir();
    		if(fileDir != null) {
	    		codecName = getCodecNameFromNative(fileDir.getAbsolutePath() + "/HWBenchmark.txt");
    		}
    		
    		if(codecName == null){
    			DebugLog.error("VOPlatformAnalyzer", "impossible to get codec name!");
    		}
    	}
    	
    	return codecName;
    }
    
    /**
     * Same caching as getCodecName, with a negative value as the not-yet-known marker.
     */
    protected static int getCodecColorFormat(Context context){
    	if(codecColorFormat < 0 && context != null){
    		File fileDir = context.getFilesDir();
    		if(fileDir != null) {
	    		codecColorFormat = getCodecColorFormatFromNative(fileDir.getAbsolutePath() + "/HWBenchmark.txt");
    		}
    		
    		if(codecColorFormat < 0){
    			DebugLog.error("VOPlatformAnalyzer", "impossible to get codec color format!");
    		}
    	}
    	
    	return codecColorFormat;
    }
    
    /**
     * Returns false when Build.MODEL equals a listed model or starts with a listed prefix; both
     * checks ignore case.
     */
    protected static boolean isSupportedDevice() {
    	String model = Build.MODEL;
    	for(String m : UNSUPPORTED_MODELS) {
    		if (model.equalsIgnoreCase(m)) {
    			DebugLog.info("VOPlatformAnalyzer", "Device is HTC sensation: " + model);
    			return false;
    		}
    	}

    	for(String pref : UNSUPPORTED_MODEL_PREFIXES) {
			if(model.toLowerCase(Locale.US).startsWith(pref.toLowerCase(Locale.US))) {
				DebugLog.info("VOPlatformAnalyzer", "Device is HTC sensation: " + model);
				return false;
			}
    	}
    	
    	return true;
    }
    
    
    /**
     * The last number of the present range is the highest core index, so 0-7 gives 8 and a lone 0
     * gives 1. Returns -1 on any read or parse failure.
     */
    protected static int getCpuCount() {
    	File cpuPresent = new File("/sys/devices/system/cpu/present");
    	FileReader fr = null;
    	BufferedReader br = null;
    	int cpuCount = -1;
    	
    	try {
        	fr = new FileReader(cpuPresent);
        	br = new BufferedReader(fr);
        	String cpuPresentRange = br.readLine();
            if (cpuPresentRange != null) {
	            String[] split = cpuPresentRange.split("-");
	            if (split != null) {
		            String cpuLast = split[split.length - 1];
		            cpuLast = cpuLast.replaceAll("[^\\d.]", "");
			        cpuCount = Integer.parseInt(cpuLast) + 1;
	            }
            }

            br.close();
            fr.close();

    	} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
		DebugLog.debug("VOPlatformAnalyzer", "getCPUCount: " + cpuCount);
		return cpuCount;
    }
}
