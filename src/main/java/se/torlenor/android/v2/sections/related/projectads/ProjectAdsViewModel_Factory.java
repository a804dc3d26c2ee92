/*
 * Supplies ProjectAdsViewModel instances, each built around a ProjectAdsTracker drawn from the
 * stored provider; ProjectAdsTracker_Factory in this package is one Factory that can fill that
 * role.
 */
package se.torlenor.android.v2.sections.related.projectads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProjectAdsViewModel_Factory implements Factory<ProjectAdsViewModel> {
  public final Provider<ProjectAdsTracker> projectAdsTrackerProvider;

  public ProjectAdsViewModel_Factory(Provider<ProjectAdsTracker> projectAdsTrackerProvider) {
    this.projectAdsTrackerProvider = projectAdsTrackerProvider;
  }

  @Override
  public ProjectAdsViewModel get() {
    // A fresh view model per call; keeping one alive across screen recreation is up to the
    // ViewModel store that requests it.
    return newInstance(projectAdsTrackerProvider.get());
  }

  public static ProjectAdsViewModel_Factory create(
      Provider<ProjectAdsTracker> projectAdsTrackerProvider) {
    return new ProjectAdsViewModel_Factory(projectAdsTrackerProvider);
  }

  /**
   * Static construction path for callers that already have a tracker.
   */
  public static ProjectAdsViewModel newInstance(ProjectAdsTracker projectAdsTracker) {
    return new ProjectAdsViewModel(projectAdsTracker);
  }
}
