/*
 * Supplies PropertySimilarSoldListingsViewModel objects for Dagger from two providers, an
 * ImageUrlFactory and a PropertySimilarSoldListingsTracker. get() resolves both and hands them to
 * newInstance, while create() only wraps the providers, so no dependency is resolved until get()
 * runs.
 */
package se.torlenor.android.v2.sections.similarsold;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.imageloading.ImageUrlFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertySimilarSoldListingsViewModel_Factory implements Factory<PropertySimilarSoldListingsViewModel> {
  // Held as a Provider rather than an instance, so the ImageUrlFactory is fetched again on every
  // get().
  public final Provider<ImageUrlFactory> imageUrlFactoryProvider;

  public final Provider<PropertySimilarSoldListingsTracker> trackerProvider;

  public PropertySimilarSoldListingsViewModel_Factory(
      Provider<ImageUrlFactory> imageUrlFactoryProvider,
      Provider<PropertySimilarSoldListingsTracker> trackerProvider) {
    this.imageUrlFactoryProvider = imageUrlFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertySimilarSoldListingsViewModel get() {
    // Both providers are queried on each call, image URL factory first and tracker second,
    // matching the constructor's parameter order; each call returns a new view model.
    return newInstance(imageUrlFactoryProvider.get(), trackerProvider.get());
  }

  public static PropertySimilarSoldListingsViewModel_Factory create(
      Provider<ImageUrlFactory> imageUrlFactoryProvider,
      Provider<PropertySimilarSoldListingsTracker> trackerProvider) {
    return new PropertySimilarSoldListingsViewModel_Factory(imageUrlFactoryProvider, trackerProvider);
  }

  // Lets callers that already hold both dependencies build the view model without going through
  // any provider.
  public static PropertySimilarSoldListingsViewModel newInstance(ImageUrlFactory imageUrlFactory,
      PropertySimilarSoldListingsTracker tracker) {
    return new PropertySimilarSoldListingsViewModel(imageUrlFactory, tracker);
  }
}
