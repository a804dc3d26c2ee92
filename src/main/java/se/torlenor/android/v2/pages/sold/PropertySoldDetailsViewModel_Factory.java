/*
 * Builds PropertySoldDetailsViewModel instances for dependency injection from two providers, one
 * for the sold-property service and one for its tracker. get takes a value from each and forwards
 * them to newInstance, which calls the constructor with service then tracker. create is the static
 * way to wire the factory.
 */
package se.torlenor.android.v2.pages.sold;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.v2.data.SoldPropertyService;
import se.torlenor.android.v2.tracking.SoldPropertyDetailsTracker;

@DaggerGenerated
public final class PropertySoldDetailsViewModel_Factory implements Factory<PropertySoldDetailsViewModel> {
  public final Provider<SoldPropertyService> serviceProvider;

  public final Provider<SoldPropertyDetailsTracker> trackerProvider;

  public PropertySoldDetailsViewModel_Factory(Provider<SoldPropertyService> serviceProvider,
      Provider<SoldPropertyDetailsTracker> trackerProvider) {
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertySoldDetailsViewModel get() {
    // Providers are asked on every call, so each call produces a new view model, while sharing of
    // the dependencies depends on their own scopes.
    return newInstance(serviceProvider.get(), trackerProvider.get());
  }

  public static PropertySoldDetailsViewModel_Factory create(
      Provider<SoldPropertyService> serviceProvider,
      Provider<SoldPropertyDetailsTracker> trackerProvider) {
    return new PropertySoldDetailsViewModel_Factory(serviceProvider, trackerProvider);
  }

  public static PropertySoldDetailsViewModel newInstance(SoldPropertyService service,
      SoldPropertyDetailsTracker tracker) {
    return new PropertySoldDetailsViewModel(service, tracker);
  }
}
