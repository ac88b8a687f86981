/*
 * The common shape of REST replies as read by Gson: a status flag, an error object and a typed
 * result. The result type extends BaseResult, so every result can carry a replacement token.
 */
package tv.cybedex.tucano.core.restservice;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<Result extends BaseResult>
{
    @SerializedName("result") private Result result;
    @SerializedName("error") private Error  error;
    /**
     * A value of false marks a failed call. CoreRestApi.handleResult then reads the message and
     * code from error.
     */
    @SerializedName("status") private boolean status;

    public Result getDefaultResult ()
    {
        return result;
    }

    public Error getError ()
    {
        return error;
    }

    public boolean isStatus ()
    {
        return status;
    }

    public void setError (Error error)
    {
        this.error = error;
    }

    public void setResult (Result result)
    {
        this.result = result;
    }

    public void setStatus (boolean status)
    {
        this.status = status;
    }

    @Override
    public String toString ()
    {
        return "ListContentResponse{" +
                "result = '" + result + '\'' +
                ",error = '" + error + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
