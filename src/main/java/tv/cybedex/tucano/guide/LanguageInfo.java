/*
 * Gson-mapped language entry that holds the "alpha2" JSON value as its code, a "label" text and an
 * "availability" object, and exposes each through a getter.
 */
package tv.cybedex.tucano.guide;

import com.google.gson.annotations.SerializedName;

public class LanguageInfo {

    @SerializedName("alpha2")
    private String code;

    @SerializedName("label")
    private String label;

    public String getCode() {
        return code;
    }

    public class Availability {
        public boolean isAvailable() {
            throw null;
        }

    }

    @SerializedName("availability")
    private Availability availability;

    public Availability getAvailability() {
        return availability;
    }

    public String getLabel() {
        return label;
    }
}
