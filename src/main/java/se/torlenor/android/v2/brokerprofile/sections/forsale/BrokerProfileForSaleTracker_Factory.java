/*
 * Builds BrokerProfileForSaleTracker objects for Dagger, each wrapping an AnalyticsTracker drawn
 * from the stored provider at the time get runs. create wraps a provider in a new factory, while
 * newInstance builds a tracker directly from an AnalyticsTracker that has already been resolved.
 */
package se.torlenor.android.v2.brokerprofile.sections.forsale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class BrokerProfileForSaleTracker_Factory implements Factory<BrokerProfileForSaleTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public BrokerProfileForSaleTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BrokerProfileForSaleTracker get() {
    // Queries the provider on every call, so each get yields a new tracker; whether the wrapped
    // AnalyticsTracker is shared depends on how that provider is scoped.
    return newInstance(trackerProvider.get());
  }

  public static BrokerProfileForSaleTracker_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new BrokerProfileForSaleTracker_Factory(trackerProvider);
  }

  public static BrokerProfileForSaleTracker newInstance(AnalyticsTracker tracker) {
    return new BrokerProfileForSaleTracker(tracker);
  }
}
