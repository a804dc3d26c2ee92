/*
 * Builds PropertyMapTracker instances by taking an AnalyticsTracker from the stored provider and
 * passing it to the tracker's constructor.
 */
package se.torlenor.android.v2.sections.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class PropertyMapTracker_Factory implements Factory<PropertyMapTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PropertyMapTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PropertyMapTracker get() {
    // The provider is queried on each call, so sharing of the AnalyticsTracker depends on that
    // provider.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PropertyMapTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PropertyMapTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Static construction for callers holding an AnalyticsTracker; get() goes through it too.
   */
  public static PropertyMapTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new PropertyMapTracker(analyticsTracker);
  }
}
