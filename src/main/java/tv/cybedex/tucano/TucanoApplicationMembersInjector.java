package tv.cybedex.tucano;

import android.app.Activity;

import c.b_2;
import c.c.c_2;

public final class TucanoApplicationMembersInjector implements b_2<TucanoApplication> {
  /**
   * Stores the injector that a() later returns; the field must stay package visible.
   */
  public static void injectActivityInjector(
      TucanoApplication instance, c_2<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
