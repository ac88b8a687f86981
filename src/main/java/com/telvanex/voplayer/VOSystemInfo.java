/*
 * Holds device, codec, CPU, GPU and audio capability values in fields set by other code, and
 * formats them for logging. toString prints one "name=value" line per field in a fixed order,
 * mapping codecTypeException to a label and arrays through bracketed lists. The package-private
 * performance arrays and codecTypeForce are not part of that output; only the public
 * performancePointsFor arrays are.
 */
package com.telvanex.voplayer;

public class VOSystemInfo {
    VOPerformancePoint[] performanceAvc;
    VOPerformancePoint[] performanceAvcSecure;
    VOPerformancePoint[] performanceHevc;
    VOPerformancePoint[] performanceHevcSecure;
    public int      codecColorFormat = 0;
    public int      androidVersion = 0;
    public int      screenWidth = 0;
    public int      screenHeight = 0;
    public int      cpuCount = 0;
    public int      cpuMaxFrequency = 0;
    public int      cpuScore = 0;
    public int      gpuTextureUpScore = 0;
    public int      cpuBenchmarkScore = 0;
    public int      copyBenchmarkScore = 0;
    /**
     * toString maps -1 through 7 to labels.
     */
    public int      codecTypeException = -1; //undetermined
    public int      codecTypeForce = -1;
    public boolean  codecAdaptivePlaybackSupported = false;
    public String   codecName = null;
    public String   secureCodecName = null;
    public String   codecNameHevc = null;
    public String   secureCodecNameHevc = null;

    public int[]    audioEncodings = null;
    public int      audioChannels = 0;

    public String   deviceModel = null;
    public String   deviceManufacturer = null;
    public String   deviceProduct = null;
    public String   deviceBrand = null;
    public String   deviceName = null;
    public String   deviceBoard = null;
    public String   devicePlatform = null;
    public boolean  isEmulator = false;
    public boolean  isTV = false;

    public String   osArch = null;
    public String   libArch = null;

    public VOPerformancePoint[] performancePointsForH264 = null;
    public VOPerformancePoint[] performancePointsForSecureH264 = null;
    public VOPerformancePoint[] performancePointsForHEVC = null;
    public VOPerformancePoint[] performancePointsForSecureHEVC = null;

    /**
     * Builds "[ a b ]" from each element's string form; a null or empty array gives "[ ]".
     */
    private static String pointsToString(VOPerformancePoint[] pp) {
        StringBuilder computedString = new StringBuilder("[");
        if (null != pp) {
            final int numPoints = pp.length;
            for (int i = 0; i < numPoints; i++) {
                computedString.append(" " + pp[i]);
            }
        }
        computedString.append(" ]");
        return computedString.toString();
    }

    @Override
    public String toString() {
        String codecTypeExceptionString = null;
        // A value outside -1..7 leaves the label null, which prints as "null".
        switch (codecTypeException) {
        case -1:
            codecTypeExceptionString = "Unknown";
            break;
        case 0:
            codecTypeExceptionString = "Default";
            break;
        case 1:
            codecTypeExceptionString = "HW/MC_TU";
            break;
        case 2:
            codecTypeExceptionString = "HW/MC_NT";
            break;
        case 3:
            codecTypeExceptionString = "HW/SF_TU";
            break;
        case 4:
            codecTypeExceptionString = "HW/SF_NT";
            break;
        case 5:
            codecTypeExceptionString = "SW";
            break;
        case 6:
            codecTypeExceptionString = "AML";
            break;
        case 7:
            codecTypeExceptionString = "HW/MC_TU_TV";
            break;
        }

        // Uses the same bracket format as pointsToString, e.g. {2, 6} becomes "[ 2 6 ]"; null
        // gives "[ ]".
        StringBuilder computedString = new StringBuilder("[");
        if (null != audioEncodings) {
            final int numConfigs = audioEncodings.length;
            for (int i = 0; i < numConfigs; i++) {
                computedString.append(" " + audioEncodings[i]);
            }
        }
        computedString.append(" ]");

        // codecColorFormat is printed in hex, e.g. 21 becomes "0x15" and a negative value shows as
        // eight hex digits; lines are joined by "\n" with no trailing newline.
        String s = new String("codecColorFormat=0x" + Integer.toHexString(codecColorFormat) +
                "\ncodecName=" + codecName +
                "\nsecureCodecName=" + secureCodecName +
                "\ncodecNameHevc=" + codecNameHevc +
                "\nsecureCodecNameHevc=" + secureCodecNameHevc +
                "\ncodecTypeException=" + codecTypeExceptionString +
                "\ncodecAdaptivePlaybackSupported=" + codecAdaptivePlaybackSupported +
                "\naudioEncodings=" + computedString +
                "\naudioChannels=" + audioChannels +
                "\nandroidVersion=" + androidVersion +
                "\nscreenWidth=" + screenWidth +
                "\nscreenHeight=" + screenHeight +
                "\ncpuCount=" + cpuCount +
                "\ncpuMaxFrequency=" + cpuMaxFrequency +
                "\ncpuScore=" + cpuScore +
                "\ngpuTextureUpScore=" + gpuTextureUpScore +
                "\ncpuBenchmarkScore=" + cpuBenchmarkScore +
                "\ncopyBenchmarkScore=" + copyBenchmarkScore +
                "\ndeviceModel=" + deviceModel +
                "\ndeviceManufacturer=" + deviceManufacturer +
                "\ndeviceProduct=" + deviceProduct +
                "\ndeviceBrand=" + deviceBrand +
                "\ndeviceName=" + deviceName +
                "\ndeviceBoard=" + deviceBoard +
                "\ndevicePlatform=" + devicePlatform +
                "\nisEmulator=" + isEmulator +
                "\nisTV=" + isTV +
                "\nosArch=" + osArch +
                "\nlibArch=" + libArch +
                "\nperformancePointsForH264=" + pointsToString(performancePointsForH264) +
                "\nperformancePointsForSecureH264=" + pointsToString(performancePointsForSecureH264) +
                "\nperformancePointsForHEVC=" + pointsToString(performancePointsForHEVC) +
                "\nperformancePointsForSecureHEVC=" + pointsToString(performancePointsForSecureHEVC)
                );
        return s;
    }
}
