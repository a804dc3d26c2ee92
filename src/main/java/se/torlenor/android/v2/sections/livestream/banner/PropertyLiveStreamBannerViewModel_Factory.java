/*
 * Builds PropertyLiveStreamBannerViewModel instances by taking a PropertyLiveStreamBannerTracker
 * from the stored provider and handing it to the view model's constructor.
 */
package se.torlenor.android.v2.sections.livestream.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertyLiveStreamBannerViewModel_Factory implements Factory<PropertyLiveStreamBannerViewModel> {
  public final Provider<PropertyLiveStreamBannerTracker> trackerProvider;

  public PropertyLiveStreamBannerViewModel_Factory(
      Provider<PropertyLiveStreamBannerTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyLiveStreamBannerViewModel get() {
    // Each call yields a new view model, while the tracker it receives comes from whatever the
    // provider returns at that moment.
    return newInstance(trackerProvider.get());
  }

  public static PropertyLiveStreamBannerViewModel_Factory create(
      Provider<PropertyLiveStreamBannerTracker> trackerProvider) {
    return new PropertyLiveStreamBannerViewModel_Factory(trackerProvider);
  }

  /**
   * Direct construction for callers that already have a tracker; get() uses the same method.
   */
  public static PropertyLiveStreamBannerViewModel newInstance(
      PropertyLiveStreamBannerTracker tracker) {
    return new PropertyLiveStreamBannerViewModel(tracker);
  }
}
