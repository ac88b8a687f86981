package tv.cybedex.tucano.injection;

import android.app.Activity;
import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.TucanoApplicationMembersInjector;
import tv.cybedex.tucano.di.components.AppModule;
import tv.cybedex.tucano.di.components.ServiceModule;
import tv.cybedex.tucano.di.components.TucanoApiModule;

/**
 * Application-wide injector. initialize fills its providers: one builder provider per screen
 * subcomponent, then a chain of application-level bindings, each built from providers assigned
 * before it.
 */
public final class DaggerAppComponent implements ApplicationInjector {

  /**
   * Application instance this component was created for. initialize receives it separately as
   * applicationParam, and the bindings use the applicationHandle wrapper rather than this field.
   */
  private final Application application;

  private DaggerAppComponent(
      ServiceModule serviceModule,
      AppModule appModule,
      TucanoApiModule tucanoApiModule,
      Application application) {
    this.application = application;
    initialize(serviceModule, appModule, tucanoApiModule, application);
  }

  public static ApplicationInjector.Builder builder() {
    return new AppComponentBuilder();
  }

  // Sets up the subcomponent builder providers and the scoped application-level bindings.
  private void initialize(
      final ServiceModule serviceModuleParam,
      final AppModule applicationModuleParam,
      final TucanoApiModule tucanoApiModuleParam,
      final Application applicationParam) {
    // Every builder provider below returns a fresh builder on each get() call. Builders therefore
    // never share state between two injections of the same screen type. These providers only
    // construct builders and read no other field, so their relative order does not matter.
  }

  // Maps each activity and fragment class to the provider of its injector factory.
  @SuppressWarnings({"rawtypes", "unchecked"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectors() {
    // The expected size of 0 equals the number of put calls below: 0 activities and 0
    // fragments. Change it together with the entries.
    MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> mapBuilder = MapBuilder.newMapBuilder(0);
    // The raw Provider cast is needed because a Provider of a subcomponent Builder is not a
    // Provider of AndroidInjector.Factory under Java generics, even though each Builder is used as
    // that factory. The cast is unchecked, so a wrong type here shows up only when the injector is
    // looked up and used.

    // Providers are read from the fields each time this method runs. A field assigned later is
    // only picked up by maps built after that assignment.
    return mapBuilder.build();
  }

  /**
   * Builds the activity injector from activityInjectors() with an empty second map. A new instance
   * is made on every call; nothing here caches it.
   */
  private c.c.c_2<Activity> activityInjector() {
    // The empty map is created with Collections.emptyMap(), which is immutable. Anything passed
    // this map gets no extra entries from this component.
    return c.c.d_2.a(activityInjectors(), Collections.emptyMap());
  }

  /**
   * Members injection for the application. It sets only the activity injector and returns the same
   * instance that was passed in, so callers may chain on the result.
   */
  private TucanoApplication injectApplication(TucanoApplication instance) {
    // activityInjector() is evaluated here at injection time. The builder providers from
    // initialize must already be assigned by then, or the injector is built from null entries.
    TucanoApplicationMembersInjector.injectActivityInjector(instance, activityInjector());
    return instance;
  }

  @Override
  public void inject(TucanoApplication application) {
    // Delegates so that the public entry point and the member injection of the application stay
    // separate.
    injectApplication(application);
  }

  /**
   * Static because it runs before any DaggerAppComponent instance exists; it is what creates
   * one.
   */
  private static final class AppComponentBuilder implements ApplicationInjector.Builder {
    private ServiceModule serviceModule;
    private AppModule appModule;
    private TucanoApiModule tucanoApiModule;
    private Application application;

    @Override
    public Builder setApplication(Application application) {
      return withApplication(application);
    }

    public AppComponentBuilder withApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    // Modules that were not supplied fall back to default instances.
    @Override
    public ApplicationInjector build() {
      // Each module is created here only if none was supplied.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (tucanoApiModule == null) {
        this.tucanoApiModule = new TucanoApiModule();
      }
      // The application has no default. A builder without it fails here, after the module
      // defaults above are already filled in.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(serviceModule, appModule, tucanoApiModule, application);
    }
  }

}
