/*
 * Declares two lifecycle hooks, reset and release, for implementers to define.
 */
package tv.cybedex.tucano.lifecycle;

public interface Resettable {
    void reset();

    void release();
}
