/*
 * The three states a Resource reports: success, error or loading.
 */
package tv.cybedex.tucano.resource;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
