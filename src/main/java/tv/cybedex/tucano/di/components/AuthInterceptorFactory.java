/*
 * Dagger factory for the auth Interceptor: get() fetches AuthHeaders and passes them to
 * AppModule.provideAuthInterceptor, which wraps them in a new AuthInterceptor returned as a plain
 * okhttp3 Interceptor.
 */
package tv.cybedex.tucano.di.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import tv.cybedex.tucano.app.network.AuthHeaders;

/**
 * Factory for the interceptor that adds the AuthHeaders to each request.
 */
public final class AuthInterceptorFactory implements Factory<Interceptor> {
  private final AppModule module;

  private final Provider<AuthHeaders> authHeadersProvider;

  public AuthInterceptorFactory(AppModule module, Provider<AuthHeaders> authHeadersProvider) {
    this.module = module;
    this.authHeadersProvider = authHeadersProvider;
  }

  public static Interceptor provideAuthInterceptor(AppModule module, AuthHeaders authHeaders) {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideAuthInterceptor(authHeaders),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthInterceptorFactory create(AppModule module, Provider<AuthHeaders> authHeadersProvider) {
    return new AuthInterceptorFactory(module, authHeadersProvider);
  }

  @Override
  public Interceptor get() {
    // Each call asks the provider for AuthHeaders anew and builds a new interceptor.
    return provideAuthInterceptor(module, authHeadersProvider.get());
  }
}
