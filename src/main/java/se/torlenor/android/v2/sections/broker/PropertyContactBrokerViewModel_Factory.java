/*
 * Builds PropertyContactBrokerViewModel instances. get resolves a BrokerContactTracker from the
 * stored provider and passes it to newInstance, which calls the view model's constructor.
 */
package se.torlenor.android.v2.sections.broker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.brokercontact.BrokerContactTracker;

@DaggerGenerated
public final class PropertyContactBrokerViewModel_Factory implements Factory<PropertyContactBrokerViewModel> {
  public final Provider<BrokerContactTracker> trackerProvider;

  public PropertyContactBrokerViewModel_Factory(Provider<BrokerContactTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyContactBrokerViewModel get() {
    // The provider is read on every get, so each new view model gets whatever tracker the binding
    // supplies at that time.
    return newInstance(trackerProvider.get());
  }

  public static PropertyContactBrokerViewModel_Factory create(
      Provider<BrokerContactTracker> trackerProvider) {
    return new PropertyContactBrokerViewModel_Factory(trackerProvider);
  }

  /**
   * Static so a caller that already holds a tracker can create the view model without a factory.
   */
  public static PropertyContactBrokerViewModel newInstance(BrokerContactTracker tracker) {
    return new PropertyContactBrokerViewModel(tracker);
  }
}
