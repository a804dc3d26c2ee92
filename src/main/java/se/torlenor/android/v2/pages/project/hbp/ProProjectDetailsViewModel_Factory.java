/*
 * Builds ProProjectDetailsViewModel instances for dependency injection. One provider is held per
 * constructor argument. get pulls a value from each provider and passes them to newInstance, which
 * calls the constructor in service, tracker, callout-tracker order. create is the static way to
 * wire the factory, and newInstance lets callers build the view model from values they already
 * hold without going through providers.
 */
package se.torlenor.android.v2.pages.project.hbp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.v2.data.ProProjectService;
import se.torlenor.android.v2.sections.callout.ProjectCalloutTracker;
import se.torlenor.android.v2.tracking.ProProjectDetailsTracker;

@DaggerGenerated
public final class ProProjectDetailsViewModel_Factory implements Factory<ProProjectDetailsViewModel> {
  public final Provider<ProProjectService> serviceProvider;

  public final Provider<ProProjectDetailsTracker> trackerProvider;

  public final Provider<ProjectCalloutTracker> calloutTrackerProvider;

  public ProProjectDetailsViewModel_Factory(Provider<ProProjectService> serviceProvider,
      Provider<ProProjectDetailsTracker> trackerProvider,
      Provider<ProjectCalloutTracker> calloutTrackerProvider) {
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
    this.calloutTrackerProvider = calloutTrackerProvider;
  }

  @Override
  public ProProjectDetailsViewModel get() {
    // Each provider is asked again on every call, so whether dependencies are shared depends on
    // their own scopes; each call returns a new view model.
    return newInstance(serviceProvider.get(), trackerProvider.get(), calloutTrackerProvider.get());
  }

  public static ProProjectDetailsViewModel_Factory create(
      Provider<ProProjectService> serviceProvider,
      Provider<ProProjectDetailsTracker> trackerProvider,
      Provider<ProjectCalloutTracker> calloutTrackerProvider) {
    return new ProProjectDetailsViewModel_Factory(serviceProvider, trackerProvider, calloutTrackerProvider);
  }

  public static ProProjectDetailsViewModel newInstance(ProProjectService service,
      ProProjectDetailsTracker tracker, ProjectCalloutTracker calloutTracker) {
    return new ProProjectDetailsViewModel(service, tracker, calloutTracker);
  }
}
