/*
 * Dagger factory that asks AppModule.provideGson for a Gson with default settings.
 */
package tv.cybedex.tucano.di.components;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Gson instance that Retrofit converts with.
 */
public final class GsonFactory implements Factory<Gson> {
  private final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  public static Gson provideGson(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  @Override
  public Gson get() {
    // No caching: each call returns a new Gson, and a null from the module throws
    // NullPointerException.
    return provideGson(module);
  }
}
