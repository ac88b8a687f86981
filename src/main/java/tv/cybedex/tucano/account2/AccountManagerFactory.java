/*
 * Builds an AccountManager as a dependency-injection Factory: the three providers are held and
 * queried on every get(), so each call constructs a new manager from whatever the providers return
 * then, and create is a static shorthand for the constructor.
 */
package tv.cybedex.tucano.account2;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.api.TucanoApi;

public final class AccountManagerFactory implements Factory<AccountManager> {

  private final Provider<UserService> apiServiceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TucanoApi> tucanoApiProvider;

  public AccountManagerFactory(Provider<UserService> apiServiceProvider,
      Provider<Application> applicationProvider, Provider<TucanoApi> tucanoApiProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.applicationProvider = applicationProvider;
    this.tucanoApiProvider = tucanoApiProvider;
  }

  @Override
  public AccountManager get() {
    // Arguments follow the constructor order: user service, application, API object.
    return new AccountManager(
        apiServiceProvider.get(), applicationProvider.get(), tucanoApiProvider.get());
  }

  public static AccountManagerFactory create(Provider<UserService> apiServiceProvider,
      Provider<Application> applicationProvider, Provider<TucanoApi> tucanoApiProvider) {
    return new AccountManagerFactory(apiServiceProvider, applicationProvider, tucanoApiProvider);
  }
}
