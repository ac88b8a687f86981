package tv.cybedex.tucano.di.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the i.x client. It is built from an interceptor and an i.u value supplied by
 * AppModule.
 */
public final class OkHttpClientFactory implements Factory<i.x> {
  private final AppModule module;

  private final Provider<i.i0.a_2> interceptorProvider;

  private final Provider<i.u> cacheProvider;

  public OkHttpClientFactory(
      AppModule module, Provider<i.i0.a_2> interceptorProvider, Provider<i.u> cacheProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  public static i.x provideOkHttpClient(AppModule module, i.i0.a_2 interceptor, i.u cache) {
    // A null return from provideOkHttpClient fails here with NullPointerException instead of
    // propagating.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(interceptor, cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientFactory create(
      AppModule module, Provider<i.i0.a_2> interceptorProvider, Provider<i.u> cacheProvider) {
    return new OkHttpClientFactory(module, interceptorProvider, cacheProvider);
  }

  @Override
  public i.x get() {
    // Each call resolves both providers again, so unless they are scoped every get() may build a
    // new client.
    return provideOkHttpClient(module, interceptorProvider.get(), cacheProvider.get());
  }
}
