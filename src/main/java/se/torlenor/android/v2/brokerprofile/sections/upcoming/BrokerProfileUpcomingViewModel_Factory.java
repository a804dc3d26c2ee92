/*
 * Builds BrokerProfileUpcomingViewModel instances for Dagger. get reads a
 * BrokerProfileUpcomingTracker from the stored provider and passes it to newInstance, which calls
 * the view model's constructor.
 */
package se.torlenor.android.v2.brokerprofile.sections.upcoming;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BrokerProfileUpcomingViewModel_Factory implements Factory<BrokerProfileUpcomingViewModel> {
  public final Provider<BrokerProfileUpcomingTracker> trackerProvider;

  public BrokerProfileUpcomingViewModel_Factory(
      Provider<BrokerProfileUpcomingTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BrokerProfileUpcomingViewModel get() {
    // The provider is read at call time, not in the constructor, and each call yields a new view
    // model.
    return newInstance(trackerProvider.get());
  }

  public static BrokerProfileUpcomingViewModel_Factory create(
      Provider<BrokerProfileUpcomingTracker> trackerProvider) {
    return new BrokerProfileUpcomingViewModel_Factory(trackerProvider);
  }

  public static BrokerProfileUpcomingViewModel newInstance(BrokerProfileUpcomingTracker tracker) {
    return new BrokerProfileUpcomingViewModel(tracker);
  }
}
