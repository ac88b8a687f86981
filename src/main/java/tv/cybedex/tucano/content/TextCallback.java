/*
 * Adds a text-change notification to the secondary-content listener, so implementers handle both.
 */
package tv.cybedex.tucano.content;

public interface TextCallback extends SecondaryContentCallback {
    void onTextChanged(String text);
}
