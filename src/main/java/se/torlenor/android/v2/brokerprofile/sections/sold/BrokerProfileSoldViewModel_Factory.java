/*
 * Builds BrokerProfileSoldViewModel objects for Dagger from a provider of
 * BrokerProfileSoldTracker. get resolves the tracker and passes it to newInstance, which calls the
 * constructor. create only wraps a provider and resolves nothing itself.
 */
package se.torlenor.android.v2.brokerprofile.sections.sold;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BrokerProfileSoldViewModel_Factory implements Factory<BrokerProfileSoldViewModel> {
  public final Provider<BrokerProfileSoldTracker> trackerProvider;

  public BrokerProfileSoldViewModel_Factory(Provider<BrokerProfileSoldTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BrokerProfileSoldViewModel get() {
    // Fetches the tracker on each call, so view models share one tracker only if the provider
    // returns the same object.
    return newInstance(trackerProvider.get());
  }

  public static BrokerProfileSoldViewModel_Factory create(
      Provider<BrokerProfileSoldTracker> trackerProvider) {
    return new BrokerProfileSoldViewModel_Factory(trackerProvider);
  }

  public static BrokerProfileSoldViewModel newInstance(BrokerProfileSoldTracker tracker) {
    return new BrokerProfileSoldViewModel(tracker);
  }
}
