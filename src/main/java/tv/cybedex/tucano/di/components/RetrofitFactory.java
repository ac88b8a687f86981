/*
 * Dagger factory that builds the Retrofit instance through AppModule.provideRetrofit from a client
 * and a Gson taken from providers. The get() method and the static provideRetrofit share one path,
 * so the null check covers both.
 */
package tv.cybedex.tucano.di.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for retrofit2.Retrofit. It is built from the okhttp3.OkHttpClient client and a com.google.gson.Gson instance via AppModule.
 */
public final class RetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final AppModule module;

  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public RetrofitFactory(
      AppModule module, Provider<okhttp3.OkHttpClient> okHttpClientProvider, Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static retrofit2.Retrofit provideRetrofit(AppModule module, okhttp3.OkHttpClient okHttpClient, com.google.gson.Gson gson) {
    // If the module returns null, checkNotNull throws with this message instead of passing null to
    // dependants such as the service factories.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitFactory create(
      AppModule module, Provider<okhttp3.OkHttpClient> okHttpClientProvider, Provider<com.google.gson.Gson> gsonProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }
}
