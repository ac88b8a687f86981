package tv.cybedex.tucano.util2;

public final class StringUtils {

    /**
     * Verify if a String Input Parameter is empty or null.
     *
     * @param str a CharSequence input parameter or empty string
     * @return a boolean true/false value
     */
    public static boolean isNullOrEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
