/*
 * Builds PropertyTopListingPromotionViewModel instances for Dagger, giving each a
 * PropertyTopListingPromotionTracker from the held provider. That provider can be backed by the
 * tracker factory in this package, which in turn draws an analytics tracker.
 */
package se.torlenor.android.v2.sections.toplistingpromotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertyTopListingPromotionViewModel_Factory implements Factory<PropertyTopListingPromotionViewModel> {
  /**
   * Read on every get(), not when the factory is built.
   */
  public final Provider<PropertyTopListingPromotionTracker> trackerProvider;

  public PropertyTopListingPromotionViewModel_Factory(
      Provider<PropertyTopListingPromotionTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyTopListingPromotionViewModel get() {
    // Draws a tracker at this moment; whether view models share one depends on that provider.
    return newInstance(trackerProvider.get());
  }

  public static PropertyTopListingPromotionViewModel_Factory create(
      Provider<PropertyTopListingPromotionTracker> trackerProvider) {
    return new PropertyTopListingPromotionViewModel_Factory(trackerProvider);
  }

  /**
   * Builds a view model straight from a tracker already in hand, without any provider.
   */
  public static PropertyTopListingPromotionViewModel newInstance(
      PropertyTopListingPromotionTracker tracker) {
    return new PropertyTopListingPromotionViewModel(tracker);
  }
}
