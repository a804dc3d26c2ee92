/*
 * Builds PropertyLiveStreamShowingsViewModel instances by taking a
 * PropertyLiveStreamShowingsTracker from the stored provider and passing it to the view model's
 * constructor.
 */
package se.torlenor.android.v2.sections.livestream.showings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertyLiveStreamShowingsViewModel_Factory implements Factory<PropertyLiveStreamShowingsViewModel> {
  public final Provider<PropertyLiveStreamShowingsTracker> trackerProvider;

  public PropertyLiveStreamShowingsViewModel_Factory(
      Provider<PropertyLiveStreamShowingsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyLiveStreamShowingsViewModel get() {
    // Each call creates a new view model, and the provider is asked for a tracker each time.
    return newInstance(trackerProvider.get());
  }

  public static PropertyLiveStreamShowingsViewModel_Factory create(
      Provider<PropertyLiveStreamShowingsTracker> trackerProvider) {
    return new PropertyLiveStreamShowingsViewModel_Factory(trackerProvider);
  }

  /**
   * Direct construction for callers that already hold a tracker; get() delegates here.
   */
  public static PropertyLiveStreamShowingsViewModel newInstance(
      PropertyLiveStreamShowingsTracker tracker) {
    return new PropertyLiveStreamShowingsViewModel(tracker);
  }
}
