package tv.cybedex.tucano.guide;

import b.b.b.x.c_2;

/**
 * Language entry deserialized from JSON fields alpha2, label and availability.
 */
public class LanguageInfo {

    @c_2("alpha2")
    private String code;

    @c_2("label")
    private String label;

    public String getCode() {
        return code;
    }

    public class Availability {
        public boolean isAvailable() {
            // Calling this always throws a NullPointerException, so callers cannot use it as
            // written.
            throw null;
        }

    }

    @c_2("availability")
    private Availability availability;

    public Availability getAvailability() {
        return availability;
    }

    public String getLabel() {
        return label;
    }
}
