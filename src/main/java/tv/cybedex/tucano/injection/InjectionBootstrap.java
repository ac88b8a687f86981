/*
 * Wires dependency injection at startup. install builds the component, injects the application,
 * then listens for activity creation. Each created activity is injected through the application's
 * activity injector. Each FragmentActivity gets one shared fragment callback, which injects
 * Injectable fragments as they attach through their BaseActivity's fragment injector.
 */
package tv.cybedex.tucano.injection;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.android.DispatchingAndroidInjector;

import timber.log.Timber;

import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.base.ui.BaseActivity;

/**
 * Builds the component for the application and injects each activity as it is created and each
 * fragment as it is attached. A screen with no injector in the component is logged and left as is.
 */
public final class InjectionBootstrap {

  private InjectionBootstrap() {
  }

  public static void install(TucanoApplication app) {
    // Only stores the activity injector: no binding is created until a screen is injected.
    DaggerAppComponent.builder().setApplication(app).build().inject(app);
    // Registered after inject, so app.activityInjector() is ready before the first activity
    // callback.
    app.registerActivityLifecycleCallbacks(new ActivityInjection(app));
  }

  private static void log(boolean injected, Object target) {
    // Only failures are logged; a successful injection writes nothing.
    if (!injected) {
      Timber.w("No injector for %s", target.getClass().getName());
    }
  }

  /**
   * Runs inside the activity's super.onCreate, so before its view model is built.
   */
  private static final class ActivityInjection implements Application.ActivityLifecycleCallbacks {
    private final TucanoApplication app;
    /**
     * It keeps no state, so one instance serves every activity.
     */
    private final FragmentInjection fragments = new FragmentInjection();

    ActivityInjection(TucanoApplication app) {
      this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      log(app.activityInjector().maybeInject(activity), activity);
      // Passing true makes the callbacks recurse into child fragment managers, so nested
      // Injectable fragments are injected too.
      if (activity instanceof FragmentActivity) {
        ((FragmentActivity) activity).getSupportFragmentManager()
            .registerFragmentLifecycleCallbacks(fragments, true);
      }
    }

    /**
     * The other lifecycle events need no work.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
  }

  /**
   * Injects fragments through the injector that the component set on their BaseActivity.
   */
  private static final class FragmentInjection extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment fragment, @NonNull Context context) {
      // Fragments not marked Injectable are skipped without a log entry.
      if (!(fragment instanceof Injectable)) {
        return;
      }
      Activity activity = fragment.getActivity();
      // A host that is not a BaseActivity gives no injector, and the fragment is logged as not
      // injected.
      DispatchingAndroidInjector<Fragment> injector =
          activity instanceof BaseActivity ? ((BaseActivity) activity).supportFragmentInjector() : null;
      log(injector != null && injector.maybeInject(fragment), fragment);
    }
  }
}
