/*
 * Builds BrokerProfileForSaleViewModel objects for Dagger from a provider of
 * BrokerProfileForSaleTracker. get resolves the tracker and passes it to newInstance, which calls
 * the view model's constructor; create only wraps a provider and resolves nothing until get is
 * called.
 */
package se.torlenor.android.v2.brokerprofile.sections.forsale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BrokerProfileForSaleViewModel_Factory implements Factory<BrokerProfileForSaleViewModel> {
  public final Provider<BrokerProfileForSaleTracker> trackerProvider;

  public BrokerProfileForSaleViewModel_Factory(
      Provider<BrokerProfileForSaleTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BrokerProfileForSaleViewModel get() {
    // The tracker is fetched afresh on each call, so two view models share a tracker only if that
    // provider returns the same object.
    return newInstance(trackerProvider.get());
  }

  public static BrokerProfileForSaleViewModel_Factory create(
      Provider<BrokerProfileForSaleTracker> trackerProvider) {
    return new BrokerProfileForSaleViewModel_Factory(trackerProvider);
  }

  public static BrokerProfileForSaleViewModel newInstance(BrokerProfileForSaleTracker tracker) {
    return new BrokerProfileForSaleViewModel(tracker);
  }
}
