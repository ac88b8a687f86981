/*
 * Dagger factory that produces a VodApi by passing a Retrofit, AuthHeaders and UserService to
 * ServiceModule.provideBillingService. The get() method and the static provideVodApi share one
 * path, so the null check applies whether arguments come from providers or direct callers.
 */
package tv.cybedex.tucano.di.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.analytics.rest.VodApi;

public final class VodApiFactory implements Factory<VodApi> {
  private final ServiceModule module;

  private final Provider<retrofit2.Retrofit> retrofitProvider;

  private final Provider<AuthHeaders> authHeadersProvider;

  /**
   * The UserService provider may itself be a UserServiceFactory, making this binding depend on the
   * Retrofit and AuthHeaders path twice.
   */
  private final Provider<UserService> userServiceProvider;

  public VodApiFactory(
      ServiceModule module,
      Provider<retrofit2.Retrofit> retrofitProvider,
      Provider<AuthHeaders> authHeadersProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.authHeadersProvider = authHeadersProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static VodApi provideVodApi(
      ServiceModule module, retrofit2.Retrofit retrofit, AuthHeaders authHeaders, UserService userService) {
    // A null from the module method makes checkNotNull throw with this message, so this binding
    // never yields null.
    return Preconditions.checkNotNull(
        module.provideBillingService(retrofit, authHeaders, userService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VodApiFactory create(
      ServiceModule module,
      Provider<retrofit2.Retrofit> retrofitProvider,
      Provider<AuthHeaders> authHeadersProvider,
      Provider<UserService> userServiceProvider) {
    return new VodApiFactory(module, retrofitProvider, authHeadersProvider, userServiceProvider);
  }

  @Override
  public VodApi get() {
    return provideVodApi(
        module, retrofitProvider.get(), authHeadersProvider.get(), userServiceProvider.get());
  }
}
