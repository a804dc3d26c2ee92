/*
 * Supplies RegularUnitsViewModel objects: get pulls one ProjectUnitsServices and one
 * RegularUnitsTracker from the two stored providers and forwards them to newInstance, which passes
 * them to the constructor in that order. create builds the factory from the two providers without
 * calling either.
 */
package se.torlenor.android.v2.sections.projectunits.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.domain.services.ProjectUnitsServices;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegularUnitsViewModel_Factory implements Factory<RegularUnitsViewModel> {
  public final Provider<ProjectUnitsServices> servicesProvider;

  public final Provider<RegularUnitsTracker> trackerProvider;

  public RegularUnitsViewModel_Factory(Provider<ProjectUnitsServices> servicesProvider,
      Provider<RegularUnitsTracker> trackerProvider) {
    this.servicesProvider = servicesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RegularUnitsViewModel get() {
    // Java evaluates arguments left to right, so the services provider is asked before the tracker
    // provider; each call yields a new view model.
    return newInstance(servicesProvider.get(), trackerProvider.get());
  }

  public static RegularUnitsViewModel_Factory create(
      Provider<ProjectUnitsServices> servicesProvider,
      Provider<RegularUnitsTracker> trackerProvider) {
    return new RegularUnitsViewModel_Factory(servicesProvider, trackerProvider);
  }

  public static RegularUnitsViewModel newInstance(ProjectUnitsServices services,
      RegularUnitsTracker tracker) {
    return new RegularUnitsViewModel(services, tracker);
  }
}
