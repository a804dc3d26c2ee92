/*
 * Dagger Factory for FloorPlanTracker. create stores an AnalyticsTracker provider, and get asks it
 * for a tracker and passes that to newInstance, which calls the FloorPlanTracker constructor.
 */
package se.torlenor.android.v2.sections.floorplan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FloorPlanTracker_Factory implements Factory<FloorPlanTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public FloorPlanTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public FloorPlanTracker get() {
    // A new FloorPlanTracker is built on every get; only the AnalyticsTracker may be shared,
    // depending on its provider.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static FloorPlanTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FloorPlanTracker_Factory(analyticsTrackerProvider);
  }

  public static FloorPlanTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new FloorPlanTracker(analyticsTracker);
  }
}
