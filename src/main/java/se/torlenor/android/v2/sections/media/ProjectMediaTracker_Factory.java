/*
 * Builds ProjectMediaTracker objects for Dagger. Each get pulls an AnalyticsTracker from the
 * stored provider and passes it to newInstance, which runs the constructor, so every get returns a
 * new tracker object.
 */
package se.torlenor.android.v2.sections.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class ProjectMediaTracker_Factory implements Factory<ProjectMediaTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public ProjectMediaTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ProjectMediaTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static ProjectMediaTracker_Factory create(Provider<AnalyticsTracker> trackerProvider) {
    return new ProjectMediaTracker_Factory(trackerProvider);
  }

  /**
   * Lets callers that already hold an AnalyticsTracker build a tracker without going through a
   * provider.
   */
  public static ProjectMediaTracker newInstance(AnalyticsTracker tracker) {
    return new ProjectMediaTracker(tracker);
  }
}
