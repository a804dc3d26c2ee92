/*
 * Dagger factory that builds a PropertyShowingsTracker from an AnalyticsTracker and a
 * SnowplowTracker, each obtained from its own provider. The constructor and create only store the
 * two providers. Both providers are resolved in get, which passes them to newInstance and so
 * constructs a new tracker on each call; any caching is left to whoever holds this factory.
 */
package se.torlenor.android.v2.sections.showing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker;

@DaggerGenerated
public final class PropertyShowingsTracker_Factory implements Factory<PropertyShowingsTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SnowplowTracker> snowplowTrackerProvider;

  public PropertyShowingsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.snowplowTrackerProvider = snowplowTrackerProvider;
  }

  @Override
  public PropertyShowingsTracker get() {
    // Java evaluates arguments left to right, so the analytics provider is resolved before the
    // Snowplow provider, matching the constructor's parameter order.
    return newInstance(analyticsTrackerProvider.get(), snowplowTrackerProvider.get());
  }

  public static PropertyShowingsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider) {
    return new PropertyShowingsTracker_Factory(analyticsTrackerProvider, snowplowTrackerProvider);
  }

  /**
   * Builds the tracker directly from instances that are already resolved; get delegates here.
   */
  public static PropertyShowingsTracker newInstance(AnalyticsTracker analyticsTracker,
      SnowplowTracker snowplowTracker) {
    return new PropertyShowingsTracker(analyticsTracker, snowplowTracker);
  }
}
