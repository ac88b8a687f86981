/*
 * Dagger factory that builds a new HomeContentService on every get call. It pulls the API, the
 * Application and the cache from their providers at that moment rather than at construction.
 */
package tv.cybedex.tucano.account2;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.cybedex.tucano.analytics.rest.HomeContentApi;
import tv.cybedex.tucano.api.TucanoApi;

public final class HomeContentServiceFactory implements Factory<HomeContentService> {

  private final Provider<HomeContentApi> apiProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TucanoApi> storageProvider;

  public HomeContentServiceFactory(
      Provider<HomeContentApi> apiProvider,
      Provider<Application> applicationProvider,
      Provider<TucanoApi> storageProvider) {
    this.apiProvider = apiProvider;
    this.applicationProvider = applicationProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * Nothing is kept here, so each call yields a separate service; any sharing depends on how the
   * factory is used.
   */
  @Override
  public HomeContentService get() {
    return new HomeContentService(
        apiProvider.get(), applicationProvider.get(), storageProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static HomeContentServiceFactory create(
      Provider<HomeContentApi> apiProvider,
      Provider<Application> applicationProvider,
      Provider<TucanoApi> storageProvider) {
    return new HomeContentServiceFactory(apiProvider, applicationProvider, storageProvider);
  }
}
