package tv.cybedex.tucano.account2;

import android.app.Application;

import c.d.c_2;

import e.a.a_2;

import tv.cybedex.tucano.analytics.rest.HomeContentApi;
import tv.cybedex.tucano.api.TucanoApi;

/**
 * Builds a HomeContentService from three providers.
 */
public final class HomeContentServiceFactory implements c_2<HomeContentService> {

  private final a_2<HomeContentApi> apiProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<TucanoApi> storageProvider;

  public HomeContentServiceFactory(
      a_2<HomeContentApi> apiProvider,
      a_2<Application> applicationProvider,
      a_2<TucanoApi> storageProvider) {
    this.apiProvider = apiProvider;
    this.applicationProvider = applicationProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public HomeContentService get() {
    return new HomeContentService(
        apiProvider.get(), applicationProvider.get(), storageProvider.get());
  }

  public static HomeContentServiceFactory create(
      a_2<HomeContentApi> apiProvider,
      a_2<Application> applicationProvider,
      a_2<TucanoApi> storageProvider) {
    return new HomeContentServiceFactory(apiProvider, applicationProvider, storageProvider);
  }
}
