/*
 * Creates a ProProjectDetailsTracker from an AnalyticsTracker and a SnowplowTracker, in the same
 * shape as the classic project factory. The providers stay unread until get(), which fetches one
 * value from each and passes them to newInstance. A new ProProjectDetailsTracker is made on each
 * get(), since the factory keeps no cache of its own.
 */
package se.torlenor.android.v2.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker;

@DaggerGenerated
public final class ProProjectDetailsTracker_Factory implements Factory<ProProjectDetailsTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SnowplowTracker> snowplowTrackerProvider;

  public ProProjectDetailsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.snowplowTrackerProvider = snowplowTrackerProvider;
  }

  @Override
  public ProProjectDetailsTracker get() {
    // Both providers are read on every call. If one of them throws, construction stops before
    // newInstance runs.
    return newInstance(analyticsTrackerProvider.get(), snowplowTrackerProvider.get());
  }

  public static ProProjectDetailsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider) {
    return new ProProjectDetailsTracker_Factory(analyticsTrackerProvider, snowplowTrackerProvider);
  }

  public static ProProjectDetailsTracker newInstance(AnalyticsTracker analyticsTracker,
      SnowplowTracker snowplowTracker) {
    return new ProProjectDetailsTracker(analyticsTracker, snowplowTracker);
  }
}
