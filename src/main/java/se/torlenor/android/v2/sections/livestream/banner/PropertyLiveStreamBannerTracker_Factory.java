/*
 * Builds PropertyLiveStreamBannerTracker instances by taking an AnalyticsTracker from the stored
 * provider and passing it to the tracker's constructor.
 */
package se.torlenor.android.v2.sections.livestream.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class PropertyLiveStreamBannerTracker_Factory implements Factory<PropertyLiveStreamBannerTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PropertyLiveStreamBannerTracker_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PropertyLiveStreamBannerTracker get() {
    // The provider is asked again on every call, so whether trackers share one AnalyticsTracker
    // depends on that provider, not on this factory.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PropertyLiveStreamBannerTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PropertyLiveStreamBannerTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Static path for callers that already hold an AnalyticsTracker; get() goes through it, so both
   * paths construct the tracker the same way.
   */
  public static PropertyLiveStreamBannerTracker newInstance(
      AnalyticsTracker analyticsTracker) {
    return new PropertyLiveStreamBannerTracker(analyticsTracker);
  }
}
