/*
 * Dagger Factory for FloorPlanViewModel, which needs a FloorplanImagesService and a
 * FloorPlanTracker. get resolves both providers and passes the results to newInstance, which calls
 * the constructor.
 */
package se.torlenor.android.v2.sections.floorplan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.v2.data.FloorplanImagesService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FloorPlanViewModel_Factory implements Factory<FloorPlanViewModel> {
  public final Provider<FloorplanImagesService> serviceProvider;

  public final Provider<FloorPlanTracker> trackerProvider;

  public FloorPlanViewModel_Factory(Provider<FloorplanImagesService> serviceProvider,
      Provider<FloorPlanTracker> trackerProvider) {
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FloorPlanViewModel get() {
    // Providers are resolved left to right, the service first and then the tracker, matching the
    // constructor's parameter order.
    return newInstance(serviceProvider.get(), trackerProvider.get());
  }

  public static FloorPlanViewModel_Factory create(Provider<FloorplanImagesService> serviceProvider,
      Provider<FloorPlanTracker> trackerProvider) {
    return new FloorPlanViewModel_Factory(serviceProvider, trackerProvider);
  }

  // Static path for callers that already hold both dependencies; get delegates here so
  // construction lives in one place.
  public static FloorPlanViewModel newInstance(FloorplanImagesService service,
      FloorPlanTracker tracker) {
    return new FloorPlanViewModel(service, tracker);
  }
}
