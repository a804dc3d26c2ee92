/*
 * Dagger factory that builds a PropertyShowingsViewModel from a PropertyShowingsTracker supplied
 * by a provider. The constructor and create only store the provider, so nothing is resolved until
 * get runs. get pulls the tracker from the provider and hands it to newInstance, returning a new
 * view model on each call.
 */
package se.torlenor.android.v2.sections.showing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertyShowingsViewModel_Factory implements Factory<PropertyShowingsViewModel> {
  public final Provider<PropertyShowingsTracker> propertyShowingsTrackerProvider;

  public PropertyShowingsViewModel_Factory(
      Provider<PropertyShowingsTracker> propertyShowingsTrackerProvider) {
    this.propertyShowingsTrackerProvider = propertyShowingsTrackerProvider;
  }

  @Override
  public PropertyShowingsViewModel get() {
    return newInstance(propertyShowingsTrackerProvider.get());
  }

  public static PropertyShowingsViewModel_Factory create(
      Provider<PropertyShowingsTracker> propertyShowingsTrackerProvider) {
    return new PropertyShowingsViewModel_Factory(propertyShowingsTrackerProvider);
  }

  public static PropertyShowingsViewModel newInstance(
      PropertyShowingsTracker propertyShowingsTracker) {
    return new PropertyShowingsViewModel(propertyShowingsTracker);
  }
}
