/*
 * Supplies PropertySellerInfoTracker instances to the dependency graph, each built from an
 * AnalyticsTracker fetched from the stored provider at get() time.
 */
package se.torlenor.android.v2.sections.seller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class PropertySellerInfoTracker_Factory implements Factory<PropertySellerInfoTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PropertySellerInfoTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PropertySellerInfoTracker get() {
    // A new tracker on every call, with no caching; a scope around this factory would be needed
    // for a shared one.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PropertySellerInfoTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PropertySellerInfoTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Builds the tracker straight from a given AnalyticsTracker without going through any provider.
   */
  public static PropertySellerInfoTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new PropertySellerInfoTracker(analyticsTracker);
  }
}
