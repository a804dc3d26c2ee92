/*
 * Builds ProjectHeroImageViewModel instances from a provider of ProjectHeroImageTracker. get
 * fetches a tracker and hands it to newInstance, which runs the view model's constructor.
 */
package se.torlenor.android.v2.sections.heroimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectHeroImageViewModel_Factory implements Factory<ProjectHeroImageViewModel> {
  public final Provider<ProjectHeroImageTracker> trackerProvider;

  public ProjectHeroImageViewModel_Factory(Provider<ProjectHeroImageTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ProjectHeroImageViewModel get() {
    // Each call does a new provider lookup and builds a new view model.
    return newInstance(trackerProvider.get());
  }

  public static ProjectHeroImageViewModel_Factory create(
      Provider<ProjectHeroImageTracker> trackerProvider) {
    return new ProjectHeroImageViewModel_Factory(trackerProvider);
  }

  // Lets code that already holds a tracker build the view model without going through the
  // provider.
  public static ProjectHeroImageViewModel newInstance(ProjectHeroImageTracker tracker) {
    return new ProjectHeroImageViewModel(tracker);
  }
}
