/*
 * Builds BrokerProfileViewModel from the broker profile service and BrokerProfileTracker. create()
 * and the constructor only store the two providers. get() resolves the service, then the tracker,
 * and calls the view model constructor through newInstance.
 */
package se.torlenor.android.v2.brokerprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.v2.brokerprofile.data.BrokerProfileService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrokerProfileViewModel_Factory implements Factory<BrokerProfileViewModel> {
  public final Provider<BrokerProfileService> serviceProvider;

  public final Provider<BrokerProfileTracker> trackerProvider;

  public BrokerProfileViewModel_Factory(Provider<BrokerProfileService> serviceProvider,
      Provider<BrokerProfileTracker> trackerProvider) {
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BrokerProfileViewModel get() {
    // Every call resolves both dependencies again and returns a new view model; nothing is cached
    // in this factory.
    return newInstance(serviceProvider.get(), trackerProvider.get());
  }

  public static BrokerProfileViewModel_Factory create(
      Provider<BrokerProfileService> serviceProvider,
      Provider<BrokerProfileTracker> trackerProvider) {
    return new BrokerProfileViewModel_Factory(serviceProvider, trackerProvider);
  }

  // Static path for callers that already hold the service and tracker, bypassing the providers.
  public static BrokerProfileViewModel newInstance(BrokerProfileService service,
      BrokerProfileTracker tracker) {
    return new BrokerProfileViewModel(service, tracker);
  }
}
