/*
 * Callback pair for sign-out: an error code with message, or a bare success.
 */
package co.belnetra.platform;

public abstract class SignOutUserHandler {
    public abstract void onSignOutUserError(int code, String message);

    public abstract void onSignOutUserSuccess();
}
