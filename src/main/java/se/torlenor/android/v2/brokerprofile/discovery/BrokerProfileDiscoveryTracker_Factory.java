/*
 * Builds BrokerProfileDiscoveryTracker instances for Dagger by taking an AnalyticsTracker from its
 * provider and passing it to the tracker's constructor.
 */
package se.torlenor.android.v2.brokerprofile.discovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class BrokerProfileDiscoveryTracker_Factory implements Factory<BrokerProfileDiscoveryTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public BrokerProfileDiscoveryTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BrokerProfileDiscoveryTracker get() {
    // Each call constructs a new tracker with whatever AnalyticsTracker the provider returns at
    // that time.
    return newInstance(trackerProvider.get());
  }

  public static BrokerProfileDiscoveryTracker_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new BrokerProfileDiscoveryTracker_Factory(trackerProvider);
  }

  /**
   * There is no null check here because a constructor cannot return null.
   */
  public static BrokerProfileDiscoveryTracker newInstance(AnalyticsTracker tracker) {
    return new BrokerProfileDiscoveryTracker(tracker);
  }
}
