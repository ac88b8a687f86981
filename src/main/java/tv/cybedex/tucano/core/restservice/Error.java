/*
 * Gson fills both fields from the JSON keys code and message; the getters only read them, and
 * nothing here ever sets them.
 */
package tv.cybedex.tucano.core.restservice;

import com.google.gson.annotations.SerializedName;

/**
 * The error object of a failed response: the backend code and its message.
 */
public class Error
{
    @SerializedName("code") private int    code;
    @SerializedName("message") private String message;

    public int getCode ()
    {
        return code;
    }

    public String getMessage ()
    {
        return message;
    }

    @Override
    public String toString ()
    {
        // A null message prints as 'null' inside the quotes.
        return "Error{code = " + code + ", message = '" + message + "'}";
    }
}
