/*
 * Builds PropertyMapViewModel instances by taking a PropertyMapTracker from the stored provider
 * and passing it to the view model's constructor.
 */
package se.torlenor.android.v2.sections.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertyMapViewModel_Factory implements Factory<PropertyMapViewModel> {
  public final Provider<PropertyMapTracker> trackerProvider;

  public PropertyMapViewModel_Factory(Provider<PropertyMapTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyMapViewModel get() {
    // Each call returns a new view model, built with whatever tracker the provider supplies at
    // that moment.
    return newInstance(trackerProvider.get());
  }

  public static PropertyMapViewModel_Factory create(
      Provider<PropertyMapTracker> trackerProvider) {
    return new PropertyMapViewModel_Factory(trackerProvider);
  }

  /**
   * Direct construction for callers that already hold a tracker; get() delegates here.
   */
  public static PropertyMapViewModel newInstance(PropertyMapTracker tracker) {
    return new PropertyMapViewModel(tracker);
  }
}
