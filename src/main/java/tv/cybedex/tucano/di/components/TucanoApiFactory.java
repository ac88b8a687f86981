/*
 * Dagger factory for TucanoApi that takes no providers and asks TucanoApiModule to create the
 * instance, rejecting a null result.
 */
package tv.cybedex.tucano.di.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tv.cybedex.tucano.api.TucanoApi;

public final class TucanoApiFactory implements Factory<TucanoApi> {
  private final TucanoApiModule module;

  public TucanoApiFactory(TucanoApiModule module) {
    this.module = module;
  }

  public static TucanoApi provideTucanoApi(TucanoApiModule module) {
    return Preconditions.checkNotNull(
        module.createTucanoApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TucanoApiFactory create(TucanoApiModule module) {
    return new TucanoApiFactory(module);
  }

  @Override
  public TucanoApi get() {
    return provideTucanoApi(module);
  }
}
