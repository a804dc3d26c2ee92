/*
 * Builds ProjectHeroImageTracker instances. get takes an AnalyticsTracker from the stored provider
 * and passes it to newInstance, which calls the tracker's constructor, while create wraps a
 * provider in a new factory.
 */
package se.torlenor.android.v2.sections.heroimage;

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
public final class ProjectHeroImageTracker_Factory implements Factory<ProjectHeroImageTracker> {
  // Source of the tracker's only constructor argument.
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ProjectHeroImageTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ProjectHeroImageTracker get() {
    // Queries the provider and constructs a new tracker on every call, because this class keeps no
    // instance.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ProjectHeroImageTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ProjectHeroImageTracker_Factory(analyticsTrackerProvider);
  }

  public static ProjectHeroImageTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new ProjectHeroImageTracker(analyticsTracker);
  }
}
