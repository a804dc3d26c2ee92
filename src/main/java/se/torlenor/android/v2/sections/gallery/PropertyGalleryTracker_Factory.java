/*
 * Builds gallery trackers for the dependency graph. get resolves an analytics tracker from its
 * provider and hands it to newInstance, which calls the constructor; create only wraps the
 * provider.
 */
package se.torlenor.android.v2.sections.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class PropertyGalleryTracker_Factory implements Factory<PropertyGalleryTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PropertyGalleryTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PropertyGalleryTracker get() {
    // The provider is resolved here, not when the factory is made, and a new tracker is built on
    // every call.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PropertyGalleryTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PropertyGalleryTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Static so a caller that already holds an analytics tracker can build one without a provider.
   */
  public static PropertyGalleryTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new PropertyGalleryTracker(analyticsTracker);
  }
}
