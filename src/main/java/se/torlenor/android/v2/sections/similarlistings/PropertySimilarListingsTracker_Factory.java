/*
 * Dagger factory that builds a PropertySimilarListingsTracker from an AnalyticsTracker provider;
 * unlike the showings tracker, it takes no Snowplow tracker. The provider is kept from
 * construction and resolved in get, which creates a new tracker on each call.
 */
package se.torlenor.android.v2.sections.similarlistings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class PropertySimilarListingsTracker_Factory implements Factory<PropertySimilarListingsTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PropertySimilarListingsTracker_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PropertySimilarListingsTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PropertySimilarListingsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PropertySimilarListingsTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Builds the tracker from an AnalyticsTracker that is already resolved; get delegates here.
   */
  public static PropertySimilarListingsTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new PropertySimilarListingsTracker(analyticsTracker);
  }
}
