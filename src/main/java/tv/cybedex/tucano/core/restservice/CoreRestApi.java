package tv.cybedex.tucano.core.restservice;

import l.n;

import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.i.j.errors.RestException;
import tv.cybedex.tucano.resource.Resource;

/**
 * Wraps a Retrofit-created service of type T together with the shared auth headers that the token
 * setters change.
 */
public abstract class CoreRestApi<T>
{
    protected T           api;
    protected AuthHeaders headersMap;


    public CoreRestApi (n retrofit, Class<T> apiClass, AuthHeaders headersMap)
    {
        // Creates the service interface from apiClass once, at construction.
        this.api = retrofit.a(apiClass);
        this.headersMap = headersMap;
    }

    /**
     * Throws on a failed status. On success, a non-null newAuthToken replaces the customer auth
     * token used by later requests.
     */
    public void handleResult (BaseResponse response) throws RestException
    {
        if (!response.isStatus())
        {
            // Assumes error is non-null whenever status is false; otherwise this throws
            // NullPointerException instead of RestException.
            throw new RestException(Resource.error(response.getError()
                                                         .getMessage(), response.getError()
                                                                                .getCode(), null));
        }
        else if (response.getDefaultResult() != null && response.getDefaultResult()
                                                                .getNewAuthToken() != null)
        {
            setAuthToken(response.getDefaultResult()
                                 .getNewAuthToken());
        }
    }

    public void removeAuthToken ()
    {
        headersMap.clearCustomerAuthToken();
    }

    public void removeDeviceToken ()
    {
        headersMap.clearDeviceAuthToken();
    }

    public void removeProfileToken ()
    {
        headersMap.clearProfileToken();
    }

    public void setAuthToken (String authToken)
    {
        headersMap.setCustomerAuthToken(authToken);
    }

    public void setProfileToken (String profileToken)
    {
        headersMap.setProfileToken(profileToken);
    }
}
