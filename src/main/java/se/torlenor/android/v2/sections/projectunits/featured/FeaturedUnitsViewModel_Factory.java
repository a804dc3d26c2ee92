/*
 * Builds FeaturedUnitsViewModel objects from two providers. get resolves the ImageUrlFactory and
 * the FeaturedUnitsTracker, then passes both to newInstance, which calls the ViewModel
 * constructor.
 */
package se.torlenor.android.v2.sections.projectunits.featured;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.imageloading.ImageUrlFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeaturedUnitsViewModel_Factory implements Factory<FeaturedUnitsViewModel> {
  // Resolved once per get call, together with the tracker provider below.
  public final Provider<ImageUrlFactory> imageUrlFactoryProvider;

  public final Provider<FeaturedUnitsTracker> featuredUnitsTrackerProvider;

  public FeaturedUnitsViewModel_Factory(Provider<ImageUrlFactory> imageUrlFactoryProvider,
      Provider<FeaturedUnitsTracker> featuredUnitsTrackerProvider) {
    this.imageUrlFactoryProvider = imageUrlFactoryProvider;
    this.featuredUnitsTrackerProvider = featuredUnitsTrackerProvider;
  }

  @Override
  public FeaturedUnitsViewModel get() {
    // The arguments are evaluated left to right, so the image URL factory is resolved before the
    // tracker. The argument order must match the parameter order of newInstance.
    return newInstance(imageUrlFactoryProvider.get(), featuredUnitsTrackerProvider.get());
  }

  public static FeaturedUnitsViewModel_Factory create(
      Provider<ImageUrlFactory> imageUrlFactoryProvider,
      Provider<FeaturedUnitsTracker> featuredUnitsTrackerProvider) {
    return new FeaturedUnitsViewModel_Factory(imageUrlFactoryProvider, featuredUnitsTrackerProvider);
  }

  // Static, so a ViewModel can be built from existing dependencies without a factory instance.
  public static FeaturedUnitsViewModel newInstance(ImageUrlFactory imageUrlFactory,
      FeaturedUnitsTracker featuredUnitsTracker) {
    return new FeaturedUnitsViewModel(imageUrlFactory, featuredUnitsTracker);
  }
}
