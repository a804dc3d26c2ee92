/*
 * Builds RegularUnitsTracker instances for Dagger: get resolves an AnalyticsTracker from the
 * stored provider at call time and passes it to newInstance, which calls the constructor; create
 * only wraps a provider into a factory.
 */
package se.torlenor.android.v2.sections.projectunits.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegularUnitsTracker_Factory implements Factory<RegularUnitsTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RegularUnitsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RegularUnitsTracker get() {
    // The dependency is resolved here rather than when the factory is built, so a failing provider
    // shows up only on the first get.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static RegularUnitsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RegularUnitsTracker_Factory(analyticsTrackerProvider);
  }

  public static RegularUnitsTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new RegularUnitsTracker(analyticsTracker);
  }
}
