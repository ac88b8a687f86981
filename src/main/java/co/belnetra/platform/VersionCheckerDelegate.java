/*
 * Reports either an update, with its URL, latest and minimum versions and type, or that no update
 * exists.
 */
package co.belnetra.platform;

/**
 * Callback of Reporter.checkForApplicationUpdate; native code calls exactly one method per check.
 */
public abstract class VersionCheckerDelegate {
    public abstract void applicationUpdateAvailable(String url, int latestVersion, int minVersion, String type);

    public abstract void noUpdateAvailable();
}
