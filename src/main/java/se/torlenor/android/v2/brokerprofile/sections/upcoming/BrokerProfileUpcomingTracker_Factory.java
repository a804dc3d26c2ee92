/*
 * Builds BrokerProfileUpcomingTracker instances for Dagger. get pulls an AnalyticsTracker from the
 * stored provider and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory.
 */
package se.torlenor.android.v2.brokerprofile.sections.upcoming;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class BrokerProfileUpcomingTracker_Factory implements Factory<BrokerProfileUpcomingTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public BrokerProfileUpcomingTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BrokerProfileUpcomingTracker get() {
    // Each call constructs a new tracker; any reuse of the AnalyticsTracker is up to its provider.
    return newInstance(trackerProvider.get());
  }

  public static BrokerProfileUpcomingTracker_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new BrokerProfileUpcomingTracker_Factory(trackerProvider);
  }

  public static BrokerProfileUpcomingTracker newInstance(AnalyticsTracker tracker) {
    return new BrokerProfileUpcomingTracker(tracker);
  }
}
