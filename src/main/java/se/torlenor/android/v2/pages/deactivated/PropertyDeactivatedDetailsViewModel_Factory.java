/*
 * Builds PropertyDeactivatedDetailsViewModel instances for Dagger. get pulls a service and a
 * tracker from the two held providers and hands them to newInstance, which calls the view model's
 * constructor.
 */
package se.torlenor.android.v2.pages.deactivated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.v2.data.DeactivatedPropertyService;
import se.torlenor.android.v2.tracking.PropertyDetailsTracker;

@DaggerGenerated
public final class PropertyDeactivatedDetailsViewModel_Factory implements Factory<PropertyDeactivatedDetailsViewModel> {
  public final Provider<DeactivatedPropertyService> serviceProvider;

  public final Provider<PropertyDetailsTracker> trackerProvider;

  public PropertyDeactivatedDetailsViewModel_Factory(
      Provider<DeactivatedPropertyService> serviceProvider,
      Provider<PropertyDetailsTracker> trackerProvider) {
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyDeactivatedDetailsViewModel get() {
    // The providers are asked again on every call, so each get returns a new view model. Whether
    // the service or tracker is shared depends on how their providers were bound.
    return newInstance(serviceProvider.get(), trackerProvider.get());
  }

  public static PropertyDeactivatedDetailsViewModel_Factory create(
      Provider<DeactivatedPropertyService> serviceProvider,
      Provider<PropertyDetailsTracker> trackerProvider) {
    return new PropertyDeactivatedDetailsViewModel_Factory(serviceProvider, trackerProvider);
  }

  /**
   * A static path for callers that already hold both dependencies, skipping the providers.
   */
  public static PropertyDeactivatedDetailsViewModel newInstance(DeactivatedPropertyService service,
      PropertyDetailsTracker tracker) {
    return new PropertyDeactivatedDetailsViewModel(service, tracker);
  }
}
