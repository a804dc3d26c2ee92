/*
 * Builds PropertyBiddingTracker instances. get resolves an AnalyticsTracker from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package se.torlenor.android.v2.sections.bidding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class PropertyBiddingTracker_Factory implements Factory<PropertyBiddingTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PropertyBiddingTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PropertyBiddingTracker get() {
    // The provider is read on every get call rather than once at factory construction, so each
    // tracker receives whatever the AnalyticsTracker binding yields at that moment.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PropertyBiddingTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PropertyBiddingTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Static so a caller that already holds an AnalyticsTracker can build a tracker without a
   * factory instance.
   */
  public static PropertyBiddingTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new PropertyBiddingTracker(analyticsTracker);
  }
}
