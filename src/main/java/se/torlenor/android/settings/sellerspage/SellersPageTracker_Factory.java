/*
 * Builds SellersPageTracker instances for Dagger. It resolves the AnalyticsTracker provider on
 * each get() and passes the result to newInstance.
 */
package se.torlenor.android.settings.sellerspage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class SellersPageTracker_Factory implements Factory<SellersPageTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SellersPageTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SellersPageTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static SellersPageTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SellersPageTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Lets a tracker be built directly from an AnalyticsTracker the caller already has.
   */
  public static SellersPageTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new SellersPageTracker(analyticsTracker);
  }
}
