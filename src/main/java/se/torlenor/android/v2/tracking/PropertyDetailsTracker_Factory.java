/*
 * Creates a PropertyDetailsTracker from three tracking dependencies: an AnalyticsTracker, a
 * SnowplowTracker and a SignifiTracker. The constructor and create store the providers without
 * reading them. get() reads each provider once, in that order, and passes the three values to
 * newInstance, which calls the tracker constructor. Each get() builds a new tracker.
 */
package se.torlenor.android.v2.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;
import se.torlenor.android.core.tracking.signifi.SignifiTracker;
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker;

@DaggerGenerated
public final class PropertyDetailsTracker_Factory implements Factory<PropertyDetailsTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SnowplowTracker> snowplowTrackerProvider;

  public final Provider<SignifiTracker> signifiTrackerProvider;

  public PropertyDetailsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider,
      Provider<SignifiTracker> signifiTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.snowplowTrackerProvider = snowplowTrackerProvider;
    this.signifiTrackerProvider = signifiTrackerProvider;
  }

  @Override
  public PropertyDetailsTracker get() {
    // Arguments are evaluated left to right. So if the snowplow provider throws, the analytics
    // value has already been fetched, but the signifi provider is never called.
    return newInstance(analyticsTrackerProvider.get(), snowplowTrackerProvider.get(), signifiTrackerProvider.get());
  }

  public static PropertyDetailsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider,
      Provider<SignifiTracker> signifiTrackerProvider) {
    return new PropertyDetailsTracker_Factory(analyticsTrackerProvider, snowplowTrackerProvider, signifiTrackerProvider);
  }

  /**
   * Callers that already hold all three trackers can call this directly and skip the providers.
   */
  public static PropertyDetailsTracker newInstance(AnalyticsTracker analyticsTracker,
      SnowplowTracker snowplowTracker, SignifiTracker signifiTracker) {
    return new PropertyDetailsTracker(analyticsTracker, snowplowTracker, signifiTracker);
  }
}
