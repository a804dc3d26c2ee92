/*
 * Builds BrokerProfileTracker from an analytics tracker and a Snowplow tracker. create() and the
 * constructor only store the two providers. get() draws one value from each, analytics first, and
 * passes them to newInstance, which calls the tracker constructor.
 */
package se.torlenor.android.v2.brokerprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrokerProfileTracker_Factory implements Factory<BrokerProfileTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SnowplowTracker> snowplowTrackerProvider;

  public BrokerProfileTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.snowplowTrackerProvider = snowplowTrackerProvider;
  }

  @Override
  public BrokerProfileTracker get() {
    // Each call yields a new tracker; two calls give two tracker objects unless the caller reuses
    // one.
    return newInstance(analyticsTrackerProvider.get(), snowplowTrackerProvider.get());
  }

  public static BrokerProfileTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider) {
    return new BrokerProfileTracker_Factory(analyticsTrackerProvider, snowplowTrackerProvider);
  }

  // Static path for callers that already hold both trackers; argument order matches the
  // constructor.
  public static BrokerProfileTracker newInstance(AnalyticsTracker analyticsTracker,
      SnowplowTracker snowplowTracker) {
    return new BrokerProfileTracker(analyticsTracker, snowplowTracker);
  }
}
