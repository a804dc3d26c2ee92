/*
 * Builds SoldListTracker instances for Dagger from a single AnalyticsTracker provider. create()
 * wraps the provider, and every get() resolves it and passes the result to newInstance, which
 * constructs a new tracker.
 */
package se.torlenor.android.v2.resultlist.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class SoldListTracker_Factory implements Factory<SoldListTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SoldListTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SoldListTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static SoldListTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SoldListTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Constructs a tracker from an analytics tracker already in hand, without going through any
   * provider.
   */
  public static SoldListTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new SoldListTracker(analyticsTracker);
  }
}
