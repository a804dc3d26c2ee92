/*
 * Builds BrokerProfileInfoViewModel objects for Dagger, giving each a BrokerContactTracker drawn
 * from the stored provider. get resolves the tracker and passes it to newInstance, which calls the
 * constructor. create only wraps a provider, and nothing is resolved until get runs.
 */
package se.torlenor.android.v2.brokerprofile.sections.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.brokercontact.BrokerContactTracker;

@DaggerGenerated
public final class BrokerProfileInfoViewModel_Factory implements Factory<BrokerProfileInfoViewModel> {
  public final Provider<BrokerContactTracker> contactTrackerProvider;

  public BrokerProfileInfoViewModel_Factory(
      Provider<BrokerContactTracker> contactTrackerProvider) {
    this.contactTrackerProvider = contactTrackerProvider;
  }

  @Override
  public BrokerProfileInfoViewModel get() {
    // The contact tracker is requested on every call, so sharing between view models depends on
    // the scope of the provider's binding.
    return newInstance(contactTrackerProvider.get());
  }

  public static BrokerProfileInfoViewModel_Factory create(
      Provider<BrokerContactTracker> contactTrackerProvider) {
    return new BrokerProfileInfoViewModel_Factory(contactTrackerProvider);
  }

  public static BrokerProfileInfoViewModel newInstance(
      BrokerContactTracker contactTracker) {
    return new BrokerProfileInfoViewModel(contactTracker);
  }
}
