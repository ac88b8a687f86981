/*
 * An immutable pair fixed by the constructor with no null checks; equals is not overridden, so two
 * options with the same code are still distinct objects.
 */
package tv.cybedex.tucano.data.model;

/**
 * A choice of a selection list: the code sent to the backend and the label shown.
 */
public class LanguageOption {
    private final String code;
    private final String label;

    public LanguageOption(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
