/*
 * Dagger factory that builds a PropertySimilarListingsViewModel from two dependencies, an
 * ImageUrlFactory and a PropertySimilarListingsTracker, each held as a provider. The constructor
 * and create only store the providers. get resolves both and forwards them to newInstance,
 * producing a new view model on every call.
 */
package se.torlenor.android.v2.sections.similarlistings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.imageloading.ImageUrlFactory;

@DaggerGenerated
public final class PropertySimilarListingsViewModel_Factory implements Factory<PropertySimilarListingsViewModel> {
  public final Provider<ImageUrlFactory> imageUrlFactoryProvider;

  public final Provider<PropertySimilarListingsTracker> propertySimilarListingsTrackerProvider;

  public PropertySimilarListingsViewModel_Factory(
      Provider<ImageUrlFactory> imageUrlFactoryProvider,
      Provider<PropertySimilarListingsTracker> propertySimilarListingsTrackerProvider) {
    this.imageUrlFactoryProvider = imageUrlFactoryProvider;
    this.propertySimilarListingsTrackerProvider = propertySimilarListingsTrackerProvider;
  }

  @Override
  public PropertySimilarListingsViewModel get() {
    // Arguments are evaluated left to right, so the image URL factory provider is resolved before
    // the tracker provider, matching the constructor's parameter order.
    return newInstance(imageUrlFactoryProvider.get(), propertySimilarListingsTrackerProvider.get());
  }

  public static PropertySimilarListingsViewModel_Factory create(
      Provider<ImageUrlFactory> imageUrlFactoryProvider,
      Provider<PropertySimilarListingsTracker> propertySimilarListingsTrackerProvider) {
    return new PropertySimilarListingsViewModel_Factory(imageUrlFactoryProvider, propertySimilarListingsTrackerProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved.
   */
  public static PropertySimilarListingsViewModel newInstance(ImageUrlFactory imageUrlFactory,
      PropertySimilarListingsTracker propertySimilarListingsTracker) {
    return new PropertySimilarListingsViewModel(imageUrlFactory, propertySimilarListingsTracker);
  }
}
