/*
 * Works out, for a video codec, the highest frame rate it sustains at each size in a fixed ladder
 * from 720x480 up to 7680x4320, and returns the results as a list of VOPerformancePoint width,
 * height and rate triples. On API 29 and later it probes the platform's PerformancePoint objects
 * through reflection, using covers() inside a doubling-then-bisecting search. If that yields null,
 * API 21 and later instead use the upper bound of getSupportedFrameRatesFor. Both builders
 * compress the ladder the same way: a point is kept only where the next size's rate drops, plus
 * the last point reached. initReflection must fill the cached class, constructor and covers method
 * before any platform point is built.
 */
package com.telvanex.voplayer;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import com.telvanex.common.DebugLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Vector;

public class VOPerformancePoint {
    private static final String TAG = "VOPerformancePoint";

    /**
     * Supplies the maximum frame rate for a size; createFromFrameRates treats a result that
     * truncates to 0 as unsupported and skips that size.
     */
    static interface FrameRateSource {
        double maxFrameRate(int w, int h);
    }

    /**
     * Reflection handles cached by initReflection; they stay null until it succeeds, and
     * createPerformancePoint and anyPointCovers use them without checking.
     */
    private static Class PerformancePoint_class;
    private static Constructor PerformancePoint_ctor;
    private static Method PerformancePoint_covers;

    /**
     * Builds a platform PerformancePoint through the cached constructor, or logs and returns null
     * if reflection fails.
     */
    private static Object createPerformancePoint(int width, int height, int frameRate) {
        try {
            return PerformancePoint_ctor.newInstance(new Object[]{width, height, frameRate});
        } catch (Exception e) {
            DebugLog.error(TAG, "createPerformancePoint: can't create MediaCodecInfo.VideoCapabilities.PerformancePoint instance");
            return null;
        }
    }

    static List getPerformancePoints(MediaCodecInfo.VideoCapabilities caps) {

        // Sizes are in ascending pixel count, and both builders rely on this order, since a point
        // is kept only when the rate falls from one entry to the next.
        final int[][] RESOLUTIONS = {
                {720, 480},
                {720, 576},
                {1280, 720},
                {1920, 1080},
                {3840, 2160},
                {4096, 2160},
                {7680, 4320}
        };

        if (caps == null) {
            throw new IllegalArgumentException();
        }

        List pp = null;

        // A null result from the PerformancePoint path falls through to the frame-rate path below,
        // but an empty list is not null, so it is returned as it is.
        if (29 <= Build.VERSION.SDK_INT) {
            pp = VOPerformancePoint.createFromPerformancePoints(caps, RESOLUTIONS);
        }

        if (pp == null && 21 <= Build.VERSION.SDK_INT) {
            // The anonymous class has no constructor, so setCaps injects the capabilities and
            // returns this for the chained call.
            VOPerformancePoint.FrameRateSource source = new VOPerformancePoint.FrameRateSource() {
                private MediaCodecInfo.VideoCapabilities capabilities;

                @Override
                public double maxFrameRate(int w, int h) {
                    try {
                        // A size the codec rejects throws IllegalArgumentException and is reported
                        // as 0, which the builder skips.
                        return this.capabilities.getSupportedFrameRatesFor(w, h).getUpper();
                    } catch (IllegalArgumentException e) {
                        return 0;
                    }
                }

                VOPerformancePoint.FrameRateSource setCaps(MediaCodecInfo.VideoCapabilities caps) {
                    this.capabilities = caps;
                    return this;
                }
            }.setCaps(caps);
            pp = VOPerformancePoint.createFromFrameRates(RESOLUTIONS, source);
        }

        return pp;
    }



    /**
     * Finds the named codec among all codecs (case-insensitive, first match) and builds its points
     * for the MIME type. Returns null when the codec is absent, rejects the type, or has no video
     * capabilities; below API 21 it returns a single 1920x1080@30 point without querying.
     */
    static List getPerformancePointsForCodec(String codecName, String mimeType) {
        if (codecName == null || codecName.isEmpty() || mimeType == null || mimeType.isEmpty()) {
            throw new IllegalArgumentException();
        }

        List pp = null;

        if (21 <= Build.VERSION.SDK_INT) {
            MediaCodecInfo.VideoCapabilities caps = null;
            MediaCodecList mcl = new MediaCodecList(MediaCodecList.ALL_CODECS);
            for (MediaCodecInfo mci : mcl.getCodecInfos()) {
                if (codecName.equalsIgnoreCase(mci.getName())) {
                    try {
                        caps = mci.getCapabilitiesForType(mimeType).getVideoCapabilities();
                    } catch (IllegalArgumentException e) {
                        DebugLog.error(TAG, codecName + ": cannot get capabilities for " + mimeType);
                    }
                    // Stops at the first name match even when its capabilities could not be read,
                    // leaving caps null.
                    break;
                }
            }

            if (caps != null) {
                pp = VOPerformancePoint.getPerformancePoints(caps);
            }
        }
        else {
            pp = new Vector();
            pp.add(new VOPerformancePoint(1920, 1080, 30));
        }

        return pp;
    }

    /**
     * Walks the ladder asking source for each size's rate, truncated to int, so 59.94 becomes 59.
     * Sizes with rate 0 are skipped and do not end the walk. Example: 480p, 576p and 720p at 60,
     * 1080p at 30, larger sizes 0 gives [1280x720@60, 1920x1080@30], since 720p is kept when 1080p
     * drops and 1080p is added after the loop. Returns null rather than an empty list.
     */
    private static List createFromFrameRates(int[][] resolutions, VOPerformancePoint.FrameRateSource source) {

        Vector vectorPointsProfiles = new Vector();
        VOPerformancePoint lastPerformancePoint = null;
        for (int[] r : resolutions) {
            int w = r[0], h = r[1];
            double frameRate = source.maxFrameRate(w, h);
            int f = (int) frameRate;
            if (f == 0) {
                continue;
            }

            // Keep the previous point when the frame rate drops
            if (lastPerformancePoint != null
                    && f < lastPerformancePoint.getFrameRate()) {
                vectorPointsProfiles.add(lastPerformancePoint);
            }

            lastPerformancePoint = new VOPerformancePoint(w, h, f);
        }
        if (lastPerformancePoint != null) {
            vectorPointsProfiles.add(lastPerformancePoint);
        }

        if (vectorPointsProfiles.isEmpty()){
            return null;
        }

        return vectorPointsProfiles;


    }

    /**
     * Each size's maximum rate is found by asking whether any supported PerformancePoint covers
     * (w, h, f). Returns null when reflection setup or the query fails. The walk stops at the
     * first size with no covered rate, so the result may be an empty list.
     */
    private static List createFromPerformancePoints(MediaCodecInfo.VideoCapabilities caps, int[][] resolutions) {

        if (!VOPerformancePoint.initReflection()) {
            DebugLog.error(TAG, "createFromPerformancePoints: can't get level 29 apis");
            return null;
        }
        Object[] supportedPoints = null;

        try {
            // A null list makes list.getClass() throw; the catch below logs it and leaves
            // supportedPoints null.
            Object list = MediaCodecInfo.VideoCapabilities.class.getMethod("getSupportedPerformancePoints").invoke(caps);
            supportedPoints = (Object[]) list.getClass().getMethod("toArray").invoke(list);
        } catch (Exception e) {

            DebugLog.error(TAG, "createFromPerformancePoints: can't get performance points");
        }
        if (supportedPoints == null) {
            return null;
        }

        Vector vectorPointsProfiles = new Vector();
        VOPerformancePoint lastPerformancePoint = null;
        for (int[] r : resolutions) {
            int w = r[0], h = r[1];
            // The search relies on coverage being monotonic in f: if a rate is covered, every
            // smaller rate is too.
            int hi = 24, lo = 0;
            /* find maximum f: supported(w,h,f) && !supported(w,h,f+1) */

            // Find power of two range, where max values is in.
            for (; VOPerformancePoint.anyPointCovers(supportedPoints, createPerformancePoint(w, h, hi)); hi *= 2) {
                lo = hi;
            }

            // Find lowest f where supported(w,h,f) == false.
            while (hi - lo > 1) {
                int f = (lo + hi) / 2;
                if (VOPerformancePoint.anyPointCovers(supportedPoints, createPerformancePoint(w, h, f))) {
                    lo = f;
                } else {
                    hi = f;
                }
            }

            // lo stays 0 only if not even 1 fps is covered at this size, and then larger sizes are
            // not tried.
            if (0 == lo) {
                break;
            }

            VOPerformancePoint vopp = new VOPerformancePoint(w, h, lo);
            if (lastPerformancePoint != null
                    && vopp.getFrameRate() < lastPerformancePoint.getFrameRate()) {
                vectorPointsProfiles.add(lastPerformancePoint);
            }
            lastPerformancePoint = vopp;
        }
        if (lastPerformancePoint != null) {
            vectorPointsProfiles.add(lastPerformancePoint);
        }

        return vectorPointsProfiles;

    }

    /**
     * Returns true as soon as one supported point's covers() accepts that; a reflection failure is
     * logged and counts as not covered.
     */
    private static boolean anyPointCovers(Object[] points, Object that) {

        try {
            for (Object point : points) {
                if (Boolean.TRUE.equals(PerformancePoint_covers.invoke(point, that))) return true;
            }
        } catch (Exception e) {
            DebugLog.error(TAG, e.getLocalizedMessage());
        }
        return false;
    }

    /**
     * Resolves the PerformancePoint class, its (int, int, int) constructor and
     * covers(PerformancePoint). Fields already set are reused, so later calls do no lookups.
     * Returns false when any lookup fails, as on platforms without the class.
     */
    private static boolean initReflection() {
        try {
            if (PerformancePoint_class == null) {
                PerformancePoint_class = Class.forName("android.media.MediaCodecInfo$VideoCapabilities$PerformancePoint");
            }
            if (PerformancePoint_ctor == null) {
                PerformancePoint_ctor = PerformancePoint_class.getConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE);
            }
            if (PerformancePoint_covers == null) {
                PerformancePoint_covers = PerformancePoint_class.getMethod("covers", PerformancePoint_class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public VOPerformancePoint(int width, int height, int frameRate) {
        m_width = width;
        m_height = height;
        m_frameRate = frameRate;
    }

    public int getFrameRate() {
        return m_frameRate;
    }

    /**
     * Equal only for exactly this class with identical width, height and frame rate.
     */
    public boolean equals(Object objPerfPoint) {
        if (objPerfPoint == null) return false;
        if (VOPerformancePoint.class != objPerfPoint.getClass()) return false;
        VOPerformancePoint vopp = (VOPerformancePoint) objPerfPoint;
        if (m_width == vopp.m_width && m_height == vopp.m_height && m_frameRate == vopp.m_frameRate)
            return true;
        return false;
    }

    public String toString() {
        // Example: com.telvanex.voplayer.VOPerformancePoint(1920x1080@30).
        return VOPerformancePoint.class.getName() + "(" + m_width + "x" + m_height + "@" + m_frameRate + ")";
    }

    private int m_width;
    private int m_height;
    private int m_frameRate;
}
