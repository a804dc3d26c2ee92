/*
 * Builds ProjectMediaViewModel for Dagger. Each get asks the stored provider for a
 * ProjectMediaTracker, and newInstance then constructs a new view model around it.
 */
package se.torlenor.android.v2.sections.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProjectMediaViewModel_Factory implements Factory<ProjectMediaViewModel> {
  /**
   * Held as a provider rather than a tracker, so the tracker is resolved at each get instead of
   * when the factory is created.
   */
  public final Provider<ProjectMediaTracker> trackerProvider;

  public ProjectMediaViewModel_Factory(Provider<ProjectMediaTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ProjectMediaViewModel get() {
    return newInstance(trackerProvider.get());
  }

  public static ProjectMediaViewModel_Factory create(
      Provider<ProjectMediaTracker> trackerProvider) {
    return new ProjectMediaViewModel_Factory(trackerProvider);
  }

  public static ProjectMediaViewModel newInstance(ProjectMediaTracker tracker) {
    return new ProjectMediaViewModel(tracker);
  }
}
