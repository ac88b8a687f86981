/*
 * Holds a mutable static default page number that starts at 1.
 */
package tv.cybedex.tucano.constants;

public class Constants {
    public static int defaultPage = 1;
}
