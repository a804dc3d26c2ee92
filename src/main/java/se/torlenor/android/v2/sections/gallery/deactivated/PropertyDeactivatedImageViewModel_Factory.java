/*
 * Builds view models for the deactivated-image screen. get resolves a tracker from its provider
 * and hands it to newInstance, which invokes the constructor; create only wraps the provider.
 */
package se.torlenor.android.v2.sections.gallery.deactivated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertyDeactivatedImageViewModel_Factory implements Factory<PropertyDeactivatedImageViewModel> {
  /**
   * Queried on each get rather than at construction.
   */
  public final Provider<PropertyDeactivatedImageTracker> trackerProvider;

  public PropertyDeactivatedImageViewModel_Factory(
      Provider<PropertyDeactivatedImageTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyDeactivatedImageViewModel get() {
    // Each call constructs a new view model with a freshly requested tracker.
    return newInstance(trackerProvider.get());
  }

  public static PropertyDeactivatedImageViewModel_Factory create(
      Provider<PropertyDeactivatedImageTracker> trackerProvider) {
    return new PropertyDeactivatedImageViewModel_Factory(trackerProvider);
  }

  public static PropertyDeactivatedImageViewModel newInstance(
      PropertyDeactivatedImageTracker tracker) {
    return new PropertyDeactivatedImageViewModel(tracker);
  }
}
