/*
 * Process-wide singleton over the default SharedPreferences, offering typed put and get helpers.
 * All writes go through apply. Each getter returns a fixed fallback for an absent key. Integer
 * sets are stored as string sets and parsed back on read.
 */
package tv.cybedex.tucano.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PreferenceStore {

    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static PreferenceStore instance;
    /**
     * This is the Context from the first getInstance call; later arguments are ignored, and the
     * store holds this object for as long as the process runs.
     */
    private Context context;

    private PreferenceStore(Context context) {
        this.context = context;
    }

    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore( context );
        }
        return instance;
    }

    public String getString(String key, String defaultLang) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // defaultLang is returned only when the key is absent.
        return preferences.getString(key, defaultLang);
    }

    public void putLong(String key, long value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    public void putStringSet(String key, List<String> value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        // The list is copied into a HashSet, so duplicates collapse and order is lost; a null list
        // throws NullPointerException.
        edit.putStringSet(key, new HashSet<>(value));
        edit.apply();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public boolean getBoolean(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // An absent key reads as false.
        return preferences.getBoolean(key, false);
    }

    public long getLong(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // An absent key reads as -1, so a stored -1 cannot be told apart from no value.
        return preferences.getLong(key, -1);
    }

    public void putString(String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public Set<String> getStringSet(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // An absent key gives a new empty set.
        return preferences.getStringSet(key, new HashSet<String>());
    }

    public Set<Integer> getIntegerSet(String key) {
        Set<Integer> result = new HashSet<>();
        Set<String> source = getStringSet(key);
        for(String item : source) {
            // Each entry is trimmed before parsing, so " 7" gives 7 and merges with "7"; a
            // non-numeric entry throws NumberFormatException out of this method.
            result.add(Integer.parseInt(item.trim()));
        }
        return result;
    }
}
