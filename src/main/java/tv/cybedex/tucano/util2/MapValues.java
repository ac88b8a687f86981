/*
 * Typed reads from a loosely typed map. Each getter fetches a key, casts the value to the wanted
 * type and falls back to a default when the key is missing or its value is null. Most getters also
 * catch any failure, including a wrong type, and log it. From Android N getOrDefault is used and
 * below it plain get, with a null check covering the difference. mapOf builds such maps from
 * alternating keys and values.
 */
package tv.cybedex.tucano.util2;

import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class MapValues {

    public static Double getDouble(Map<String, Object> source, String key, double defaultValue ) {
        try {
            // getOrDefault covers only an absent key; a key mapped to null still yields null,
            // which the check below replaces. A value of another numeric type, such as an Integer
            // 3, fails the Double cast, so the catch returns defaultValue.
            Double result =  (Double) ( (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                    source.getOrDefault(key,  defaultValue) : source.get( key ));
            return (result != null) ? result :  defaultValue;
        } catch(Exception e) {
            Timber.e("key %s -> %s", key, e);
            return defaultValue;
        }
    }

    public static String getString(Map<String, Object> source, String key, String defaultValue ) {
        try {
            String result =  (String) ( (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                    source.getOrDefault(key,  defaultValue) : source.get( key ));
            // An empty string is treated like a missing one: a stored empty value returns
            // defaultValue.
            return (!StringUtils.isNullOrEmpty(result)) ? result :  defaultValue;
        } catch(Exception e) {
            Timber.e("key %s -> %s", key, e);
            return defaultValue;
        }
    }

    public static List<Map<String, Object>> getMapList(Map<String, Object> source, String key ) {
        try {
            // An absent or null value returns null, not an empty list; only a failed cast returns
            // an empty list. Element types are not checked here.
            return (List<Map<String, Object>>)((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                    source.getOrDefault(key,  null) : source.get( key ));

        } catch(Exception e) {
            Timber.e("key %s -> %s", key, e);
            return new ArrayList<>();
        }
    }

    public static List<Integer> getIntList(Map<String, Object> source, String key, ArrayList<Integer> defaultValue) {
        try {
            // Numbers must be Doubles and are truncated toward zero, so [1.0, 2.9] becomes [1, 2].
            // A non-Double or null element throws inside the loop, and the catch then returns an
            // empty list rather than defaultValue.
            List<Double> tmp =  (List<Double>) ( (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                    source.getOrDefault(key,  null) : source.get( key ));

            List<Integer> result = null;
            if (tmp != null) {
                result = new ArrayList<>(tmp.size());
                for(Double d : tmp) {
                    result.add(d.intValue());
                }
            }
            return (result != null) ? result : defaultValue;
        } catch(Exception e) {
            Timber.e("key %s -> %s", key, e);
            return new ArrayList<>();
        }
    }

    public static java.util.Map<String, Object> getMap(Map<String, Object> source, String key, Map<String, Object> defaultValue) {
        // There is no catch here, so a value that is not a Map, or a null source, throws to the
        // caller.
        Map<String, Object> result = (Map<String, Object>) ( (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                source.getOrDefault(key,  defaultValue ) : source.get(key) );
        return (result == null) ? defaultValue : result;
    }

    public static Map<String, Object> mapOf(Object ... array) {
        Map<String, Object> result = null;
        // A null or odd-length array returns null, and zero arguments give an empty map. Example:
        // mapOf("a", 1, "b", 2) gives {a=1, b=2}. A later duplicate key overwrites the earlier
        // one, and a non-String key throws ClassCastException.
        if (array != null && array.length % 2 != 1) {
            result = new HashMap<>();
            int length = array.length;
            for(int i = 0; i< length; i += 2) {
                result.put((String) array[i], array[i + 1] );
            }
        }
        return result;
    }

    public static boolean getBoolean(Map<String, Object> source, String key, boolean defaultValue ) {
        try {
            Boolean result =  (Boolean) ( (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                    source.getOrDefault(key,  defaultValue) : source.get( key ));
            // The null check keeps a null Boolean from being unboxed into the primitive return.
            return (result != null) ? result :  defaultValue;
        } catch(Exception e) {
            Timber.e("key %s -> %s", key, e);
            return defaultValue;
        }
    }

    public static List<String> getStringList(Map<String, Object> source, String key, ArrayList<String> defaultValue) {
        try {
            // Elements are not checked to be Strings, so a list of other values passes this cast
            // and fails only where an element is later read as a String.
            List<String>  result  = (List<String> ) ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                    source.getOrDefault(key, defaultValue) : source.get(key));
            return (result != null) ? result : defaultValue;
        } catch(Exception e) {
            Timber.e("key %s -> %s", key, e);
            return defaultValue;
        }
    }

}
