/*
 * Creates PropertyDeactivatedBeforeOpenHouseDetailsViewModel instances for Dagger. The factory
 * holds providers for the before-open-house service and the details tracker, and get resolves both
 * and passes them to newInstance, which invokes the constructor.
 */
package se.torlenor.android.v2.pages.deactivatedbeforeopenhouse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.v2.data.DeactivatedBeforeOpenhousePropertyService;
import se.torlenor.android.v2.tracking.PropertyDetailsTracker;

@DaggerGenerated
public final class PropertyDeactivatedBeforeOpenHouseDetailsViewModel_Factory implements Factory<PropertyDeactivatedBeforeOpenHouseDetailsViewModel> {
  public final Provider<DeactivatedBeforeOpenhousePropertyService> serviceProvider;

  public final Provider<PropertyDetailsTracker> trackerProvider;

  public PropertyDeactivatedBeforeOpenHouseDetailsViewModel_Factory(
      Provider<DeactivatedBeforeOpenhousePropertyService> serviceProvider,
      Provider<PropertyDetailsTracker> trackerProvider) {
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyDeactivatedBeforeOpenHouseDetailsViewModel get() {
    // Both providers are resolved on each call, so every get yields a distinct view model. Whether
    // the service or tracker instances repeat depends on the scope of their own bindings.
    return newInstance(serviceProvider.get(), trackerProvider.get());
  }

  public static PropertyDeactivatedBeforeOpenHouseDetailsViewModel_Factory create(
      Provider<DeactivatedBeforeOpenhousePropertyService> serviceProvider,
      Provider<PropertyDetailsTracker> trackerProvider) {
    return new PropertyDeactivatedBeforeOpenHouseDetailsViewModel_Factory(serviceProvider, trackerProvider);
  }

  /**
   * A static entry for callers that already have both dependencies in hand, bypassing the
   * providers.
   */
  public static PropertyDeactivatedBeforeOpenHouseDetailsViewModel newInstance(
      DeactivatedBeforeOpenhousePropertyService service, PropertyDetailsTracker tracker) {
    return new PropertyDeactivatedBeforeOpenHouseDetailsViewModel(service, tracker);
  }
}
