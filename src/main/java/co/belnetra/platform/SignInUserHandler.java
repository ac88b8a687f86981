/*
 * Callback pair for sign-in: an error code with message, or the User together with a password.
 */
package co.belnetra.platform;

public abstract class SignInUserHandler {
    public abstract void onSignInUserError(int code, String message);

    public abstract void onSignInUserSuccess(User user, String password);
}
