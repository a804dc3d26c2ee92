/*
 * Builds gallery view models. get resolves a tracker from its provider and hands it to
 * newInstance, which invokes the constructor; create only wraps the provider.
 */
package se.torlenor.android.v2.sections.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertyGalleryViewModel_Factory implements Factory<PropertyGalleryViewModel> {
  public final Provider<PropertyGalleryTracker> trackerProvider;

  public PropertyGalleryViewModel_Factory(Provider<PropertyGalleryTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyGalleryViewModel get() {
    // Each call constructs a new view model with a freshly requested tracker.
    return newInstance(trackerProvider.get());
  }

  public static PropertyGalleryViewModel_Factory create(
      Provider<PropertyGalleryTracker> trackerProvider) {
    return new PropertyGalleryViewModel_Factory(trackerProvider);
  }

  /**
   * Static so a caller holding a tracker can build a view model without a provider.
   */
  public static PropertyGalleryViewModel newInstance(PropertyGalleryTracker tracker) {
    return new PropertyGalleryViewModel(tracker);
  }
}
