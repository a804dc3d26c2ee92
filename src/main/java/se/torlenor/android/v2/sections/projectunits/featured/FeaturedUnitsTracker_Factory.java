/*
 * Builds FeaturedUnitsTracker objects. get resolves the AnalyticsTracker provider and passes the
 * result to newInstance, which calls the tracker's constructor.
 */
package se.torlenor.android.v2.sections.projectunits.featured;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeaturedUnitsTracker_Factory implements Factory<FeaturedUnitsTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public FeaturedUnitsTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FeaturedUnitsTracker get() {
    // The provider is resolved again on every call, and each call constructs a new tracker.
    return newInstance(trackerProvider.get());
  }

  public static FeaturedUnitsTracker_Factory create(Provider<AnalyticsTracker> trackerProvider) {
    return new FeaturedUnitsTracker_Factory(trackerProvider);
  }

  // Static, so a tracker can be built from an AnalyticsTracker without creating the factory.
  public static FeaturedUnitsTracker newInstance(AnalyticsTracker tracker) {
    return new FeaturedUnitsTracker(tracker);
  }
}
