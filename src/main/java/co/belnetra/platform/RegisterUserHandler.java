package co.belnetra.platform;

/**
 * This class define a handler for Register User request.
 */
public abstract class RegisterUserHandler {

    /**
     * Method called on Register user success.
     * @param user New registered user
     */
    public abstract void onRegisterUserSuccess(User user);

    /**
     * Method call on Register user error.
     * @param statusCode Error status code
     * @param description Error description
     */
    public abstract void onRegisterUserError(int statusCode, String description);
}
