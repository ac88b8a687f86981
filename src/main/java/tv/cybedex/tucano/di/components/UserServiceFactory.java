/*
 * Dagger factory that produces a UserService by passing a Retrofit, AuthHeaders and the
 * Application to ServiceModule.provideSessionStore. The get() method pulls all three from
 * providers and uses the static provideUserService, which can also be called directly with ready
 * values; both routes share the null check.
 */
package tv.cybedex.tucano.di.components;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.analytics.rest.UserService;

public final class UserServiceFactory implements Factory<UserService> {
  private final ServiceModule module;

  private final Provider<retrofit2.Retrofit> retrofitProvider;

  private final Provider<AuthHeaders> authHeadersProvider;

  /**
   * Provides the Android Application, the third argument to provideSessionStore.
   */
  private final Provider<Application> applicationProvider;

  public UserServiceFactory(
      ServiceModule module,
      Provider<retrofit2.Retrofit> retrofitProvider,
      Provider<AuthHeaders> authHeadersProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.authHeadersProvider = authHeadersProvider;
    this.applicationProvider = applicationProvider;
  }

  public static UserService provideUserService(
      ServiceModule module, retrofit2.Retrofit retrofit, AuthHeaders authHeaders, Application application) {
    // A null from provideSessionStore makes checkNotNull throw with this message, so
    // HomeContentApi and VodApi factories that depend on UserService never receive null.
    return Preconditions.checkNotNull(
        module.provideSessionStore(retrofit, authHeaders, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserServiceFactory create(
      ServiceModule module,
      Provider<retrofit2.Retrofit> retrofitProvider,
      Provider<AuthHeaders> authHeadersProvider,
      Provider<Application> applicationProvider) {
    return new UserServiceFactory(module, retrofitProvider, authHeadersProvider, applicationProvider);
  }

  @Override
  public UserService get() {
    return provideUserService(
        module, retrofitProvider.get(), authHeadersProvider.get(), applicationProvider.get());
  }
}
