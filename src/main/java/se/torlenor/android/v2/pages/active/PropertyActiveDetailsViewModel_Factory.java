/*
 * Creates PropertyActiveDetailsViewModel for Dagger from an ActivePropertyService provider and a
 * PropertyDetailsTracker provider. create() stores the providers without resolving them, and get()
 * resolves both at call time, service first and then tracker, before passing them to newInstance,
 * which only calls the constructor.
 */
package se.torlenor.android.v2.pages.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.v2.data.ActivePropertyService;
import se.torlenor.android.v2.tracking.PropertyDetailsTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyActiveDetailsViewModel_Factory implements Factory<PropertyActiveDetailsViewModel> {
  public final Provider<ActivePropertyService> activePropertyServiceProvider;

  public final Provider<PropertyDetailsTracker> propertyDetailsTrackerProvider;

  public PropertyActiveDetailsViewModel_Factory(
      Provider<ActivePropertyService> activePropertyServiceProvider,
      Provider<PropertyDetailsTracker> propertyDetailsTrackerProvider) {
    this.activePropertyServiceProvider = activePropertyServiceProvider;
    this.propertyDetailsTrackerProvider = propertyDetailsTrackerProvider;
  }

  @Override
  public PropertyActiveDetailsViewModel get() {
    // Both providers are resolved on every call, so a service or tracker that is not scoped is new
    // for each view model.
    return newInstance(activePropertyServiceProvider.get(), propertyDetailsTrackerProvider.get());
  }

  public static PropertyActiveDetailsViewModel_Factory create(
      Provider<ActivePropertyService> activePropertyServiceProvider,
      Provider<PropertyDetailsTracker> propertyDetailsTrackerProvider) {
    return new PropertyActiveDetailsViewModel_Factory(activePropertyServiceProvider, propertyDetailsTrackerProvider);
  }

  public static PropertyActiveDetailsViewModel newInstance(
      ActivePropertyService activePropertyService, PropertyDetailsTracker propertyDetailsTracker) {
    // Callers that already hold the service and tracker can build the view model here directly,
    // without providers.
    return new PropertyActiveDetailsViewModel(activePropertyService, propertyDetailsTracker);
  }
}
