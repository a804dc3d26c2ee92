/*
 * Creates ClassicProjectDetailsViewModel instances for Dagger. get resolves a
 * ClassicProjectService and a ClassicProjectDetailsTracker from the held providers and hands them
 * to newInstance, which calls the constructor.
 */
package se.torlenor.android.v2.pages.project.classic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.v2.data.ClassicProjectService;
import se.torlenor.android.v2.tracking.ClassicProjectDetailsTracker;

@DaggerGenerated
public final class ClassicProjectDetailsViewModel_Factory implements Factory<ClassicProjectDetailsViewModel> {
  public final Provider<ClassicProjectService> serviceProvider;

  public final Provider<ClassicProjectDetailsTracker> trackerProvider;

  public ClassicProjectDetailsViewModel_Factory(
      Provider<ClassicProjectService> serviceProvider,
      Provider<ClassicProjectDetailsTracker> trackerProvider) {
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ClassicProjectDetailsViewModel get() {
    // Both providers are consulted on each call, so every get returns a new view model. Any reuse
    // of the service or tracker comes from their own bindings.
    return newInstance(serviceProvider.get(), trackerProvider.get());
  }

  public static ClassicProjectDetailsViewModel_Factory create(
      Provider<ClassicProjectService> serviceProvider,
      Provider<ClassicProjectDetailsTracker> trackerProvider) {
    return new ClassicProjectDetailsViewModel_Factory(serviceProvider, trackerProvider);
  }

  /**
   * A static route for callers that already own both dependencies, skipping the providers.
   */
  public static ClassicProjectDetailsViewModel newInstance(ClassicProjectService service,
      ClassicProjectDetailsTracker tracker) {
    return new ClassicProjectDetailsViewModel(service, tracker);
  }
}
