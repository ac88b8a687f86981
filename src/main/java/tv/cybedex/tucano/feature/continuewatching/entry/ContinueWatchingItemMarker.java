/*
 * Declares no methods, so implementing it only tags a type.
 */
package tv.cybedex.tucano.feature.continuewatching.entry;

public interface ContinueWatchingItemMarker {
}
