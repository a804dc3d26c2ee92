/*
 * Builds BrokerProfileSoldTracker objects for Dagger, each wrapping an AnalyticsTracker taken from
 * the stored provider when get runs. create wraps a provider in a new factory, while newInstance
 * builds a tracker from an AnalyticsTracker that has already been resolved.
 */
package se.torlenor.android.v2.brokerprofile.sections.sold;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class BrokerProfileSoldTracker_Factory implements Factory<BrokerProfileSoldTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public BrokerProfileSoldTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BrokerProfileSoldTracker get() {
    // A new tracker is built on every call; whether the wrapped AnalyticsTracker is shared depends
    // on the provider's scope.
    return newInstance(trackerProvider.get());
  }

  public static BrokerProfileSoldTracker_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new BrokerProfileSoldTracker_Factory(trackerProvider);
  }

  public static BrokerProfileSoldTracker newInstance(AnalyticsTracker tracker) {
    return new BrokerProfileSoldTracker(tracker);
  }
}
