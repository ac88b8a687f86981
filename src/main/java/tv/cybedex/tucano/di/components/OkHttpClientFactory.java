/*
 * Dagger factory that hands a logging interceptor and a second interceptor to
 * AppModule.provideOkHttpClient and returns the resulting client. The get() method pulls both
 * values from their providers and routes through the static provideOkHttpClient, which direct
 * callers can also use with ready values.
 */
package tv.cybedex.tucano.di.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the okhttp3.OkHttpClient client. It is built from an interceptor and an okhttp3.Interceptor value supplied by
 * AppModule.
 */
public final class OkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final AppModule module;

  private final Provider<okhttp3.logging.HttpLoggingInterceptor> interceptorProvider;

  /**
   * Named cache but typed as any okhttp3.Interceptor; it fills the second argument of
   * provideOkHttpClient.
   */
  private final Provider<okhttp3.Interceptor> cacheProvider;

  public OkHttpClientFactory(
      AppModule module, Provider<okhttp3.logging.HttpLoggingInterceptor> interceptorProvider, Provider<okhttp3.Interceptor> cacheProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  public static okhttp3.OkHttpClient provideOkHttpClient(AppModule module, okhttp3.logging.HttpLoggingInterceptor interceptor, okhttp3.Interceptor cache) {
    // A null from the module fails here with the given message, so callers never receive a null
    // client.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(interceptor, cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientFactory create(
      AppModule module, Provider<okhttp3.logging.HttpLoggingInterceptor> interceptorProvider, Provider<okhttp3.Interceptor> cacheProvider) {
    return new OkHttpClientFactory(module, interceptorProvider, cacheProvider);
  }

  @Override
  public okhttp3.OkHttpClient get() {
    return provideOkHttpClient(module, interceptorProvider.get(), cacheProvider.get());
  }
}
