/*
 * A base for typed REST clients. It creates the Retrofit service for the given interface, wraps it
 * in a dynamic proxy that strips null values from map arguments, and keeps the AuthHeaders that
 * hold the customer, device and profile tokens. Replies passed to handleResult either raise a
 * RestException when their status is false or store a newly issued customer token.
 */
package tv.cybedex.tucano.core.restservice;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.i.j.errors.RestException;
import tv.cybedex.tucano.resource.Resource;

public abstract class CoreRestApi<T>
{
    /**
     * This holds the proxy built by withoutNullFields, not the bare Retrofit service.
     */
    protected T           api;
    protected AuthHeaders headersMap;


    public CoreRestApi (Retrofit retrofit, Class<T> apiClass, AuthHeaders headersMap)
    {
        this.api = withoutNullFields(retrofit.create(apiClass), apiClass);
        this.headersMap = headersMap;
    }

    /**
     * Retrofit refuses a field map holding a null value, and several requests put nulls in theirs:
     * each map argument is passed on without its null entries, so those fields are not sent.
     */
    private static <T> T withoutNullFields (T service, Class<T> apiClass)
    {
        return apiClass.cast(Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[] {apiClass}, (proxy, method, args) -> {
            // args is null for interface methods that take no arguments, and the loop then skips.
            for (int i = 0; args != null && i < args.length; i++)
            {
                if (args[i] instanceof Map)
                {
                    // Only a copy is filtered, so the caller's map stays as it was. Removing a
                    // singleton null drops every entry whose value is null, so {a=1, b=null} is
                    // passed on as {a=1}.
                    Map<?, ?> map = new HashMap<>((Map<?, ?>) args[i]);
                    map.values().removeAll(Collections.singleton(null));
                    args[i] = map;
                }
            }
            try
            {
                return method.invoke(service, args);
            }
            catch (InvocationTargetException e)
            {
                // This rethrows the service's own exception instead of the reflection wrapper
                // around it.
                throw e.getCause();
            }
        }));
    }

    public void handleResult (BaseResponse response) throws RestException
    {
        if (!response.isStatus())
        {
            // With a false status, the error's message and code are wrapped in an error Resource
            // inside a RestException, and the headers are left untouched.
            throw new RestException(Resource.error(response.getError()
                                                         .getMessage(), response.getError()
                                                                                .getCode(), null));
        }
        else if (response.getDefaultResult() != null && response.getDefaultResult()
                                                                .getNewAuthToken() != null)
        {
            // Only a successful reply with a non-null result and a non-null token replaces the
            // customer token.
            setAuthToken(response.getDefaultResult()
                                 .getNewAuthToken());
        }
    }

    public void removeAuthToken ()
    {
        // Each token method writes to the headersMap given at construction.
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
