/*
 * Builds PropertyTopListingPromotionTracker instances for Dagger, passing each an AnalyticsTracker
 * drawn from the held provider. Its trackers feed the promotion view model factory in this
 * package.
 */
package se.torlenor.android.v2.sections.toplistingpromotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class PropertyTopListingPromotionTracker_Factory implements Factory<PropertyTopListingPromotionTracker> {
  /**
   * Read on every get(), not when the factory is built.
   */
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PropertyTopListingPromotionTracker_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PropertyTopListingPromotionTracker get() {
    // Whether trackers share one AnalyticsTracker depends on what the provider returns each time.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PropertyTopListingPromotionTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PropertyTopListingPromotionTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Builds a tracker straight from an analytics tracker already in hand, without any provider.
   */
  public static PropertyTopListingPromotionTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new PropertyTopListingPromotionTracker(analyticsTracker);
  }
}
