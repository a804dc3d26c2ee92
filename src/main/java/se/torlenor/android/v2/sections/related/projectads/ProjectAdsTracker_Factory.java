/*
 * Supplies ProjectAdsTracker instances to the dependency graph, taking the AnalyticsTracker from
 * the stored provider each time get() runs.
 */
package se.torlenor.android.v2.sections.related.projectads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class ProjectAdsTracker_Factory implements Factory<ProjectAdsTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ProjectAdsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ProjectAdsTracker get() {
    // Builds a new tracker on each call; nothing is cached here, so any sharing comes from a scope
    // applied around this factory.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ProjectAdsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ProjectAdsTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Constructs directly from an AnalyticsTracker already in hand, bypassing the provider.
   */
  public static ProjectAdsTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new ProjectAdsTracker(analyticsTracker);
  }
}
