/*
 * Dagger factory for SearchApi. get() fetches Retrofit, AuthHeaders and UserService from its
 * providers and hands them to ServiceModule.provideProfileService, which constructs a new
 * SearchApi. No instance is kept, so each get() builds a fresh one.
 */
package tv.cybedex.tucano.di.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import tv.cybedex.tucano.analytics.rest.SearchApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.app.network.AuthHeaders;

/**
 * Factory for SearchApi, taking the same three inputs as VodApiFactory.
 */
public final class SearchApiFactory implements Factory<SearchApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AuthHeaders> authHeadersProvider;

  private final Provider<UserService> userServiceProvider;

  public SearchApiFactory(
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
   * Delegates to the module's provideProfileService, whose return type is SearchApi.
   */
  public static SearchApi provideSearchApi(
      ServiceModule module,
      Retrofit retrofit,
      AuthHeaders authHeaders,
      UserService userService) {
    // Preconditions.checkNotNull turns a null result into a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideProfileService(retrofit, authHeaders, userService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchApiFactory create(
      ServiceModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AuthHeaders> authHeadersProvider,
      Provider<UserService> userServiceProvider) {
    return new SearchApiFactory(module, retrofitProvider, authHeadersProvider, userServiceProvider);
  }

  @Override
  public SearchApi get() {
    // Providers are resolved left to right: Retrofit, AuthHeaders, UserService.
    return provideSearchApi(
        module,
        retrofitProvider.get(),
        authHeadersProvider.get(),
        userServiceProvider.get());
  }
}
