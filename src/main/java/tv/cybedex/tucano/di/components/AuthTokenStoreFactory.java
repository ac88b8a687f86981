/*
 * Dagger factory for the AuthTokenStore: get() fetches the Application and passes it to
 * AppModule.providePreferences, which builds a new DefaultAuthTokenStore.
 */
package tv.cybedex.tucano.di.components;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tv.cybedex.tucano.util2.AuthTokenStore;

/**
 * Factory for the AuthTokenStore, which AppModule keeps in the application's preferences.
 */
public final class AuthTokenStoreFactory implements Factory<AuthTokenStore> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AuthTokenStoreFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static AuthTokenStore provideAuthTokenStore(AppModule module, Application application) {
    // Calling this also records the Application in the module, which provideRetrofit later reads
    // for the base address.
    return Preconditions.checkNotNull(
        module.providePreferences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthTokenStoreFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AuthTokenStoreFactory(module, applicationProvider);
  }

  @Override
  public AuthTokenStore get() {
    // Every call builds a new store and rewrites the module's application field.
    return provideAuthTokenStore(module, applicationProvider.get());
  }
}
