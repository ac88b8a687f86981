/*
 * Pairs a user's email with their backend token; both are final and set once by the constructor.
 */
package co.belnetra.platform;

/**
 * A signed-in user of the content backend.
 */
public final class User {
    final String email;
    final String token;

    public User(String email, String token) {
        this.email = email;
        this.token = token;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }
}
