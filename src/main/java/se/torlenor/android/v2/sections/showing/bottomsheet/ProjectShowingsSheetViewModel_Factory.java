/*
 * Dagger factory that builds a ProjectShowingsSheetViewModel from a PropertyShowingsTracker, the
 * same tracker type the property showings view model takes. The provider is stored at construction
 * and only resolved in get, which returns a new view model on each call.
 */
package se.torlenor.android.v2.sections.showing.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.v2.sections.showing.PropertyShowingsTracker;

@DaggerGenerated
public final class ProjectShowingsSheetViewModel_Factory implements Factory<ProjectShowingsSheetViewModel> {
  public final Provider<PropertyShowingsTracker> propertyShowingsTrackerProvider;

  public ProjectShowingsSheetViewModel_Factory(
      Provider<PropertyShowingsTracker> propertyShowingsTrackerProvider) {
    this.propertyShowingsTrackerProvider = propertyShowingsTrackerProvider;
  }

  @Override
  public ProjectShowingsSheetViewModel get() {
    return newInstance(propertyShowingsTrackerProvider.get());
  }

  public static ProjectShowingsSheetViewModel_Factory create(
      Provider<PropertyShowingsTracker> propertyShowingsTrackerProvider) {
    return new ProjectShowingsSheetViewModel_Factory(propertyShowingsTrackerProvider);
  }

  /**
   * Constructs the view model from a tracker that is already resolved; get delegates here.
   */
  public static ProjectShowingsSheetViewModel newInstance(
      PropertyShowingsTracker propertyShowingsTracker) {
    return new ProjectShowingsSheetViewModel(propertyShowingsTracker);
  }
}
