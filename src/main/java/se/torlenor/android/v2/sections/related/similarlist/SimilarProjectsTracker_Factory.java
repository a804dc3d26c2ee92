/*
 * Supplies SimilarProjectsTracker instances to the graph, taking an AnalyticsTracker from the
 * stored provider on every get().
 */
package se.torlenor.android.v2.sections.related.similarlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class SimilarProjectsTracker_Factory implements Factory<SimilarProjectsTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SimilarProjectsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SimilarProjectsTracker get() {
    // Constructs a new tracker each time; the factory keeps no instance, so sharing must come from
    // an enclosing scope.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static SimilarProjectsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SimilarProjectsTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Direct construction from an AnalyticsTracker, for callers that skip the provider.
   */
  public static SimilarProjectsTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new SimilarProjectsTracker(analyticsTracker);
  }
}
