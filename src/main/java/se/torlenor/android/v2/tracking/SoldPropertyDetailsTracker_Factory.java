/*
 * Creates a SoldPropertyDetailsTracker that depends only on an AnalyticsTracker. get() reads the
 * provider on each call and passes the value to newInstance, so every call produces a new tracker.
 * create and the constructor only store the provider, so no AnalyticsTracker is requested until
 * the first get().
 */
package se.torlenor.android.v2.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class SoldPropertyDetailsTracker_Factory implements Factory<SoldPropertyDetailsTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SoldPropertyDetailsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SoldPropertyDetailsTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static SoldPropertyDetailsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SoldPropertyDetailsTracker_Factory(analyticsTrackerProvider);
  }

  public static SoldPropertyDetailsTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new SoldPropertyDetailsTracker(analyticsTracker);
  }
}
