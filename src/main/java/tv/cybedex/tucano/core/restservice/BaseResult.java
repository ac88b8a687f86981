/*
 * The base of result payloads. It holds the newAuthToken that Gson fills when the server sends
 * one, and CoreRestApi.handleResult stores that token when it is present.
 */
package tv.cybedex.tucano.core.restservice;

import com.google.gson.annotations.SerializedName;

public class BaseResult
{
    @SerializedName("newAuthToken")
    protected String newAuthToken;

    public String getNewAuthToken ()
    {
        return newAuthToken;
    }

    public void setNewAuthToken (String newAuthToken)
    {
        this.newAuthToken = newAuthToken;
    }

    @Override public String toString ()
    {
        return "Result{" +
                "newAuthToken = '" + newAuthToken + '\'' +
                "}";
    }
}
