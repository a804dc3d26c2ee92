/*
 * Builds PropertyAssociationViewModel instances from a PropertyAssociationTracker. Each get() call
 * fetches a tracker from the provider and hands it to newInstance, so this factory keeps no view
 * model or tracker between calls.
 */
package se.torlenor.android.v2.sections.association;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertyAssociationViewModel_Factory implements Factory<PropertyAssociationViewModel> {
  public final Provider<PropertyAssociationTracker> trackerProvider;

  public PropertyAssociationViewModel_Factory(
      Provider<PropertyAssociationTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyAssociationViewModel get() {
    return newInstance(trackerProvider.get());
  }

  public static PropertyAssociationViewModel_Factory create(
      Provider<PropertyAssociationTracker> trackerProvider) {
    return new PropertyAssociationViewModel_Factory(trackerProvider);
  }

  public static PropertyAssociationViewModel newInstance(PropertyAssociationTracker tracker) {
    return new PropertyAssociationViewModel(tracker);
  }
}
