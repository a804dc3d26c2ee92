/*
 * Creates a ClassicProjectDetailsTracker from an AnalyticsTracker and a SnowplowTracker. The
 * constructor and create only store the two providers. get() reads each provider once, analytics
 * first, and hands both values to newInstance, which calls the tracker constructor. Every get()
 * returns a new tracker, but the two trackers inside it may be shared, depending on how their
 * providers are scoped.
 */
package se.torlenor.android.v2.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker;

@DaggerGenerated
public final class ClassicProjectDetailsTracker_Factory implements Factory<ClassicProjectDetailsTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SnowplowTracker> snowplowTrackerProvider;

  public ClassicProjectDetailsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.snowplowTrackerProvider = snowplowTrackerProvider;
  }

  @Override
  public ClassicProjectDetailsTracker get() {
    return newInstance(analyticsTrackerProvider.get(), snowplowTrackerProvider.get());
  }

  public static ClassicProjectDetailsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider) {
    return new ClassicProjectDetailsTracker_Factory(analyticsTrackerProvider, snowplowTrackerProvider);
  }

  /**
   * Argument order mirrors the tracker constructor; because the two parameter types differ,
   * swapping them would not compile.
   */
  public static ClassicProjectDetailsTracker newInstance(AnalyticsTracker analyticsTracker,
      SnowplowTracker snowplowTracker) {
    return new ClassicProjectDetailsTracker(analyticsTracker, snowplowTracker);
  }
}
