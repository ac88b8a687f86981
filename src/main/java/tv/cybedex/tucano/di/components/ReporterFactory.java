/*
 * Dagger factory for the Reporter: get() returns whatever ServiceModule.provideReporter gets from
 * Reporter.factory(), with no providers involved.
 */
package tv.cybedex.tucano.di.components;

import co.belnetra.platform.Reporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the platform Reporter. It takes no input but the module.
 */
public final class ReporterFactory implements Factory<Reporter> {
  private final ServiceModule module;

  public ReporterFactory(ServiceModule module) {
    this.module = module;
  }

  public static Reporter provideReporter(ServiceModule module) {
    // A null from Reporter.factory() surfaces here as a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideReporter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReporterFactory create(ServiceModule module) {
    return new ReporterFactory(module);
  }

  @Override
  public Reporter get() {
    return provideReporter(module);
  }
}
