/*
 * Builds ProProjectGalleryViewModel instances for the dependency graph. get pulls a
 * PropertyGalleryTracker from the stored provider and passes it to newInstance, which calls the
 * view model's constructor.
 */
package se.torlenor.android.v2.sections.gallery.pro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.v2.sections.gallery.PropertyGalleryTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProProjectGalleryViewModel_Factory implements Factory<ProProjectGalleryViewModel> {
  public final Provider<PropertyGalleryTracker> trackerProvider;

  public ProProjectGalleryViewModel_Factory(Provider<PropertyGalleryTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ProProjectGalleryViewModel get() {
    // Each call queries the provider again and constructs a new view model, because this factory
    // caches nothing.
    return newInstance(trackerProvider.get());
  }

  public static ProProjectGalleryViewModel_Factory create(
      Provider<PropertyGalleryTracker> trackerProvider) {
    return new ProProjectGalleryViewModel_Factory(trackerProvider);
  }

  // Static, so code that already holds a tracker can build the view model without a provider.
  public static ProProjectGalleryViewModel newInstance(PropertyGalleryTracker tracker) {
    return new ProProjectGalleryViewModel(tracker);
  }
}
