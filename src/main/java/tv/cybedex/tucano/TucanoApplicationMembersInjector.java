package tv.cybedex.tucano;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

public final class TucanoApplicationMembersInjector {
  /**
   * Stores the injector that activityInjector() later returns; the field must stay package visible.
   */
  public static void injectActivityInjector(
      TucanoApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
