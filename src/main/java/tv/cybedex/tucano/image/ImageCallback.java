/*
 * Receives the outcome of one image load, either success or failure.
 */
package tv.cybedex.tucano.image;

public interface ImageCallback {
    void onSuccess();
    void onError();
}
