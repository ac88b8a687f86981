/*
 * Dagger factory for AnalyticsApi. Each get() pulls a Retrofit, AuthHeaders and UserService from
 * its providers and passes them with the module to ServiceModule.provideAnalyticsApi, which builds
 * a new AnalyticsRestApi. Nothing is cached here, so every get() asks the providers and the module
 * again.
 */
package tv.cybedex.tucano.di.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import tv.cybedex.tucano.analytics.rest.AnalyticsApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.app.network.AuthHeaders;

/**
 * Factory for AnalyticsApi, taking the same three inputs as VodApiFactory.
 */
public final class AnalyticsApiFactory implements Factory<AnalyticsApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AuthHeaders> authHeadersProvider;

  private final Provider<UserService> userServiceProvider;

  public AnalyticsApiFactory(
      ServiceModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AuthHeaders> authHeadersProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.authHeadersProvider = authHeadersProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Static entry for callers that already hold the three inputs; the same null check applies as in
   * get().
   */
  public static AnalyticsApi provideAnalyticsApi(
      ServiceModule module,
      Retrofit retrofit,
      AuthHeaders authHeaders,
      UserService userService) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideAnalyticsApi(retrofit, authHeaders, userService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsApiFactory create(
      ServiceModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AuthHeaders> authHeadersProvider,
      Provider<UserService> userServiceProvider) {
    return new AnalyticsApiFactory(
        module,
        retrofitProvider,
        authHeadersProvider,
        userServiceProvider);
  }

  @Override
  public AnalyticsApi get() {
    // Providers are asked in argument order: Retrofit, then AuthHeaders, then UserService.
    return provideAnalyticsApi(
        module,
        retrofitProvider.get(),
        authHeadersProvider.get(),
        userServiceProvider.get());
  }
}
