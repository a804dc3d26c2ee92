/*
 * Builds BrokerShowAllTracker instances for Dagger. get pulls an AnalyticsTracker from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package se.torlenor.android.v2.brokerprofile.showall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class BrokerShowAllTracker_Factory implements Factory<BrokerShowAllTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public BrokerShowAllTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BrokerShowAllTracker get() {
    // Each call constructs a new tracker around whatever the provider returns.
    return newInstance(trackerProvider.get());
  }

  public static BrokerShowAllTracker_Factory create(Provider<AnalyticsTracker> trackerProvider) {
    return new BrokerShowAllTracker_Factory(trackerProvider);
  }

  public static BrokerShowAllTracker newInstance(AnalyticsTracker tracker) {
    return new BrokerShowAllTracker(tracker);
  }
}
