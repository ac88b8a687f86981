/*
 * Dagger factory for LiveTvApi. get() pulls a Retrofit, AuthHeaders and UserService from its
 * providers and passes them to ServiceModule.provideAccountService, which returns a new LiveTvApi.
 * Nothing is cached, so each get() builds another instance.
 */
package tv.cybedex.tucano.di.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import tv.cybedex.tucano.analytics.rest.LiveTvApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.app.network.AuthHeaders;

/**
 * Factory for LiveTvApi, taking the same three inputs as VodApiFactory.
 */
public final class LiveTvApiFactory implements Factory<LiveTvApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AuthHeaders> authHeadersProvider;

  private final Provider<UserService> userServiceProvider;

  public LiveTvApiFactory(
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
   * The module method called here is provideAccountService; its return type is LiveTvApi.
   */
  public static LiveTvApi provideLiveTvApi(
      ServiceModule module,
      Retrofit retrofit,
      AuthHeaders authHeaders,
      UserService userService) {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAccountService(retrofit, authHeaders, userService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveTvApiFactory create(
      ServiceModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AuthHeaders> authHeadersProvider,
      Provider<UserService> userServiceProvider) {
    return new LiveTvApiFactory(module, retrofitProvider, authHeadersProvider, userServiceProvider);
  }

  @Override
  public LiveTvApi get() {
    // Providers are asked in order: Retrofit, AuthHeaders, then UserService.
    return provideLiveTvApi(
        module,
        retrofitProvider.get(),
        authHeadersProvider.get(),
        userServiceProvider.get());
  }
}
