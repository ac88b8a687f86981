/*
 * Thin string map of player settings, where null stands for absent on both read and write.
 */
package co.belnetra.platform;

import java.util.HashMap;

/**
 * Named settings of a player, such as "stream.url_parameters" or "verimatrix.server"; a missing
 * one reads as null.
 */
public class PlayerSettings {
    private final HashMap<String, String> properties = new HashMap<>();

    public String getProperty(String name) {
        return properties.get(name);
    }

    /**
     * A null value removes the setting; the previous value is returned.
     */
    public String setProperty(String name, String value) {
        // Example: setting "a" to "x" returns null, then setting it to null returns "x", and "a"
        // then reads as null.
        return value != null ? properties.put(name, value) : properties.remove(name);
    }
}
