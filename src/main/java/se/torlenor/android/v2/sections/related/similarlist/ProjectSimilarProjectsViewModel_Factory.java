/*
 * Supplies ProjectSimilarProjectsViewModel instances, each constructed around a
 * SimilarProjectsTracker pulled from the stored provider; SimilarProjectsTracker_Factory in this
 * package is one Factory that fits that provider type.
 */
package se.torlenor.android.v2.sections.related.similarlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProjectSimilarProjectsViewModel_Factory implements Factory<ProjectSimilarProjectsViewModel> {
  public final Provider<SimilarProjectsTracker> similarProjectsTrackerProvider;

  public ProjectSimilarProjectsViewModel_Factory(
      Provider<SimilarProjectsTracker> similarProjectsTrackerProvider) {
    this.similarProjectsTrackerProvider = similarProjectsTrackerProvider;
  }

  @Override
  public ProjectSimilarProjectsViewModel get() {
    // One provider lookup and one new view model per call; nothing is cached, so reuse depends on
    // whoever asks.
    return newInstance(similarProjectsTrackerProvider.get());
  }

  public static ProjectSimilarProjectsViewModel_Factory create(
      Provider<SimilarProjectsTracker> similarProjectsTrackerProvider) {
    return new ProjectSimilarProjectsViewModel_Factory(similarProjectsTrackerProvider);
  }

  /**
   * Lets callers holding a tracker already build the view model without a provider.
   */
  public static ProjectSimilarProjectsViewModel newInstance(
      SimilarProjectsTracker similarProjectsTracker) {
    return new ProjectSimilarProjectsViewModel(similarProjectsTracker);
  }
}
