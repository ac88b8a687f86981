/*
 * Reads the whole asset into memory, decodes it as UTF-8 JSON and builds a BitrateDatabase from
 * it. Any I/O, JSON or number error along that path makes read return null rather than a partial
 * database, so callers must check for null before using any table.
 */
package com.telvanex.voplayer;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the bitrate database from the application's assets: the JSON file bitrate_database.json
 * with the objects "devices", "videoOnlyDevices", "devicesByAndroidVersion" (key to bitrate),
 * "bitratePerScore" (score to bitrate) and the numbers "hlsOnlyBitrate", "fallbackBitrate".
 */
public class AssetsDatabaseReader {

    static final String ASSET = "bitrate_database.json";

    /**
     * A missing object yields an empty map and a missing number yields -1, so callers must treat
     * -1 as absent rather than as a bitrate.
     */
    public static final class BitrateDatabase {
        private final Map<String, Integer> deviceBitrates;
        private final Map<String, Integer> videoOnlyDeviceBitrates;
        private final Map<String, Integer> devicesByAndroidVersion;
        private final Map<Integer, Integer> bitratePerScore = new HashMap<>();
        private final int hlsOnlyBitrate;
        private final int fallbackBitrate;

        BitrateDatabase(JSONObject json) throws JSONException {
            deviceBitrates = table(json.optJSONObject("devices"));
            videoOnlyDeviceBitrates = table(json.optJSONObject("videoOnlyDevices"));
            devicesByAndroidVersion = table(json.optJSONObject("devicesByAndroidVersion"));
            // Score keys arrive as JSON strings and are parsed to ints. A non-numeric key such as
            // "high" throws NumberFormatException, which read turns into null.
            for (Map.Entry<String, Integer> entry : table(json.optJSONObject("bitratePerScore")).entrySet()) {
                bitratePerScore.put(Integer.parseInt(entry.getKey()), entry.getValue());
            }
            // optInt returns the fallback for an absent or non-numeric value, so -1 stands for
            // both cases.
            hlsOnlyBitrate = json.optInt("hlsOnlyBitrate", -1);
            fallbackBitrate = json.optInt("fallbackBitrate", -1);
        }

        /**
         * Every value must be a number, since getInt throws JSONException otherwise and that fails
         * the whole read; a null object gives an empty map.
         */
        private static Map<String, Integer> table(JSONObject object) throws JSONException {
            Map<String, Integer> table = new HashMap<>();
            if (object != null) {
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    table.put(key, object.getInt(key));
                }
            }
            return table;
        }

        /**
         * The getters hand out the stored maps themselves, so a change made through them is seen
         * by every later reader.
         */
        public Map<String, Integer> getDeviceBitrates() {
            return deviceBitrates;
        }

        public Map<String, Integer> getVideoOnlyDeviceBitrates() {
            return videoOnlyDeviceBitrates;
        }

        public Map<String, Integer> getDevicesByAndroidVersion() {
            return devicesByAndroidVersion;
        }

        public Map<Integer, Integer> getBitratePerScore() {
            return bitratePerScore;
        }

        public int getHlsOnlyBitrate() {
            return hlsOnlyBitrate;
        }

        public int getFallbackBitrate() {
            return fallbackBitrate;
        }
    }

    /** The database, or null when the asset is missing or not valid. */
    public BitrateDatabase read(Context context) {
        // try-with-resources closes the asset stream on success and on every failure path.
        try (InputStream in = context.getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The stream is drained in 4096-byte chunks until read returns -1, since the asset's
            // length is not known beforehand.
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new BitrateDatabase(new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException | NumberFormatException e) {
            return null;
        }
    }
}
