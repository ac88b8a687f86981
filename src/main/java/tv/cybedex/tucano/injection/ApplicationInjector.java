/*
 * The contract between startup and the component: the Builder takes the Application, build returns
 * the injector, and inject is called once with the app.
 */
package tv.cybedex.tucano.injection;

import android.app.Application;

import tv.cybedex.tucano.TucanoApplication;

/**
 * The application-wide injector. DaggerAppComponent implements it by hand; no annotation processor
 * runs on it.
 */
public interface ApplicationInjector {

  void inject(TucanoApplication application);

  /**
   * Builds the injector for one application, which must be set before build.
   */
  interface Builder {

    Builder setApplication(Application application);

    ApplicationInjector build();
  }
}
