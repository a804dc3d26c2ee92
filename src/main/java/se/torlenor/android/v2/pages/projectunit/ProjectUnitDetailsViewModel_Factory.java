/*
 * Builds ProjectUnitDetailsViewModel instances for dependency injection from two providers, one
 * for the details service and one for the property tracker. get pulls a value from each and passes
 * them to newInstance, which calls the constructor with the service first. create wires the
 * factory statically.
 */
package se.torlenor.android.v2.pages.projectunit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.v2.data.ProjectUnitDetailsService;
import se.torlenor.android.v2.tracking.PropertyDetailsTracker;

@DaggerGenerated
public final class ProjectUnitDetailsViewModel_Factory implements Factory<ProjectUnitDetailsViewModel> {
  public final Provider<ProjectUnitDetailsService> serviceProvider;

  public final Provider<PropertyDetailsTracker> trackerProvider;

  public ProjectUnitDetailsViewModel_Factory(Provider<ProjectUnitDetailsService> serviceProvider,
      Provider<PropertyDetailsTracker> trackerProvider) {
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ProjectUnitDetailsViewModel get() {
    // Both providers are queried on every call, and each call yields a new view model; sharing of
    // the service or tracker depends on their own scopes.
    return newInstance(serviceProvider.get(), trackerProvider.get());
  }

  public static ProjectUnitDetailsViewModel_Factory create(
      Provider<ProjectUnitDetailsService> serviceProvider,
      Provider<PropertyDetailsTracker> trackerProvider) {
    return new ProjectUnitDetailsViewModel_Factory(serviceProvider, trackerProvider);
  }

  public static ProjectUnitDetailsViewModel newInstance(ProjectUnitDetailsService service,
      PropertyDetailsTracker tracker) {
    return new ProjectUnitDetailsViewModel(service, tracker);
  }
}
