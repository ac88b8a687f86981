package tv.cybedex.tucano.di.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for l.n. It is built from the i.x client and a b.b.b.f_2 instance via AppModule.
 */
public final class RetrofitFactory implements Factory<l.n> {
  private final AppModule module;

  private final Provider<i.x> okHttpClientProvider;

  private final Provider<b.b.b.f_2> gsonProvider;

  public RetrofitFactory(
      AppModule module, Provider<i.x> okHttpClientProvider, Provider<b.b.b.f_2> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static l.n provideRetrofit(AppModule module, i.x okHttpClient, b.b.b.f_2 gson) {
    // A null return from provideRetrofit throws NullPointerException here rather than reaching
    // consumers.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitFactory create(
      AppModule module, Provider<i.x> okHttpClientProvider, Provider<b.b.b.f_2> gsonProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  @Override
  public l.n get() {
    // Pulls the client provider on every call, so the underlying client is shared only if that
    // provider is scoped.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }
}
