/*
 * Builds PropertySimilarSoldListingsTracker objects for Dagger by pulling an AnalyticsTracker from
 * a Provider, and each get() call constructs a new tracker.
 */
package se.torlenor.android.v2.sections.similarsold;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertySimilarSoldListingsTracker_Factory implements Factory<PropertySimilarSoldListingsTracker> {
  // Queried only inside get(), so the AnalyticsTracker is resolved at each request rather than
  // when the factory is built.
  public final Provider<AnalyticsTracker> trackerProvider;

  public PropertySimilarSoldListingsTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertySimilarSoldListingsTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static PropertySimilarSoldListingsTracker_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new PropertySimilarSoldListingsTracker_Factory(trackerProvider);
  }

  // Static path for callers that already hold an AnalyticsTracker; it skips the provider entirely.
  public static PropertySimilarSoldListingsTracker newInstance(AnalyticsTracker tracker) {
    return new PropertySimilarSoldListingsTracker(tracker);
  }
}
