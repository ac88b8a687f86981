/*
 * Captures the email and password text from two input fields once, when constructed, as immutable
 * strings.
 */
package tv.cybedex.tucano.feature.login.model;

import android.widget.EditText;

public class Credentials {
    public final String email;
    public final String password;

    public Credentials(EditText emailEditText, EditText passwordEditText) {
        this.email = emailEditText.getText().toString();
        this.password = passwordEditText.getText().toString();
    }

}
