/*
 * Dagger factory for AuthHeaders: get() fetches an AuthTokenStore from its provider and passes it
 * to AppModule.provideRepository, which wraps it in a new AuthHeaders.
 */
package tv.cybedex.tucano.di.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.util2.AuthTokenStore;

/**
 * Factory for AuthHeaders, read from the AuthTokenStore.
 */
public final class AuthHeadersFactory implements Factory<AuthHeaders> {
  private final AppModule module;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public AuthHeadersFactory(AppModule module, Provider<AuthTokenStore> authTokenStoreProvider) {
    this.module = module;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  public static AuthHeaders provideAuthHeaders(AppModule module, AuthTokenStore authTokenStore) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideRepository(authTokenStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthHeadersFactory create(AppModule module, Provider<AuthTokenStore> authTokenStoreProvider) {
    return new AuthHeadersFactory(module, authTokenStoreProvider);
  }

  @Override
  public AuthHeaders get() {
    // Nothing is cached here; each call builds a fresh AuthHeaders over whatever store the
    // provider returns.
    return provideAuthHeaders(module, authTokenStoreProvider.get());
  }
}
