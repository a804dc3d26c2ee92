/*
 * Dagger Factory for PropertyDescriptionViewModel, whose single dependency is a
 * PropertyDescriptionTracker. get pulls one from the provider and passes it to newInstance.
 */
package se.torlenor.android.v2.sections.description;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDescriptionViewModel_Factory implements Factory<PropertyDescriptionViewModel> {
  public final Provider<PropertyDescriptionTracker> trackerProvider;

  public PropertyDescriptionViewModel_Factory(Provider<PropertyDescriptionTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyDescriptionViewModel get() {
    // If trackerProvider is PropertyDescriptionTracker_Factory, each view model built here
    // receives its own tracker instance.
    return newInstance(trackerProvider.get());
  }

  public static PropertyDescriptionViewModel_Factory create(
      Provider<PropertyDescriptionTracker> trackerProvider) {
    return new PropertyDescriptionViewModel_Factory(trackerProvider);
  }

  public static PropertyDescriptionViewModel newInstance(PropertyDescriptionTracker tracker) {
    return new PropertyDescriptionViewModel(tracker);
  }
}
