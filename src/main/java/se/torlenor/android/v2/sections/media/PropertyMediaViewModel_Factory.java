/*
 * Builds PropertyMediaViewModel for Dagger. Each get asks the stored provider for a
 * PropertyMediaTracker, and newInstance then constructs a new view model around it.
 */
package se.torlenor.android.v2.sections.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertyMediaViewModel_Factory implements Factory<PropertyMediaViewModel> {
  /**
   * Held as a provider rather than a tracker, so the tracker is resolved at each get instead of
   * when this factory is created.
   */
  public final Provider<PropertyMediaTracker> trackerProvider;

  public PropertyMediaViewModel_Factory(Provider<PropertyMediaTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyMediaViewModel get() {
    return newInstance(trackerProvider.get());
  }

  public static PropertyMediaViewModel_Factory create(
      Provider<PropertyMediaTracker> trackerProvider) {
    return new PropertyMediaViewModel_Factory(trackerProvider);
  }

  public static PropertyMediaViewModel newInstance(PropertyMediaTracker tracker) {
    return new PropertyMediaViewModel(tracker);
  }
}
