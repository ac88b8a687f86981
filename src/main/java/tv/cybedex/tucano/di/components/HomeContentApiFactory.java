/*
 * Dagger factory that produces a HomeContentApi by handing a Retrofit, AuthHeaders and UserService
 * to ServiceModule.provideSubscriptionService. The get() method and the static
 * provideHomeContentApi share one path, so the null check applies whether values come from
 * providers or are passed in directly.
 */
package tv.cybedex.tucano.di.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.analytics.rest.HomeContentApi;
import tv.cybedex.tucano.analytics.rest.UserService;

public final class HomeContentApiFactory implements Factory<HomeContentApi> {
  private final ServiceModule module;

  private final Provider<retrofit2.Retrofit> retrofitProvider;

  private final Provider<AuthHeaders> authHeadersProvider;

  private final Provider<UserService> userServiceProvider;

  public HomeContentApiFactory(
      ServiceModule module,
      Provider<retrofit2.Retrofit> retrofitProvider,
      Provider<AuthHeaders> authHeadersProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.authHeadersProvider = authHeadersProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static HomeContentApi provideHomeContentApi(
      ServiceModule module, retrofit2.Retrofit retrofit, AuthHeaders authHeaders, UserService userService) {
    // A null from the module method makes checkNotNull throw with this message, so this binding
    // never yields null.
    return Preconditions.checkNotNull(
        module.provideSubscriptionService(retrofit, authHeaders, userService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor, storing the module and the three providers
   * unchanged.
   */
  public static HomeContentApiFactory create(
      ServiceModule module,
      Provider<retrofit2.Retrofit> retrofitProvider,
      Provider<AuthHeaders> authHeadersProvider,
      Provider<UserService> userServiceProvider) {
    return new HomeContentApiFactory(module, retrofitProvider, authHeadersProvider, userServiceProvider);
  }

  @Override
  public HomeContentApi get() {
    return provideHomeContentApi(
        module, retrofitProvider.get(), authHeadersProvider.get(), userServiceProvider.get());
  }
}
