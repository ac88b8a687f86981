/*
 * Callback pair for a password reset: an error code with message, or the resulting User.
 */
package co.belnetra.platform;

public abstract class ResetUserPasswordHandler {
    public abstract void onResetUserPasswordError(int code, String message);

    public abstract void onResetUserPasswordSuccess(User user);
}
