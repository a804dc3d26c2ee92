/*
 * Creates a WatchSoldPriceTracker around an AnalyticsTracker. create and the constructor only keep
 * the provider. get() reads the provider once per call and passes the result to newInstance, so
 * each call builds a new tracker.
 */
package se.torlenor.android.v2.sections.watchsoldprice.track;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class WatchSoldPriceTracker_Factory implements Factory<WatchSoldPriceTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public WatchSoldPriceTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public WatchSoldPriceTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static WatchSoldPriceTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new WatchSoldPriceTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Can be used directly when an AnalyticsTracker is already at hand, without going through a
   * provider.
   */
  public static WatchSoldPriceTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new WatchSoldPriceTracker(analyticsTracker);
  }
}
