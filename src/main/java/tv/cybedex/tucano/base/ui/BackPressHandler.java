/*
 * Declares a single back-press hook that answers with a boolean.
 */
package tv.cybedex.tucano.base.ui;

public interface BackPressHandler {
	
	boolean handleBackPress();
	
}
